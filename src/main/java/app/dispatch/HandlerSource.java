package app.dispatch;

/**
 * Has no fields or methods, so instances carry no state.
 */
public final class HandlerSource {
}
