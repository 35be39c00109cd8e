package app.core2;

/**
 * A message field's tag number and how its number is encoded.
 */
public interface ProtoField {
}
