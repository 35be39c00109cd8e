// Stand-in for in_app_purchase's pigeon channel reply: keeps the adapter, channel name and the reply.
package plugin;

public final class ChannelReply implements app.engine.Messenger.Reply {
    public final ReplyAdapter adapter;
    public final String channelName;
    public final int kind;
    public java.nio.ByteBuffer reply;

    public ChannelReply(ReplyAdapter adapter, String channelName, int kind) {
        this.adapter = adapter;
        this.channelName = channelName;
        this.kind = kind;
    }

    @Override
    public void reply(java.nio.ByteBuffer reply) {
        this.reply = reply;
    }
}
