// Stand-in for CameraX camera-pipe's camera opener (camera): its scope holder.
package app.service;

public class u0_2 {
    public Scopes b = new Scopes();

    public static class Scopes {
        public Object e;
    }
}
