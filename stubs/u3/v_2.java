// Stand-in for a decode-options type (obfuscated); type only.
package u3;

public class v_2 {
}
