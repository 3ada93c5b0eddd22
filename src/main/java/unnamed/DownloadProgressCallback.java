// Progress of an SFTP transfer (bytes so far, every 64 KiB) shown in the status text: "Downloading name… 1.2 MB".
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class DownloadProgressCallback implements Function1<Object, Object> {
    public final FileRef file;
    public final MutableState<Object> status;
    public final byte kind;

    public DownloadProgressCallback(FileRef file, MutableState<Object> status, byte kind) {
        this.file = file;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bytes) {
        long n = ((Number) bytes).longValue();
        // Below 1 MiB the size is whole kilobytes by integer division (700000 gives 683 KB); from
        // 1048576 up it is megabytes with one decimal, and Locale.ROOT keeps the decimal point
        // from turning into a comma.
        String amount = n < 1024 * 1024 ? (n / 1024) + " KB" : String.format(java.util.Locale.ROOT, "%.1f MB", n / (1024.0 * 1024.0));
        String text = (kind == 0 ? "Downloading " : "Uploading ") + file.name + "\u2026 " + amount;
        // The text is set through the main handler's post, so the state is written on that
        // handler's looper rather than on the calling thread.
        SessionRegistry.mainHandler.post(() -> status.setValue(text));
        return kotlin.Unit.INSTANCE;
    }
}
