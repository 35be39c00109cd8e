/*
 * Base for activity state; a null owner makes construction throw NullPointerException.
 */
package app.util;

import o2.StateOwner;

public abstract class ActivityStateBase {
   public ActivityStateBase(StateOwner owner) {
      owner.getClass();
   }

   public boolean isActive() {
      throw null;
   }
}
