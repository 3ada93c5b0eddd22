/*
 * Opens the byte link behind a terminal session over one of three paths chosen by the connection
 * type: a USB serial adapter, a Bluetooth socket, or a TCP socket to host and port.
 * createTransport does the blocking open, reports progress through writeStatus, and returns
 * wrapped input and output streams, or null after logging why it stopped. The opened Closeable is
 * kept in a volatile field shared with disconnect and closeTransport, which close it from other
 * threads. A volatile disconnected flag lets a disconnect that arrives during an open cancel it,
 * and changes how later errors are described.
 */
package unnamed;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;

public final class ConnectionSession extends BaseTerminalSession {
    public final Context context;

    public final SessionHost host;

    /**
     * Whatever must be closed to tear down the open link; null until createTransport has opened
     * one.
     */
    public volatile Closeable closeable;

    /**
     * Only ever set to true, by disconnect; createTransport and describeError read it.
     */
    public volatile boolean disconnected;

    public ConnectionSession(Context context, SessionHost host, int i, KnownHostsLookup knownHostsLookup) {
        super(i, knownHostsLookup);
        this.context = context;
        this.host = host;
    }

    /**
     * Sets the flag before reading closeable, the reverse of createTransport's order, so of two
     * racing calls at least one sees the other's write: either the executor task receives the
     * opened Closeable, or createTransport finds the flag and closes the link itself. Closing is
     * handed to the shared executor so the caller isn't blocked; with nothing open yet the notice
     * is written at once.
     */
    @Override
    public final void disconnect() {
        this.disconnected = true;
        Closeable closeable = this.closeable;
        SessionRegistry.executor.execute(new CloseTask(this, closeable, (byte) 0));
        if (closeable == null) {
            writeText("\r\n[Disconnected]");
        }
    }

    /**
     * Once disconnect has run, any failure is reported as a plain disconnect notice instead of the
     * base class's description of the exception.
     */
    @Override
    public final String describeError(Exception e) {
        if (this.disconnected) {
            return "\r\n[Disconnected]";
        }
        return super.describeError(e);
    }

    /**
     * Blocks on network or Bluetooth connects and on a USB permission wait of up to two minutes.
     * Thrown failures, checked or not, leave unchanged through rethrow, while a missing
     * precondition returns null after a log line instead.
     */
    @Override
    public final StreamPair createTransport(int i, int i2) {
        try {
            // Without connection params there is nothing to open, and callers get null rather than
            // an exception.
            ConnectionParams connectionParams = this.host.params;
            if (connectionParams == null) {
                Log2.info("No connection");
                return null;
            }
            Context context = this.context;
            // Ordinal 5 takes the USB serial path, 6 the Bluetooth path, and every other type the
            // TCP path.
            int ordinal = connectionParams.type.ordinal();
            ConnectionPair connectionPair;
            if (ordinal == 5) {
                String deviceName = connectionParams.device;
                SerialConfig line = connectionParams.line;
                FlowControl flowControl = line.flowControl;
                UsbManager usbManager = context.getSystemService(UsbManager.class);
                if (usbManager == null) {
                    Log2.warn("No USB on this device");
                    return null;
                }
                UsbManager driverManager = context.getSystemService(UsbManager.class);
                List entries;
                if (driverManager == null) {
                    entries = EmptyListObject.INSTANCE;
                } else {
                    // The serial library's default prober lists the attached devices it has a
                    // driver for, and each driver becomes a UsbPortEntry.
                    List<UsbSerialDriver> drivers = UsbSerialProber.getDefaultProber().findAllDrivers(driverManager);
                    ArrayList list = new ArrayList<>(drivers.size());
                    for (UsbSerialDriver driver : drivers) {
                        list.add(new UsbPortEntry(Objects.requireNonNull(driver)));
                    }
                    entries = list;
                }
                UsbPortEntry entry = null;
                // An exact device-name match wins here; an empty configured name never matches in
                // this loop.
                for (Object candidate : entries) {
                    UsbPortEntry usbPortEntry = (UsbPortEntry) candidate;
                    if (deviceName.length() > 0 && usbPortEntry.getDeviceName().equals(deviceName)) {
                        entry = usbPortEntry;
                        break;
                    }
                }
                // Example: with an empty name the second loop takes the first entry; with a name
                // that matched nothing it assigns nothing, so an IOException follows, saying no
                // adapter is plugged in when the list is empty and that the chosen one is missing
                // otherwise.
                if (entry == null) {
                    // Without a chosen device, the first adapter found is used.
                    for (Object candidate : entries) {
                        if (deviceName.length() == 0) {
                            entry = (UsbPortEntry) candidate;
                            break;
                        }
                    }
                    if (entry == null) {
                        String str3 = entries.isEmpty() ? "No USB serial adapter plugged in" : "That adapter isn't plugged in";
                        throw new IOException(str3);
                    }
                }
                writeStatus("Opening " + entry.getDisplayName() + "…");
                // Without USB permission the user is asked, and this thread waits for the answer
                // broadcast.
                if (!usbManager.hasPermission(entry.getDevice())) {
                    UsbDevice device = entry.getDevice();
                    // The receiver is given the latch and the flag; the flag starts false, so
                    // unless the receiver sets it, a timeout counts as a refusal.
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    kotlin.jvm.internal.Ref.BooleanRef booleanState = new kotlin.jvm.internal.Ref.BooleanRef();
                    PermissionReceiver broadcastReceiver = new PermissionReceiver(booleanState, countDownLatch);
                    IntentFilter intentFilter = new IntentFilter("com.rm.whelk.USB_PERMISSION");
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 33 the receiver is registered as not exported; older releases
                    // instead guard it with a package-specific permission.
                    if (sdkInt >= 33) {
                        // 4 = Context.RECEIVER_NOT_EXPORTED
                        context.registerReceiver(broadcastReceiver, intentFilter, null, null, 4);
                    } else {
                        // The permission name is built from the application package; when the
                        // check is nonzero, releases below API 29 give up with null, and newer
                        // ones retry with the op package name before giving up.
                        String packageName = context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                        if (PermissionUtils.check(context, packageName) != 0) {
                            if (sdkInt < 29) {
                                Log2.error("Permission " + packageName + " is required by your application to receive broadcasts, please add it to your manifest");
                                return null;
                            }
                            packageName = context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                            if (PermissionUtils.check(context, packageName) != 0) {
                                Log2.error("Permission " + packageName + " is required by your application to receive broadcasts, please add it to your manifest");
                                return null;
                            }
                        }
                        // Passing the permission as broadcastPermission means only senders holding
                        // it can reach the receiver.
                        context.registerReceiver(broadcastReceiver, intentFilter, packageName, null);
                    }
                    // 33554432 = PendingIntent.FLAG_MUTABLE
                    int flags = sdkInt >= 31 ? 33554432 : 0;
                    try {
                        // The explicit package makes the permission result broadcast go only to
                        // this app.
                        Intent intent = new Intent("com.rm.whelk.USB_PERMISSION").setPackage(context.getPackageName());
                        usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, flags));
                        // Waits at most two minutes; the await result is ignored and the flag
                        // alone decides.
                        countDownLatch.await(2L, TimeUnit.MINUTES);
                    } finally {
                        // Unregistering in finally keeps the receiver from outliving this call,
                        // even when requestPermission or the wait throws.
                        context.unregisterReceiver(broadcastReceiver);
                    }
                    if (!booleanState.element) {
                        Log2.warn("Whelk wasn't allowed to use ".concat(entry.getDisplayName()));
                        return null;
                    }
                }

                // openDevice returning null ends the attempt with null rather than an exception.
                UsbDeviceConnection usbDeviceConnection = usbManager.openDevice(entry.getDevice());
                if (usbDeviceConnection == null) {
                    Log2.warn("Couldn't open ".concat(entry.getDisplayName()));
                    return null;
                }
                List<UsbSerialPort> ports = entry.driver.getPorts();
                // Only the first port the driver reports is used.
                UsbSerialPort port = (UsbSerialPort) ListUtils.first(ports);
                try {
                    port.open(usbDeviceConnection);
                    int baudRate = line.baudRate;
                    int dataBits = line.dataBits;
                    // The enum's order differs from the port's stop-bit codes: ordinal 0 gives 1,
                    // ordinal 1 gives 3 and ordinal 2 gives 2.
                    int stopBitsOrdinal = line.stopBits.ordinal();
                    int stopBits;
                    if (stopBitsOrdinal == 0) {
                        stopBits = 1;
                    } else if (stopBitsOrdinal == 1) {
                        stopBits = 3;
                    } else if (stopBitsOrdinal == 2) {
                        stopBits = 2;
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }

                    // Parity ordinals 0 to 4 pass through unchanged as the port's codes.
                    int parityOrdinal = line.parity.ordinal();
                    int parity;
                    if (parityOrdinal == 0) {
                        parity = 0;
                    } else if (parityOrdinal == 1) {
                        parity = 1;
                    } else if (parityOrdinal == 2) {
                        parity = 2;
                    } else if (parityOrdinal == 3) {
                        parity = 3;
                    } else if (parityOrdinal == 4) {
                        parity = 4;
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }

                    port.setParameters(baudRate, dataBits, stopBits, parity);
                    int flowOrdinal = flowControl.ordinal();
                    UsbSerialPort.FlowControl control;
                    if (flowOrdinal == 0) {
                        control = UsbSerialPort.FlowControl.NONE;
                    } else if (flowOrdinal == 1) {
                        control = UsbSerialPort.FlowControl.RTS_CTS;
                    } else if (flowOrdinal == 2) {
                        control = UsbSerialPort.FlowControl.XON_XOFF_INLINE;
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }

                    // NONE is never set explicitly; any other mode must be in the port's supported
                    // set, or the adapter is rejected with the mode's label.
                    if (control != UsbSerialPort.FlowControl.NONE) {
                        if (!port.getSupportedFlowControl().contains(control)) {
                            throw new IOException("This adapter can't do " + flowControl.label);
                        }
                        port.setFlowControl(control);
                    }
                } catch (Exception e) {
                    // Any failure after open closes the port, ignoring errors from close, and
                    // surfaces as an IOException, with other exception types wrapped and their
                    // message kept.
                    Throwable error = e;
                    try {
                        port.close();
                    } catch (Throwable ignored) {
                    }
                    if (!(error instanceof IOException)) {
                        error = new IOException(error.getMessage(), error);
                    }
                    throw error;
                }
                // Raising DTR and RTS is best effort; an adapter that rejects either still
                // connects.
                try {
                    port.setDTR(true);
                } catch (Throwable ignored) {
                }
                try {
                    port.setRTS(true);
                } catch (Throwable ignored) {
                }
                // The port is wrapped three ways: a reader and a writer form the raw streams, and
                // SerialPortCloser becomes the Closeable stored for disconnect.
                PortReader portReader = new PortReader(port);
                PortWriter portWriter = new PortWriter(port, (byte) 1);
                SerialPortCloser serialPortCloser = new SerialPortCloser(port);
                StreamPair portStreams = new StreamPair(portReader, portWriter);
                connectionPair = new ConnectionPair(serialPortCloser, portStreams);
            } else if (ordinal == 6) {
                UUID uuid = BluetoothPermission.uuid;
                String address = connectionParams.device;
                // Each of these checks fails soft, with a log line and null instead of an
                // exception.
                if (!BluetoothPermission.hasPermission(context)) {
                    Log2.warn("Allow Nearby devices for Whelk in the phone's app settings");
                    return null;
                }
                BluetoothManager bluetoothManager = context.getSystemService(BluetoothManager.class);
                BluetoothAdapter adapter;
                if (bluetoothManager == null || (adapter = bluetoothManager.getAdapter()) == null) {
                    Log2.warn("No Bluetooth on this device");
                    return null;
                }
                if (!adapter.isEnabled()) {
                    Log2.warn("Bluetooth is off");
                    return null;
                }
                // The configured device string is used as the Bluetooth address, and an empty one
                // means none was picked.
                if (address.length() == 0) {
                    Log2.warn("Pick a device in the connection's settings");
                    return null;
                }

                BluetoothDevice device = adapter.getRemoteDevice(address);
                // getName can return null, so the status falls back to the address.
                String name = device.getName();
                writeStatus("Connecting to " + (name != null ? name : address) + "…");

                Throwable exception = null;
                BluetoothSocket connectedSocket = null;
                // Three socket variants are tried in order until one connects; a failure to create
                // or connect records the exception and moves on, and a socket that failed to
                // connect is closed first. Example: variant 0 throws in connect and variant 1
                // connects, so variant 2 is never built and the earlier error is dropped.
                for (Function0<Object> socketFactory : (List<Function0<Object>>) Lists.listOf(new Function0[]{new BluetoothSocketFactory(device, (byte) 0),
                        new BluetoothSocketFactory(device, (byte) 1), new BluetoothSocketFactory(device, (byte) 2)})) {
                    BluetoothSocket bluetoothSocket;
                    try {
                        bluetoothSocket = (BluetoothSocket) socketFactory.invoke();
                    } catch (Exception e) {
                        exception = e;
                        continue;
                    }
                    try {
                        bluetoothSocket.connect();
                    } catch (Exception e) {
                        exception = e;
                        try {
                            bluetoothSocket.close();
                        } catch (Throwable ignored) {
                        }
                        continue;
                    }
                    connectedSocket = bluetoothSocket;
                    break;
                }
                // Only the last recorded error's message is reported, or "no answer" when there is
                // none.
                if (connectedSocket == null) {
                    String message;
                    if (exception == null || (message = exception.getMessage()) == null) {
                        message = "no answer";
                    }
                    throw new IOException("Couldn't connect: ".concat(message));
                }
                InputStream inputStream = connectedSocket.getInputStream();
                OutputStream outputStream = connectedSocket.getOutputStream();
                connectionPair = new ConnectionPair(connectedSocket, new StreamPair(inputStream, outputStream));
            } else {
                writeStatus("Connecting to " + connectionParams.host + ":" + connectionParams.port + "…");
                // The connect times out after 20 seconds, and the host is trimmed for connecting
                // although the status shows it as entered.
                Socket socket = new Socket();
                String hostname = connectionParams.host.trim();
                int port = connectionParams.port;
                socket.connect(new InetSocketAddress(hostname, port), 20000);
                // Disabling Nagle's algorithm sends each small write, such as a single keystroke,
                // without waiting to coalesce it.
                socket.setTcpNoDelay(true);
                InputStream inputStream = socket.getInputStream();
                OutputStream outputStream = socket.getOutputStream();
                connectionPair = new ConnectionPair(socket, new StreamPair(inputStream, outputStream));
            }

            Closeable closeable = (Closeable) connectionPair.closeable;
            StreamPair streamPair = (StreamPair) connectionPair.streams;
            // Storing the Closeable before reading disconnected pairs with disconnect's opposite
            // order, so a disconnect that raced this open is never missed.
            this.closeable = closeable;
            if (!this.disconnected) {
                // The escape erases the current line and returns the cursor, clearing the status
                // text written while connecting.
                writeStatus("\u001b[2K\r");
                // On success the host is marked open and its attempt count reset to 0.
                this.host.stateHolder.setValue(SessionStatus.OPEN);
                this.host.attempts = 0;
                SessionRegistry.mainHandler.post(new WorkerTask((byte) 1));
                List list = StreamUtils.emptyList;
                // The raw writer is wrapped for the configured charset and backspace handling,
                // then in SerialOutputStream with the line settings and a callback to this
                // session; the reader is wrapped for the charset only.
                OutputStream writer = StreamUtils.wrapWriter(streamPair.writer, connectionParams.charset, connectionParams.backspace);
                SerialConfig line = connectionParams.line;
                CallbackTask callbackTask = new CallbackTask(this, (byte) 7);
                SerialOutputStream serialOutputStream = new SerialOutputStream(writer, line, callbackTask);
                InputStream reader = StreamUtils.wrapReader(streamPair.input, connectionParams.charset);
                return new StreamPair(reader, serialOutputStream);
            }
            // A disconnect arrived during the open, so the fresh link is closed here and null
            // returned.
            closeable.close();
            Log2.info("Cancelled");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Closes whatever link is open, if any, and swallows close errors; a null field means nothing
     * has been opened yet.
     */
    @Override
    public final void closeTransport() {
        try {
            Closeable closeable = this.closeable;
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable ignored) {
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
