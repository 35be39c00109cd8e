package app.emoji;

import android.widget.EditText;

/** Emoji state of one text field: whether emoji processing is on and its pending init callback. */
public final class EmojiWatcher {
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public final EditText editText;
    public boolean enabled = true;
    public InitCallback initCallback;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    // Spans are only refreshed once the emoji font has loaded.
    public static void refreshSpans(EditText editText, int loadState) {
        // Skips a null field and a detached field. Any load state other than success does nothing.
        if (loadState == LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            // Setting the text to itself makes the field process its content again, which rebuilds
            // the spans.
            editText.setText(editText.getText());
        }
    }
}
