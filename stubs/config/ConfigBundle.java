// Stand-in for CameraX's config bundle: its entries.
package config;

public class ConfigBundle {
    public java.util.Collection entries = new java.util.ArrayList();
}
