// Stand-in for ML Kit's model format enum.
package util;

public enum ModelFormat {
    TYPE_UNKNOWN, BASE_DIGITAL_INK, CUSTOM, BASE_TRANSLATE
}
