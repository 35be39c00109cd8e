// Stand-in for a kotlinx.coroutines completion-handler node (renamed).
package listeners;

public class ListenerEntry {
}
