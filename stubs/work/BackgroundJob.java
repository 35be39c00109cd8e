// Stand-in for posthog_flutter's off-thread job.
package work;

public interface BackgroundJob {
    void execute() throws Exception;
}
