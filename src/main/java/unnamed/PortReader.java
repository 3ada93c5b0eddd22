// The input stream of a USB serial port: blocking reads that poll the port with a short timeout.
package unnamed;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.IOException;
import java.io.InputStream;

public final class PortReader extends InputStream {
    public final UsbSerialPort port;
    /**
     * Port bytes that have not been returned yet sit between start and end.
     */
    private final byte[] buffer = new byte[16384];
    private int start;
    private int end;

    public PortReader(UsbSerialPort port) {
        this.port = port;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // A poll that times out leaves end at 0 and polls again, so this blocks until data
        // arrives. It returns -1 only when the port is closed and nothing is buffered.
        while (start >= end) {
            if (!port.isOpen()) return -1;
            int n = port.read(buffer, 200);
            start = 0;
            end = Math.max(0, n);
        }
        // With 100 bytes buffered and len 30, 30 are copied and the next call takes the rest
        // without polling.
        int count = Math.min(len, end - start);
        System.arraycopy(buffer, start, b, off, count);
        start += count;
        return count;
    }
}
