package unnamed;

import android.net.Uri;
import kotlin.jvm.functions.Function1;

/** Settings update (kind 28): the folder (a tree uri) session logs are written to. */
public final class UriAction implements Function1<Object, Object> {
    public final Uri uri;
    public final byte kind;

    public UriAction(Uri uri, byte kind) {
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return ((AppSettings) arg).with("logFolder", uri.toString());
    }
}
