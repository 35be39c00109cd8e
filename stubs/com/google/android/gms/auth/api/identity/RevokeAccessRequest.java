// Stand-in for the sign-in service's revoke-access request (a parcelable holder).
package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;

public final class RevokeAccessRequest extends ParcelableBase {
    public static final Parcelable.Creator<RevokeAccessRequest> CREATOR = new TypedParcelCreator(19);
    public final ArrayList<Scope> scopes;
    public final Account account;
    public final String sessionId;

    /**
     * Empty scopes or a null account are stored as given. Play services rejects both.
     */
    public RevokeAccessRequest(ArrayList<Scope> scopes, Account account, String sessionId) {
        this.scopes = scopes;
        this.account = account;
        this.sessionId = sessionId;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeTypedList(p, 1, scopes);
        ParcelWriter.writeParcelable(p, 2, account, flags);
        ParcelWriter.writeString(p, 3, sessionId);
        ParcelWriter.finishHeader(p, start);
    }
}
