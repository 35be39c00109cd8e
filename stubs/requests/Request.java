// Stand-in for a library's request: its binding and bound hook.
package requests;

public class Request {
    public RequestBinding binding;
    public Runnable onBound;
}
