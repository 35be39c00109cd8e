// Stand-in for in_app_purchase's pigeon channel reply: keeps the adapter and channel name.
package plugin;

public final class ChannelReply {
    public final ReplyAdapter adapter;
    public final String channelName;
    public final int kind;

    public ChannelReply(ReplyAdapter adapter, String channelName, int kind) {
        this.adapter = adapter;
        this.channelName = channelName;
        this.kind = kind;
    }
}
