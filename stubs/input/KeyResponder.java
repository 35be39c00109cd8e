// Stand-in for the Flutter embedding's key event responder callback.
package input;

public interface KeyResponder {
    void onHandled(boolean handled);
}
