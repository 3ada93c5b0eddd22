package unnamed;

import android.net.Uri;

/**
 * The document (an Android Uri) that a backup is written to or read from.
 */
public final class UriResource {
    public final Uri uri;

    public UriResource(Uri uri) {
        this.uri = uri;
    }
}
