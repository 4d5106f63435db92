/*
 * Tests SharedUtils' frame-header writing and parsing through ByteWriter and BitReader, plus a
 * null-first comparison and a number-to-enum mapping that rejects unknown input.
 */
package app.shared;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.core.AacHeader;
import app.core.BitReader;
import app.core.ByteWriter;

import org.junit.Test;

public class SharedUtilsTest {

    @Test
    public void frameHeaderCarriesSize() {
        ByteWriter writer = new ByteWriter();
        SharedUtils.writeFrameHeader(0x012345, writer);
        // The expected bytes end with the size 0x012345, most significant byte first.
        assertArrayEquals(new byte[]{(byte) 0xAC, 0x40, (byte) 0xFF, (byte) 0xFF, 0x01, 0x23, 0x45}, writer.bytes);
    }

    @Test
    public void syncFrameHeaderIsParsed() {
        // sync 0xAC40, size 0x0100, then: 2 bits 0, frame rate code 1, flag 0, 48 kHz flag, bitrate code 3
        byte[] data = {(byte) 0xAC, 0x40, 0x01, 0x00, 0x00, 0x14, (byte) 0xC0};
        AacHeader header = SharedUtils.parseAacHeader(new BitReader(data));
        assertEquals(48000, header.sampleRate);
        // The asserted frame size, 260, is four more than the 256 in the size field.
        assertEquals(260, header.frameSize);
        assertEquals(1602, header.sampleCount);
    }

    @Test
    public void nullSortsFirstAndUnknownEnumThrows() {
        assertEquals(-1, SharedUtils.compareNullable(null, "a"));
        // Input 3 maps to 1, while 1 has no mapping and throws.
        assertEquals(1, SharedUtils.toEnumNumber(3));
        try {
            SharedUtils.toEnumNumber(1);
            org.junit.Assert.fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
