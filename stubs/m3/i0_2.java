// Stand-in for a media3 holder (obfuscated): its b field.
package m3;

public class i0_2 {
    public Object b;
}
