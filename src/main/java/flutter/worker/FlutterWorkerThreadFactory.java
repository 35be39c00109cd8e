/*
 * Creates threads named by creation order from a counter: flutter-worker-0, then flutter-worker-1,
 * and so on.
 */
package flutter.worker;

import java.util.concurrent.ThreadFactory;

public final class FlutterWorkerThreadFactory implements ThreadFactory {
  public int threadCount;

  @Override
  public final Thread newThread(Runnable runnable) {
    final Thread thread;
    final int count;
    thread = new Thread(runnable);

    count = threadCount;
    threadCount += 1;
    thread.setName("flutter-worker-".concat(String.valueOf(count)));

    return thread;
  }
}
