// Stand-in for image_picker's pigeon SourceType.
package imagepicker;

public enum SourceType {
    CAMERA, GALLERY;

    public static final Object Companion = new Object();

    public int a() {
        return ordinal();
    }
}
