// The output stream of a USB serial port (writes time out after 2 s).
package unnamed;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.IOException;
import java.io.OutputStream;

public final class PortWriter extends OutputStream {
    public final UsbSerialPort port;
    public final byte kind;

    public PortWriter(UsbSerialPort port, byte kind) {
        this.port = port;
        this.kind = kind;
    }

    @Override
    public void write(int b) throws IOException {
        // Each single byte is its own port write, each with the 2000 ms timeout.
        port.write(new byte[]{(byte) b}, 2000);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // The slice is copied because port.write takes a whole array: off 4 and len 3 sends b[4]
        // to b[6].
        byte[] data = new byte[len];
        System.arraycopy(b, off, data, 0, len);
        port.write(data, 2000);
    }
}
