package app.cache;

import android.os.Handler;

import i.e0_2;

import java.util.concurrent.Executor;

/**
 * Both kinds post to the handler the same way; only kind 1 skips the null check on the handler.
 */
public final class HandlerExecutor implements Executor {
	public final int kind;
	public final Handler handler;

	public HandlerExecutor(Handler handler, int kind) {
		this.kind = kind;
		switch (kind) {
			case 1:
				this.handler = handler;
				return;
			default:
				handler.getClass();
				this.handler = handler;
				return;
		}
	}

	@Override // java.util.concurrent.Executor
	public final void execute(Runnable runnable) {
		switch (this.kind) {
			case 0:
				runnable.getClass();
				// post returns false when the handler's looper is exiting; that case is passed to
				// e0_2.p.
				if (this.handler.post(runnable)) {
					return;
				}
				e0_2.p(this.handler);
				return;
			default:
				runnable.getClass();
				if (this.handler.post(runnable)) {
					return;
				}
				e0_2.p(this.handler);
				return;
		}
	}
}
