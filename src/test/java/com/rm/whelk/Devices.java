/*
 * Provides the hardware the serial features talk to: plugUsbAdapter and pairBluetoothDevice
 * register one USB serial adapter and one paired Bluetooth device with Robolectric's managers, and
 * the two shadow classes send traffic straight back. The USB shadow keeps written bytes in the
 * static usbEcho buffer until a later read takes them, and plugUsbAdapter empties it so each plug
 * starts with nothing pending. The Bluetooth shadow echoes on its own thread for each connected
 * socket.
 */
package com.rm.whelk;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

/**
 * Device stand-ins for the tests and the start command (robolectric.properties names the shadows): a CDC-ACM
 * USB serial adapter and a paired Bluetooth serial device, each echoing what it is sent (YubiKey.java: a YubiKey).
 */
public final class Devices {
    /**
     * Bytes written to a bulk OUT endpoint and not yet read back; it is also the lock and
     * wait/notify monitor shared by readers and writers.
     */
    private static final ByteArrayOutputStream usbEcho = new ByteArrayOutputStream();

    private Devices() {
    }

    /** Plugs in an "Echo board" USB serial adapter that Whelk may use. */
    public static void plugUsbAdapter() {
        // Bit 7 of a USB endpoint address marks IN, so 0x81 is endpoint 1 IN and 0x01 endpoint 1
        // OUT, both bulk with 64-byte packets.
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        // A CDC-ACM device has a communication-class control interface and a data interface
        // carrying the bulk pair; the control one here has no endpoints.
        UsbInterface control = new UsbInterface(0, 0, null, UsbConstants.USB_CLASS_COMM, 2, 1);
        control.setEndpoints(new Parcelable[0]);
        UsbInterface data = new UsbInterface(1, 0, null, UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new Parcelable[]{in, out});
        UsbConfiguration config = new UsbConfiguration(1, null, 0, 50);
        config.setInterfaces(new Parcelable[]{control, data});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x2341, 0x0043, 2, 0, 0, "Arduino",
                "Echo board", "1.0", new UsbConfiguration[]{config}, "E1", false, false, false, false, false)
                .build(new IUsbSerialReader.Default());
        UsbManager manager = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // true grants permission for the device, so opening it needs no prompt.
        Shadows.shadowOf(manager).addOrUpdateUsbDevice(device, true);
        synchronized (usbEcho) {
            // Drops bytes left from an earlier plug, under the same lock the transfers take.
            usbEcho.reset();
        }
    }

    /** Turns Bluetooth on, pairs an "Echo" serial device and lets Whelk use it (Nearby devices). */
    public static void pairBluetoothDevice() {
        // BLUETOOTH_CONNECT is the runtime permission newer Android needs to list bonded devices
        // and connect to them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Shadows.shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        Shadows.shadowOf(device).setName("Echo");
        // The Echo device becomes the only bonded one.
        Shadows.shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    }

    /** Bulk OUT transfers are kept and handed back by the next bulk IN transfers; interrupt ones go to the YubiKey. */
    @Implements(UsbDeviceConnection.class)
    public static class EchoUsbConnection extends ShadowUsbDeviceConnection {
        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
            // Interrupt endpoints never touch the echo buffer; another class's transfer answers
            // them.
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT)
                return YubiKey.transfer(endpoint, buffer, offset, length);
            synchronized (usbEcho) {
                // A write appends the bytes, wakes any reader waiting below and reports the whole
                // length as sent.
                if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    usbEcho.write(buffer, offset, length);
                    usbEcho.notifyAll();
                    return length;
                }
                try {
                    // A read with nothing pending waits once, for timeout ms or 1000 ms when
                    // timeout is 0; if still empty it returns 0.
                    if (usbEcho.size() == 0)
                        usbEcho.wait(timeout == 0 ? 1000 : timeout);
                } catch (InterruptedException e) {
                    // Interruption is reported as -1, bulkTransfer's failure value.
                    return -1;
                }
                // Hands back at most length bytes and keeps the rest: 10 pending with length 4
                // copies 4 into buffer at offset and leaves 6 for the next read.
                byte[] pending = usbEcho.toByteArray();
                int n = Math.min(length, pending.length);
                System.arraycopy(pending, 0, buffer, offset, n);
                usbEcho.reset();
                usbEcho.write(pending, n, pending.length - n);
                return n;
            }
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            // The overload without an offset works from index 0.
            return bulkTransfer(endpoint, buffer, 0, length, timeout);
        }
    }

    /** A connected socket sends back what it is sent. */
    @Implements(BluetoothSocket.class)
    public static class EchoBluetoothSocket extends ShadowBluetoothSocket {
        @Implementation
        @Override
        protected void connect() throws IOException {
            // The shadow's own connect runs first, then its two pipe ends are taken: what the app
            // writes, and what it reads.
            super.connect();
            InputStream sent = getOutputStreamSink();
            OutputStream back = getInputStreamFeeder();
            // Copies the app's writes back into its input in chunks of up to 1024 bytes, flushing
            // each so it can be read at once; it stops at end of stream or when a closed stream
            // throws.
            Thread echo = new Thread(() -> {
                byte[] b = new byte[1024];
                try {
                    for (int n; (n = sent.read(b)) > 0; ) {
                        back.write(b, 0, n);
                        back.flush();
                    }
                } catch (IOException closed) {
                }
            }, "BluetoothEcho");
            // A daemon thread does not keep the JVM alive once the tests finish.
            echo.setDaemon(true);
            echo.start();
        }
    }
}
