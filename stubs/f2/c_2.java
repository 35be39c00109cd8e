// Stand-in for AndroidX DataStore internals (obfuscated): plain types.
package f2;

public class c_2 {
    public Object b;
}
