// Stand-in for ML Kit's model descriptor: its name.
package util;

public class ModelDescriptor {
    public String name;
}
