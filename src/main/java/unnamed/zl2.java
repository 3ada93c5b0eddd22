package unnamed;

import android.content.Context;
import android.net.Uri;

// androidx.documentfile.provider.TreeDocumentFile under its R8 name (the real class is package-private): a document
// of a granted tree, as its context (a_2) and document Uri (b).
public final class zl2 {
    public final Context a_2;
    public final Uri b;

    public zl2(Context context, Uri uri) {
        this.a_2 = context;
        this.b = uri;
    }

    /** DocumentFile.fromTreeUri(context, treeUri): the tree's root document. */
    public static zl2 a(Context context, Uri treeUri) {
        androidx.documentfile.provider.DocumentFile root = androidx.documentfile.provider.DocumentFile.fromTreeUri(context, treeUri);
        return new zl2(context, root.getUri());
    }
}
