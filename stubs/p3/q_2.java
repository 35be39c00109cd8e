// Stand-in for the media engine's DefaultTrackSelector (obfuscated): keeps its parameters.
package p3;

public final class q_2 {
    public final Object c = new Object();
    public bb.c_2 h;
    public Object a = new Object();
    public Object b = new Object();
    public j_2 parameters = new j_2(new i_2());

    public j_2 b() {
        return parameters;
    }

    public void f(j_2 parameters) {
        this.parameters = parameters;
    }
}
