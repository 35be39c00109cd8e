// Stand-in for the sign-in service's clear-token request (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class ClearTokenRequest extends ParcelableBase {
    public static final Parcelable.Creator<ClearTokenRequest> CREATOR = new TypedParcelCreator(13);
    public final String token;
    public final String sessionId;

    public ClearTokenRequest(String token, String sessionId) {
        this.token = token;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeString(p, 1, token);
        ParcelWriter.writeString(p, 2, sessionId);
        ParcelWriter.finishHeader(p, start);
    }
}
