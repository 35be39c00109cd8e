/*
 * Compares two Scope objects by the String in their Y field with String.compareTo, which gives a
 * lexicographic order; both kind branches run the same comparison, so BY_SCOPE and any other kind
 * sort identically.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

   public static final ScopeComparator BY_SCOPE = new ScopeComparator(0);

   public final int kind;

   public ScopeComparator(int i) {
      this.kind = i;
   }


   @Override
   public final int compare(Object first, Object second) {
      int i = this.kind;
      // Casting throws ClassCastException if either argument is not a Scope.
      Scope scope = (Scope) first;
      Scope otherScope = (Scope) second;
      switch (i) {
         case 0:
            String name = scope.Y;
            String otherName = otherScope.Y;
            return name.compareTo(otherName);
         default:
            String scopeName = scope.Y;
            String otherScopeName = otherScope.Y;
            return scopeName.compareTo(otherScopeName);
      }
   }
}
