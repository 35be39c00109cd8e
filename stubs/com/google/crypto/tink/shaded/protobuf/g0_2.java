// Stand-in for protobuf's InvalidProtocolBufferException.
package com.google.crypto.tink.shaded.protobuf;

public class g0_2 extends java.io.IOException {
    public g0_2(String message) {
        super(message);
    }
}
