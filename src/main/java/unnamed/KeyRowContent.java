/*
 * Captures every argument of a list row so the row can be drawn later. Invoking it with a composer
 * replays ComposeLambdas.listRow with the stored header, icon, modifier, body, footer, enabled
 * flag, colours and text style. The second invoke argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyRowContent implements Function2<Object, Object, Object> {
   public final Function2<Object, Object, Object> body;
   public final int changedFlags;
   public final ListRowColors colors;
   public final Function2<Object, Object, Object> footer;
   public final Function2<Object, Object, Object> header;
   public final NoArgFunction icon;
   public final boolean isEnabled;
   public final UiModifier modifier;
   public final RowTextStyle textStyle;

   public KeyRowContent(
           Function2<Object, Object, Object> header,
           NoArgFunction icon,
           UiModifier modifier,
           Function2<Object, Object, Object> body,
           Function2<Object, Object, Object> footer,
           boolean isEnabled,
           ListRowColors colors,
           RowTextStyle textStyle,
           int changedFlags) {
      this.header = header;
      this.icon = icon;
      this.modifier = modifier;
      this.body = body;
      this.footer = footer;
      this.isEnabled = isEnabled;
      this.colors = colors;
      this.textStyle = textStyle;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ComposerHandle composer = (ComposerHandle) o;
      // Bit 1 is set on the stored flags before ChangedFlags.update turns them into the value
      // listRow receives.
      int flags = ChangedFlags.update(this.changedFlags | 1);
      ComposeLambdas.listRow(this.header, this.icon, this.modifier, this.body, this.footer, this.isEnabled, this.colors, this.textStyle, composer, flags);
      return UnitValue.INSTANCE;
   }
}
