// Stand-in for the Flutter embedding's reply callback of the key event channel.
package channels;

public interface ReplyHandler {
    void onKeyEventReply(Object reply);
}
