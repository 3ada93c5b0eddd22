package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function1;

/**
 * Results of the editors' system pickers: kind 0 the Bluetooth permission request (granted:
 * read the paired devices), kind 1 a certificate file (its text becomes the identity's
 * certificate, or the form shows why not).
 */
public final class ActivityResultHandler implements Function1<Object, Object> {
    public final byte kind;
    public final Context context;
    public final dd1 first;
    public final dd1 second;

    public ActivityResultHandler(Context context, dd1 first, dd1 second, byte kind) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object result) {
        if (this.kind == 0) {
            boolean granted = Boolean.TRUE.equals(result);
            this.first.setValue(granted);
            if (granted) {
                this.second.setValue(BluetoothDevices.pairedDevices(this.context));
            }
            return kotlin.Unit.INSTANCE;
        }
        Uri uri = (Uri) result;
        if (uri == null) {
            return kotlin.Unit.INSTANCE;
        }
        try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                this.first.setValue("Couldn't read that file");
                return kotlin.Unit.INSTANCE;
            }
            // A certificate is one line; anything far longer is not one.
            byte[] bytes = in.readNBytes(65536);
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            String problem = ConnectionScreens.validateCertificate(text);
            if (problem != null) {
                this.first.setValue(problem);
            } else {
                this.second.setValue(text);
                this.first.setValue(null);
            }
        } catch (Exception e) {
            this.first.setValue(e.getMessage() == null ? "Couldn't read that file" : e.getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
