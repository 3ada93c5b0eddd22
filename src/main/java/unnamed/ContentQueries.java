package unnamed;

import android.content.Context;
import android.net.Uri;

/** One column of a content uri (e.g. "_display_name"), or null. */
public final class ContentQueries {
    private ContentQueries() {
    }

    public static String queryString(Context context, Uri uri, String column) {
        return DocumentHelpers.queryString(context, uri, column);
    }
}
