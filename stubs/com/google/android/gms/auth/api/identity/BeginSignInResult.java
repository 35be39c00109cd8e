// Stand-in for Play services' BeginSignInResult: a parcelable holder of the sign-in pending intent.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class BeginSignInResult extends ParcelableBase {
    public static final Parcelable.Creator<BeginSignInResult> CREATOR = new TypedParcelCreator(11);
    public final PendingIntent pendingIntent;

    /**
     * A null intent is stored as given. Play services' constructor rejects null.
     */
    public BeginSignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeParcelable(p, 1, pendingIntent, flags);
        ParcelWriter.finishHeader(p, start);
    }
}
