// Replaces usb-serial-for-android (not served by any registry): the USB CDC-ACM driver (Arduino, most modern
// adapters) over Android's UsbDeviceConnection: SET_LINE_CODING, SET_CONTROL_LINE_STATE and bulk transfers.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final List<UsbSerialPort> ports;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.ports = Collections.singletonList(new CdcAcmSerialPort(device));
    }

    static boolean isKnownVendorChip(int vendorId) {
        return false;
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return ports;
    }

    public final class CdcAcmSerialPort implements UsbSerialPort {
        private static final int USB_RECIP_INTERFACE = 0x01;
        private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | USB_RECIP_INTERFACE;
        private static final int SET_LINE_CODING = 0x20;
        private static final int SET_CONTROL_LINE_STATE = 0x22;

        private final UsbDevice device;
        private UsbDeviceConnection connection;
        private UsbInterface controlInterface;
        private UsbInterface dataInterface;
        private UsbEndpoint readEndpoint;
        private UsbEndpoint writeEndpoint;
        private boolean dtr;
        private boolean rts;

        CdcAcmSerialPort(UsbDevice device) {
            this.device = device;
        }

        @Override
        public UsbSerialDriver getDriver() {
            return CdcAcmSerialDriver.this;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) throw new IOException("Already open");
            this.connection = connection;
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && controlInterface == null) {
                    controlInterface = usbInterface;
                }
                for (int e = 0; e < usbInterface.getEndpointCount(); e++) {
                    UsbEndpoint endpoint = usbInterface.getEndpoint(e);
                    if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN && readEndpoint == null) {
                        readEndpoint = endpoint;
                        dataInterface = usbInterface;
                    } else if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT && writeEndpoint == null) {
                        writeEndpoint = endpoint;
                    }
                }
            }
            if (readEndpoint == null || writeEndpoint == null) {
                close();
                throw new IOException("No serial endpoints on this adapter");
            }
            if (controlInterface != null && !connection.claimInterface(controlInterface, true)) {
                close();
                throw new IOException("Couldn't claim the control interface");
            }
            if (!connection.claimInterface(dataInterface, true)) {
                close();
                throw new IOException("Couldn't claim the data interface");
            }
        }

        @Override
        public void close() throws IOException {
            UsbDeviceConnection c = connection;
            connection = null;
            if (c == null) return;
            try {
                if (controlInterface != null) c.releaseInterface(controlInterface);
                if (dataInterface != null) c.releaseInterface(dataInterface);
            } finally {
                c.close();
            }
        }

        @Override
        public boolean isOpen() {
            return connection != null;
        }

        private UsbDeviceConnection requireOpen() throws IOException {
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
            return n;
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

        private void control(int request, int value, byte[] data) throws IOException {
            UsbDeviceConnection c = requireOpen();
            int index = controlInterface != null ? controlInterface.getId() : 0;
            int n = c.controlTransfer(USB_RT_ACM, request, value, index, data, data == null ? 0 : data.length, 5000);
            if (n < 0) throw new IOException("Control request 0x" + Integer.toHexString(request) + " failed");
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            if (baudRate <= 0) throw new IllegalArgumentException("Bad baud rate " + baudRate);
            byte stop = (byte) (stopBits == STOPBITS_1 ? 0 : stopBits == STOPBITS_1_5 ? 1 : 2);
            byte[] coding = {
                    (byte) (baudRate & 0xff), (byte) ((baudRate >> 8) & 0xff),
                    (byte) ((baudRate >> 16) & 0xff), (byte) ((baudRate >> 24) & 0xff),
                    stop, (byte) parity, (byte) dataBits};
            control(SET_LINE_CODING, 0, coding);
        }

        private void setControlLines() throws IOException {
            control(SET_CONTROL_LINE_STATE, (dtr ? 1 : 0) | (rts ? 2 : 0), null);
        }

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
        public EnumSet<FlowControl> getSupportedFlowControl() {
            return EnumSet.of(FlowControl.NONE);
        }

        @Override
        public void setFlowControl(FlowControl flowControl) throws IOException {
            if (flowControl != FlowControl.NONE) throw new UnsupportedOperationException("Flow control " + flowControl);
        }
    }
}
