// Stand-in for image_picker's pigeon VideoSelectionOptions; plain data.
package imagepicker;

public final class c0_2 {
    public final Long a;

    public c0_2(Long a) {
        this.a = a;
    }
}
