/*
 * Writes fields with p into a byte array and reads them back with protobuf's CodedInputStream.
 * Each read checks the tag's field number and wire type and the decoded value, and the size
 * methods of p are compared with the bytes actually written. A p made on a null stream is expected
 * to accept a small field and a flush, and to throw q for 5000 raw bytes.
 */
package com.crashlytics.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

/** p writes tagged fields that a protocol-buffer reader decodes, and its sizes match. */
public class WireFormatTest {

    private interface Write {
        void to(p out) throws IOException;
    }

    /**
     * out is flushed before the bytes are taken, so the array covers everything that was written.
     */
    private static byte[] written(Write write) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        p out = p.a(bytes);
        write.to(out);
        out.flush();
        return bytes.toByteArray();
    }

    /**
     * A protobuf tag is the field number shifted left by three plus the wire type; WireFormat
     * splits it back into the two.
     */
    private static void assertTag(CodedInputStream in, int field, int wireType) throws IOException {
        int tag = in.readTag();
        assertEquals(field, WireFormat.getTagFieldNumber(tag));
        assertEquals(wireType, WireFormat.getTagWireType(tag));
    }

    @Test
    public void scalarFieldsDecodeAndTheirSizesAgree() throws IOException {
        byte[] bytes = written(out -> {
            out.a(3, true);
            out.a(4, 300);
            out.b(5, -1);
            out.a(6, 1L << 40);
            out.a(7, -5L);
            out.c(9, -2);
            out.a(200, 1.5f);
            // "héllo" has five characters but six UTF-8 bytes, so readString only matches if the
            // length prefix counts bytes.
            out.a(10, "héllo");
        });
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        assertTag(in, 3, WireFormat.WIRETYPE_VARINT);
        assertTrue(in.readBool());
        assertTag(in, 4, WireFormat.WIRETYPE_VARINT);
        assertEquals(300, in.readUInt32());
        assertTag(in, 5, WireFormat.WIRETYPE_VARINT);
        assertEquals(-1, in.readInt32());
        assertTag(in, 6, WireFormat.WIRETYPE_VARINT);
        assertEquals(1L << 40, in.readInt64());
        assertTag(in, 7, WireFormat.WIRETYPE_VARINT);
        assertEquals(-5L, in.readInt64());
        assertTag(in, 9, WireFormat.WIRETYPE_VARINT);
        assertEquals(-2, in.readSInt32());
        // Field 200 needs a two-byte tag, since 200 << 3 | 5 = 1605 is over 127.
        assertTag(in, 200, WireFormat.WIRETYPE_FIXED32);
        assertEquals(1.5f, in.readFloat(), 0f);
        assertTag(in, 10, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        assertEquals("héllo", in.readString());
        assertTrue(in.isAtEnd());

        assertEquals(written(out -> out.a(3, true)).length, p.b(3, true));
        assertEquals(written(out -> out.a(4, 300)).length, p.d(4, 300));
        assertEquals(written(out -> out.b(5, -1)).length, p.e(5, -1));
        // 12 is a two-byte tag for field 20 (20 << 3 = 160) plus the ten bytes protobuf uses for a
        // negative int32.
        assertEquals(12, p.e(20, -1));
        assertEquals(written(out -> out.b(5, 127)).length, p.e(5, 127));
        assertEquals(written(out -> out.a(6, 1L << 40)).length, p.b(6, 1L << 40));
        assertEquals(written(out -> out.a(7, -5L)).length, p.b(7, -5L));
        assertEquals(written(out -> out.c(200, -2)).length, p.f(200, -2));
        assertEquals(written(out -> out.a(200, 1.5f)).length, p.b(200, 1.5f));
        assertEquals(2, p.a(16));
        assertEquals(5, p.c(-1));
        // A negative int written as unsigned takes five bytes.
        assertEquals(6, written(out -> out.a(1, -1)).length);
    }

    @Test
    public void byteStringsLargerThanTheBufferStreamThrough() throws IOException {
        byte[] small = {1, 2, 3};
        // The bytes vary with i, so a chunk copied to the wrong place fails the array comparison.
        byte[] large = new byte[10_000];
        for (int i = 0; i < large.length; i++) {
            large[i] = (byte) (i * 31);
        }
        byte[] medium = Arrays.copyOf(large, 5000);
        byte[] bytes = written(out -> {
            out.a(1, new k(small));
            out.a(2, new k(large));
            out.a(3, new k(medium));
        });
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        // The reader's size limit is lifted, so only the encoding itself can make these reads
        // fail.
        in.setSizeLimit(Integer.MAX_VALUE);
        assertTag(in, 1, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        assertArrayEquals(small, in.readByteArray());
        assertTag(in, 2, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        assertArrayEquals(large, in.readByteArray());
        assertTag(in, 3, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        assertArrayEquals(medium, in.readByteArray());
        assertTrue(in.isAtEnd());
        assertEquals(written(out -> out.a(2, new k(large))).length, p.b(2, new k(large)));

        byte[] raw = written(out -> {
            out.b(300);
            out.a(large);
        });
        // 300 needs nine bits, so as a varint it takes two bytes, and the raw copy of large
        // follows them directly.
        assertEquals(2 + large.length, raw.length);
        assertArrayEquals(large, Arrays.copyOfRange(raw, 2, raw.length));
    }

    @Test
    public void writingOutWithoutAStreamThrows() throws IOException {
        p out = p.a((java.io.OutputStream) null);
        out.a(1, true);
        out.flush();
        // The small field and the flush above are expected to pass; only the 5000-byte write must
        // throw, and with a message.
        try {
            out.a(new byte[5000]);
            throw new AssertionError("no error without a stream");
        } catch (q expected) {
            assertFalse(expected.getMessage().isEmpty());
        }
    }
}
