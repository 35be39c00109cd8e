/*
 * Immutable value key that pairs a lifecycle owner's hash with a camera identifier, with equality
 * and hashing over both fields so it can index hash-based maps.
 */
package app.core;

import camera.CameraIdentifier;

import support.Failures;

/** Key made of a lifecycle owner's hash and a camera identifier. */
public final class CameraKey {

    public final int lifecycleOwnerHash;
    public final CameraIdentifier cameraIdentifier;

    public CameraKey(int lifecycleOwnerHash, CameraIdentifier cameraIdentifier) {
        this.lifecycleOwnerHash = lifecycleOwnerHash;
        // A null identifier is reported first, and then throw null raises a NullPointerException,
        // so every constructed key holds a non-null identifier that equals and hashCode rely on.
        if (cameraIdentifier == null) {
            Failures.reportNull("Null cameraIdentifier");
            throw null;
        }
        this.cameraIdentifier = cameraIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraKey) {
            CameraKey that = (CameraKey) o;
            return (this.lifecycleOwnerHash == that.lifecycleOwnerHash)
                    && this.cameraIdentifier.equals(that.cameraIdentifier);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the owner hash with the prime 1000003 before the XOR with the identifier's hash,
        // so keys that are equal under equals always hash the same.
        return (((this.lifecycleOwnerHash ^ 1000003) * 1000003) ^ this.cameraIdentifier.hashCode());
    }


    @Override
    public String toString() {
        return "Key{"
                + "lifecycleOwnerHash=" + lifecycleOwnerHash
                + ", cameraIdentifier=" + cameraIdentifier
                + "}";
    }
}
