// Stand-in for ML Kit's bundled hash step (multiply by a prime).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class u0_2 {
    public static int a(int h) {
        return h * 31;
    }
}
