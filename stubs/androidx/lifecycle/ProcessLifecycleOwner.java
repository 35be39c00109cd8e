// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (obfuscated fields): counters and registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public LifecycleRegistry k0 = new LifecycleRegistry();
    public int X;
    public int Y;
    public boolean Z;
    public boolean i0;
}
