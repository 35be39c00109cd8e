/*
 * Reads a typed Parcelable from a Bundle; from API 34 it delegates to BundleParcelables, and below
 * that it returns the stored value only when it is an instance of cls.
 */
package app.util;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import l0.BundleParcelables;

public abstract class BundleCompat {

   public static Object getParcelable(Bundle bundle, String key, Class cls) {
      if (Build.VERSION.SDK_INT >= 34) {
         return BundleParcelables.getParcelable(bundle, key, cls);
      } else {
         Parcelable parcelable = bundle.getParcelable(key);
         if (cls.isInstance(parcelable)) {
            return parcelable;
         }
         return null;
      }
   }
}
