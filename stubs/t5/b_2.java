// Stand-in for androidx.window's callback: takes each layout value.
package t5;

public interface b_2 {
    void accept(Object value);
}
