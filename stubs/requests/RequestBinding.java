// Stand-in for a library's request binding: attach hook, owner and id.
package requests;

public class RequestBinding {
    public Runnable onAttach;
    public refs.ValueRef owner;
    public Integer id;

    public Integer getId() {
        return id;
    }
}
