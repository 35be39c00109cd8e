package app.media;

import java.util.List;

/**
 * Merged record. Kind 25: a parsed logcat line (holder = time, state = level, buffer = tag,
 * extra = message). Replay buffer: directory = folder of buffered event files, holder = SDK
 * config, extra = lock, buffer = list of file names.
 */
public final class MediaPipeline {
    public final int kind;
    public Object holder;
    public Object state;
    public Object buffer;
    public Object extra;
    public Object directory;

    /** Kind 3: a basic message channel (holder = messenger, state = channel name, extra = codec). */
    public MediaPipeline(Object messenger, String name, Object codec, Object taskQueue, int kind) {
        this.kind = kind;
        this.holder = messenger;
        this.state = name;
        this.extra = codec;
    }

    /** Kind 3: sends a message on the channel, encoded with its codec. */
    public final void sendMessage(Object message, app.engine.Messenger.Reply reply) {
        ((app.engine.Messenger) holder).send((String) state, ((app.channels.StandardCodec) extra).encodeMessage(message), reply);
    }

    /**
     * Only kind is set here; the caller fills the other fields for its form.
     */
    public MediaPipeline(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Only for the replay-buffer form: it locks extra, the lock that guards the file-name list, so
     * the size is read consistently.
     */
    public final int getQueueSize() {
        // buffer and extra must both be set before this is called, or the cast or the lock fails.
        synchronized (extra) {
            return ((List) buffer).size();
        }
    }
}
