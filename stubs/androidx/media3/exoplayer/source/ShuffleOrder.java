// Stand-in for the media engine's ShuffleOrder: DefaultShuffleOrder, the order and its random.
package androidx.media3.exoplayer.source;

public interface ShuffleOrder {
    final class DefaultShuffleOrder implements ShuffleOrder {
        public final int[] shuffled;
        public final java.util.Random random;

        public DefaultShuffleOrder(int[] shuffled, java.util.Random random) {
            this.shuffled = shuffled;
            this.random = random;
        }

        /** Appends count entries after the current ones, in order. */
        public DefaultShuffleOrder cloneAndInsert(int insertionCount) {
            // The real order puts new entries at random places and shifts the later indices.
            int[] order = java.util.Arrays.copyOf(shuffled, shuffled.length + insertionCount);
            for (int i = 0; i < insertionCount; i++) {
                order[shuffled.length + i] = shuffled.length + i;
            }
            return new DefaultShuffleOrder(order, new java.util.Random(random.nextLong()));
        }
    }
}
