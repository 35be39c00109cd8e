// Stand-in for a CameraX core holder (obfuscated); keeps state only.
package e0;

public class f2_2 {
    public Object h_2;
}
