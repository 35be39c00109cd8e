// Stand-in for protobuf's ByteString: immutable bytes.
package com.google.crypto.tink.shaded.protobuf;

public final class i_2 {
    public final byte[] bytes;

    public i_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] h() {
        return bytes.clone();
    }
}
