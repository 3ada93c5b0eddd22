/*
 * Closes a USB serial port as a Closeable, so it can be used in try-with-resources.
 */
package unnamed;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.Closeable;

public final class SerialPortCloser implements Closeable {

	@Override
	public final void close() {
        UsbSerialPort port = this.port;
        try {
            // Any failure from the port's close is swallowed, so close never throws.
            port.close();
        } catch (Throwable ignored) {
        }
	}

	public SerialPortCloser(UsbSerialPort port) {
		this.port = port;
	}

	public final UsbSerialPort port;
}
