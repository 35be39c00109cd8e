package app.support;

/**
 * One slot in a chain: a toString value slot (tag 18) or a result pair (tag 25).
 */
public final class SlotHolder {
    public final int tag;
    public SlotHolder next;
    public Object value;
    public Object second;

    /**
     * Only the tag is set, so value, second and next start null.
     */
    public SlotHolder(int tag, boolean unused) {
        this.tag = tag;
    }

    public SlotHolder(int tag, Object value, Object second) {
        this.tag = tag;
        this.value = value;
        this.second = second;
    }
}
