/*
 * Identifies one mask capture by its id. Equality and hash use only tokenId, so
 * CaptureState.clearTokenIfMatches treats any two tokens with the same id as the same capture.
 */
package app.capture;

public final class MaskCaptureToken {
    public final long tokenId;

    public MaskCaptureToken(long j) {
        this.tokenId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaskCaptureToken)) {
            return false;
        }
        return this.tokenId == ((MaskCaptureToken) obj).tokenId;
    }

    public final int hashCode() {
        return Long.hashCode(this.tokenId);
    }

    public final String toString() {
        return "MaskCaptureToken(id=" + this.tokenId + ")";
    }
}
