// Stand-in for a packet buffer: reads the bytes given.
package core;

public class PacketBuffer {
    public final byte[] data;
    public int position;

    public PacketBuffer(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public void readInto(BitReader reader, int count) {
        System.arraycopy(data, position, reader.data, 0, count);
        position += count;
        reader.bit = 0;
    }
}
