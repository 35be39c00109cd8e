package app.util;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ProtoRegistrarTest {
    @Test
    public void encodersLoadAndRejectEveryValue() {
        z8.d_2[] encoders = {ProtoRegistrar2.INSTANCE, ProtoRegistrar3.INSTANCE, ProtoRegistrar4.INSTANCE, ProtoRegistrar6.INSTANCE,
                ProtoRegistrar7.INSTANCE, ProtoRegistrar8.INSTANCE, ProtoRegistrar9.INSTANCE};
        for (z8.d_2 encoder : encoders) {
            assertThrows(ClassCastException.class, () -> encoder.a(new Object(), null));
            assertThrows(NullPointerException.class, () -> encoder.a(null, null));
        }
    }
}
