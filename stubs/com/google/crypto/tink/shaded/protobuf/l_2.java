// Stand-in for the protobuf runtime's hash step (multiply by a prime).
package com.google.crypto.tink.shaded.protobuf;

public final class l_2 {
    public static int h(int h) {
        return h * 37;
    }

    public static int i(int h) {
        return h * 53;
    }
}
