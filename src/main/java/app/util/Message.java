package app.util;

/** Marks protobuf field descriptors (the key of a field's tag property). */
public @interface Message {
}
