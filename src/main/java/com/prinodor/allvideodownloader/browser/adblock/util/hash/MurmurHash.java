/*
 * Hashes a string's bytes with a 32-bit MurmurHash, mixing four bytes at a time and then the tail.
 */
package com.prinodor.allvideodownloader.browser.adblock.util.hash;

/**
 * A Java implementation of MurmurHash.
 */
public final class MurmurHash {

    public static int hash(String text) {
        // Bytes use the platform default charset.
        byte[] data = text.getBytes();

        final int m = 0x5bd1e995;
        final int r = 24;
        int len = data.length;
        int h = len ^ 0x9747b28c;
        int i = 0;

        while (len >= 4) {
            // Little-endian: data[i] is the low byte.
            int k = (data[i] & 0xff) + ((data[i + 1] & 0xff) << 8) +
                ((data[i + 2] & 0xff) << 16) + ((data[i + 3] & 0xff) << 24);
            k *= m;
            k ^= k >>> r;
            k *= m;
            h *= m;
            h ^= k;
            i += 4;
            len -= 4;
        }

        // Remaining bytes fall through into each other.
        switch (len) {
            // With 6 bytes, the loop takes 4, leaving len 2: case 2 then case 1 run, then one
            // multiply.
            case 3:
                h ^= (data[i + 2] & 0xff) << 16;
            case 2:
                h ^= (data[i + 1] & 0xff) << 8;
            case 1:
                h ^= (data[i] & 0xff);
                h *= m;
        }

        h ^= h >>> 13;
        h *= m;
        h ^= h >>> 15;

        return h;
    }
}
