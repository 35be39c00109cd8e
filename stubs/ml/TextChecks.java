// Stand-in for an ML Kit string-check helper: its flag.
package ml;

public final class TextChecks {
    public static int FLAG;
}
