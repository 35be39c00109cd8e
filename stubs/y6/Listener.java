// Stand-in for the sign-in service's status-to-exception mapper.
package y6;

public interface Listener {
}
