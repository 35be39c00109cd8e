package app.signin;

import android.content.Context;

import k7.PackageUtils;

import app.dispatch.TaggedHandler;

import x6.GoogleApiAvailabilityHolder;
import x6.GoogleApiAvailability;

import y6.ApiChecker;
import y6.ClientOptions;
import y6.Listener;

public final class PlayServicesChecker extends ApiChecker {

   // 1 = not yet checked; 2, 3 and 4 are the resolved states
   public static int cachedStatus = 1;


   /**
    * Runs the check only while cachedStatus is 1. Because the field is static, later calls on any
    * instance return the stored result.
    */
   public final synchronized int resolveStatus() {
      int status = cachedStatus;
      if (status == 1) {
         Context context = this.context;
         GoogleApiAvailability googleApiAvailability = GoogleApiAvailabilityHolder.instance;
         int isGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context, 12451000);
         // A zero availability result resolves straight to 4. Any other result goes on to the
         // fallback-package test.
         if (isGooglePlayServicesAvailable == 0) {
            status = 4;
            cachedStatus = 4;
         } else if (googleApiAvailability.getErrorResolutionIntent(isGooglePlayServicesAvailable, context, null) == null && PackageUtils.getPackageState(context, "com.google.android.gms.auth.api.fallback") != 0) {
            // 3 only when no resolution intent exists and the fallback package state is nonzero.
            // Every other case ends at 2.
            status = 3;
            cachedStatus = 3;
         } else {
            status = 2;
            cachedStatus = 2;
         }
      }
      return status;
   }

   public PlayServicesChecker(Context context, TaggedHandler taggedHandler, ClientOptions clientOptions, Listener listener) {
      super(context, taggedHandler, clientOptions, listener);
   }

}
