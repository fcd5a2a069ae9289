/*
 * Writes and reads primitives in a fixed byte array at one shared offset that every put and get
 * advances. Reads must therefore mirror the writes' order and types. Call clear or setOffset(0) to
 * rewind before reading a received datagram.
 */
package com.mediatek.socket.base;

import java.nio.charset.StandardCharsets;

/**
 * One datagram's bytes and a read/write offset. Ints are four bytes, little-endian; a boolean is
 * one byte; a string or byte array is its length as an int (-1 for null) and then its bytes,
 * strings in UTF-8.
 */
public class SocketUtils$BaseBuffer {
    private final byte[] mBuff;
    private int mOffset;

    public SocketUtils$BaseBuffer(int size) {
        // The array never grows, so a put or get past its end throws an index exception.
        mBuff = new byte[size];
    }

    public byte[] getBuff() {
        return mBuff;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }

    public void clear() {
        mOffset = 0;
    }

    public void putInt(int value) {
        for (int i = 0; i < 4; i++) {
            // Low byte first: 0x01020304 is stored as 04 03 02 01.
            mBuff[mOffset++] = (byte) (value >> (8 * i));
        }
    }

    public int getInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 0xff keeps a byte such as 0x80 from sign-extending into the higher
            // bits.
            value |= (mBuff[mOffset++] & 0xff) << (8 * i);
        }
        return value;
    }

    public void putBool(boolean value) {
        mBuff[mOffset++] = (byte) (value ? 1 : 0);
    }

    public boolean getBool() {
        return mBuff[mOffset++] != 0;
    }

    public void putArrayByte(byte[] value) {
        if (value == null) {
            putInt(-1);
            return;
        }
        putInt(value.length);
        System.arraycopy(value, 0, mBuff, mOffset, value.length);
        mOffset += value.length;
    }

    public byte[] getArrayByte() {
        int length = getInt();
        // Any negative length, not only -1, reads as null and consumes just the four length bytes.
        if (length < 0) {
            return null;
        }
        byte[] value = new byte[length];
        System.arraycopy(mBuff, mOffset, value, 0, length);
        mOffset += length;
        return value;
    }

    public void putString(String value) {
        // null is written as length -1, and an empty string as length 0 with no bytes.
        putArrayByte(value == null ? null : value.getBytes(StandardCharsets.UTF_8));
    }

    public String getString() {
        byte[] value = getArrayByte();
        return value == null ? null : new String(value, StandardCharsets.UTF_8);
    }
}
