// Stand-in for Tink's OutputPrefixType proto enum.
package com.google.crypto.tink.proto;

public enum OutputPrefixType {
    /**
     * Ordinals equal the proto numbers; protobuf's generated enum adds UNRECOGNIZED, which is
     * absent here.
     */
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
