// Stand-in for androidx.activity's pending runnable holder (obfuscated).
package c;

public class i_2 {
    public Runnable Y;
}
