// Stand-in for kotlinx.coroutines' Job.cancel (renamed).
package jobs;

public final class JobControl {
    public static void cancel(CollectionJob job) {
        job.cancelled = true;
    }
}
