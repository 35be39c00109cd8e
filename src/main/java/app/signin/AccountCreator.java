package app.signin;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import app.util.ParcelReader;

import v6.ConsentEntry;

public final class AccountCreator implements Parcelable.Creator {

   public final int kind;

   public AccountCreator(int i) {
      this.kind = i;
   }


   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0: {
            int end = ParcelReader.readHeader(parcel);
            String stringField2 = null;
            String stringField3 = null;
            String stringField4 = null;
            String stringField5 = null;
            Uri uri = null;
            String stringField7 = null;
            String stringField9 = null;
            ArrayList scopes = null;
            String stringField11 = null;
            String stringField12 = null;
            long longField8 = 0L;
            int intField1 = 0;
            while (parcel.dataPosition() < end) {
               int readInt = parcel.readInt();
               switch ((char) readInt) {
                  case '\u0001':
                     intField1 = ParcelReader.readInt(parcel, readInt);
                     break;
                  case '\u0002':
                     stringField2 = ParcelReader.readString(parcel, readInt);
                     break;
                  case '\u0003':
                     stringField3 = ParcelReader.readString(parcel, readInt);
                     break;
                  case '\u0004':
                     stringField4 = ParcelReader.readString(parcel, readInt);
                     break;
                  case '\u0005':
                     stringField5 = ParcelReader.readString(parcel, readInt);
                     break;
                  case '\u0006':
                     uri = ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                     break;
                  case '\u0007':
                     stringField7 = ParcelReader.readString(parcel, readInt);
                     break;
                  case '\b':
                     longField8 = ParcelReader.readLong(parcel, readInt);
                     break;
                  case '\t':
                     stringField9 = ParcelReader.readString(parcel, readInt);
                     break;
                  case '\n':
                     scopes = ParcelReader.readTypedList(parcel, readInt, Scope.CREATOR);
                     break;
                  case '\u000b':
                     stringField11 = ParcelReader.readString(parcel, readInt);
                     break;
                  case '\f':
                     stringField12 = ParcelReader.readString(parcel, readInt);
                     break;
                  default:
                     ParcelReader.skipField(parcel, readInt);
                     break;
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
         }
         case 1: {
            int end = ParcelReader.readHeader(parcel);
            ArrayList entries = null;
            ArrayList scopes = null;
            Account account = null;
            String stringField7 = null;
            String stringField8 = null;
            String stringField10 = null;
            int intField1 = 0;
            boolean flag4 = false;
            boolean flag5 = false;
            boolean flag6 = false;
            while (parcel.dataPosition() < end) {
               int readInt = parcel.readInt();
               switch ((char) readInt) {
                  case '\u0001':
                     intField1 = ParcelReader.readInt(parcel, readInt);
                     break;
                  case '\u0002':
                     scopes = ParcelReader.readTypedList(parcel, readInt, Scope.CREATOR);
                     break;
                  case '\u0003':
                     account = ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                     break;
                  case '\u0004':
                     flag4 = ParcelReader.readBoolean(parcel, readInt);
                     break;
                  case '\u0005':
                     flag5 = ParcelReader.readBoolean(parcel, readInt);
                     break;
                  case '\u0006':
                     flag6 = ParcelReader.readBoolean(parcel, readInt);
                     break;
                  case '\u0007':
                     stringField7 = ParcelReader.readString(parcel, readInt);
                     break;
                  case '\b':
                     stringField8 = ParcelReader.readString(parcel, readInt);
                     break;
                  case '\t':
                     entries = ParcelReader.readTypedList(parcel, readInt, ConsentEntry.CREATOR);
                     break;
                  case '\n':
                     stringField10 = ParcelReader.readString(parcel, readInt);
                     break;
                  default:
                     ParcelReader.skipField(parcel, readInt);
                     break;
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInOptions(intField1, scopes, account, flag4, flag5, flag6, stringField7, stringField8, GoogleSignInOptions.f(entries), stringField10);
         }
         default: {
            int end = ParcelReader.readHeader(parcel);
            String stringField4 = "";
            GoogleSignInAccount googleSignInAccount = null;
            String stringField8 = "";
            while (parcel.dataPosition() < end) {
               int readInt = parcel.readInt();
               char c = (char) readInt;
               if (c != 4) {
                  if (c != 7) {
                     if (c != '\b') {
                        ParcelReader.skipField(parcel, readInt);
                     } else {
                        stringField8 = ParcelReader.readString(parcel, readInt);
                     }
                  } else {
                     googleSignInAccount = ParcelReader.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                  }
               } else {
                  stringField4 = ParcelReader.readString(parcel, readInt);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new SignInAccount(stringField4, googleSignInAccount, stringField8);
         }
      }
   }

   @Override
   public final Object[] newArray(int i) {
      switch (this.kind) {
         case 0:
            return new GoogleSignInAccount[i];
         case 1:
            return new GoogleSignInOptions[i];
         default:
            return new SignInAccount[i];
      }
   }
}
