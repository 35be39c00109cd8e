// Stand-in for an exporter resource holder (obfuscated; never read): a marker.
package app.cache;

public final class r_2 {
}
