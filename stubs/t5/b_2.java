// Stand-in for androidx.window's callback; type only.
package t5;

public interface b_2 {
}
