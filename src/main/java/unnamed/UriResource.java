/*
 * Wraps one android.net.Uri as both a Resource and a UriTarget.
 */
package unnamed;

import android.net.Uri;

public final class UriResource implements Resource, UriTarget {
    public final Uri uri;

    public UriResource(Uri uri) {
        this.uri = uri;
    }
}
