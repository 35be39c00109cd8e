package app.datasource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import app.bandwidth.TransferListener;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class TransferTrackerTest {
    /** A network source reading from memory; each read takes 100 ms. */
    static final class MemorySource extends TransferTracker {
        final byte[] data;
        int position;

        MemorySource(byte[] data) {
            // Passes true so the tracker treats this as a network source, as the class comment
            // says.
            super(true);
            this.data = data;
        }

        @Override
        public long open(DataSpec spec) throws DataSourceException {
            // A start past the end fails with type 2008; a start equal to the length opens with 0
            // bytes left.
            if (spec.position > data.length) {
                throw new DataSourceException(2008);
            }
            position = (int) spec.position;
            // Reported only after the spec is accepted, so a rejected open starts no transfer.
            transferStarted(spec);
            return data.length - position;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            if (position == data.length) {
                return -1;
            }
            int n = Math.min(length, data.length - position);
            System.arraycopy(data, position, buffer, offset, n);
            position += n;
            // A fixed 100 ms per read makes the elapsed times exact: 1000 bytes read 200 at a time
            // take 5 reads, 500 ms.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            bytesTransferred(n);
            return n;
        }

        @Override
        public Uri getUri() {
            return Uri.parse("mem://data");
        }

        @Override
        public void close() {
            // Each close ends the transfer that open started.
            transferEnded();
        }
    }

    static final class Samples extends TransferListener {
        final StringBuilder log = new StringBuilder();

        @Override
        public void onBytesTransferred(int elapsedMs, long bytes, long bitrate) {
            // Logged as elapsed/bytes/bitrate, space separated.
            log.append(elapsedMs).append('/').append(bytes).append('/').append(bitrate).append(' ');
        }
    }

    private static DataSpec spec(int flags) {
        return new DataSpec(Uri.parse("mem://data"), 0, 1, null, Collections.emptyMap(), 0, -1,
                null, flags);
    }

    private static void readAll(MemorySource source, DataSpec spec) throws Exception {
        source.open(spec);
        byte[] buffer = new byte[200];
        // The final read returns -1 before touching the clock, so it adds no time.
        while (source.read(buffer, 0, buffer.length) != -1) {}
        source.close();
    }

    @Test
    public void countsNetworkTransfersAndPublishesBitrateLater() throws Exception {
        Samples listener = new Samples();
        MemorySource small = new MemorySource(new byte[1000]);
        small.addTransferListener(listener);
        // Adding the same listener twice registers it once.
        small.addTransferListener(listener);
        assertEquals(1, small.listenerCount);
        readAll(small, spec(0));
        // 1000 bytes in 500 ms: a 16000 bit/s sample, not yet published.
        assertEquals("500/1000/0 ", listener.log.toString());
        // The estimator already holds the 16000 bit/s sample while the published bitrate is still
        // 0.
        assertEquals(16000f, listener.estimator.getEstimate(), 0f);
        // With flags 8 the transfer is not counted: bytesTotal stays at 1000.
        readAll(small, spec(8));
        assertEquals(1000, listener.bytesTotal);

        // 600000 bytes in 100 ms weigh more than the first sample: 48 Mbit/s is published.
        MemorySource large = new MemorySource(new byte[600000]);
        large.addTransferListener(listener);
        byte[] chunk = new byte[600000];
        large.open(spec(0));
        // One read of the whole array is a single 100 ms step.
        large.read(chunk, 0, chunk.length);
        large.close();
        assertEquals(601000, listener.bytesTotal);
        // 600000 bytes × 8 / 0.1 s = 48000000 bit/s.
        assertEquals(48000000, listener.bitrate);
        assertEquals(0, listener.activeTransfers);
        // With a spec set but no transfer active, ending one throws.
        large.dataSpec = spec(0);
        assertThrows(IllegalStateException.class, large::transferEnded);
    }

    @Test
    public void inputStreamOpensOnFirstReadAndFailsAfterClose() throws Exception {
        byte[] data = new byte[256];
        for (int i = 0; i < 256; i++) {
            data[i] = (byte) i;
        }
        Samples listener = new Samples();
        MemorySource source = new MemorySource(data);
        source.addTransferListener(listener);
        // Building the stream does not open the source, so no transfer is active yet.
        DataSourceInputStream in = new DataSourceInputStream(source, spec(0));
        assertEquals(0, listener.activeTransfers);
        byte[] read = new byte[256];
        for (int i = 0; i < 256; i++) {
            read[i] = (byte) in.read();
        }
        assertEquals(-1, in.read());
        assertArrayEquals(data, read);
        in.close();
        // After close, read throws instead of returning -1.
        assertThrows(IllegalStateException.class, in::read);

        // Position 300 is past the 256 bytes; the open error only surfaces on the first read.
        DataSpec past = new DataSpec(Uri.parse("mem://data"), 0, 1, null, Collections.emptyMap(),
                300, -1, null, 0);
        DataSourceException error = assertThrows(DataSourceException.class,
                () -> new DataSourceInputStream(source, past).read());
        assertEquals(2008, error.type);
    }
}
