// Stand-in for Play services' GetSignInIntentRequest (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;
import java.util.ArrayList;

public final class GetSignInIntentRequest extends ParcelableBase {
    public static final Parcelable.Creator<GetSignInIntentRequest> CREATOR = new TypedParcelCreator(14);
    public final String serverClientId;
    public final String hostedDomain;
    public final String sessionId;
    public final String nonce;
    public final boolean requestVerifiedPhoneNumber;
    public final int theme;
    public final ArrayList<m_2> options;

    /**
     * A null serverClientId is stored as given. Play services' constructor requires one.
     */
    public GetSignInIntentRequest(String serverClientId, String hostedDomain, String sessionId, String nonce, boolean requestVerifiedPhoneNumber, int theme, ArrayList<m_2> options) {
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.sessionId = sessionId;
        this.nonce = nonce;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        this.theme = theme;
        this.options = options;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeString(p, 1, serverClientId);
        ParcelWriter.writeString(p, 2, hostedDomain);
        ParcelWriter.writeString(p, 3, sessionId);
        ParcelWriter.writeString(p, 4, nonce);
        ParcelWriter.writeBoolean(p, 5, requestVerifiedPhoneNumber);
        ParcelWriter.writeInt(p, 6, theme);
        ParcelWriter.writeTypedList(p, 7, options);
        ParcelWriter.finishHeader(p, start);
    }
}
