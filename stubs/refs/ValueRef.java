// Stand-in for a plain value holder.
package refs;

public class ValueRef {
    public Object value;
}
