package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * A document in a folder picked through the Storage Access Framework: a thin hand-on to androidx
 * DocumentFile (tree documents) keeping the context and uri that sync passes to DocumentsContract.
 */
public final class DocumentRef {
    public final Context context;
    public final Uri uri;

    public DocumentRef(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The picked folder (a tree uri). */
    public static DocumentRef fromUri(Context context, Uri treeUri) {
        DocumentFile folder = DocumentFile.fromTreeUri(context, treeUri);
        return new DocumentRef(context, folder != null ? folder.getUri()
                : DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)));
    }

    private DocumentFile file() {
        return DocumentsContract.isTreeUri(uri) ? DocumentFile.fromTreeUri(context, uri) : DocumentFile.fromSingleUri(context, uri);
    }

    public DocumentRef[] listFiles() {
        DocumentFile[] files = DocumentFile.fromTreeUri(context, uri).listFiles();
        DocumentRef[] refs = new DocumentRef[files.length];
        for (int i = 0; i < files.length; i++) {
            refs[i] = new DocumentRef(context, files[i].getUri());
        }
        return refs;
    }

    public String getName() {
        return DocumentHelpers.queryString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }

    public Uri getUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentRef && ((DocumentRef) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
