package app.util;

import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.ObjectEncoder;
import org.junit.Test;

/**
 * Every encoder must fail on a value of the wrong class and on null. Only the exception types are
 * checked.
 */
public class FieldEncodersTest {
    @Test
    public void encodersLoadAndRejectEveryValue() {
        ObjectEncoder[] encoders = {SixFieldEncoder.INSTANCE, FourFieldEncoder.INSTANCE, OneFieldEncoderA.INSTANCE, TwoFieldEncoderA.INSTANCE,
                ThreeFieldEncoder.INSTANCE, OneFieldEncoderB.INSTANCE, TwoFieldEncoderB.INSTANCE};
        for (ObjectEncoder encoder : encoders) {
            assertThrows(ClassCastException.class, () -> encoder.encode(new Object(), null));
            assertThrows(NullPointerException.class, () -> encoder.encode(null, null));
        }
    }
}
