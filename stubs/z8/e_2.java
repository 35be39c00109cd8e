// Stand-in for Firebase encoders' ObjectEncoderContext; plain.
package z8;

public interface e_2 {
}
