package app.auth.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ParcelableBase;
import app.util.ParcelWriter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * A request to resolve an account.
 */
public final class AccountRequest extends ParcelableBase {
    /**
     * Kind 2. Every parcel class here passes a distinct kind from 0 to 7, so keep it unique.
     */
    public static final Parcelable.Creator<AccountRequest> CREATOR = new TypedParcelCreator(2);
    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Ids 1 to 4 must stay in step with what the kind-2 creator reads. Renumbering or reusing
        // one breaks parcels already sent.
        int start = ParcelWriter.beginHeader(p, 20293);
        ParcelWriter.writeInt(p, 1, version);
        ParcelWriter.writeParcelable(p, 2, account, flags);
        ParcelWriter.writeInt(p, 3, sessionId);
        ParcelWriter.writeParcelable(p, 4, signInAccount, flags);
        ParcelWriter.finishHeader(p, start);
    }
}
