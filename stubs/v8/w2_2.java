// Stand-in for Tink's OutputPrefixType proto enum.
package v8;

public enum w2_2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
