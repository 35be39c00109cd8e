// Stand-in for a media engine holder (obfuscated): elapsed time and its owner.
package e3;

public class c0_2 {
    public long h0;
    public Owner r = new Owner();

    public static class Owner {
        public Object Y;
    }
}
