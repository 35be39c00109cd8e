// Stand-in for androidx.lifecycle's Observer: type only.
package androidx.lifecycle;

public interface Observer {
}
