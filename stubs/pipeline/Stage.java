// Stand-in for a library's pipeline stage: its next stage; keeps pushed values.
package pipeline;

public class Stage {
    public Object next;
    public final java.util.ArrayList<Object> pushed = new java.util.ArrayList<>();

    public void push(Object value) {
        pushed.add(value);
    }
}
