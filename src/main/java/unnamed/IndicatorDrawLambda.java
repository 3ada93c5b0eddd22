/*
 * Composable body that draws an indicator in one of two ways, chosen by whether a packed size was
 * given: inside a sized box, or directly on the caller's modifier. The composer calls invoke with
 * itself and a change mask. When work is needed, it opens a group and, in the boxed case, builds
 * or reuses a layout node with a measure policy. In both branches a TimedValueHandler keyed on the
 * indicator state is remembered and passed to SingletonList.render. The handler is rebuilt when
 * the state changes or when nothing has been remembered yet.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IndicatorDrawLambda implements Function2<Object, Object, Object> {
    public final long packedSize;
    public final boolean rtl;
    public final ModifierChain modifier;
    public final IndicatorState state;

    public IndicatorDrawLambda(long packedSize, boolean rtl, ModifierChain modifier, IndicatorState state) {
        this.packedSize = packedSize;
        this.rtl = rtl;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiComposer composer = (UiComposer) o;
        int changed = ((Integer) o2).intValue();
        // Execution depends on bit 0 of the mask and on whether the low two bits differ from 2.
        // Otherwise the composer skips the group and keeps its earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long packed = this.packedSize;
            boolean rtl = this.rtl;
            ModifierChain mod = this.modifier;
            IndicatorState state = this.state;
            PrefsKeyStore sentinel = ConstantsHolder.KEY;

            // Any packed size other than this fixed value takes the boxed branch. That value sends
            // control to the plain render in the else branch.
            if (packed != 9205357640488583168L) {
                composer.startGroup(3458246);
                // Right-to-left places the indicator at the end alignment, otherwise at the start.
                ContentAlignment alignment = rtl ? Alignments.END : Alignments.START;
                ModifierChain sizeMod = SizeModifiers.size(mod, PackedSizes.widthOf(packed), PackedSizes.heightOf(packed), 0.0f, 0.0f, 12);

                LayoutPolicy policy = BoxMeasure.rememberPolicy(alignment, Updaters.MEASURE_LAMBDA, composer, 0);
                int keyHash = Long.hashCode(composer.compositionId);
                LocalValueMap currentMap = composer.currentCompositionLocalMap();
                ModifierChain materialized = ModifierUtils.materialize(composer, sizeMod);

                // startNode is followed by createNode when the composer is inserting new content,
                // or by useNode when reusing an existing node. The setters below then apply to
                // that node.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(Updaters.MEASURE_POLICY, composer, policy);
                NodeUpdates.set(Updaters.LOCAL_MAP, composer, currentMap);
                Integer compId = Integer.valueOf(keyHash);
                NodeUpdates.set(Updaters.COMPOSITION_ID, composer, compId);
                NodeUpdates.end(composer);
                NodeUpdates.set(Updaters.MODIFIER, composer, materialized);

                // A new handler is created when state changed since the last composition, or when
                // the slot still holds the sentinel, meaning nothing was remembered. Otherwise the
                // stored handler is reused.
                boolean changedCheck = composer.changed(state);
                Object dispatcherVal = composer.rememberedValue();
                if (!changedCheck) {
                    if (dispatcherVal == sentinel) {
                        dispatcherVal = new TimedValueHandler(state, (byte) 0);
                        composer.updateRememberedValue(dispatcherVal);
                    }
                } else {
                    dispatcherVal = new TimedValueHandler(state, (byte) 0);
                    composer.updateRememberedValue(dispatcherVal);
                }

                SingletonList.render(MenuTheme.DEFAULT, (NoArgCallback) dispatcherVal, rtl, composer, 6);
                // The first call closes the node opened by startNode, the second the group started
                // above.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // This branch remembers a handler built with a different constructor byte. It
                // renders straight onto the caller's modifier, with no box or layout node.
                composer.startGroup(4389176);
                boolean changedCheck2 = composer.changed(state);
                Object dispatcherVal = composer.rememberedValue();
                if (!changedCheck2) {
                    if (dispatcherVal == sentinel) {
                        dispatcherVal = new TimedValueHandler(state, (byte) 1);
                        composer.updateRememberedValue(dispatcherVal);
                    }
                } else {
                    dispatcherVal = new TimedValueHandler(state, (byte) 1);
                    composer.updateRememberedValue(dispatcherVal);
                }

                SingletonList.render(mod, (NoArgCallback) dispatcherVal, rtl, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
