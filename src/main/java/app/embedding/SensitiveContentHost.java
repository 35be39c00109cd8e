package app.embedding;

import android.view.View;

/** The Flutter view whose content sensitivity the channel reads and sets. */
public final class SensitiveContentHost {
    public final View view;

    public SensitiveContentHost(View view) {
        this.view = view;
    }

    public int getContentSensitivity() {
        return view.getContentSensitivity();
    }

    public void setContentSensitivity(int sensitivity) {
        view.setContentSensitivity(sensitivity);
        // Invalidating forces a redraw, so the new sensitivity applies to what is shown.
        view.invalidate();
    }
}
