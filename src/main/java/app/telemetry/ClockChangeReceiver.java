/*
 * A single BroadcastReceiver class with two roles, fixed by the constructor through kind. Kind 0
 * holds an executor and a NativeCrashCollector, and each broadcast submits a DispatchRunnable(24,
 * collector) task. Kind 1 holds a GmsWatcher and runs its target Runnable only when the intent's
 * data names com.google.android.gms.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.StaticHelpers;
import app.core.DispatchRunnable;

import java.util.concurrent.ExecutorService;

import playservices.GmsWatcher;

public final class ClockChangeReceiver extends BroadcastReceiver {
    public Object executor;
    public final int kind;
    public final Object owner;

    public ClockChangeReceiver(ExecutorService executorService, NativeCrashCollector nativeCrashCollector) {
        this.kind = 0;
        this.executor = executorService;
        this.owner = nativeCrashCollector;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                NativeCrashCollector nativeCrashCollector = (NativeCrashCollector) this.owner;
                // getClass on context and intent works as a null check: a null throws
                // NullPointerException before anything is submitted.
                context.getClass();
                intent.getClass();
                try {
                    ((ExecutorService) this.executor).submit(new DispatchRunnable(24, nativeCrashCollector));
                    return;
                } catch (Throwable th) {
                    StaticHelpers.logErrorMessage("Recording the clock offset failed: ", th, '.', nativeCrashCollector.config.logger);
                    return;
                }
            default:
                Uri data = intent.getData();
                // A missing data Uri gives null, which never matches, so the target does not run.
                if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
                    Object target = ((GmsWatcher) this.owner).target;
                    ((Runnable) target).run();
                }
                return;
        }
    }

    public ClockChangeReceiver(GmsWatcher gmsWatcher) {
        this.kind = 1;
        this.owner = gmsWatcher;
    }
}
