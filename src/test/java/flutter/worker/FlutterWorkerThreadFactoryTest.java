package flutter.worker;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FlutterWorkerThreadFactoryTest {
    @Test
    public void namesThreadsInCreationOrderFromZero() {
        FlutterWorkerThreadFactory factory = new FlutterWorkerThreadFactory();
        // Numbering starts at 0 and rises by one for each thread this factory creates.
        assertEquals("flutter-worker-0", factory.newThread(() -> {}).getName());
        assertEquals("flutter-worker-1", factory.newThread(() -> {}).getName());
    }
}
