// Stand-in for the sign-in service's begin-sign-in result (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class i_2 extends ParcelableBase {
    public static final Parcelable.Creator<i_2> CREATOR = new TypedParcelCreator(11);
    public final PendingIntent X;

    public i_2(PendingIntent X) {
        this.X = X;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeParcelable(p, 1, X, flags);
        ParcelWriter.finishHeader(p, start);
    }
}
