// Stand-in for androidx.tracing's Trace: the trace-section label helper.
package androidx.tracing;

public final class Trace {
    public static String truncatedTraceSectionLabel(String label) {
        return label;
    }
}
