/*
 * Composes one list row for the item at the given index. It reads an identity from items and
 * counts the provider's connections whose identityId equals that identity's id. It then shows a
 * top bar with lambdas for the identity, the count and a click handler. A menu action is kept in
 * the composer's remembered slot and rebuilt only when target or the identity changes. When the
 * change flags allow skipping, the whole group is skipped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class ItemListContent implements Function4<Object, Object, Object, Object, Object> {

   public final List items;
   public final Vault itemsProvider;
   public final LayoutSource target;
   public final Source scope;

   public ItemListContent(List items, Vault itemsProvider, LayoutSource target, Source scope) {
      this.items = items;
      this.itemsProvider = itemsProvider;
      this.target = target;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
      SessionMenuScope scope = (SessionMenuScope) receiver;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int flags;
      // If the caller did not report the receiver's state (bits 6), the composer is asked: 4 means
      // changed, 2 unchanged. Bits 48 do the same for index, using 32 and 16.
      if ((changed & 6) == 0) {
         flags = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= composer.changed(index) ? 32 : 16;
      }

      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         Identity carry = (Identity) this.items.get(index);
         composer.startGroup(57083961);
         ArrayList list = this.itemsProvider.connections();
         // An empty list gives 0. The loop throws ArithmeticException if the count ever wraps past
         // Integer.MAX_VALUE to a negative value.
         int count;
         if (list.isEmpty()) {
            count = 0;
         } else {
            int size = list.size();
            count = 0;
            int i = 0;
            while (i < size) {
               Object element = list.get(i);
               i++;
               if (StringUtils.areEqual(((ConnectionParams) element).identityId, carry.id) && ++count < 0) {
                  throw new ArithmeticException("Count overflow has happened.");
               }
            }
         }

         LayoutSource target = this.target;
         // Both checks run with a non-short-circuit OR, so each input's state is recorded even
         // when the first check has already reported a change.
         boolean invalid = composer.changed(target) | composer.changedInstance(carry);
         Object value = composer.rememberedValue();
         if (invalid || value == EmptyMarker.INSTANCE) {
            value = new ItemCallback(target, carry, (byte) 4);
            composer.updateRememberedValue(value);
         }

         SocketFactory action = (SocketFactory) value;
         Flow menu = Text.composeWithCallbacks(MenuTheme.DEFAULT, action, null);
         AppHelpers.TopBarContent(BaseSession.composableLambda(2007532919, new ItemLambda(carry, (byte) 6), composer), menu, BaseSession.composableLambda(180474900, new CountLambda(carry, count), composer), null, BaseSession.composableLambda(394091986, new ItemClickLambda(carry, this.scope, (byte) 2), composer), null, composer, 199686, 468);
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
