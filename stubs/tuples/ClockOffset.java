// Stand-in for Kotlin's Pair (renamed): pid and clock offset.
package tuples;

public final class ClockOffset {
    public final Object first;
    public final Object second;

    public ClockOffset(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
