// Stand-in for the sign-in service's passkeys options (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class f_2 extends ParcelableBase {
    public static final Parcelable.Creator<f_2> CREATOR = new TypedParcelCreator(17);
    public final boolean supported;
    public final byte[] challenge;
    public final String rpId;

    public f_2(boolean supported, byte[] challenge, String rpId) {
        this.supported = supported;
        this.challenge = challenge;
        this.rpId = rpId;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeBoolean(p, 1, supported);
        ParcelWriter.writeByteArray(p, 2, challenge);
        ParcelWriter.writeString(p, 3, rpId);
        ParcelWriter.finishHeader(p, start);
    }
}
