// Stand-in for the sign-in service's passkey JSON options (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class e_2 extends ParcelableBase {
    public static final Parcelable.Creator<e_2> CREATOR = new TypedParcelCreator(16);
    public final String requestJson;
    public final boolean supported;

    public e_2(String requestJson, boolean supported) {
        this.requestJson = requestJson;
        this.supported = supported;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeBoolean(p, 1, supported);
        ParcelWriter.writeString(p, 2, requestJson);
        ParcelWriter.finishHeader(p, start);
    }
}
