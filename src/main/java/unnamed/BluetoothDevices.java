package unnamed;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

// The paired Bluetooth devices offered for a Bluetooth serial connection, and whether Whelk may read them.
public final class BluetoothDevices {
    private BluetoothDevices() {
    }

    /** From Android 12 the list needs the "Nearby devices" (BLUETOOTH_CONNECT) permission. */
    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < 31
                || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /** The bonded devices, or an empty list without Bluetooth, with it off, or without the permission. */
    public static List pairedDevices(Context context) {
        ArrayList result = new ArrayList();
        if (!hasPermission(context)) {
            return result;
        }
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            return result;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                result.add(new SerialPortEntry(device.getAddress(), device.getName()));
            }
        } catch (SecurityException e) {
            // The permission was taken back meanwhile.
        }
        return result;
    }
}
