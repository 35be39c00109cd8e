/*
 * Writes a sequence number and three strings into a Parcel as one header-delimited block of
 * numbered fields; CREATOR supplies the reading side.
 */
package app.core2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelableBase;
import app.util.ParcelWriter;

public final class TokenParcel extends ParcelableBase {
   public static final Parcelable.Creator<TokenParcel> CREATOR = new ParcelCreator(0);
   public int sequence;
   public String label;
   public String token;
   public String extra;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = ParcelWriter.beginHeader(parcel, 20293);
      int sequenceValue = this.sequence;
      // The sequence goes out as field 2, a header followed by the raw int; the strings follow as
      // fields 3 to 5, and finishHeader closes the block opened at start.
      ParcelWriter.writeHeader(parcel, 2, 4);
      parcel.writeInt(sequenceValue);
      ParcelWriter.writeString(parcel, 3, this.label);
      ParcelWriter.writeString(parcel, 4, this.token);
      ParcelWriter.writeString(parcel, 5, this.extra);
      ParcelWriter.finishHeader(parcel, start);
   }
}
