// Stand-in for the media engine's media source holder (obfuscated): a uid and the masking source.
package app.tasks2;

public final class v0_2 {
    public final Object b = new Object();
    public final m3.o_2 a;

    public v0_2(m3.a_2 source, boolean useLazyPreparation) {
        this.a = new m3.o_2(source);
    }
}
