// Stand-in for the sign-in service's ID-token request options (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;
import java.util.ArrayList;

public final class d_2 extends ParcelableBase {
    public static final Parcelable.Creator<d_2> CREATOR = new TypedParcelCreator(15);
    public final boolean supported;
    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final String linkedServiceId;
    public final ArrayList<String> idTokenDepositionScopes;
    public final boolean requestVerifiedPhoneNumber;
    public final ArrayList<m_2> options;
    public final String hostedDomain;

    public d_2(boolean supported, String serverClientId, String nonce, boolean filterByAuthorizedAccounts, String linkedServiceId, ArrayList<String> idTokenDepositionScopes, boolean requestVerifiedPhoneNumber, ArrayList<m_2> options, String hostedDomain) {
        this.supported = supported;
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.linkedServiceId = linkedServiceId;
        this.idTokenDepositionScopes = idTokenDepositionScopes;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        this.options = options;
        this.hostedDomain = hostedDomain;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeBoolean(p, 1, supported);
        ParcelWriter.writeString(p, 2, serverClientId);
        ParcelWriter.writeString(p, 3, nonce);
        ParcelWriter.writeBoolean(p, 4, filterByAuthorizedAccounts);
        ParcelWriter.writeString(p, 5, linkedServiceId);
        ParcelWriter.writeStringList(p, 6, idTokenDepositionScopes);
        ParcelWriter.writeBoolean(p, 7, requestVerifiedPhoneNumber);
        ParcelWriter.writeTypedList(p, 8, options);
        ParcelWriter.writeString(p, 9, hostedDomain);
        ParcelWriter.finishHeader(p, start);
    }
}
