/*
 * Clears a flag on the scope, builds one route object from the item's id and appends it to the
 * target's item list, then returns Unit.INSTANCE. The kind byte alone picks which of three route
 * classes is built; the other steps are the same in every branch.
 */
package unnamed;

public final class AddItemAction implements SocketFactory {
   public final byte kind;
   public final LayoutSource target;
   public final ConnectionParams item;
   public final Source scope;

   /**
    * Which action is built depends on kind. Values other than 0 and 1 build a ForwardEditorRoute.
    */
   public AddItemAction(LayoutSource target, ConnectionParams item, Source scope, byte kind) {
      // Kind is stored unchecked, so any byte value is accepted and falls through to the default
      // branch when it is not 0 or 1.
      this.kind = kind;
      this.target = target;
      this.item = item;
      this.scope = scope;
   }

   @Override
   public final Object execute() {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Source scope = this.scope;
      ConnectionParams item = this.item;
      LayoutSource target = this.target;
      switch (kind) {
         case 0:
            Text.setFlag(scope, false);
            ConnectionEditorRoute action = new ConnectionEditorRoute(item.id);
            // getClass() is called only to throw a NullPointerException when target is null,
            // before anything is added to its list.
            target.getClass();
            ((ActionList) target.items).add(action);
            return result;
         case 1:
            Text.setFlag(scope, false);
            FilesRoute action2 = new FilesRoute(item.id, null);
            target.getClass();
            ((ActionList) target.items).add(action2);
            return result;
         default:
            Text.setFlag(scope, false);
            ForwardEditorRoute action3 = new ForwardEditorRoute(null, item.id);
            target.getClass();
            ((ActionList) target.items).add(action3);
            return result;
      }
   }
}
