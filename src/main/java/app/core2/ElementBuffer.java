/*
 * Gathers non-null elements in a growable array and turns them into a FixedList; after that, the
 * shared flag makes the next capacity check copy the array before any further write lands in it.
 */
package app.core2;

import java.util.Arrays;

public final class ElementBuffer {
   public Object[] elements;
   public int size;
   public boolean shared;

   public ElementBuffer() {
      this.elements = new Object[4];
      this.size = 0;
   }

   public final void add(Object element) {
      // Throws NullPointerException for a null element before anything is stored or the size
      // changes.
      element.getClass();
      this.ensureCapacity(this.size + 1);
      Object[] current = this.elements;
      int index = this.size++;
      current[index] = element;
   }

   public final void ensureCapacity(int required) {
      Object[] current = this.elements;
      int length = current.length;
      if(length < required) {
         // Grows by half plus one, so 4 slots needing 5 become 7; if that is still short, as when
         // 100 are needed, it doubles highestOneBit(99) to get 128, and a negative overflow is
         // clamped to Integer.MAX_VALUE.
         int newLength = length + (length >> 1) + 1;
         if(newLength < required) {
            newLength = Integer.highestOneBit(required - 1);
            newLength += newLength;
         }

         if(newLength < 0) {
            newLength = Integer.MAX_VALUE;
         }

         this.elements = Arrays.copyOf(current, newLength);
      } else if(this.shared) {
         this.elements = (Object[])current.clone();
      } else {
         return;
      }

      this.shared = false;
   }

   /**
    * Marks the array shared even when the buffer is empty and EMPTY is returned.
    */
   public final FixedList toImmutable() {
      this.shared = true;
      Object[] current = this.elements;
      int count = this.size;
      if(count == 0) {
         return FixedList.EMPTY;
      }
      return new FixedList(count, current);
   }
}
