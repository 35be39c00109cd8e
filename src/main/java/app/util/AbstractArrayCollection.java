/*
 * Read-only Collection base that copies its elements into arrays through copyElements, and every
 * mutator throws UnsupportedOperationException. toArray either copies a range of a backing array
 * directly or sizes a fresh array and lets the subclass fill it.
 */
package app.util;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class AbstractArrayCollection extends AbstractCollection implements Serializable {

   public static final Object[] EMPTY_ARRAY = new Object[0];

   @Override
   public final boolean add(Object obj) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public abstract int copyElements(Object[] array);

   public int getEndIndex() {
      throw new UnsupportedOperationException();
   }

   public int getStartIndex() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   /**
    * Null by default, which sends toArray down the copyElements path; a subclass that returns an
    * array here must also override getStartIndex and getEndIndex, because toArray then calls them.
    */
   public Object[] getBackingArray() {
      return null;
   }

   @Override
   public final boolean remove(Object obj) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator spliterator() {
      return Spliterators.spliterator(this, 1296);
   }

   @Override
   public final Object[] toArray(Object[] array) {
      array.getClass();
      int size = this.size();
      int length = array.length;
      if (length < size) {
         Object[] backingArray = this.getBackingArray();
         if (backingArray != null) {
            return Arrays.copyOfRange(backingArray, this.getStartIndex(), this.getEndIndex(), array.getClass());
         } else {
            if (length != 0) {
               // Shrinking to length zero first means the resized array carries none of the
               // caller's old elements before copyElements fills it.
               array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
         }
      } else if (length > size) {
         // The slot after the last element is nulled as the toArray contract asks; for size 3 and
         // a length-5 array, index 3 becomes null and copyElements fills indexes 0 to 2.
         array[size] = null;
      }
      this.copyElements(array);
      return array;
   }

   @Override
   public final Object[] toArray() {
      return this.toArray(EMPTY_ARRAY);
   }

}
