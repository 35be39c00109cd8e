// Stand-in for a library counter holder (obfuscated).
package s3;

public class n {
    public int m;
}
