// Stand-in for image_picker's pigeon VideoSelectionOptions; plain data.
package imagepicker;

public final class VideoSelectionOptions {
    public final Long a;

    public VideoSelectionOptions(Long a) {
        this.a = a;
    }
}
