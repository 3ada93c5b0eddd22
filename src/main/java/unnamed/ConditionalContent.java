/*
 * Adapts a ContentBuilder, a ContentState and a ContentCallback into a two-argument function whose
 * behaviour is fixed by the constructor that built it. In mode 0 it reads the second argument as
 * Integer flags and either renders through ContentRenderer between calls to Z and p or calls U. In
 * mode 1 it hands state, callback and composer to the builder's own render, with flags from
 * Markers.updateFlags(1).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2<Object, Object, Object> {
    public final ContentState state;
    public final byte mode;
    public final ContentCallback callback;
    public final ContentBuilder content;

    /**
     * The int argument is not read; choosing this constructor sets mode 1.
     */
    public ConditionalContent(ContentBuilder content, ContentState state, ContentCallback callback, int unused) {
        this.mode = 1;
        this.content = content;
        this.state = state;
        this.callback = callback;
    }

    public ConditionalContent(ContentState state, ContentBuilder content, ContentCallback callback) {
        this.mode = 0;
        this.state = state;
        this.content = content;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object firstFlags) {
        // Only the constructors set mode, to 0 or 1, so the default branch is the mode 1 path.
        switch (this.mode) {
            case 0:
                int flags = (Integer) firstFlags;
                if (((ql0) composer).R(1 & flags, (3 & flags) != 2)) {
                    ((ql0) composer).Z(866651995);
                    ContentRenderer.render(this.state, content.slot, this.callback, (ql0) composer, 0);
                    ((ql0) composer).p(false);
                } else {
                    ((ql0) composer).U();
                }
                return co2.a;
            default:
                content.render(this.state, this.callback, (ql0) composer, Markers.updateFlags(1));
                return co2.a;
        }
    }
}
