/*
 * Streams error-level logcat output to an EventSink on a background thread while the exporter is
 * enabled and remote config does not turn replay off. start records the sink and launches a
 * LogcatTask thread with the command, this reader, a fresh parser and the sink. stop raises
 * stopRequested and interrupts that thread. The static running flag lets only one reader run in
 * the process at a time, across all instances.
 */
package app.capture;

import remote.RemoteConfig;
import events.EventSink;
import events.Lifecycle;
import app.tasks.LogcatTask;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LogcatReader implements Lifecycle {
    /**
     * Shared by all instances; only the instance whose start set it clears it, in stop.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);
    public final telemetry.ExporterConfig config;
    public EventSink listener;
    public boolean started;
    public volatile boolean stopRequested;
    public Thread thread;

    public LogcatReader(telemetry.ExporterConfig posthogConfig) {
        this.config = posthogConfig;
    }

    @Override
    public final synchronized void start(EventSink logSink) {
        logSink.getClass();
        this.listener = logSink;
        RemoteConfig sessionConfig = this.config.remoteConfig;
        // With no remote config, replay counts as enabled.
        boolean replayEnabled = sessionConfig != null ? sessionConfig.replayEnabled : true;
        if (this.config.exporter.enabled && replayEnabled) {
            if (running.compareAndSet(false, true)) {
                this.started = true;
                // The -T start time is the current clock time, so only lines logged from now on
                // are read.
                ArrayList buildLogcatCommand = LogcatReader.buildLogcatCommand(this.config.clock.nowMillis());
                LogcatParser logcatParser = new LogcatParser();
                this.stopRequested = false;
                // Any earlier reader thread is interrupted before the new thread replaces it.
                Thread thread = this.thread;
                if (thread != null) {
                    try {
                        thread.interrupt();
                    } catch (Throwable th) {
                    }
                }
                Thread readerThread = new Thread(new LogcatTask(buildLogcatCommand, this, logcatParser, logSink, 5));
                this.thread = readerThread;
                readerThread.start();
            }
        }
    }

    /**
     * setEnabled(false) does nothing. setEnabled(true) stops the reader when remote config
     * disables replay, and otherwise restarts it with the last sink, if there is one.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled) {
            RemoteConfig sessionConfig = this.config.remoteConfig;
            if (sessionConfig != null ? !sessionConfig.replayEnabled : false) {
                stop();
                return;
            }
            EventSink logSink = this.listener;
            if (logSink != null) {
                start(logSink);
            }
        }
    }

    @Override
    public final synchronized void stop() {
        if (this.started) {
            try {
                // Setting the flag ends the reader loop after its current line.
                this.stopRequested = true;
                Thread thread = this.thread;
                if (thread != null) {
                    try {
                        thread.interrupt();
                    } catch (Throwable th) {
                    }
                }
                this.started = false;
                running.set(false);
            } catch (Throwable th2) {
                // Even when the block throws, the flags are reset before rethrowing, so a later
                // start can still run.
                this.started = false;
                running.set(false);
                throw th2;
            }
        }
    }

    // Builds "logcat -v epoch -T <seconds.millis> *:E" starting at the given time
    public static ArrayList buildLogcatCommand(long timeMillis) {
        String[] command = new String[6];
        command[0] = "logcat";
        command[1] = "-v";
        command[2] = "epoch";
        command[3] = "-T";
        // Splits the milliseconds into seconds and a fraction, so 12345 ms gives 12.345.
        command[4] = (timeMillis / 1000) + "." + app.text.StringUtils.padStart(String.valueOf(timeMillis % 1000), 3);
        command[5] = "*:E";
        return app.collections.ArrayUtils.asList(command);
    }
}
