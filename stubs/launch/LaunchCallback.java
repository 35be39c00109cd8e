// Stand-in for a library's launch callback: hands the result to the launcher.
package launch;

public final class LaunchCallback implements Runnable {
    public final LaunchResult result;
    public final ResultLauncher launcher;

    public LaunchCallback(LaunchResult result, ResultLauncher launcher) {
        this.result = result;
        this.launcher = launcher;
    }

    @Override
    public void run() {
        launcher.delivered.add(result);
    }
}
