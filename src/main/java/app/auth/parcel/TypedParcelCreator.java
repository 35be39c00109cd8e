/*
 * Turns Android parcels into one of many record types and writes one of them back out, with the
 * integer passed to the constructor picking which type each instance builds. Cases 0–20 and 24–26
 * of createFromParcel read a tagged layout: ParcelReader.readHeader gives an end position, then a
 * loop reads one field header at a time, dispatches on the field number and skips unknown numbers.
 * Cases 21–23 read bare values in fixed order, and 27, 28 and the default hand the parcel to the
 * target type's own constructor. writeFields produces the tagged layout that case 7 reads back,
 * and newArray mirrors the same type numbering.
 */
package app.auth.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ExtraItem;
import app.common.ParcelItem;
import app.credential.ImageRef;
import app.data.StringCode;
import app.holder.ParcelHolder;
import app.result.IntentResult;
import app.result.IntentSenderRequest;
import app.session.FallbackParcel;
import app.session.SessionToken;
import app.status.ErrorStatus;
import app.status.PendingResult;
import app.status.StatusResult;
import app.util.ParcelReader;
import app.util.ParcelWriter;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInRequest.GoogleIdTokenRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasskeyJsonRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasskeysRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInRequest.PasswordRequestOptions;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.m_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Parcelable creator shared by several parcelable types; the type index picks which one is built.
 */
public final class TypedParcelCreator implements Parcelable.Creator
{
    /**
     * Selects the branch in both createFromParcel and newArray; 0 to 28 have their own branch, and
     * any other value falls to FallbackParcel.
     */
    public final int type;

    /**
     * The index is fixed for the instance's lifetime, so a separate instance is needed for each
     * type this class should build.
     */
    public TypedParcelCreator(final int t) { type = t; }

    /**
     * Writes a ServiceRequest with field numbers 1 to 15 (9 is never written), the same numbers
     * case 7 of createFromParcel dispatches on. Order is fixed by the code, but the reader does
     * not depend on it because it matches on field number. A change to a field number here must be
     * made in case 7 as well, or the value will be skipped or stored in the wrong constructor
     * argument on read.
     */
    public static void writeFields(final ServiceRequest x, final Parcel p, final int flags)
    {
        // begins the object header
        final int b = ParcelWriter.beginHeader(p, 20293);
        {
            int a = x.version;
            // Field number 1 with a length of 4, the byte size of the single int written next; the
            // same header-then-writeInt pattern repeats for fields 2, 3 and 13.
            ParcelWriter.writeHeader(p, 1, 4);
            p.writeInt(a);
        }
        {
            int a = x.serviceId;
            ParcelWriter.writeHeader(p, 2, 4);
            p.writeInt(a);
        }
        {
            int a = x.clientVersion;
            ParcelWriter.writeHeader(p, 3, 4);
            p.writeInt(a);
        }
        // String, typed-array, bundle and parcelable fields go through ParcelWriter helpers that
        // take the field number and, where needed, the flags passed into this method.
        ParcelWriter.writeString(p, 4, x.packageName);
        {
            IBinder a = x.callback;
            // A null callback writes nothing for field 5; the reader in case 7 then keeps its null
            // default for the binder, so null survives the round trip without an explicit marker.
            if(a != null)
            {
                // The nested header index j is closed by finishHeader right after the binder,
                // which keeps the binder's bytes scoped to field 5 so the reader can jump past it
                // by size.
                int j = ParcelWriter.beginHeader(p, 5);
                p.writeStrongBinder(a);
                ParcelWriter.finishHeader(p, j);
            }
        }
        // Fields 10 and 11 below are both ParcelItem arrays; only the field number tells them
        // apart on read, where they land in c and d2 respectively.
        ParcelWriter.writeTypedArray(p, 6, x.scopes, flags);
        ParcelWriter.writeBundle(p, 7, x.extras);
        ParcelWriter.writeParcelable(p, 8, x.account, flags);
        ParcelWriter.writeTypedArray(p, 10, x.parcelItems, flags);
        ParcelWriter.writeTypedArray(p, 11, x.extraItems, flags);
        {
            // Booleans are stored as int 1 or 0 under a 4-byte header; consent=true writes 1 under
            // field 12.
            boolean a = x.consent;
            ParcelWriter.writeHeader(p, 12, 4);
            p.writeInt(a ? 1 : 0);
        }
        {
            int a = x.mode;
            ParcelWriter.writeHeader(p, 13, 4);
            p.writeInt(a);
        }
        {
            boolean a = x.offline;
            ParcelWriter.writeHeader(p, 14, 4);
            p.writeInt(a ? 1 : 0);
        }
        ParcelWriter.writeString(p, 15, x.token);
        // Closes the object opened at the start using the saved value b.
        ParcelWriter.finishHeader(p, b);
    }

    /**
     * Builds one object from p, which must be positioned at the start of the object's data; on
     * return the position has moved past what this branch consumed.
     */
    @Override
    public final Object createFromParcel(final Parcel p)
    {
        // Branches 0–20 and 24–26 share one pattern: read the end position, loop while
        // dataPosition is before it, read a field header int, take its low 16 bits as the field
        // number, read or skip that field, then call ensureAtEnd with the same end position.
        // Fields that never appear keep their local defaults (0, false, null, or the case-specific
        // defaults noted below).
        final int t = type;
        switch(t)
        {
            case 0:
            {
                // t2 is used as the absolute position where this object's data stops; the loop
                // below runs until the read position reaches it.
                final int t2 = ParcelReader.readHeader(p);
                int a = 0;
                ArrayList<TimedRecord> b = null;
                while(p.dataPosition() < t2)
                {
                    // The header packs more than the field number: the char cast keeps only the
                    // low 16 bits, so a header of 0x00040001 gives field number 1, and the full t3
                    // is passed on to the readers.
                    final int t3 = p.readInt();
                    final char c = (char) t3;
                    if(c == 1)
                    {
                        a = ParcelReader.readInt(p, t3);
                    }
                    else if(c != 2)
                    {
                        // Any field number other than 1 or 2 is passed over by skipField, so a
                        // parcel carrying extra field numbers still decodes here.
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        // Field 2 is a list whose elements are decoded by TimedRecord.CREATOR, the
                        // same record type that case 1 builds.
                        b = ParcelReader.readTypedList(p, t3, TimedRecord.CREATOR);
                    }
                }
                // Called with the same end position t2 that bounded the loop, after the last field
                // is consumed.
                ParcelReader.ensureAtEnd(p, t2);
                return new ScopedItems(a, b);
            }
            case 1:
            {
                final int t2 = ParcelReader.readHeader(p);
                int a = 0;
                int b = 0;
                int c = 0;
                long d = 0;
                long e = 0;
                int l = 0;
                // Field 9 defaults to -1 rather than 0, so a TimedRecord read from a parcel
                // without field 9 carries -1 there while every other int and long falls back to 0.
                int m = -1;
                String s8 = null;
                String s9 = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    switch(t4)
                    {
                        case 1:
                            a = ParcelReader.readInt(p, t3);
                            break;
                        case 2:
                            b = ParcelReader.readInt(p, t3);
                            break;
                        case 3:
                            c = ParcelReader.readInt(p, t3);
                            break;
                        case 4:
                            d = ParcelReader.readLong(p, t3);
                            break;
                        case 5:
                            e = ParcelReader.readLong(p, t3);
                            break;
                        case 6:
                            s8 = ParcelReader.readString(p, t3);
                            break;
                        case 7:
                            s9 = ParcelReader.readString(p, t3);
                            break;
                        case 8:
                            l = ParcelReader.readInt(p, t3);
                            break;
                        case 9:
                            m = ParcelReader.readInt(p, t3);
                            break;
                        default:
                            ParcelReader.skipField(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Constructor order matches field numbers 1–7 except that the two strings (fields
                // 6, 7) come before fields 8 and 9; l is field 8 and m is field 9.
                return new TimedRecord(a, b, c, d, e, s8, s9, l, m);
            }
            case 2:
            {
                final int t2 = ParcelReader.readHeader(p);
                int a = 0;
                int b = 0;
                Account c = null;
                GoogleSignInAccount d = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    if(t4 == 1)
                    {
                        a = ParcelReader.readInt(p, t3);
                    }
                    else if(t4 == 2)
                    {
                        c = ParcelReader.readParcelable(p, t3, Account.CREATOR);
                    }
                    else if(t4 == 3)
                    {
                        b = ParcelReader.readInt(p, t3);
                    }
                    else if(t4 != 4)
                    {
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        d = ParcelReader.readParcelable(p, t3, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Arguments are passed in field order 1, 2, 3, 4: a is field 1, c the Account from
                // field 2, b the int from field 3, d the account from field 4.
                return new AccountRequest(a, c, b, d);
            }
            case 3:
            {
                final int t2 = ParcelReader.readHeader(p);
                int a = 0;
                IBinder b = null;
                ExtraItem c = null;
                boolean d = false;
                boolean e = false;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    if(t4 == 1)
                    {
                        a = ParcelReader.readInt(p, t3);
                    }
                    else if(t4 != 2)
                    {
                        if(t4 == 3)
                        {
                            c = ParcelReader.readParcelable(p, t3, ExtraItem.CREATOR);
                        }
                        else if(t4 == 4)
                        {
                            d = ParcelReader.readBoolean(p, t3);
                        }
                        else if(t4 != 5)
                        {
                            ParcelReader.skipField(p, t3);
                        }
                        else
                        {
                            e = ParcelReader.readBoolean(p, t3);
                        }
                    }
                    else
                    {
                        // The binder field is read by hand: readSize gives the field's byte length
                        // and d2 the start of its data. A length of 0 means no binder was written,
                        // so b stays null.
                        int c2 = ParcelReader.readSize(p, t3);
                        int d2 = p.dataPosition();
                        if(c2 == 0)
                        {
                            b = null;
                        }
                        else
                        {
                            b = p.readStrongBinder();
                            // Moves the read position to exactly d2 + c2 after the binder,
                            // whatever readStrongBinder consumed; with d2=100 and c2=8 the next
                            // header is read from 108. Without this jump the loop could read the
                            // next header from the wrong offset.
                            p.setDataPosition(d2 + c2);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Arguments follow field numbers 1 to 5 in order: int, binder, ExtraItem, then the
                // booleans from fields 4 and 5.
                return new BinderHolder(a, b, c, d, e);
            }
            case 4:
            {
                final int t2 = ParcelReader.readHeader(p);
                int a = 0;
                boolean b = false;
                boolean c = false;
                int d = 0;
                int e = 0;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    if(t4 == 1)
                    {
                        a = ParcelReader.readInt(p, t3);
                    }
                    else if(t4 == 2)
                    {
                        b = ParcelReader.readBoolean(p, t3);
                    }
                    else if(t4 == 3)
                    {
                        c = ParcelReader.readBoolean(p, t3);
                    }
                    else if(t4 == 4)
                    {
                        d = ParcelReader.readInt(p, t3);
                    }
                    else if(t4 != 5)
                    {
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        e = ParcelReader.readInt(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Constructor order differs from field order: it takes field 1, then the ints from
                // fields 4 and 5, then the booleans from fields 2 and 3.
                return new Options(a, d, e, b, c);
            }
            case 5:
            {
                final int t2 = ParcelReader.readHeader(p);
                Bundle a = null;
                ParcelItem[] b = null;
                int c = 0;
                ConfigRecord d = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    if(t4 == 1)
                    {
                        a = ParcelReader.readBundle(p, t3);
                    }
                    else if(t4 == 2)
                    {
                        b = ParcelReader.readTypedArray(p, t3, ParcelItem.CREATOR);
                    }
                    else if(t4 == 3)
                    {
                        c = ParcelReader.readInt(p, t3);
                    }
                    else if(t4 != 4)
                    {
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        d = ParcelReader.readParcelable(p, t3, ConfigRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // BundleResult is filled through its fields after a no-argument constructor rather
                // than through constructor arguments; absent fields leave extras, items and config
                // null and count 0.
                BundleResult result = new BundleResult();
                result.extras = a;
                result.items = b;
                result.count = c;
                result.config = d;
                return result;
            }
            case 6:
            {
                final int t2 = ParcelReader.readHeader(p);
                Options a = null;
                int[] b = null;
                int[] c = null;
                boolean d = false;
                boolean e = false;
                int l = 0;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    switch((char) t3)
                    {
                        case 1:
                            a = ParcelReader.readParcelable(p, t3, Options.CREATOR);
                            break;
                        case 2:
                            d = ParcelReader.readBoolean(p, t3);
                            break;
                        case 3:
                            e = ParcelReader.readBoolean(p, t3);
                            break;
                        case 4:
                        {
                            // Int arrays are read the same way as the binder in case 3: a zero
                            // size leaves the array null, otherwise createIntArray reads it and
                            // the position is set to the field's start plus its size.
                            final int c2 = ParcelReader.readSize(p, t3);
                            final int d2 = p.dataPosition();
                            if(c2 == 0)
                            {
                                b = null;
                            }
                            else
                            {
                                b = p.createIntArray();
                                p.setDataPosition(d2 + c2);
                            }
                        }
                        break;
                        case 5:
                            l = ParcelReader.readInt(p, t3);
                            break;
                        case 6:
                        {
                            final int c2 = ParcelReader.readSize(p, t3);
                            final int d2 = p.dataPosition();
                            if(c2 == 0)
                            {
                                c = null;
                            }
                            else
                            {
                                c = p.createIntArray();
                                p.setDataPosition(d2 + c2);
                            }
                        }
                        break;
                        default:
                            ParcelReader.skipField(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Arguments by field number: 1 (Options), 2 and 3 (booleans), 4 (int array b), 5
                // (int l), 6 (int array c).
                return new ConfigRecord(a, d, e, b, l, c);
            }
            case 7:
            {
                final int t2 = ParcelReader.readHeader(p);
                // Unlike the other branches, an absent bundle becomes a new empty Bundle rather
                // than null, so the ServiceRequest built here never receives a null extras when
                // field 7 is absent.
                Bundle a = new Bundle();
                // When fields 6, 10 or 11 are absent, the ServiceRequest defaults are passed; c
                // and d2 both start as the same defaultItems array and are only replaced if their
                // field appears.
                Scope[] b = ServiceRequest.defaultScopes;
                ParcelItem[] c = ServiceRequest.defaultItems, d2 = c;
                // The chained assignment sets l, m, n and o to 0; they hold fields 1, 2, 3 and 13.
                int m, n, o, l = m = n = o = 0;
                boolean e = false, f = false;
                String s10 = null;
                IBinder h = null;
                Account i = null;
                String s11 = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    switch(t4)
                    {
                        case 1:
                            l = ParcelReader.readInt(p, t3);
                            break;
                        case 2:
                            m = ParcelReader.readInt(p, t3);
                            break;
                        case 3:
                            n = ParcelReader.readInt(p, t3);
                            break;
                        case 4:
                            s11 = ParcelReader.readString(p, t3);
                            break;
                        case 5:
                        {
                            // Field 5, the callback that writeFields emits only when non-null, is
                            // read with the size-then-jump pattern: a zero size keeps h null and a
                            // nonzero one moves to u + t5 after the binder.
                            final int t5 = ParcelReader.readSize(p, t3);
                            final int u = p.dataPosition();
                            if(t5 == 0)
                            {
                                h = null;
                            }
                            else
                            {
                                h = p.readStrongBinder();
                                p.setDataPosition(u + t5);
                            }
                        }
                        break;
                        case 6:
                            b = ParcelReader.readTypedArray(p, t3, Scope.CREATOR);
                            break;
                        case 7:
                            a = ParcelReader.readBundle(p, t3);
                            break;
                        case 8:
                            i = ParcelReader.readParcelable(p, t3, Account.CREATOR);
                            break;
                        case 10:
                            c = ParcelReader.readTypedArray(p, t3, ParcelItem.CREATOR);
                            break;
                        case 11:
                            d2 = ParcelReader.readTypedArray(p, t3, ParcelItem.CREATOR);
                            break;
                        case 12:
                            e = ParcelReader.readBoolean(p, t3);
                            break;
                        case 13:
                            o = ParcelReader.readInt(p, t3);
                            break;
                        case 14:
                            f = ParcelReader.readBoolean(p, t3);
                            break;
                        case 15:
                            s10 = ParcelReader.readString(p, t3);
                            break;
                        default:
                            ParcelReader.skipField(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Arguments in field-number order 1–8, then 10–15, so writeFields and this branch
                // round-trip each member to the same argument.
                return new ServiceRequest(l, m, n, s11, h, b, a, i, c, d2, e, o, f, s10);
            }
            case 8:
            {
                final int t2 = ParcelReader.readHeader(p);
                ArrayList<Scope> a = null;
                String b = null;
                Account d = null;
                String e = null, f = null;
                boolean h = false, i = false, h2 = false, i2 = false;
                int m = 0;
                Bundle n = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    switch((char) t3)
                    {
                        case 1:
                            a = ParcelReader.readTypedList(p, t3, Scope.CREATOR);
                            break;
                        case 2:
                            b = ParcelReader.readString(p, t3);
                            break;
                        case 3:
                            h = ParcelReader.readBoolean(p, t3);
                            break;
                        case 4:
                            i = ParcelReader.readBoolean(p, t3);
                            break;
                        case 5:
                            d = ParcelReader.readParcelable(p, t3, Account.CREATOR);
                            break;
                        case 6:
                            e = ParcelReader.readString(p, t3);
                            break;
                        case 7:
                            f = ParcelReader.readString(p, t3);
                            break;
                        case 8:
                            h2 = ParcelReader.readBoolean(p, t3);
                            break;
                        case 9:
                            n = ParcelReader.readBundle(p, t3);
                            break;
                        case 10:
                            i2 = ParcelReader.readBoolean(p, t3);
                            break;
                        case 11:
                            m = ParcelReader.readInt(p, t3);
                            break;
                        default:
                            ParcelReader.skipField(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Eleven fields, 1 through 11, passed in field order: scope list, string, two
                // booleans, Account, two strings, boolean, Bundle, boolean, int.
                return new AuthorizationRequest(a, b, h, i, d, e, f, h2, n, i2, m);
            }
            case 9:
            {
                final int t2 = ParcelReader.readHeader(p);
                String a = null, b = null, d = null;
                ArrayList<String> c = null;
                GoogleSignInAccount f = null;
                PendingIntent h = null;
                Bundle i = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    switch((char) t3)
                    {
                        case 1:
                            a = ParcelReader.readString(p, t3);
                            break;
                        case 2:
                            b = ParcelReader.readString(p, t3);
                            break;
                        case 3:
                            d = ParcelReader.readString(p, t3);
                            break;
                        case 4:
                            c = ParcelReader.readStringList(p, t3);
                            break;
                        case 5:
                            f = ParcelReader.readParcelable(p, t3, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            h = ParcelReader.readParcelable(p, t3, PendingIntent.CREATOR);
                            break;
                        case 7:
                            i = ParcelReader.readBundle(p, t3);
                            break;
                        default:
                            ParcelReader.skipField(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Constructor takes the strings from fields 1, 2, 3, then the string list from
                // field 4, then fields 5–7.
                return new AuthorizationResult(a, b, d, c, f, h, i);
            }
            case 10:
            {
                final int t2 = ParcelReader.readHeader(p);
                GoogleIdTokenRequestOptions q = null;
                PasswordRequestOptions c = null;
                String s8 = null;
                boolean b = false, e = false;
                int d = 0;
                PasskeysRequestOptions a = null;
                PasskeyJsonRequestOptions f = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    switch((char) t3)
                    {
                        case 1:
                            c = ParcelReader.readParcelable(p, t3, PasswordRequestOptions.CREATOR);
                            break;
                        case 2:
                            q = ParcelReader.readParcelable(p, t3, GoogleIdTokenRequestOptions.CREATOR);
                            break;
                        case 3:
                            s8 = ParcelReader.readString(p, t3);
                            break;
                        case 4:
                            b = ParcelReader.readBoolean(p, t3);
                            break;
                        case 5:
                            d = ParcelReader.readInt(p, t3);
                            break;
                        case 6:
                            a = ParcelReader.readParcelable(p, t3, PasskeysRequestOptions.CREATOR);
                            break;
                        case 7:
                            f = ParcelReader.readParcelable(p, t3, PasskeyJsonRequestOptions.CREATOR);
                            break;
                        case 8:
                            e = ParcelReader.readBoolean(p, t3);
                            break;
                        default:
                            ParcelReader.skipField(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // The constructor wants the password options (field 1) first and the ID-token
                // options (field 2) second, followed by fields 3 to 8 in order.
                return new BeginSignInRequest(c, q, s8, b, d, a, f, e);
            }
            case 11:
            {
                final int t2 = ParcelReader.readHeader(p);
                PendingIntent a = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    // Only field 1 is read; every other number is skipped, so a parcel without
                    // field 1 yields a result holding a null PendingIntent.
                    if((char) t3 != 1)
                    {
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        a = ParcelReader.readParcelable(p, t3, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                return new BeginSignInResult(a);
            }
            case 12:
            {
                final int t2 = ParcelReader.readHeader(p);
                String a = null;
                boolean b = false;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    if(t4 == 1)
                    {
                        a = ParcelReader.readString(p, t3);
                    }
                    else if(t4 != 2)
                    {
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        b = ParcelReader.readBoolean(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Field 1 is a string and field 2 a boolean; this type is also the element type of
                // the lists read in cases 14 and 15.
                return new m_2(a, b);
            }
            case 13:
            {
                final int t2 = ParcelReader.readHeader(p);
                String a = null, b = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    if(t4 == 1)
                    {
                        a = ParcelReader.readString(p, t3);
                    }
                    else if(t4 != 2)
                    {
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        b = ParcelReader.readString(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Both fields are strings, passed in field order 1, 2.
                return new ClearTokenRequest(a, b);
            }
            case 14:
            {
                final int t2 = ParcelReader.readHeader(p);
                String a = null, b = null, d = null, e = null;
                ArrayList<m_2> f = null;
                boolean h = false;
                int i = 0;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    switch((char) t3)
                    {
                        case 1:
                            a = ParcelReader.readString(p, t3);
                            break;
                        case 2:
                            b = ParcelReader.readString(p, t3);
                            break;
                        case 3:
                            d = ParcelReader.readString(p, t3);
                            break;
                        case 4:
                            e = ParcelReader.readString(p, t3);
                            break;
                        case 5:
                            h = ParcelReader.readBoolean(p, t3);
                            break;
                        case 6:
                            i = ParcelReader.readInt(p, t3);
                            break;
                        case 7:
                            // Field 7 is a list of the type that case 12 builds, but the
                            // constructor receives it last, after the boolean (5) and int (6).
                            f = ParcelReader.readTypedList(p, t3, m_2.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                return new GetSignInIntentRequest(a, b, d, e, h, i, f);
            }
            case 15:
            {
                final int t2 = ParcelReader.readHeader(p);
                String a = null, b = null, d = null;
                ArrayList<String> c = null;
                ArrayList<m_2> e = null;
                String f = null;
                boolean h = false, i = false, m = false;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    switch((char) t3)
                    {
                        case 1:
                            h = ParcelReader.readBoolean(p, t3);
                            break;
                        case 2:
                            a = ParcelReader.readString(p, t3);
                            break;
                        case 3:
                            b = ParcelReader.readString(p, t3);
                            break;
                        case 4:
                            i = ParcelReader.readBoolean(p, t3);
                            break;
                        case 5:
                            d = ParcelReader.readString(p, t3);
                            break;
                        case 6:
                            c = ParcelReader.readStringList(p, t3);
                            break;
                        case 7:
                            m = ParcelReader.readBoolean(p, t3);
                            break;
                        case 8:
                            e = ParcelReader.readTypedList(p, t3, m_2.CREATOR);
                            break;
                        case 9:
                            f = ParcelReader.readString(p, t3);
                            break;
                        default:
                            ParcelReader.skipField(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Arguments in field order 1–9; field 1 is a boolean, so it comes first ahead of
                // the strings.
                return new GoogleIdTokenRequestOptions(h, a, b, i, d, c, m, e, f);
            }
            case 16:
            {
                final int t2 = ParcelReader.readHeader(p);
                boolean a = false;
                String b = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    if(t4 == 1)
                    {
                        a = ParcelReader.readBoolean(p, t3);
                    }
                    else if(t4 != 2)
                    {
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        b = ParcelReader.readString(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Constructor order is reversed from field order: the string from field 2 first,
                // then the boolean from field 1.
                return new PasskeyJsonRequestOptions(b, a);
            }
            case 17:
            {
                final int t2 = ParcelReader.readHeader(p);
                boolean a = false;
                String b = null;
                byte[] k = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    if(t4 == 1)
                    {
                        a = ParcelReader.readBoolean(p, t3);
                    }
                    else if(t4 != 2)
                    {
                        if(t4 != 3)
                        {
                            ParcelReader.skipField(p, t3);
                        }
                        else
                        {
                            b = ParcelReader.readString(p, t3);
                        }
                    }
                    else
                    {
                        // Field 2 is a byte array and field 3 a string; the constructor takes
                        // fields 1, 2, 3 in that order, so the byte array sits between the boolean
                        // and the string.
                        k = ParcelReader.readByteArray(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                return new PasskeysRequestOptions(a, k, b);
            }
            case 18:
            {
                final int t2 = ParcelReader.readHeader(p);
                boolean a = false;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    if((char) t3 != 1)
                    {
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        a = ParcelReader.readBoolean(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // One boolean field; absent means false.
                return new PasswordRequestOptions(a);
            }
            case 19:
            {
                final int t2 = ParcelReader.readHeader(p);
                ArrayList<Scope> a = null;
                Account b = null;
                String s8 = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    final char t4 = (char) t3;
                    if(t4 == 1)
                    {
                        a = ParcelReader.readTypedList(p, t3, Scope.CREATOR);
                    }
                    else if(t4 == 2)
                    {
                        b = ParcelReader.readParcelable(p, t3, Account.CREATOR);
                    }
                    else if(t4 != 3)
                    {
                        ParcelReader.skipField(p, t3);
                    }
                    else
                    {
                        s8 = ParcelReader.readString(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Arguments in field order: scope list, Account, string.
                return new RevokeAccessRequest(a, b, s8);
            }
            case 20:
            {
                final int t2 = ParcelReader.readHeader(p);
                String a = null, b = null, d = null, e = null;
                Uri f = null;
                String h = null, i = null;
                String n = null;
                ImageRef m = null;
                while(p.dataPosition() < t2)
                {
                    final int t3 = p.readInt();
                    switch((char) t3)
                    {
                        case 1:
                            a = ParcelReader.readString(p, t3);
                            break;
                        case 2:
                            b = ParcelReader.readString(p, t3);
                            break;
                        case 3:
                            d = ParcelReader.readString(p, t3);
                            break;
                        case 4:
                            e = ParcelReader.readString(p, t3);
                            break;
                        case 5:
                            f = ParcelReader.readParcelable(p, t3, Uri.CREATOR);
                            break;
                        case 6:
                            h = ParcelReader.readString(p, t3);
                            break;
                        case 7:
                            i = ParcelReader.readString(p, t3);
                            break;
                        case 8:
                            n = ParcelReader.readString(p, t3);
                            break;
                        case 9:
                            m = ParcelReader.readParcelable(p, t3, ImageRef.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, t3);
                    }
                }
                ParcelReader.ensureAtEnd(p, t2);
                // Nine fields in order; fields 5 (Uri) and 9 (ImageRef) are parcelables and the
                // rest are strings, any of which stays null when absent.
                return new SignInCredential(a, b, d, e, f, h, i, n, m);
            }
            case 21:
            {
                // No tagged header here: the first int is the result code, and the second acts as
                // a presence flag for the Intent that follows.
                int readInt = p.readInt();
                int readInt2 = p.readInt();
                Intent intent = null;
                // Any nonzero flag means an Intent was written next; 0 leaves the Intent null and
                // reads nothing more.
                if(readInt2 != 0) {
                    intent = Intent.CREATOR.createFromParcel(p);
                }
                return new IntentResult(intent, readInt);
            }
            case 22:
            {
                // Three values read in fixed order with no field numbers; the IntentSender must be
                // present, and requireNonNull throws NullPointerException if the parcel holds null
                // there.
                Parcelable readParcelable = p.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(readParcelable);
                // Java evaluates arguments left to right, so the Intent is read before the two
                // ints and the first int read lands in the third argument; reordering these reads
                // would shift every value.
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) p.readParcelable(Intent.class.getClassLoader()), p.readInt(), p.readInt());
            }
            case 23:
            {
                // A null string makes requireNonNull throw NullPointerException before the int is
                // read.
                String readString = p.readString();
                Objects.requireNonNull(readString);
                return new StringCode(readString, p.readInt());
            }
            case 24:
            {
                // Same tagged layout as cases 0–20, written with descriptive local names.
                int tag = ParcelReader.readHeader(p);
                boolean flag = false;
                int code = 0;
                while (p.dataPosition() < tag) {
                    int field = p.readInt();
                    switch ((char) field) {
                        case 1:
                            flag = ParcelReader.readBoolean(p, field);
                            break;
                        case 2:
                            code = ParcelReader.readInt(p, field);
                            break;
                        default:
                            ParcelReader.skipField(p, field);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(p, tag);
                // The constructor takes the int from field 2 before the boolean from field 1, the
                // opposite of field order.
                return new ErrorStatus(code, flag);
            }
            case 25:
            {
                int tag = ParcelReader.readHeader(p);
                PendingIntent intent = null;
                while (p.dataPosition() < tag) {
                    int field = p.readInt();
                    if ((char) field == 1) {
                        intent = ParcelReader.readParcelable(p, field, PendingIntent.CREATOR);
                    } else {
                        ParcelReader.skipField(p, field);
                    }
                }
                ParcelReader.ensureAtEnd(p, tag);
                // Only field 1 is read; other numbers are skipped and an absent field leaves the
                // PendingIntent null.
                return new PendingResult(intent);
            }
            case 26:
            {
                int tag = ParcelReader.readHeader(p);
                boolean flag = false;
                int code = 0;
                while (p.dataPosition() < tag) {
                    int field = p.readInt();
                    switch ((char) field) {
                        case 1:
                            code = ParcelReader.readInt(p, field);
                            break;
                        case 2:
                            flag = ParcelReader.readBoolean(p, field);
                            break;
                        default:
                            ParcelReader.skipField(p, field);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(p, tag);
                // Here the int is field 1 and the boolean field 2, so although both ErrorStatus
                // and StatusResult take (int, boolean), their field numbers are swapped relative
                // to each other.
                return new StatusResult(code, flag);
            }
            case 27:
                // These two types, and the default, read p through their own constructors, so
                // their layouts are defined by those classes and not by this switch.
                return new ParcelHolder(p);
            case 28:
                return new SessionToken(p);
            default:
                return new FallbackParcel(p);
        }
    }
 
    /**
     * Returns an empty array of length i whose element type matches the type createFromParcel
     * builds for the same index; a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(final int i)
    {
        // This switch must list the same indices as createFromParcel, or the array elements will
        // not accept the objects that branch builds.
        final int t = type;
        switch(t)
        {
            case 0:
                return new ScopedItems[i];
            case 1:
                return new TimedRecord[i];
            case 2:
                return new AccountRequest[i];
            case 3:
                return new BinderHolder[i];
            case 4:
                return new Options[i];
            case 5:
                return new BundleResult[i];
            case 6:
                return new ConfigRecord[i];
            case 7:
                return new ServiceRequest[i];
            case 8:
                return new AuthorizationRequest[i];
            case 9:
                return new AuthorizationResult[i];
            case 10:
                return new BeginSignInRequest[i];
            case 11:
                return new BeginSignInResult[i];
            case 12:
                return new m_2[i];
            case 13:
                return new ClearTokenRequest[i];
            case 14:
                return new GetSignInIntentRequest[i];
            case 15:
                return new GoogleIdTokenRequestOptions[i];
            case 16:
                return new PasskeyJsonRequestOptions[i];
            case 17:
                return new PasskeysRequestOptions[i];
            case 18:
                return new PasswordRequestOptions[i];
            case 19:
                return new RevokeAccessRequest[i];
            case 20:
                return new SignInCredential[i];
            case 21:
                return new IntentResult[i];
            case  22:
                 return new IntentSenderRequest[i];
             case 23:
                 return new StringCode[i];
             case 24:
                return new ErrorStatus[i];
            case 25:
                return new PendingResult[i];
            case 26:
                return new StatusResult[i];
            case 27:
                 return new ParcelHolder[i];
             case 28:
                  return new SessionToken[i];
            // Any index outside 0–28 maps to FallbackParcel, the same type createFromParcel's
            // default branch returns.
            default:
                return new FallbackParcel[i];
        }
    }
}
