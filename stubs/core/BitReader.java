// Stand-in for a bit reader: reads the bits of the bytes given, most significant first.
package core;

public class BitReader {
    public final byte[] data;
    public int bit;

    public BitReader(byte[] data, int length, int offset) {
        this.data = data;
        this.bit = offset * 8;
    }

    public int readBits(int count) {
        int value = 0;
        for (; count > 0; count--, bit++) {
            value = value << 1 | (data[bit / 8] >> (7 - bit % 8) & 1);
        }
        return value;
    }

    public void skipBits(int count) {
        bit += count;
    }
}
