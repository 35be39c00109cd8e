// Stand-in for the sign-in service's password options (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class g_2 extends ParcelableBase {
    public static final Parcelable.Creator<g_2> CREATOR = new TypedParcelCreator(18);
    public final boolean supported;

    public g_2(boolean supported) {
        this.supported = supported;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeBoolean(p, 1, supported);
        ParcelWriter.finishHeader(p, start);
    }
}
