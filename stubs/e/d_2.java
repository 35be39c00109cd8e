// Stand-in for an obfuscated library value holder.
package e;

public interface d_2 {
    Object b();
}
