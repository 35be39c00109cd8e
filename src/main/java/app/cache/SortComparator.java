package app.cache;

import android.app.ApplicationExitInfo;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders values by one of several keys chosen by kind; the default branch compares files by
 * last-modified time.
 */
public final class SortComparator implements Comparator {
	public final int kind;

	public SortComparator(int kind) {
		this.kind = kind;
	}

	@Override // java.util.Comparator
	public final int compare(Object first, Object second) {
		switch (this.kind) {
			case 0:
				return ComparisonsKt.compareValues((String) ((kotlin.Pair) first).getFirst(), (String) ((kotlin.Pair) second).getFirst());
			case 1:
				return ((Comparable) first).compareTo((Comparable) second);
			case 2:
				return ComparisonsKt.compareValues(((ApplicationExitInfo) first).getTimestamp(), ((ApplicationExitInfo) second).getTimestamp());
			case 3:
				Map.Entry entry = (Map.Entry) first;
				Map.Entry entry2 = (Map.Entry) second;
				// Null entries are rejected before their keys are cast, and null keys are rejected
				// by getClass.
				Objects.requireNonNull(entry);
				Objects.requireNonNull(entry2);
				Object key = entry.getKey();
				Object key2 = entry2.getKey();
				Comparable comparable = (Comparable) key;
				Comparable comparable2 = (Comparable) key2;
				comparable.getClass();
				comparable2.getClass();
				return comparable.compareTo(comparable2);
			case 4:
				// Descending by the numeric value of the entries.
				Long secondValue = kotlin.text.StringsKt.toLongOrNull((String) ((Map.Entry) second).getValue());
				// A value that parses to null counts as 0, so unparsable entries sort with the
				// zero entries.
				long longValue = secondValue != null ? secondValue.longValue() : 0L;
				Long firstValue = kotlin.text.StringsKt.toLongOrNull((String) ((Map.Entry) first).getValue());
				// Arguments are swapped, second before first, which gives the descending order.
				return ComparisonsKt.compareValues(longValue, firstValue != null ? firstValue.longValue() : 0L);
			default:
				return ComparisonsKt.compareValues(((File) first).lastModified(), ((File) second).lastModified());
		}
	}
}
