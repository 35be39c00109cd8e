/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.core2;

public abstract class ReservedB {
}
