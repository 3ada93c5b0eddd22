/*
 * Compares a semantics node's previous configuration with its current one and reports each
 * difference to autofill. For every entry in pendingChanges, applyAutofillChanges sends visibility
 * and value notifications through that entry's handle. It then adds the node id to, or removes it
 * from, the entry's tracker when the registered flag flips. createScope builds an AutofillScope
 * over the same context and root.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillNodeUpdater {
   public final AutofillNode root;
   public final AutofillContext context;
   public final AutofillOwner owner;
   /**
    * The loop reads only the first size slots of this list's items array.
    */
   public final ChangeList pendingChanges;

   public AutofillNodeUpdater(AutofillNode root, AutofillContext context, AutofillOwnerView owner) {
      super();
      this.root = root;
      this.context = context;
      this.owner = owner;
      this.pendingChanges = new ChangeList(2);
   }

   public final AutofillScope createScope() {
      // Each call builds its own SemanticsConfig, so separate scopes never share one.
      return new AutofillScope(this.context, false, this.root, new SemanticsConfig());
   }

   /**
    * A null previous config counts every property as absent before the change.
    */
   public final void applyAutofillChanges(AutofillNode node, SemanticsConfig previous) {
      ChangeList changes = this.pendingChanges;
      Object[] items = changes.items;
      int size = changes.size;

      for (int index = 0; index < size; ++index) {
         PendingChange change = (PendingChange)items[index];
         // Fetched again for each pending entry rather than once per call.
         SemanticsConfig current = node.getConfig();
         int id = node.semanticsId;
         AutofillHandle handle = change.handle;
         AutofillIdentity displayName = change.view;
         SemanticsValue previousType;
         if (previous != null) {
            previousType = (SemanticsValue)previous.properties.get(SemanticsProperties.CONTENT_DATA_TYPE);
         } else {
            previousType = null;
         }

         SemanticsValue currentType;
         if (current != null) {
            currentType = (SemanticsValue)current.properties.get(SemanticsProperties.CONTENT_DATA_TYPE);
         } else {
            currentType = null;
         }

         SemanticsValue none = AutofillTypes.NONE;
         // When the type is now NONE, the only thing reported is a move away from another type, as
         // hidden. The text, toggle and value checks are skipped, but the registration check below
         // still runs.
         if (Texts.areEqual(currentType, none)) {
            if (!Texts.areEqual(previousType, none)) {
               handle.notifyVisibilityChanged(displayName, id, false);
            }
         } else {
            // A move from NONE to a real type reports the node as visible before its properties
            // are compared.
            if (Texts.areEqual(previousType, none) && !Texts.areEqual(currentType, none)) {
               handle.notifyVisibilityChanged(displayName, id, true);
            }

            String previousText;
            if (previous != null) {
               TextInfo info = (TextInfo)previous.properties.get(SemanticsProperties.EDITABLE_TEXT);
               if (info != null) {
                  previousText = info.text;
               } else {
                  previousText = null;
               }
            } else {
               previousText = null;
            }

            String currentText;
            if (current != null) {
               TextInfo info = (TextInfo)current.properties.get(SemanticsProperties.EDITABLE_TEXT);
               if (info != null) {
                  currentText = info.text;
               } else {
                  currentText = null;
               }
            } else {
               currentText = null;
            }

            // Texts are compared by reference. A text that appears reports visible and one that
            // disappears reports hidden. A changed text is sent as a value only under the TEXT
            // type; for example, "ab" becoming "abc" sends "abc".
            if (previousText != currentText) {
               if (previousText == null) {
                  handle.notifyVisibilityChanged(displayName, id, true);
               } else if (currentText == null) {
                  handle.notifyVisibilityChanged(displayName, id, false);
               } else if (Texts.areEqual(currentType, AutofillTypes.TEXT)) {
                  AutofillValue textValue = AutofillValue.forText(Strings.asText(currentText));
                  handle.getManager().notifyValueChanged(displayName, id, textValue);
               }
            }

            ToggleState previousToggle;
            if (previous != null) {
               previousToggle = (ToggleState)previous.properties.get(SemanticsProperties.TOGGLE_STATE);
            } else {
               previousToggle = null;
            }

            ToggleState currentToggle;
            if (current != null) {
               currentToggle = (ToggleState)current.properties.get(SemanticsProperties.TOGGLE_STATE);
            } else {
               currentToggle = null;
            }

            // A toggle state that appears or disappears is reported as a visibility change, just
            // as text is.
            if (previousToggle != currentToggle) {
               if (previousToggle == null) {
                  handle.notifyVisibilityChanged(displayName, id, true);
               } else if (currentToggle == null) {
                  handle.notifyVisibilityChanged(displayName, id, false);
               } else if (Texts.areEqual(currentType, AutofillTypes.TOGGLE)) {
                  Boolean checked;
                  // Ordinal 0 sends true and ordinal 1 sends false; any other state sends nothing.
                  switch (currentToggle.ordinal()) {
                     case 0:
                        checked = Boolean.TRUE;
                        break;
                     case 1:
                        checked = Boolean.FALSE;
                        break;
                     default:
                        checked = null;
                  }

                  if (checked != null) {
                     AutofillValue toggleValue = AutofillValue.forToggle(checked);
                     handle.getManager().notifyValueChanged(displayName, id, toggleValue);
                  }
               }
            }

            AutofillFieldValue previousValue;
            if (previous != null) {
               previousValue = (AutofillFieldValue)previous.properties.get(SemanticsProperties.AUTOFILL_VALUE);
            } else {
               previousValue = null;
            }

            AutofillFieldValue currentValue;
            if (current != null) {
               currentValue = (AutofillFieldValue)current.properties.get(SemanticsProperties.AUTOFILL_VALUE);
            } else {
               currentValue = null;
            }

            // Unlike text and toggle values, a changed field value is sent whatever the content
            // type is.
            if (!Texts.areEqual(previousValue, currentValue)) {
               if (previousValue == null) {
                  handle.notifyVisibilityChanged(displayName, id, true);
               } else if (currentValue == null) {
                  handle.notifyVisibilityChanged(displayName, id, false);
               } else {
                  AutofillValue fieldValue = currentValue.value;
                  handle.getManager().notifyValueChanged(displayName, id, fieldValue);
               }
            }
         }

         // A flip adds or removes the id in the entry's tracker; for example, absent before and
         // present now calls add(id), and an unchanged flag does nothing.
         boolean wasRegistered = previous != null && previous.properties.contains(SemanticsProperties.REGISTERED);
         boolean isRegistered = current != null && current.properties.contains(SemanticsProperties.REGISTERED);
         if (wasRegistered != isRegistered) {
            ViewTracker tracker = change.tracker;
            if (isRegistered) {
               tracker.add(id);
            } else {
               tracker.remove(id);
            }
         }
      }
   }
}
