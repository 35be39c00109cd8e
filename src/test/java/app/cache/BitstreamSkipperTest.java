package app.cache;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitstreamSkipperTest {
    /** A reader over the given bits, zero-padded to whole bytes. */
    private static s4.f_2 bits(String binary) {
        // Rounds up to whole bytes: 9 bits take 2 bytes, and the unused low bits of the last byte
        // stay zero.
        byte[] data = new byte[(binary.length() + 7) / 8];
        for (int i = 0; i < binary.length(); i++) {
            if (binary.charAt(i) == '1') {
                // Bit i goes into byte i / 8, most significant bit first: bit 9 sets 0x40 of byte
                // 1.
                data[i / 8] |= (byte) (0x80 >> (i % 8));
            }
        }
        return new s4.f_2(data);
    }

    @Test
    public void readsEscapedValuesAndFailsOnShortInput() {
        // "00111" is 7, below the all-ones 31 of a 5-bit field, so no escape field is read.
        assertEquals(7, BitstreamSkipper.readEscapedBits(bits("00111000"), 5, 8, 16));
        // An all-ones 5-bit field (31) escapes to the next 8 bits, "00001010" = 10, giving 31 + 10
        // = 41.
        assertEquals(41, BitstreamSkipper.readEscapedBits(bits("1111100001010000"), 5, 8, 16));
        // An all-ones 8-bit escape (255) escapes again to 16 bits: 31 + 255 + 2.
        assertEquals(31 + 255 + 2,
                BitstreamSkipper.readEscapedBits(bits("11111" + "11111111" + "0000000000000010"), 5, 8, 16));
        // Only 3 bits follow the escape where 8 are needed, so the result is -1.
        assertEquals(-1, BitstreamSkipper.readEscapedBits(bits("11111000"), 5, 8, 16));
    }

    @Test
    public void skipsHeaderFlagsAndSegments() {
        s4.f_2 header = bits("000" + "00000000" + "1" + "1" + "00000" + "000000" + "101");
        BitstreamSkipper.skipHeaderFlags(header);
        // The reader must sit exactly on the trailing "101".
        assertEquals(5, header.i(3));

        s4.f_2 type0 = bits("00" + "000000" + "11");
        BitstreamSkipper.skipSegmentData(type0);
        assertEquals(3, type0.i(2));

        // Type 1 with an escaped count of 2: three items of 7 bits.
        s4.f_2 type1 = bits("01" + "00010" + "000000000000000000000" + "111");
        BitstreamSkipper.skipSegmentData(type1);
        assertEquals(7, type1.i(3));

        // Type 2, one entry without an angle: flag, then 1 + 7 bits.
        s4.f_2 type2 = bits("10" + "00000" + "1" + "1" + "0000000" + "11");
        BitstreamSkipper.skipSegmentData(type2);
        assertEquals(3, type2.i(2));
    }
}
