// Stand-in for a library's request queue: pending and finished sets; records dispatches.
package requests;

public class RequestQueue {
    public boolean released;
    public final java.util.HashSet finished = new java.util.HashSet();
    public final java.util.Collection pending = new java.util.ArrayList();
    public final java.util.HashMap bindingsById = new java.util.HashMap();
    public final java.util.ArrayList<Request> dispatched = new java.util.ArrayList<>();

    public void dispatch(Request request) {
        dispatched.add(request);
    }
}
