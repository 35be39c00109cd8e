package app.message;

/** An event handed to an EventDispatcher. */
public class DispatchEvent {
}
