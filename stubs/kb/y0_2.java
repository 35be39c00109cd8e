// Stand-in for the in_app_purchase plugin's pigeon reply result (obfuscated): c is the error or null.
package kb;

public class y0_2 {
    public final Object c;

    public y0_2(Object c) {
        this.c = c;
    }
}
