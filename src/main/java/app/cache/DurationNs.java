package app.cache;

/**
 * Wraps a nanosecond count; equality and hashing follow the raw long only.
 */
public final class DurationNs {
	public final long value;

	public DurationNs(long value) {
		this.value = value;
	}

	/**
	 * Plain signed comparison that avoids the overflow of subtracting, e.g. Long.MIN_VALUE against
	 * 1.
	 */
	public static final int compare(long first, long second) {
		if (first == second) {
			return 0;
		}
		return first < second ? -1 : 1;
	}

	@Override
	public final boolean equals(Object obj) {
		return (obj instanceof DurationNs) && this.value == ((DurationNs) obj).value;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.value);
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("DurationNs(value=");
		builder.append(this.value);
		builder.append(")");
		return builder.toString();
	}
}
