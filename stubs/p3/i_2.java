// Stand-in for the media engine's track selection parameters builder (obfuscated).
package p3;

public final class i_2 {
    public int a;
    public int b;

    public i_2() {
        a = Integer.MAX_VALUE;
        b = Integer.MAX_VALUE;
    }

    public i_2(j_2 parameters) {
        a(parameters);
    }

    public void a(j_2 parameters) {
        a = parameters.a;
        b = parameters.b;
    }
}
