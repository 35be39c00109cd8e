// Stand-in for Tink's ChaCha20-family key factory: the key carries its variant as parameters.
package l8;

public final class a0_2 {
    public static k8.c_2 b(Variant variant, Object keyBytes, Integer idRequirement) {
        return new k8.c_2(variant, keyBytes, null, idRequirement);
    }
}
