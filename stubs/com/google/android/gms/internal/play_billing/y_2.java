// Stand-in for Play Billing's logger (obfuscated y_2): writes to android.util.Log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class y_2 {
    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
