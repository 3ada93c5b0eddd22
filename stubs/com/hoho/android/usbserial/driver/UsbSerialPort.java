// Replaces usb-serial-for-android (not served by any registry): one serial port of a USB adapter.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.Closeable;
import java.io.IOException;
import java.util.EnumSet;

public interface UsbSerialPort extends Closeable {
    int DATABITS_5 = 5;
    int DATABITS_6 = 6;
    int DATABITS_7 = 7;
    int DATABITS_8 = 8;
    int STOPBITS_1 = 1;
    int STOPBITS_1_5 = 3;
    int STOPBITS_2 = 2;
    int PARITY_NONE = 0;
    int PARITY_ODD = 1;
    int PARITY_EVEN = 2;
    int PARITY_MARK = 3;
    int PARITY_SPACE = 4;

    enum FlowControl {
        NONE, RTS_CTS, DTR_DSR, XON_XOFF, XON_XOFF_INLINE
    }

    UsbSerialDriver getDriver();

    void open(UsbDeviceConnection connection) throws IOException;

    @Override
    void close() throws IOException;

    /** Reads into dest, waiting at most timeoutMillis (0: forever); returns the count (0 on timeout). */
    int read(byte[] dest, int timeoutMillis) throws IOException;

    /** Writes all of src, failing when it takes longer than timeoutMillis (0: forever). */
    void write(byte[] src, int timeoutMillis) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    void setDTR(boolean value) throws IOException;

    void setRTS(boolean value) throws IOException;

    EnumSet<FlowControl> getSupportedFlowControl();

    void setFlowControl(FlowControl flowControl) throws IOException;

    boolean isOpen();
}
