// Stand-in for a library's result launcher: the executor it delivers on.
package launch;

public class ResultLauncher {
    public java.util.concurrent.Executor executor;
    public final java.util.ArrayList<LaunchResult> delivered = new java.util.ArrayList<>();
}
