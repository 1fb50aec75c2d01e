/*
 * Encodes numbered fields in the protocol buffer wire format into a 4096-byte buffer that goes to
 * an OutputStream when it fills or on flush. The static size methods return how many bytes the
 * matching write methods emit, so a caller can compute a length prefix before writing. Each writer
 * first emits a tag varint through g, then the value: varints for ints, longs and booleans, four
 * little-endian bytes for floats, and a length-prefixed body for strings and k values. Bytes reach
 * the stream only when the buffer fills or flush is called.
 */
package com.crashlytics.android;

import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class p implements Flushable
{
  private final byte[] a;
  private final int b;
  private final OutputStream d;
  /**
   * Count of buffered bytes not yet written; kept between 0 and b.
   */
  private int c;

  private p(OutputStream stream, byte[] buffer)
  {
    this.d = stream;
    this.a = buffer;
    this.c = 0;
    this.b = buffer.length;
  }

  public static p a(OutputStream stream)
  {
    return new p(stream, new byte[4096]);
  }

  // ZigZag encoding: maps signed values to unsigned so small negatives stay short
  private static int e(int value)
  {
    // For example, -1 becomes 1, 1 becomes 2 and -2 becomes 3: the shift doubles the value and the
    // arithmetic right shift gives all ones for negatives, flipping the bits.
    return value << 1 ^ value >> 31;
  }

  // Writes the buffered bytes to the underlying stream
  private void a()
    throws IOException
  {
    // Throws q when there is no stream; c is reset only after write returns, so a failed write
    // leaves the buffered bytes in place.
    if (this.d == null)
      throw new q();
    this.d.write(this.a, 0, this.c);
    this.c = 0;
  }

  public static int b(int fieldNumber, boolean value)
  {
    // A boolean is one varint byte after the tag.
    return 1 + a(fieldNumber);
  }

  public static int b(int fieldNumber, k bytes)
  {
    // Tag, then the varint length of bytes.a(), then that many body bytes.
    return a(fieldNumber) + (c(bytes.a()) + bytes.a());
  }

  public static int b(int fieldNumber, float value)
  {
    return 4 + a(fieldNumber);
  }

  public static int e(int fieldNumber, int value)
  {
    int tagSize = a(fieldNumber);
    // Negative ints are written sign-extended to 64 bits, which takes ten varint bytes, as
    // b(int,int) does.
    if (value >= 0)
      return tagSize + c(value);
    return tagSize + 10;
  }

  public static int b(int fieldNumber, long value)
  {
    int tagSize = a(fieldNumber);
    // Each test checks that no bits above the lowest 7·n are set, giving n bytes; e.g. 300 clears
    // ~0x3fff and costs 2 bytes, while a set sign bit costs ten.
    if ((~0x7fL & value) == 0L)
      return tagSize + 1;
    if ((~0x3fffL & value) == 0L)
      return tagSize + 2;
    if ((~0x1fffffL & value) == 0L)
      return tagSize + 3;
    if ((~0xfffffffL & value) == 0L)
      return tagSize + 4;
    if ((~0x7ffffffffL & value) == 0L)
      return tagSize + 5;
    if ((~0x3ffffffffffL & value) == 0L)
      return tagSize + 6;
    if ((~0x1ffffffffffffL & value) == 0L)
      return tagSize + 7;
    if ((~0xffffffffffffffL & value) == 0L)
      return tagSize + 8;
    if ((value & 0x8000000000000000L) == 0L)
      return tagSize + 9;
    return tagSize + 10;
  }

  // Number of bytes needed to encode the value as a varint
  public static int c(int value)
  {
    // Each varint byte carries 7 bits, so 127 takes 1 byte and 128 takes 2; a negative value has
    // bit 31 set and counts as 5, the length b(int) writes for it.
    if ((value & ~0x7f) == 0)
      return 1;
    if ((value & ~0x3fff) == 0)
      return 2;
    if ((~0x1fffff & value) == 0)
      return 3;
    if ((value & 0xf0000000) == 0)
      return 4;
    return 5;
  }

  public static int f(int fieldNumber, int value)
  {
    // Sized on the zigzag form, so -1 costs one byte after the tag, as 1 does.
    return a(fieldNumber) + c(e(value));
  }

  public static int a(int fieldNumber)
  {
    // Tag size is the varint length of aB.a(fieldNumber, 0), and every size method uses it for
    // every field type.
    return c(aB.a(fieldNumber, 0));
  }

  public static int d(int fieldNumber, int value)
  {
    return c(value) + a(fieldNumber);
  }

  @Override
  public final void flush()
    throws IOException
  {
    if (this.d != null)
      a();
  }

  public final void a(int fieldNumber, boolean value)
    throws IOException
  {
    // Wire type 0: true is written as 1, false as 0.
    g(fieldNumber, 0);
    d(value ? 1 : 0);
  }

  public final void a(int fieldNumber, k bytes)
    throws IOException
  {
    g(fieldNumber, 2);
    b(bytes.a());
    int size = bytes.a();
    // The whole body fits in the free space and is copied by bytes.a starting at offset c.
    if (this.b - this.c >= size)
    {
      bytes.a(this.a, 0, this.c, size);
      this.c += size;
      return;
    }
    // Otherwise fill the buffer to capacity, write it out, then place the rest.
    int written = this.b - this.c;
    bytes.a(this.a, 0, this.c, written);
    int remaining = size - written;
    this.c = this.b;
    a();
    // A remainder no larger than the buffer goes to its start, e.g. c=4000 and size 1000 copy 96
    // bytes, write, then leave 904 at index 0.
    if (remaining <= this.b)
    {
      bytes.a(this.a, written, 0, remaining);
      this.c = remaining;
      return;
    }
    // Too large for the buffer: stream the rest straight to the output
    InputStream input = bytes.b();
    // Skips the bytes already sent, then reads the rest in chunks of at most b straight to d; a
    // short skip or read throws IllegalStateException.
    if (written != input.skip(written))
      throw new IllegalStateException("Skip failed.");
    while (remaining > 0)
    {
      int chunk = Math.min(remaining, this.b);
      int read = input.read(this.a, 0, chunk);
      if (read != chunk)
        throw new IllegalStateException("Read failed.");
      this.d.write(this.a, 0, read);
      remaining -= read;
    }
  }

  public final void a(int fieldNumber, float value)
    throws IOException
  {
    // Wire type 5: the raw float bits, least significant byte first, so 1.0f (0x3F800000) gives 00
    // 00 80 3F.
    g(fieldNumber, 5);
    int bits = Float.floatToRawIntBits(value);
    d(bits & 0xFF);
    d(0xFF & bits >> 8);
    d(0xFF & bits >> 16);
    d(bits >>> 24);
  }

  public final void b(int fieldNumber, int value)
    throws IOException
  {
    g(fieldNumber, 0);
    // Non-negative values take the 32-bit varint path; negatives are widened to long and take ten
    // bytes, as e(int,int) counts.
    if (value >= 0)
    {
      b(value);
      return;
    }
    a((long) value);
  }

  public final void a(int fieldNumber, long value)
    throws IOException
  {
    g(fieldNumber, 0);
    a(value);
  }

  private void d(int value)
    throws IOException
  {
    // Writes out a full buffer before storing, so c never passes b; only the low 8 bits of value
    // are kept.
    if (this.c == this.b)
      a();
    this.a[this.c++] = (byte) value;
  }

  public final void a(byte[] bytes)
    throws IOException
  {
    int length = bytes.length;
    // Same fill, write and copy steps as the k writer, but a remainder larger than the buffer goes
    // to d in one write call.
    if (this.b - this.c >= length)
    {
      System.arraycopy(bytes, 0, this.a, this.c, length);
      this.c += length;
      return;
    }
    int written = this.b - this.c;
    System.arraycopy(bytes, 0, this.a, this.c, written);
    int remaining = length - written;
    this.c = this.b;
    a();
    if (remaining <= this.b)
    {
      System.arraycopy(bytes, written, this.a, 0, remaining);
      this.c = remaining;
      return;
    }
    this.d.write(bytes, written, remaining);
  }

  public final void b(int value)
    throws IOException
  {
    // Emits 7 bits per byte, low group first, with 0x80 marking more to follow; e.g. 300 gives AC
    // 02, and >>> ends a negative after 5 bytes.
    while ((value & ~0x7f) != 0)
    {
      d(value & 0x7f | 0x80);
      value >>>= 7;
    }
    d(value);
  }

  public final void c(int fieldNumber, int value)
    throws IOException
  {
    g(fieldNumber, 0);
    b(e(value));
  }

  public final void a(int fieldNumber, String value)
    throws IOException
  {
    g(fieldNumber, 2);
    // The prefix is the UTF-8 byte count, not the char count: "é" has length 1 but writes 2 bytes.
    byte[] bytes = value.getBytes("UTF-8");
    b(bytes.length);
    a(bytes);
  }

  public final void g(int fieldNumber, int wireType)
    throws IOException
  {
    // Every field starts with the varint of aB.a(fieldNumber, wireType); the writers here pass
    // wire types 0, 2 and 5.
    b(aB.a(fieldNumber, wireType));
  }

  public final void a(int fieldNumber, int value)
    throws IOException
  {
    g(fieldNumber, 0);
    // A negative value takes 5 bytes here, unlike the ten of b(int,int).
    b(value);
  }

  private void a(long value)
    throws IOException
  {
    // Same 7-bit grouping over 64 bits; a negative long keeps its top bit until the last shift, so
    // it takes ten bytes.
    while ((~0x7fL & value) != 0L)
    {
      d((int)value & 0x7f | 0x80);
      value >>>= 7;
    }
    d((int)value);
  }
}
