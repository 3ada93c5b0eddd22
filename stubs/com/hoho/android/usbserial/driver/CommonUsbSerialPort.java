// Replaces usb-serial-for-android (not served by any registry): what every USB serial port shares: claiming the
// interface, finding the bulk endpoints, and blocking bulk reads and writes over Android's UsbDeviceConnection.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.EnumSet;

abstract class CommonUsbSerialPort implements UsbSerialPort {
    protected final UsbSerialDriver driver;
    protected final UsbDevice device;
    protected UsbDeviceConnection connection;
    protected UsbInterface dataInterface;
    protected UsbEndpoint readEndpoint;
    protected UsbEndpoint writeEndpoint;
    protected boolean dtr;
    protected boolean rts;

    CommonUsbSerialPort(UsbSerialDriver driver, UsbDevice device) {
        this.driver = driver;
        this.device = device;
    }

    /** Sends the DTR and RTS state to the chip. */
    protected abstract void setControlLines() throws IOException;

    @Override
    public void setDTR(boolean value) throws IOException {
        dtr = value;
        setControlLines();
    }

    @Override
    public void setRTS(boolean value) throws IOException {
        rts = value;
        setControlLines();
    }

    @Override
    public UsbSerialDriver getDriver() {
        return driver;
    }

    @Override
    public void open(UsbDeviceConnection connection) throws IOException {
        if (this.connection != null) throw new IOException("Already open");
        this.connection = connection;
        try {
            for (int i = 0; i < device.getInterfaceCount() && readEndpoint == null; i++) {
                UsbInterface usbInterface = device.getInterface(i);
                UsbEndpoint in = null;
                UsbEndpoint out = null;
                for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                    UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                    if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint;
                    else out = endpoint;
                }
                if (in != null && out != null) {
                    dataInterface = usbInterface;
                    readEndpoint = in;
                    writeEndpoint = out;
                }
            }
            if (dataInterface == null) throw new IOException("No serial endpoints on this adapter");
            if (!connection.claimInterface(dataInterface, true)) throw new IOException("Couldn't claim the adapter");
            openInit();
        } catch (IOException | RuntimeException e) {
            close();
            throw e;
        }
    }

    /** Chip set-up once the interface is claimed. */
    protected void openInit() throws IOException {
    }

    @Override
    public void close() throws IOException {
        // In this stub, closing a port that is not open just returns. The library's port throws
        // IOException on a second close.
        UsbDeviceConnection c = connection;
        connection = null;
        if (c == null) return;
        try {
            if (dataInterface != null) c.releaseInterface(dataInterface);
        } finally {
            c.close();
        }
    }

    @Override
    public boolean isOpen() {
        return connection != null;
    }

    protected UsbDeviceConnection requireOpen() throws IOException {
        UsbDeviceConnection c = connection;
        if (c == null) throw new IOException("Port not open");
        return c;
    }

    @Override
    public int read(byte[] dest, int timeoutMillis) throws IOException {
        UsbDeviceConnection c = requireOpen();
        int n = c.bulkTransfer(readEndpoint, dest, dest.length, timeoutMillis);
        if (n < 0) {
            if (connection == null) throw new IOException("Port closed");
            return 0;
        }
        return filterRead(dest, n);
    }

    /** Removes chip status bytes from what was read; returns the data length. */
    protected int filterRead(byte[] buffer, int length) {
        return length;
    }

    @Override
    public void write(byte[] src, int timeoutMillis) throws IOException {
        UsbDeviceConnection c = requireOpen();
        int offset = 0;
        long deadline = timeoutMillis == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + timeoutMillis;
        while (offset < src.length) {
            int chunk = Math.min(src.length - offset, writeEndpoint.getMaxPacketSize() * 16);
            int remaining = timeoutMillis == 0 ? 0 : (int) Math.max(1, deadline - System.currentTimeMillis());
            int n = c.bulkTransfer(writeEndpoint, src, offset, chunk, remaining);
            if (n <= 0) throw new IOException("Write failed after " + offset + " of " + src.length + " bytes");
            offset += n;
            if (System.currentTimeMillis() > deadline) throw new IOException("Write timed out");
        }
    }

    protected void vendorOut(int requestType, int request, int value, int index, byte[] data) throws IOException {
        int n = requireOpen().controlTransfer(requestType, request, value, index, data, data == null ? 0 : data.length, 5000);
        if (n < 0) throw new IOException("Control request 0x" + Integer.toHexString(request) + " failed");
    }

    @Override
    public EnumSet<FlowControl> getSupportedFlowControl() {
        return EnumSet.of(FlowControl.NONE);
    }

    @Override
    public void setFlowControl(FlowControl flowControl) throws IOException {
        if (flowControl != FlowControl.NONE) throw new UnsupportedOperationException("Flow control " + flowControl);
    }
}
