package unnamed;

import android.content.Context;
import android.net.Uri;

// Thin hand-on to androidx.documentfile's DocumentFile.fromTreeUri (the recording folder's name).
public final class DocumentFiles {
    private DocumentFiles() {
    }

    public static androidx.documentfile.provider.DocumentFile fromTreeUri(Context context, Uri uri) {
        return androidx.documentfile.provider.DocumentFile.fromTreeUri(context, uri);
    }
}
