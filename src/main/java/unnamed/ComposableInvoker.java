/*
 * Adapts a set of stored arguments to a two-argument callback, so that one class can carry many
 * different render calls. Each constructor fills `first`, `second`, `third` and `changed` and sets
 * `kind`. `invoke` then switches on `kind` to pick the target. It casts its first argument to the
 * composer and passes the stored fields along with a flags value built from `changed`. Kinds 0 to
 * 9 each have their own branch, and every other kind value takes the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposableInvoker implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * General constructor: the caller chooses `kind`, so the types stored here must match what
     * that kind's branch in `invoke` casts them to.
     */
    public ComposableInvoker(Object o, Object o2, GroupState groupState, int n, final byte kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.third = groupState;
        this.changed = n;
    }

    /**
     * Fixes `kind` at 3 and stores the function in `third`, which is the slot that case 3 calls.
     */
    public ComposableInvoker(final ComposableFunction function, final Object first, final Object second, final int changed) {
        this.kind = 3;
        this.third = function;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes `kind` at 6; the `flags` argument is not stored anywhere.
     */
    public ComposableInvoker(final ValueHolder holder, final Object value, final int changed, final Object extra, final int flags) {
        this.kind = 6;
        this.first = holder;
        this.second = value;
        this.changed = changed;
        this.third = extra;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Reads every field into a local once so each branch can use them directly.
        final byte kind = this.kind;
        final int changed = this.changed;
        final Object third = this.third;
        final Object second = this.second;
        final UnitValue unit = UnitValue.INSTANCE;
        final Object first = this.first;
        // Every branch returns the shared unit value, so callers get no result beyond the side
        // effect of rendering.
        switch (kind) {
            case 9: {
                ((MapKeyedContent) first).render(second, (ComposableFunction) third, (UiComposer) o, MiscUtils.updateFlags(changed | 0x1));
                return unit;
            }
            // Unboxing the second argument only checks that it is an `Integer`. A null throws
            // `NullPointerException`, another type throws `ClassCastException`, and the value
            // itself is not used.
            case 8: {
                ((Integer) o2).intValue();
                LifecycleEffects.render((LifecycleHolder) first, (LifecycleSource) second, (Function1<Object, Object>) third, (UiComposer) o, MiscUtils.updateFlags(changed | 0x1));
                return unit;
            }
            case 7: {
                ((Decorator) first).decorate(second, (ComposableFunction) third, (UiComposer) o, MiscUtils.updateFlags(changed | 0x1));
                return unit;
            }
            case 6: {
                // Unlike the other branches, kind 6 passes `changed` as its own argument and
                // builds the flags from the constant 1 instead of from `changed | 1`.
                final int i = MiscUtils.updateFlags(1);
                CollectionUtils.render((ValueHolder) first, second, changed, third, (UiComposer) o, i);
                return unit;
            }
            case 5: {
                SliderLayouts.render((SliderModel) first, (Sliders) second, (Thunk) third, (UiComposer) o, MiscUtils.updateFlags(changed | 0x1));
                return unit;
            }
            case 4: {
                PopupMenuLayouts.render((PopupMenuColors) first, (ModifierChain) second, (ComposableFunction) third, (UiComposer) o, MiscUtils.updateFlags(changed | 0x1));
                return unit;
            }
            // Here the 1 bit is ORed onto the result of `updateFlags`, not onto its input as in
            // the other branches.
            case 3: {
                ((ComposableFunction) third).invoke(first, second, (UiComposer) o, MiscUtils.updateFlags(changed) | 0x1);
                return unit;
            }
            case 2: {
                GestureLayouts.render((ModifierChain) first, (GestureTarget) second, (ComposableFunction) third, (UiComposer) o, MiscUtils.updateFlags(changed | 0x1));
                return unit;
            }
            // As with kinds 8, 0 and the default branch, the second argument must be a non-null
            // `Integer`, even though its value is ignored.
            case 1: {
                ((Integer) o2).intValue();
                BaseSession.render((Function1<Object, Object>) first, (ModifierChain) second, (Function1<Object, Object>) third, (UiComposer) o, MiscUtils.updateFlags(changed | 0x1));
                return unit;
            }
            case 0: {
                ((Integer) o2).intValue();
                SingletonList.render((TimedEntry) first, (AlignmentSpec) second, (ComposableFunction) third, (UiComposer) o, MiscUtils.updateFlags(changed | 0x1));
                return unit;
            }
            // Handles every kind value outside 0 to 9, including negative byte values.
            default: {
                ((Integer) o2).intValue();
                ValueChecks.render((Chip) first, (ModifierChain) second, (Function2<Object, Object, Object>) third, (UiComposer) o, MiscUtils.updateFlags(changed | 0x1));
                return unit;
            }
        }
    }
}
