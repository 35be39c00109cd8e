// Stand-in for Firebase encoders' ObjectEncoderContext; plain.
package com.google.firebase.encoders;

public interface ObjectEncoderContext {
}
