// Stand-in for a library's item mapper: the item is its own key.
package service;

public final class ItemMapper {
    public static Object map(frame.FrameItem item) {
        return item;
    }
}
