// Receives the answer to the USB permission request: stores whether it was granted and releases the waiting thread.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import java.util.concurrent.CountDownLatch;

public final class PermissionReceiver extends BroadcastReceiver {
    public final kotlin.jvm.internal.Ref.BooleanRef granted;
    public final CountDownLatch latch;

    public PermissionReceiver(kotlin.jvm.internal.Ref.BooleanRef granted, CountDownLatch latch) {
        this.granted = granted;
        this.latch = latch;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        granted.element = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
        latch.countDown();
    }
}
