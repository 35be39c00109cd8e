// Stand-in for androidx.core's Consumer.
package n1;

public interface a_2 {
    void accept(Object value);
}
