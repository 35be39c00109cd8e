// Stand-in for Tink's EngineFactory policy interface.
package w8;

public interface i_2 {
    Object C(String algorithm);
}
