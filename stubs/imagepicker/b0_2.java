// Stand-in for image_picker's pigeon SourceType.
package imagepicker;

public enum b0_2 {
    CAMERA, GALLERY;

    public static final Object Companion = new Object();

    public int a() {
        return ordinal();
    }
}
