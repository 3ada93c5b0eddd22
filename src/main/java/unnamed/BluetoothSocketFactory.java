// One way to open an RFCOMM socket to a Bluetooth serial device: kind 0 secure by the SPP UUID, kind 1 insecure by
// the UUID, kind 2 channel 1 directly (the hidden createRfcommSocket, for devices without an SDP record).
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import kotlin.jvm.functions.Function0;

public final class BluetoothSocketFactory implements Function0<Object> {
    public final BluetoothDevice device;
    public final byte kind;

    public BluetoothSocketFactory(BluetoothDevice device, byte kind) {
        this.device = device;
        this.kind = kind;
    }

    @SuppressLint("MissingPermission")
    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 0:
                    return device.createRfcommSocketToServiceRecord(BluetoothPermission.uuid);
                case 1:
                    return device.createInsecureRfcommSocketToServiceRecord(BluetoothPermission.uuid);
                default:
                    return (BluetoothSocket) device.getClass().getMethod("createRfcommSocket", int.class).invoke(device, 1);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage(), e);
        }
    }
}
