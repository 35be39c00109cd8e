package app.cache;

import android.content.Context;

/**
 * Keeps a context with a flag that is volatile so writes are seen across threads.
 */
public final class ContextHolder {
	public final Context context;
	public volatile boolean flag;

	public ContextHolder(Context context) {
		this.context = context;
	}
}
