// Stand-in for a media engine flag holder (obfuscated).
package e3;

public class e0_2 {
    public boolean T1;
}
