/*
 * Stores a set of ints in an int array whose length is a power of two, starting at 128. The array
 * doubles before any insert that would push it past three quarters full, and zero is kept in a
 * separate flag.
 */
package app.capture;

import java.io.Serializable;

public final class IntHashSet {
    public boolean hasZero;
    public int size;
    public Serializable table;

    public IntHashSet() {
        this.table = new int[128];
    }

    // Open addressing with linear probing; 0 marks a free slot, so zero itself is tracked in hasZero.
    public static boolean insertIntoTable(int value, int[] slots) {
        // Masking with length - 1 acts as a modulo because the length is a power of two.
        int length = slots.length - 1;
        // Multiplies the value and folds its high bits into the low ones, so that nearby values
        // spread across the table.
        int hash = (value * -1640531527) ^ ((value * -1640531527) >>> 16);
        while (true) {
            int index = hash & length;
            int current = slots[index];
            if (current == 0) {
                slots[index] = value;
                return true;
            } else if (current == value) {
                return false;
            } else {
                // The next pass masks this index, so index 127 in a 128-slot table wraps to 0. The
                // probe always ends because the table is never full.
                hash = index + 1;
            }
        }
    }

    public final boolean add(int i) {
        if (i == 0) {
            // Zero is not counted in size.
            boolean added = !this.hasZero;
            this.hasZero = true;
            return added;
        }
        // With 128 slots and 96 values stored, adding a 97th gives 388 > 384, so the table grows
        // to 256 first.
        if ((this.size + 1) * 4 > ((int[]) this.table).length * 3) {
            int[] oldSlots = (int[]) this.table;
            int[] grownSlots = new int[(oldSlots.length * 2)];
            int length = oldSlots.length;
            int i2 = 0;
            while (i2 < length) {
                int value = oldSlots[i2];
                i2++;
                if (value != 0) {
                    // Every value is rehashed, because its slot depends on the mask.
                    IntHashSet.insertIntoTable(value, grownSlots);
                }
            }
            this.table = grownSlots;
        }
        boolean inserted = IntHashSet.insertIntoTable(i, (int[]) this.table);
        if (inserted) {
            this.size++;
        }
        return inserted;
    }

    public IntHashSet(int i) {}
}
