package app.fragment;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * A dialog fragment's dialog and its dismiss listener.
 */
public final class DismissibleDialog {
    /**
     * Both fields start null until a dialog and a listener are set.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public Dialog dialog;
}
