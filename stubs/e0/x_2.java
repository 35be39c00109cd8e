// Stand-in for a CameraX core holder (obfuscated); keeps state only.
package e0;

public class x_2 {
    public Object m;
}
