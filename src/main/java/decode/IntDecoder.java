/*
 * Reads an int from bytes in a given byte order and reports a size.
 */
package decode;

import java.nio.ByteOrder;

public interface IntDecoder {
    //字节数组转int/short
    int readInt(byte[] data, ByteOrder byteOrder);

    int getSize();
}
