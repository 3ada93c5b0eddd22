/*
 * Wraps one call to ContentComposer.compose as a two-argument function. invoke takes the Composer
 * from its first argument and only casts and null-checks the second. It then passes on the stored
 * model, title, modifier, delay and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentRunner implements Function2<Object, Object, Object> {
  public final byte flags;

    public final ContentModel model;
    public final String title;
    public final Modifier modifier;
    public final long delay;

    public ContentRunner(ContentModel model, String title, Modifier modifier, long delay, int extra, int flags) {
        this.model = model;
        this.title = title;
        this.modifier = modifier;
        this.delay = delay;
        this.flags = (byte) flags;
    }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer $composer = (Composer) obj;
    ((Integer) obj2).getClass();
    int changedFlags = Keys.of(49);
    ContentComposer.compose(this.model, this.title, this.modifier, this.delay, $composer, changedFlags, this.flags);
    return Unit.INSTANCE;
  }
}
