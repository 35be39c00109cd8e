// Stand-in for image_picker's pigeon VideoSelectionOptions; plain data.
package imagepicker;

public final class VideoSelectionOptions {
    public final Long maxDurationSeconds;

    public VideoSelectionOptions(Long maxDurationSeconds) {
        this.maxDurationSeconds = maxDurationSeconds;
    }
}
