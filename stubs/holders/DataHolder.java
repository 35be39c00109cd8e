// Stand-in for a three-value holder (URL, batch, API key).
package holders;

public final class DataHolder {
    public Object primary;
    public Object secondary;
    public Object extra;
}
