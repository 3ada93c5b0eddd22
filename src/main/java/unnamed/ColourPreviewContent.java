/*
 * Draws a row for one port forward inside a composition. With kind 0, the row is a centred row
 * node that shows a text button for a local forward when dark is set, followed by a switch. invoke
 * casts the four stored objects back to their types by field, so each field must hold the type the
 * constructor gives it. Each click handler is kept in the composer's slot and rebuilt only when
 * one of the objects it captures changes.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ColourPreviewContent implements Function2<Object, Object, Object> {
  /**
   * Chooses the branch in invoke. The only constructor sets 0, and any other value makes invoke
   * return Unit without drawing anything.
   */
  public final byte kind;

  /**
   * Gates the local-forward button, together with the forward's kind.
   */
  public final boolean dark;
  public final Object primaryAction;
  public final Object colours;
  public final Object secondaryAction;
  public final Object tertiaryAction;

    /**
     * Kind 0 holds a ForwardRule, a Context, a ConnectionParams and a SessionRecord. z is also used as
     * the switch state.
     */
    public ColourPreviewContent(boolean z, PortForward obj, Context obj2, ConnectionParams obj3, SessionRecord obj4) {
        kind = 0;
        dark = z;
        primaryAction = obj;
        colours = obj2;
        secondaryAction = obj3;
        tertiaryAction = obj4;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        Unit unit = Unit.INSTANCE;
        Object tertiary = tertiaryAction;
        Object primary = primaryAction;
        Object colourSource = colours;
        Object secondary = secondaryAction;
        switch (b) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // Bit 0 and the low two bits of $changed decide whether to draw. For example,
                // $changed = 2 gives (2 & 1) = 0 and (2 & 3) == 2, so the second argument is
                // false, while 3 gives 1 and true. When shouldExecute refuses, the whole group is
                // skipped.
                if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    Alignment alignment = NodeKeys.CENTER;
                    PortForward forward = (PortForward) primary;
                    Context applicationContext = (Context) colourSource;
                    ConnectionParams portForward = (ConnectionParams) secondary;
                    SessionRecord localConnection = (SessionRecord) tertiary;
                    MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Surfaces.start, alignment, $composer, 48);
                    // The composer's compound key is folded to an int and stored on the node under
                    // NodeKeys.HASH.
                    int compoundKey = Long.hashCode($composer.compoundKey);
                    CompositionLocalMap localMap = $composer.getCurrentLocals();
                    Modifier modifier = Modifiers.materialize($composer, BaseModifier.INSTANCE);
                    UiNodes.COMPANION.getClass();
                    $composer.startReusableNode();
                    // A new node is created only while the composer is inserting. Otherwise the
                    // existing node is reused, and the Updater calls that follow refresh its
                    // measure policy, locals, hash and modifier.
                    if ($composer.inserting) {
                        $composer.createNode(NodeConstructors.DEFAULT);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(NodeKeys.MEASURE_POLICY, $composer, rowMeasurePolicy);
                    Updater.set(NodeKeys.LOCALS, $composer, localMap);
                    Integer hash = compoundKey;
                    Updater.set(NodeKeys.HASH, $composer, hash);
                    Updater.commit($composer);
                    Updater.set(NodeKeys.MODIFIER, $composer, modifier);
                    PrefsKeyStore prefsKeyStore = ConstantsHolder.KEY;
                    boolean dark = this.dark;
                    // Both branches open and close a group with their own key, so the slot layout
                    // differs by path. With dark false or a non-LOCAL kind, only the empty group
                    // keyed 1503809418 is written.
                    if (dark && forward.kind == ForwardType.LOCAL) {
                        $composer.startReplaceableGroup(1503699864);
                        boolean invalid$iv = $composer.changedInstance(applicationContext) | $composer.changedInstance(forward);
                        Object value$iv = $composer.getValue();
                        // The stored ForwardAction is reused unless the Context or the forward
                        // changed, or the slot holds the ConstantsHolder.KEY marker. In either of
                        // those cases a new one is built and written back with updateValue.
                        if (invalid$iv || value$iv == prefsKeyStore) {
                            value$iv = new ForwardAction(applicationContext, forward, (byte) 3);
                            $composer.updateValue(value$iv);
                        }
                        Buttons.textButton((SocketFactory) value$iv, null, false, null, null, null, Icons.localForwardLabel, $composer, 805306368, 510);
                        $composer.endReplaceableGroup(false);
                    } else {
                        $composer.startReplaceableGroup(1503809418);
                        $composer.endReplaceableGroup(false);
                    }
                    // This value reaches the switch as its fourth argument, so the switch depends
                    // on a ConnectionParams being present.
                    boolean hasConnection = portForward != null;
                    // The toggle handler captures four objects, so a change to any one of them
                    // rebuilds it.
                    boolean invalid$iv2 = $composer.changedInstance(localConnection) | $composer.changedInstance(forward) | $composer.changedInstance(portForward) | $composer.changedInstance(applicationContext);
                    Object value$iv2 = $composer.getValue();
                    if (invalid$iv2 || value$iv2 == prefsKeyStore) {
                        value$iv2 = new ForwardToggle(localConnection, forward, portForward, applicationContext);
                        $composer.updateValue(value$iv2);
                    }
                    Switches.toggle(dark, (Function1<Object, Object>) value$iv2, null, hasConnection, null, $composer, 0, 108);
                    // Closes the row node opened by startReusableNode.
                    $composer.endReplaceableGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }

}
