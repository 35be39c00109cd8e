/*
 * Three states of a mask capture, with ENTRIES listing them in declaration order.
 */
package app.capture;

public enum MaskState {
    ARMED,
    TORN_BY_DRAW,
    UNKEEPABLE;

    private static final app.enums.EnumValues ENTRIES = new app.enums.EnumValuesList(values());
}
