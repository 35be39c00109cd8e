// Stand-in for a library's queue key: type only.
package serial;

public class QueueKey {
}
