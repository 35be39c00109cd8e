package app.core2;

import app.support.SlotHolder;

/**
 * Builds "Name{v1, v2}" from a chain of value slots (toString helper).
 */
public final class DescriptionBuilder {
    public final String className;
    /**
     * Sentinel slot: its own value is never printed, and output starts at head.next.
     */
    public final SlotHolder head = new SlotHolder(18, false);
    public Object tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public final String toString() {
        // Example: className "Size" with slot values 3 and 4 gives "Size{3, 4}"; with no slots it
        // gives "Size{}".
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        for (SlotHolder slot = head.next; slot != null; slot = slot.next) {
            out.append(separator).append(slot.value);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
