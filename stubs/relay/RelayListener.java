// Stand-in for a library's listener type: type only.
package relay;

public interface RelayListener {
}
