package app.tasks;

import app.capture.LogcatParser;
import app.capture.LogcatReader;
import app.media.MediaPipeline;

import events.EventSink;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The logcat reader thread: runs the command and, until the reader sets its stop flag or
 * interrupts the thread, sends each parsed line as an rrweb console-plugin snapshot; every
 * failure ends it quietly.
 */
public final class LogcatTask implements Runnable {
    public final ArrayList command;
    public final LogcatReader reader;
    public final LogcatParser parser;
    public final EventSink sink;

    public LogcatTask(ArrayList command, LogcatReader reader, LogcatParser parser, EventSink sink, int kind) {
        this.command = command;
        this.reader = reader;
        this.parser = parser;
        this.sink = sink;
    }

    @Override
    public final void run() {
        Process process = null;
        try {
            // Stderr is merged into stdout so its text arrives on the same reader, and the child
            // never blocks on a full, unread stderr pipe.
            process = new ProcessBuilder((List<String>) command).redirectErrorStream(true).start();
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            String line;
            // The stop flag and the interrupt are checked only after a line arrives, so a quiet
            // logcat keeps this thread blocked in readLine until output appears or the process
            // ends.
            while ((line = in.readLine()) != null && !reader.stopRequested && !Thread.currentThread().isInterrupted()) {
                if (line.isEmpty() || line.contains("PostHog") || line.contains("StrictMode")) continue;
                MediaPipeline record = parser.parseLine(line);
                if (record != null) capture(record);
            }
        } catch (Throwable ignored) {
        } finally {
            // This runs on every exit path, including a stop request or a failure, so the logcat
            // process does not outlive the thread.
            if (process != null) process.destroy();
        }
    }

    private void capture(MediaPipeline record) {
        // holder must be a Calendar. The same millis stamp both the snapshot and the event's Date.
        long time = ((Calendar) record.holder).getTimeInMillis();
        HashMap<String, Object> console = new HashMap<>();
        console.put("level", record.state);
        console.put("payload", Collections.singletonList(record.buffer + ": " + record.extra));
        HashMap<String, Object> data = new HashMap<>();
        data.put("plugin", "rrweb/console@1");
        data.put("payload", console);
        HashMap<String, Object> snapshot = new HashMap<>();
        // 6 is rrweb's plugin event type, which matches the console plugin named in data.
        snapshot.put("type", 6);
        snapshot.put("data", data);
        snapshot.put("timestamp", time);
        HashMap<String, Object> props = new HashMap<>();
        props.put("$snapshot_source", "mobile");
        props.put("$snapshot_data", Collections.singletonList(snapshot));
        EventSink.capture$default(sink, "$snapshot", null, props, null, null, new java.util.Date(time), 58);
    }
}
