// Stand-in for a library's value holder.
package values;

public class ValueBox {
    public Object value;
}
