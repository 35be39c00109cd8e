/*
 * Collects static helpers that build exception messages and throw them, a bitmap decode wrapper, a
 * client factory, and a class whose instance methods branch on the int kind given at construction.
 * The main path is c: it checks the serialization's type URL, parses its ByteString into a Tink
 * key proto, rejects any version other than 0 and any unsupported size, maps the OutputPrefixType
 * to a variant, and builds the key object with the serialization's Integer. Each instance
 * therefore parses one key type, chosen by kind. e acquires a stray image from a reader and closes
 * it. Checked exceptions that must escape without a throws clause go through sneakyThrow.
 */
package app.security;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.concurrent.RejectedExecutionException;

import k0.e1_2;
import k0.f1_2;

import t2.n0_2;

import androidx.camera.core.Logger;
import app.util.Threads;

import app.core2.BitmapDecoder;

import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.util.SecretBytes;

import com.google.crypto.tink.proto.AesCtrHmacAeadKey;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesGcmKey;
import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.proto.XChaCha20Poly1305Key;

/**
 * Each interface method reads kind, so one instance serves only the branch its kind selects; kind
 * never changes after construction.
 */
public final class ProtoKeyParser implements e1_2, com.google.crypto.tink.internal.d_2, e8.c_2, w2.d_2 {
    // Selects which behaviour the shared interface methods use.
    public final int kind;

    /**
     * The source argument is ignored, so kind is always 8, which sends apply_2 to its default
     * branch and c to its XChaCha20Poly1305 branch.
     */
    public ProtoKeyParser(imagepicker.PendingCallState source) {
        kind = 8;
    }

    /**
     * The context is passed to a7.w_2.f before the client is built with it and a fresh options
     * object.
     */
    public static p7.a_2 createClient(Context context) {
        Object api = p7.a_2.l;
        a7.w_2.f(context);
        com.google.android.gms.auth.api.identity.l_2 options = new com.google.android.gms.auth.api.identity.l_2();
        return new p7.a_2(context, options);
    }

    /**
     * Decoding failures are rethrown as i3.d_2, so callers handle one exception type.
     */
    public static Bitmap decodeBitmap(byte[] data, int length) throws i3.d_2 {
        try {
            return BitmapDecoder.decode(data, length);
        } catch (androidx.media3.common.ParserException e) {
            // For a 100-byte array with length 80 the message ends "(data.length = 100, input
            // length = 80)".
            throw new i3.d_2("Could not decode image data with BitmapFactory. (data.length = " + data.length
                    + ", input length = " + length + ")", e);
        } catch (IOException e) {
            // Other IO failures are wrapped with no extra message, so only the cause describes
            // them.
            throw new i3.d_2(e);
        }
    }

    /**
     * Calls message.toString(), so a null message raises NullPointerException instead of
     * IllegalStateException.
     */
    public static void throwIllegalState(Object message) {
        throw new IllegalStateException(message.toString());
    }

    /**
     * The method declares no checked exception, yet the GeneralSecurityException still reaches the
     * caller through sneakyThrow, so callers in c need no try block around it.
     */
    public static void throwGeneralSecurity(String message) {
        try {
            throw new GeneralSecurityException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * StringBuilder.append(Object) writes "null" for a null detail, so the message is the prefix
     * followed by "null" rather than a failure; the other prefix helpers below behave the same
     * way.
     */
    public static void throwFileNotFound(String prefix, Object detail) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(detail).toString());
    }

    /**
     * The message joins the three parts with no separators, so the prefix must carry its own
     * spacing, for example "Bad size: " plus 12 plus " bytes".
     */
    public static void throwGeneralSecurity(String prefix, Object first, Object second) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * The four parts are joined with no separators, as in the three-part overload.
     */
    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    /**
     * Keeps the cause, so the original stack trace survives inside the SecurityException.
     */
    public static void throwSecurity(String prefix, Object detail, Throwable cause) {
        String message = new StringBuilder(prefix).append(detail).toString();
        throw new SecurityException(message, cause);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Appends to the caller's builder before throwing, so that builder keeps the added detail
     * afterwards.
     */
    public static void appendAndThrow(StringBuilder builder, Object detail) {
        builder.append(detail);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    /**
     * String concatenation turns a null key into "null is a reserved key for the encryption
     * keyset.".
     */
    public static void throwReservedKey(Object key) {
        throw new SecurityException(key + " is a reserved key for the encryption keyset.");
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A single String argument resolves to the Object overload above, not this one; this one needs
     * both a prefix and a detail.
     */
    public static void throwIllegalState(String prefix, Object detail) {
        String message = new StringBuilder(prefix).append(detail).toString();
        throw new IllegalStateException(message);
    }

    /**
     * The executor's toString() starts the message, and a null executor gives "null is shutting
     * down".
     */
    public static void throwShuttingDown(Object executor) {
        throw new RejectedExecutionException(executor + " is shutting down");
    }

    /**
     * Unlike the one-argument overload, this one declares the checked exception, so callers must
     * handle or declare it.
     */
    public static void throwGeneralSecurity(String prefix, Object detail) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(detail).toString());
    }

    /**
     * The message is the prefix directly followed by the detail text.
     */
    public static void throwIo(String prefix, Object detail) throws IOException {
        String message = new StringBuilder(prefix).append(detail).toString();
        throw new IOException(message);
    }

    /**
     * The result of getClass() is discarded; the call only forces the cast, which fails with
     * ClassCastException for another type, and fails with NullPointerException when field b is
     * null.
     */
    @Override
    public void accept(Object o) {
        ((m3.i0_2) o).b.getClass();
    }

    @Override
    public Object apply_2(Object o) {
        // Only kind 25 has its own branch; every other kind, including 8, reads field c.
        switch (kind) {
            case 25:
                {
                    u3.l_2 item = (u3.l_2) o;
                    // A null item fails here with NullPointerException before any name is built.
                    item.getClass();
                    return item.getClass().getSimpleName();
                }
            default:
                return ((n0_2) o).c;
        }
    }

    /**
     * Chooses the key type from kind: 18 AesCtrHmacAead, 19 AesEax, 20 AesGcm, 21 AesGcmSiv, 22
     * ChaCha20Poly1305, and any other value XChaCha20Poly1305.
     */
    @Override
    public k8.c_2 c(com.google.crypto.tink.internal.t_2 serialization) throws GeneralSecurityException {
        switch (kind) {
            case 18:
                // The type URL must match exactly, so a URL for a different key type fails even if
                // its bytes would parse.
                if (((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
                    try {
                        // A GeneralSecurityException thrown by the checks below is not caught by
                        // the protobuf catch, so it leaves the method directly.
                        AesCtrHmacAeadKey keyProto = AesCtrHmacAeadKey.parseFrom((com.google.crypto.tink.shaded.protobuf.ByteString) serialization.d,
                                com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        // The version check runs before any size check, so a key with version 1
                        // fails with the version message even if its sizes are valid.
                        if (keyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // All builder fields are reset first. j0 starts at a default and is
                        // overwritten below.
                        a0.r_2 paramsBuilder = new a0.r_2(0);
                        paramsBuilder.X = null;
                        paramsBuilder.Y = null;
                        paramsBuilder.Z = null;
                        paramsBuilder.i0 = null;
                        paramsBuilder.j0 = l8.Variant.NO_PREFIX;
                        // The AES key size comes from the first nested message and the HMAC key
                        // and tag size from the second, so the two parts are checked separately.
                        int size = keyProto.z().A().size();
                        // For example, a 24-byte key passes and a 20-byte key throws;
                        // InvalidAlgorithmParameterException is a GeneralSecurityException, so it
                        // fits the method's throws clause.
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    Integer.valueOf(size)));
                        }
                        paramsBuilder.X = size;
                        int hmacKeySize = keyProto.A().A().size();
                        // 16 is the lowest size that passes, and any longer HMAC key is accepted,
                        // for example 15 fails and 64 passes.
                        if (hmacKeySize < 16) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes",
                                    Integer.valueOf(hmacKeySize)));
                        }
                        paramsBuilder.Y = hmacKeySize;
                        int tagSize = keyProto.A().B().A();
                        // A 10-byte tag passes and a 9-byte tag throws, with no upper bound
                        // checked here.
                        if (tagSize < 10) {
                            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes",
                                    Integer.valueOf(tagSize)));
                        }
                        paramsBuilder.Z = tagSize;
                        paramsBuilder.i0 = AesCtrHmacAeadProtoSerialization.toHashType(keyProto.A().B().z());
                        // The variant comes from the serialization's prefix type, not from the key
                        // proto.
                        paramsBuilder.j0 = AesCtrHmacAeadProtoSerialization.toVariant((OutputPrefixType) serialization.f);
                        // The builder turns the four sizes and types and the variant into the
                        // AesCtrHmacAeadParameters that the key builder below is given.
                        AesCtrHmacAeadParameters parameters = paramsBuilder.f();
                        ad.j_2 keyBuilder = new ad.j_2(16, false);
                        keyBuilder.Z = null;
                        keyBuilder.i0 = null;
                        keyBuilder.j0 = null;
                        keyBuilder.Y = parameters;
                        byte[] aesKeyBytes = keyProto.z().A().toByteArray();
                        keyBuilder.Z = new jb.n(25, SecretBytes.copyFrom(aesKeyBytes));
                        byte[] hmacKeyBytes = keyProto.A().A().toByteArray();
                        keyBuilder.i0 = new jb.n(25, SecretBytes.copyFrom(hmacKeyBytes));
                        // The serialization's Integer is cast unchecked, so a value of another
                        // type fails with ClassCastException here.
                        keyBuilder.j0 = (Integer) serialization.g;
                        return keyBuilder.p();
                    } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                        // This call always throws, so the null return below is not reached from
                        // this path.
                        throwGeneralSecurity("Parsing AesCtrHmacAeadKey failed");
                    }
                } else {
                    // The wrong-URL branch ends in the shared null return if this call returns
                    // normally.
                    nd.e_2.i("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
                }
                return null;
            case 19:
                if (((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        AesEaxKey keyProto = AesEaxKey.parseFrom((com.google.crypto.tink.shaded.protobuf.ByteString) serialization.d,
                                com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        if (keyProto.B() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // EAX accepts the same three AES key sizes as the AesCtrHmacAead branch.
                        int size = keyProto.z().size();
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    Integer.valueOf(size)));
                        }
                        // Only 12- or 16-byte IVs pass. The third argument to AesEaxParameters is fixed at
                        // 16 rather than read from the proto.
                        int ivSize = keyProto.A().y();
                        if (ivSize != 12 && ivSize != 16) {
                            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                                    Integer.valueOf(ivSize)));
                        }
                        // The variant is computed only after both size checks pass, so a bad
                        // prefix type is not reported for a key that already failed on size.
                        l8.Variant variant = AesEaxProtoSerialization.toVariant((OutputPrefixType) serialization.f);
                        AesEaxParameters parameters = new AesEaxParameters(size, ivSize, 16, variant);
                        l8.n keyBuilder = new l8.n(0);
                        keyBuilder.Y = null;
                        keyBuilder.Z = null;
                        keyBuilder.i0 = parameters;
                        byte[] keyBytes = keyProto.z().toByteArray();
                        keyBuilder.Y = new jb.n(25, SecretBytes.copyFrom(keyBytes));
                        // The key builder receives the parameters first and then the key bytes and
                        // the Integer, and E() builds the key from them.
                        keyBuilder.Z = (Integer) serialization.g;
                        return keyBuilder.E();
                    } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                        // Always throws, like the other catch blocks in this method.
                        throwGeneralSecurity("Parsing AesEaxcKey failed");
                    }
                } else {
                    nd.e_2.i("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                return null;
            case 20:
                if (((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        AesGcmKey keyProto = AesGcmKey.parseFrom((com.google.crypto.tink.shaded.protobuf.ByteString) serialization.d,
                                com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        if (keyProto.z() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        int size = keyProto.y().size();
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                    Integer.valueOf(size)));
                        }
                        l8.Variant variant = AesGcmProtoSerialization.toVariant((OutputPrefixType) serialization.f);
                        // The second and third constructor arguments are fixed constants, so only
                        // the key size and variant come from the input.
                        AesGcmParameters parameters = new AesGcmParameters(size, 12, 16, variant);
                        l8.n keyBuilder = new l8.n(1);
                        keyBuilder.Y = null;
                        keyBuilder.Z = null;
                        keyBuilder.i0 = parameters;
                        byte[] keyBytes = keyProto.y().toByteArray();
                        keyBuilder.Y = new jb.n(25, SecretBytes.copyFrom(keyBytes));
                        keyBuilder.Z = (Integer) serialization.g;
                        return keyBuilder.F();
                    } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                        throwGeneralSecurity("Parsing AesGcmKey failed");
                    }
                } else {
                    nd.e_2.i("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                return null;
            case 21:
                if (((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        AesGcmSivKey keyProto = AesGcmSivKey.parseFrom((com.google.crypto.tink.shaded.protobuf.ByteString) serialization.d,
                                com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        if (keyProto.z() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        int size = keyProto.y().size();
                        // Narrower than the AesGcm branch: a 24-byte key passes there but throws
                        // here.
                        if (size != 16 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                    Integer.valueOf(size)));
                        }
                        l8.Variant variant = AesGcmSivProtoSerialization.toVariant((OutputPrefixType) serialization.f);
                        // Only the key size and variant feed these parameters, with no other size
                        // read from the proto.
                        AesGcmSivParameters parameters = new AesGcmSivParameters(size, variant);
                        l8.n keyBuilder = new l8.n(2);
                        keyBuilder.Y = null;
                        keyBuilder.Z = null;
                        keyBuilder.i0 = parameters;
                        byte[] keyBytes = keyProto.y().toByteArray();
                        keyBuilder.Y = new jb.n(25, SecretBytes.copyFrom(keyBytes));
                        keyBuilder.Z = (Integer) serialization.g;
                        return keyBuilder.G();
                    } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                        throwGeneralSecurity("Parsing AesGcmSivKey failed");
                    }
                } else {
                    nd.e_2.i("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                return null;
            case 22:
                // Unlike the AES branches, no parameters object is built here; the variant, key
                // bytes and Integer go straight to create.
                if (((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        ChaCha20Poly1305Key keyProto = ChaCha20Poly1305Key.parseFrom((com.google.crypto.tink.shaded.protobuf.ByteString) serialization.d,
                                com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        if (keyProto.z() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // This method does no length check, so the raw key bytes go straight to
                        // the aead ChaCha20Poly1305Key.create.
                        l8.Variant variant = ChaCha20Poly1305ProtoSerialization.toVariant((OutputPrefixType) serialization.f);
                        byte[] keyBytes = keyProto.y().toByteArray();
                        // Whatever create throws for bad input leaves this method unchanged unless
                        // it is an InvalidProtocolBufferException.
                        return com.google.crypto.tink.aead.ChaCha20Poly1305Key.create(variant, new jb.n(25, SecretBytes.copyFrom(keyBytes)), (Integer) serialization.g);
                    } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                        throwGeneralSecurity("Parsing ChaCha20Poly1305Key failed");
                    }
                } else {
                    nd.e_2.i("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                return null;
            default:
                // Reached for every kind not listed above, so an unexpected kind parses as
                // XChaCha20Poly1305 rather than failing.
                if (((String) serialization.b).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        XChaCha20Poly1305Key keyProto = XChaCha20Poly1305Key.parseFrom((com.google.crypto.tink.shaded.protobuf.ByteString) serialization.d,
                                com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                        if (keyProto.z() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        l8.Variant variant = XChaCha20Poly1305ProtoSerialization.toVariant((OutputPrefixType) serialization.f);
                        byte[] keyBytes = keyProto.y().toByteArray();
                        // The version check is the only validation done here, as in the
                        // ChaCha20Poly1305 branch.
                        return com.google.crypto.tink.aead.XChaCha20Poly1305Key.create(variant, new jb.n(25, SecretBytes.copyFrom(keyBytes)), (Integer) serialization.g);
                    } catch (com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException e) {
                        throwGeneralSecurity("Parsing XChaCha20Poly1305Key failed");
                    }
                } else {
                    nd.e_2.i("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                return null;
        }
    }

    @Override
    public void e(f1_2 imageReader) {
        try {
            try {
                // The latest image is acquired only so that it can be logged and closed.
                AutoCloseable image = imageReader.acquireLatestImage();
                Logger.d("CaptureNode",
                        new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = null, image.isNull = ")
                        .append(image == null).toString());
                // A null image means there was nothing to take, so only the log line is written.
                if (image != null) {
                    Threads.checkMainThread();
                    Logger.w("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                    // close() on AutoCloseable declares a checked Exception, which is why the
                    // outer catch exists.
                    image.close();
                }
            } catch (IllegalStateException e) {
                // Nothing to discard if the image cannot be acquired.
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped the inner block, including a checked exception from close,
            // without a throws clause on e.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Callers choose the branch here; the kind values that have their own behaviour are 18 to 22
     * in c and 25 in apply_2.
     */
    public ProtoKeyParser(int kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the compiler accepts any Throwable
        // here, and because this line always throws, callers can write throw sneakyThrow(x) to end
        // their own control flow.
        throw (T) thrown;
    }
}
