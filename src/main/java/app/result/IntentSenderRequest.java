package app.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.auth.parcel.TypedParcelCreator;
import app.parcel.ParcelableBase;

/**
 * A request to start an intent sender, with the fill-in intent and the flags to change.
 */
public final class IntentSenderRequest extends ParcelableBase {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new TypedParcelCreator(22);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    /**
     * flagsMask picks which intent flags change, and flagsValues gives their new values.
     */
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // Written as sender, fill-in intent, mask, values, and the creator must read them back in
        // this order.
        p.writeParcelable(intentSender, flags);
        // A null fill-in intent is written as a null marker by writeParcelable.
        p.writeParcelable(fillInIntent, flags);
        p.writeInt(flagsMask);
        p.writeInt(flagsValues);
    }
}
