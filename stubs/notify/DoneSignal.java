// Stand-in for PostHog's done signal (a latch).
package notify;

public final class DoneSignal {
    public final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);

    public void signal() {
        latch.countDown();
    }
}
