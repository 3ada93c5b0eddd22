// After an SFTP download (main thread): offers the file to another app (ACTION_VIEW through a content URI when the
// app has a FileProvider, else a toast saying where the copy is).
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspending body run once per download; create and invoke follow the coroutine lambda pattern,
 * and resume does the work.
 */
public final class FileSaveTask extends BaseContinuation implements Function2<Object, Object, Object> {
    public final Context context;
    public final File file;
    public final byte kind;

    public FileSaveTask(Context context, File file, Continuation completion, byte kind) {
        super(2, completion);
        this.context = context;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Builds a fresh task with the same context, file and kind for the new completion; the
        // value argument is ignored.
        return new FileSaveTask(context, file, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs on its own new instance tied to the given completion, with Unit as the
        // first result.
        return ((FileSaveTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        // A failed result is rethrown before any file is touched.
        KotlinSupport.throwOnFailure(result);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
        try {
            // The authority is the package name plus ".files"; getUriForFile throws
            // IllegalArgumentException when no provider covers the file, which lands in the toast
            // branch.
            Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
            Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type == null ? "*/*" : type)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the chosen app open the content URI; NEW_TASK is set because the
            // context need not be an Activity.
            context.startActivity(Intent.createChooser(view, file.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            // Also reached when no app can handle the view intent.
            Toast.makeText(context, "Downloaded " + file.getName(), Toast.LENGTH_LONG).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
