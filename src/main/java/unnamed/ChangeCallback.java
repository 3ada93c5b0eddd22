/*
 * Packs three unrelated callbacks into one Function1, chosen by kind. Kind 0 walks an ObserverList
 * and drops each entry whose generation differs from the captured one. Kind 1 places a child
 * offset by the clamped scroll position. Any other kind measures a LazyItem through LayoutHelpers
 * and places it. owner, target and generation are fixed at construction and cast back to each
 * branch's expected types inside invoke, so a kind paired with the wrong owner or target fails
 * with ClassCastException. The LazyItem constructor always sets kind 2; the four-argument one lets
 * the caller choose.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeCallback implements Function1<Object, Object> {
    public final byte kind;
    public final Object owner;
    public final int generation;
    public final Object target;

    public ChangeCallback(LazyItem lazyItem, lo1 placeable, int i) {
        this.kind = 2;
        this.owner = lazyItem;
        this.target = placeable;
        this.generation = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        co2 unit = co2.a;
        int i = this.generation;
        Object obj2 = this.target;
        Object obj3 = this.owner;
        switch (b) {
            case 0: {
                ScopeUpdate invalidation = (ScopeUpdate) obj3;
                ObserverList instances = (ObserverList) obj2;
                bv composition = (bv) obj;
                // Pruning runs only when the scope still has the captured generation, the list
                // equals the scope's owner and the argument is an iv; otherwise nothing changes
                // and unit is returned.
                if (invalidation.generation == i && StringUtils.equals(instances, invalidation.owner) && composition instanceof iv) {
                    long[] metadata = instances.metadata;
                    // metadata is walked in 64-bit groups up to index length - 2, so an array
                    // shorter than two words skips the loop entirely.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // a group holds eight one-byte slots; skip groups with no occupied slot
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For group == lastIndex, ~0 >>> 31 is 1, so only 7 slots are
                                // read; every earlier group gives ~(negative) >>> 31 = 0, so all 8
                                // are read.
                                int slots = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A slot byte below 128 is an occupied entry whose key and
                                    // generation sit at index group * 8 + slot; for example, group
                                    // 2 slot 3 is index 19.
                                    if ((0xffL & word) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object value = instances.keys[index];
                                        boolean stale = instances.generations[index] != i;
                                        if (stale) {
                                            iv compositionImpl = (iv) composition;
                                            KeyedMap observations = compositionImpl.g;
                                            // A stale value first loses this scope in the
                                            // composition's map. A k20 value that no longer
                                            // appears there is then passed to ScopeMaps.addValue
                                            // on compositionImpl.k, and it is also dropped from
                                            // the scope's own observers map when that map exists.
                                            ScopeMaps.removeScope(observations, value, invalidation);
                                            if (value instanceof k20) {
                                                k20 state = (k20) value;
                                                if (!observations.contains(state)) {
                                                    ScopeMaps.addValue(compositionImpl.k, state);
                                                }
                                                KeyedMap keyedMap = invalidation.observers;
                                                if (keyedMap != null) {
                                                    keyedMap.remove(value);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Removal comes after the map updates, so value and
                                            // index still refer to the same entry while those
                                            // updates run.
                                            instances.removeAt(index);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group is short, so the walk ends there.
                                if (slots != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastIndex) {
                                return unit;
                            }
                            group++;
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ScrollHost scrollHost = (ScrollHost) obj3;
                lo1 placeable = (lo1) obj2;
                ko1 scope = (ko1) obj;
                // The offset is clamped to 0..generation: with generation 100, an offset of -5
                // gives shift 0 and an offset of 150 gives shift -100.
                int currentPosition = scrollHost.state.scrollable.getOffset();
                if (currentPosition < 0) {
                    currentPosition = 0;
                }
                int shift = -(currentPosition <= i ? currentPosition : i);
                boolean reverse = scrollHost.reverseLayout;
                // The shift goes on x when reverseLayout is false and on y when it is true; the
                // other axis stays 0.
                int x = reverse ? 0 : shift;
                int y = !reverse ? 0 : shift;
                // scope.a is true only around the ko1.k call and is reset before returning.
                scope.a = true;
                ko1.k(scope, placeable, x, y);
                scope.a = false;
                return unit;
            }
            default: {
                LazyItem dragState = (LazyItem) obj3;
                lo1 outer = (lo1) obj2;
                ko1 scope = (ko1) obj;
                int slotId = dragState.slotId;
                ItemController controller = dragState.controller;
                ItemsProvider itemsProvider = dragState.items;
                ItemRef slotContent = (ItemRef) dragState.provider.get();
                // The provider's current ItemRef may be null, in which case null is passed as the
                // item value.
                MeasuredItem measured = LayoutHelpers.measureItem(scope, slotId, itemsProvider, slotContent != null ? slotContent.value : null, false, outer.a);
                controller.setItem(hj1.Vertical, measured, i, outer.b);
                // The y position is the negated, rounded scroll offset; for example, an offset of
                // 12.6 places the child at y = -13.
                ko1.j(scope, outer, 0, Math.round(-controller.scrollable.getOffset()));
                return unit;
            }
        }
    }

    public ChangeCallback(byte b, int i, Object owner, Object target) {
        this.kind = b;
        this.owner = owner;
        this.generation = i;
        this.target = target;
    }
}
