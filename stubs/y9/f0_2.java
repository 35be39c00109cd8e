// Stand-in for PostHog's logger interface.
package y9;

public interface f0_2 {
    void G(String message);

    void H(String message);
}
