// Stand-in for androidx.credentials' begin-sign-in controller (renamed): plain.
package signin;

public class SignInFlow {
    public final android.content.Context context;
    public final java.util.concurrent.Executor executor;
    public final Object intentExtras;
    public final java.util.function.Consumer<String> callback;

    public SignInFlow(android.content.Context context, java.util.concurrent.Executor executor, Object intentExtras, java.util.function.Consumer<String> callback) {
        this.context = context;
        this.executor = executor;
        this.intentExtras = intentExtras;
        this.callback = callback;
    }

    public java.util.concurrent.Executor executor() {
        return executor;
    }
}
