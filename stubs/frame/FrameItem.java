// Stand-in for a library's item type: type only.
package frame;

public class FrameItem {
}
