// Stand-in for androidx.lifecycle's observer owner (obfuscated): a marker.
package o2;

public interface StateOwner {
}
