// Stand-in for a library's executor (obfuscated): keeps what it is given.
package o6;

public class f_2 {
    public final java.util.ArrayList<Object> submitted = new java.util.ArrayList<>();

    public void s(kb.i_2 task) {
        submitted.add(task);
    }
}
