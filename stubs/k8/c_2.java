// Stand-in for Tink's Key: carries the parameters, the key material (one or two secrets) and the id requirement.
package k8;

public class c_2 {
    public final Object parameters;
    public final Object key;
    public final Object secondKey;
    public final Integer idRequirement;

    public c_2(Object parameters, Object key, Object secondKey, Integer idRequirement) {
        this.parameters = parameters;
        this.key = key;
        this.secondKey = secondKey;
        this.idRequirement = idRequirement;
    }
}
