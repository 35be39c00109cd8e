// Stand-in for the Flutter embedding's pending key event: the responder waiting for the reply.
package plugin;

public final class KeyEventReply {
    public input.KeyResponder responder;
}
