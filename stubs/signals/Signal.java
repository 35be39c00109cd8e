// Stand-in for a named signal message: keeps its name.
package signals;

public final class Signal {
    public final String name;

    public Signal(String name) {
        this.name = name;
    }
}
