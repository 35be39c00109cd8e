package app.cache;

public abstract class BitstreamSkipper {

    /**
     * Skips 11 fixed bits, then two flags, then 5 and 6 optional bits, in that order.
     */
    public static void skipHeaderFlags(s4.f_2 bitReader) {
        bitReader.t(3);
        bitReader.t(8);
        boolean flag1 = bitReader.h();
        boolean flag2 = bitReader.h();
        if (flag1) bitReader.t(5);
        if (flag2) bitReader.t(6);
    }

    public static void skipSegmentData(s4.f_2 bitReader) {
        // Type 0 is a fixed 6-bit skip; types 1 and 2 first read an escaped count plus one.
        int segmentType = bitReader.i(2);
        if (segmentType == 0) {
            bitReader.t(6);
            return;
        }

        int escapedSize = readEscapedBits(bitReader, 5, 8, 16) + 1;
        if (segmentType == 1) {
            // Type 1 skips 7 bits per counted item, e.g. a count of 3 skips 21 bits.
            bitReader.t(escapedSize * 7);
            return;
        }
        if (segmentType != 2) return;

        boolean flag2 = bitReader.h();
        // The flag selects 1-step units in 7 or 8 bits, or 5-step units in 5 or 6 bits.
        int angleStep = flag2 ? 1 : 5;
        int angleBits = flag2 ? 7 : 5;
        int angleWidth = flag2 ? 8 : 6;

        for (int i = 0; i < escapedSize; i++) {
            int angle;
            boolean noAngle = bitReader.h();
            if (noAngle) {
                angle = 0;
                bitReader.t(7);
            } else {
                int formatId = bitReader.i(2);
                int angleValue = formatId == 3 ? bitReader.i(angleBits) * angleStep : 0;
                if (angleValue != 0) bitReader.s();

                angle = bitReader.i(angleWidth) * angleStep;
                if (angle != 0 && angle != 180) bitReader.s();
                bitReader.s();
            }

            // A set bit here means the next entry is consumed together with this one.
            if (angle != 0 && angle != 180 && bitReader.h()) i++;
        }
    }

    // Reads a value of firstBits bits, extended by secondBits and thirdBits while the previous part is all ones.
    public static int readEscapedBits(s4.f_2 bitReader, int firstBits, int secondBits, int thirdBits) {
        // Widths above 31 would overflow the int shifts below.
        w2.l_2.c(Math.max(Math.max(firstBits, secondBits), thirdBits) <= 31);
        int firstMax = (1 << firstBits) - 1;
        int secondMax = (1 << secondBits) - 1;
        int thirdMax = 1 << thirdBits;
        Math.addExact(Math.addExact(firstMax, secondMax), thirdMax);

        // Returns -1 whenever too few bits remain for the next part.
        if (bitReader.b() < firstBits) return -1;

        int value = bitReader.i(firstBits);
        // With 5, 8, 16 widths: 31 then 255 gives 286 plus the 16-bit part; 31 then 10 gives 41.
        if (value != firstMax) return value;
        if (bitReader.b() < secondBits) return -1;

        int second = bitReader.i(secondBits);
        value += second;
        if (second != secondMax) return value;
        if (bitReader.b() < thirdBits) return -1;

        return value + bitReader.i(thirdBits);
    }
}
