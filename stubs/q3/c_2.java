// Stand-in for the media engine's bandwidth-meter listener entry (obfuscated).
package q3;

public final class c_2 {
    public Object b;
    public boolean c;
}
