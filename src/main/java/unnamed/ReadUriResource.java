package unnamed;

import android.net.Uri;

/** The document a backup is read from (a picked Android Uri). */
public final class ReadUriResource implements Resource, UriTarget {
    public final Uri uri;

    public ReadUriResource(Uri uri) {
        this.uri = uri;
    }
}
