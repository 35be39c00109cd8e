// Stand-in for Media3's MediaLoadData: its data type.
package source;

public class LoadData {
    public int dataType;
}
