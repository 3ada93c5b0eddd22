/*
 * Tracks which scope keys read which state objects, and turns a set of changed objects into the
 * scope keys that must be invalidated. recordRead stores each read in a per-key ObserverList and
 * in the reverse index dependents. For an Observable it also snapshots the current result into
 * lastValues and registers the Observable in listeners under every object its current record
 * depends on. propagate walks a changed set, adds the dependents of each changed object to
 * changedKeys, and rechecks the Observables found through listeners: a changed result invalidates
 * their dependents, an unchanged one queues them in pendingKeys to be re-recorded after the walk.
 * removeObservation and removeScopeIf undo recorded reads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class DependencyTracker {
    public final Function1<Object, Object> owner;
    public int version;
    /**
     * Reverse index from a read object to the scope keys that read it. A value is either one key
     * or an IdentitySet of keys, so every reader checks for IdentitySet before falling back to the
     * single-key case. recordRead adds a key only on the first read of an object under that key,
     * and removeObservation takes it out again.
     */
    public final KeyedMap dependents;
    /**
     * Per scope key, an ObserverList mapping each object read under that key to the stamp of its
     * last recorded read. propagate creates missing lists on demand, and removeScopeIf deletes
     * whole entries.
     */
    public final KeyedMap observersByKey;
    /**
     * Scope keys that propagate has found invalid; propagate only ever adds to this set.
     */
    public final IdentitySet changedKeys;
    /**
     * Observables whose current result was still equivalent to their lastValues snapshot during a
     * recheck. They are re-recorded with a fresh stamp at the end of propagate, outside a
     * notifying pass, and then cleared. The backing array starts with 16 slots.
     */
    public final KeyQueue pendingKeys;
    public final FlushTask flusher;
    /**
     * Maps an object that a tracked Observable's current record depends on to that Observable, or
     * to an IdentitySet of them. propagate uses it to recheck derived values when one of their
     * inputs appears in the changed set.
     */
    public final KeyedMap listeners;
    /**
     * The result each tracked Observable had when recordRead last refreshed it. propagate compares
     * the current result against it, and a missing entry compares as null.
     */
    public final HashMap lastValues;
    /**
     * While this is above zero, recordRead returns without recording anything.
     */
    public int suspendDepth;
    /**
     * True while propagate rechecks the listeners of one changed object. A propagate entered
     * during that time skips listener rechecks and leaves the pending re-record step to the call
     * that set the flag.
     */
    public boolean notifying;
    public Object subject;
    public ObserverList ownerList;
    public DependencyTracker(Function1<Object, Object> owner) {
        this.owner = owner;
        version = -1;
        dependents = CollectionUtils.newKeyedMap();
        observersByKey = new KeyedMap();
        changedKeys = new IdentitySet();
        pendingKeys = new KeyQueue(new Observable[16]);
        flusher = new FlushTask(this, (byte) 1);
        listeners = CollectionUtils.newKeyedMap();
        lastValues = new HashMap();
    }

    // The hash containers pack 8 control bytes into each long; a byte below 0x80 marks an occupied slot.
    public final boolean propagate(Set set) {
        // Fallback equality for Observables whose own policy is null. A result counts as changed
        // only when the chosen policy says it is not equivalent to the stored snapshot.
        EqualityCheck policy = PrefsKeyStore.structuralEqualityPolicy;
        boolean changed = false;
        // Fast path: for a SetWrapper, the slot arrays of the backing IdentitySet are walked
        // directly instead of going through an iterator. The else branch further down applies the
        // same per-element logic through the Set's iterator. In both cases, changed becomes true
        // as soon as any scope key is added to changedKeys.
        if (set instanceof SetWrapper) {
            IdentitySet idSet = ((SetWrapper) set).backingSet;
            Object[] keys = idSet.elements;
            long[] ctrl = idSet.metadata;
            // Index of the last control word that is scanned as a group; the final word of the
            // array is never read. With 3 words, last is 1: group 0 covers slots 0 to 7 and group
            // 1 covers slots 8 to 14. With fewer than 2 words, last is negative and the walk is
            // skipped entirely.
            int last = ctrl.length - 2;
            if (last >= 0) {
                int g = 0;
                do {
                    long bs = ctrl[g];
                    // The constant sets the top bit of every byte. The test fails, and the group
                    // is skipped, only when every byte has its top bit set and its lowest bit
                    // clear, so no slot in the group holds a key.
                    if (((~bs << 7) & bs & -9187201950435737472L) != -9187201950435737472L) {
                        // Number of slots to scan: 8 for every group before the last and 7 for the
                        // last. When g equals last, ~0 >>> 31 gives 1; otherwise g - last is
                        // negative, its complement is non-negative and the shift gives 0.
                        int cnt = 8 - (~(g - last) >>> 31);
                        for (int i = 0; i < cnt; ++i) {
                            // The low byte of bs is the control byte of slot i; a value below 0x80
                            // means the slot holds a key.
                            if ((bs & 255L) < 128L) {
                                // The slot index is the group number times 8 plus the position,
                                // e.g. group 1, position 3 reads keys[11].
                                int keyIndex = (g << 3) + i;
                                Object changedKey = keys[keyIndex];
                                // A Trackable is processed only if it has flag 2. recordRead sets
                                // that flag on each object it records and on each dependency of a
                                // recorded Observable. Objects that are not Trackable are always
                                // processed.
                                boolean invalidate = true;
                                if (changedKey instanceof Trackable) {
                                    invalidate = ((Trackable) changedKey).hasFlag(2);
                                }
                                if (invalidate) {
                                    // Recheck the Observables whose current record depends on this
                                    // object, unless an enclosing call is already doing so. The
                                    // finally block resets notifying, so an exception from a
                                    // policy or from currentRecord does not leave the flag set.
                                    if (!notifying && listeners.containsKey(changedKey)) {
                                        notifying = true;
                                        try {
                                            Object listener = listeners.get(changedKey);
                                            if (listener != null) {
                                                // Values in listeners are either one Observable or
                                                // an IdentitySet of them, and both branches apply
                                                // the same comparison.
                                                if (listener instanceof IdentitySet) {
                                                    IdentitySet deps = (IdentitySet) listener;
                                                    Object[] depKeys = deps.elements;
                                                    long[] depCtrl = deps.metadata;
                                                    int depLast = depCtrl.length - 2;
                                                    if (depLast >= 0) {
                                                        int h = 0;

                                                        do {
                                                            long depGroup = depCtrl[h];
                                                            if ((depGroup & ~depGroup << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                                                int bits = 8 - (~(h - depLast) >>> 31);

                                                                for (int depBitIndex = 0; depBitIndex < bits; ++depBitIndex) {
                                                                    if ((depGroup & 255L) < 128L) {
                                                                        int entry = (h << 3) + depBitIndex;
                                                                        Observable dep = (Observable) depKeys[entry];
                                                                        // A missing snapshot yields null, and the policy
                                                                        // compares that null against the current result.
                                                                        Object knownValue = lastValues.get(dep);
                                                                        EqualityCheck check = dep.policy;
                                                                        if (check == null) {
                                                                            check = policy;
                                                                        }
                                                                        Object value = dep.currentRecord().result;
                                                                        // A non-equivalent result invalidates every scope
                                                                        // key that read the Observable. An equivalent result
                                                                        // sends it to pendingKeys so its read can be
                                                                        // refreshed after the walk.
                                                                        if (!(check.equivalent(value, knownValue))) {
                                                                            Object refs = dependents.get(dep);
                                                                            if (refs != null) {
                                                                                // Dependents have the same single-or-set shape, and
                                                                                // each key in them is added to changedKeys.
                                                                                if (refs instanceof IdentitySet) {
                                                                                    IdentitySet refSet = (IdentitySet) refs;
                                                                                    Object[] refKeys = refSet.elements;
                                                                                    long[] refCtrl = refSet.metadata;
                                                                                    int refLast = refCtrl.length - 2;
                                                                                    if (refLast >= 0) {
                                                                                        int refIndex = 0;

                                                                                        do {
                                                                                            long refGroup = refCtrl[refIndex];
                                                                                            if ((refGroup & ~refGroup << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                                                                                int refBits = 8 - (~(refIndex - refLast) >>> 31);

                                                                                                for (int refBitIndex = 0; refBitIndex < refBits; ++refBitIndex) {
                                                                                                    if ((refGroup & 255L) < 128L) {
                                                                                                        Object key = refKeys[(refIndex << 3) + refBitIndex];
                                                                                                        changedKeys.add(key);
                                                                                                        changed = true;
                                                                                                    }

                                                                                                    // Shift so the next slot's control byte moves into
                                                                                                    // the low position.
                                                                                                    refGroup >>= 8;
                                                                                                }

                                                                                                // Only the last group scans fewer than 8 slots, so
                                                                                                // this ends the walk after that group.
                                                                                                if (refBits != 8) {
                                                                                                    break;
                                                                                                }
                                                                                            }

                                                                                            // Stops after the group at index last; the final
                                                                                            // control word is never visited.
                                                                                            if (refIndex == refLast) {
                                                                                                break;
                                                                                            }
                                                                                            ++refIndex;
                                                                                        } while(true);
                                                                                    }
                                                                                } else {
                                                                                    // A single stored key is added as it is.
                                                                                    changedKeys.add(refs);
                                                                                    changed = true;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // The Observable is not re-recorded here, because
                                                                            // recordRead would rewrite listeners while they are
                                                                            // still being read; it is handled after the walk.
                                                                            pendingKeys.add(dep);
                                                                        }
                                                                    }

                                                                    depGroup >>= 8;
                                                                }

                                                                if (bits != 8) {
                                                                    break;
                                                                }
                                                            }

                                                            if (h == depLast) {
                                                                break;
                                                            }
                                                            ++h;
                                                        } while(true);
                                                    }
                                                } else {
                                                    // Single Observable listener: same check as the set
                                                    // case, with a changed result invalidating its
                                                    // dependents and an equal one queuing it.
                                                    Observable dep = (Observable) listener;
                                                    Object knownValue = lastValues.get(dep);
                                                    EqualityCheck check = dep.policy;
                                                    if (check == null) {
                                                        check = policy;
                                                    }
                                                    Object value = dep.currentRecord().result;
                                                    if (!(check.equivalent(value, knownValue))) {
                                                        Object refs = dependents.get(dep);
                                                        if (refs != null) {
                                                            if (refs instanceof IdentitySet) {
                                                                IdentitySet refSet = (IdentitySet) refs;
                                                                Object[] refKeys = refSet.elements;
                                                                long[] refCtrl = refSet.metadata;
                                                                int refLast = refCtrl.length - 2;
                                                                if (refLast >= 0) {
                                                                    int refIndex = 0;

                                                                    do {
                                                                        long refGroup = refCtrl[refIndex];
                                                                        if ((refGroup & ~refGroup << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                                                            int refBits = 8 - (~(refIndex - refLast) >>> 31);

                                                                            for (int refBitIndex = 0; refBitIndex < refBits; ++refBitIndex) {
                                                                                if ((refGroup & 255L) < 128L) {
                                                                                    Object key = refKeys[(refIndex << 3) + refBitIndex];
                                                                                    changedKeys.add(key);
                                                                                    changed = true;
                                                                                }

                                                                                refGroup >>= 8;
                                                                            }

                                                                            if (refBits != 8) {
                                                                                break;
                                                                            }
                                                                        }

                                                                        if (refIndex == refLast) {
                                                                            break;
                                                                        }
                                                                        ++refIndex;
                                                                    } while(true);
                                                                }
                                                            } else {
                                                                changedKeys.add(refs);
                                                                changed = true;
                                                            }
                                                        }
                                                    } else {
                                                        // Queued for re-recording with a fresh stamp once
                                                        // notifying is false.
                                                        pendingKeys.add(dep);
                                                    }
                                                }
                                            }
                                        } finally {
                                            // Runs even if a comparison throws, so later calls can
                                            // recheck listeners again.
                                            notifying = false;
                                        }
                                    }

                                    // Independent of any listener recheck, each scope key that
                                    // read the changed object itself is invalidated.
                                    Object refs = dependents.get(changedKey);
                                    if (refs != null) {
                                        if (refs instanceof IdentitySet) {
                                            IdentitySet refSet = (IdentitySet) refs;
                                            Object[] refKeys = refSet.elements;
                                            long[] refCtrl = refSet.metadata;
                                            int refLast = refCtrl.length - 2;
                                            if (refLast >= 0) {
                                                int refIndex = 0;

                                                do {
                                                    long refGroup = refCtrl[refIndex];
                                                    if ((refGroup & ~refGroup << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                                        int refBits = 8 - (~(refIndex - refLast) >>> 31);

                                                        for (int refBitIndex = 0; refBitIndex < refBits; ++refBitIndex) {
                                                            if ((refGroup & 255L) < 128L) {
                                                                Object key = refKeys[(refIndex << 3) + refBitIndex];
                                                                changedKeys.add(key);
                                                                changed = true;
                                                            }

                                                            refGroup >>= 8;
                                                        }

                                                        if (refBits != 8) {
                                                            break;
                                                        }
                                                    }

                                                    if (refIndex == refLast) {
                                                        break;
                                                    }
                                                    ++refIndex;
                                                } while(true);
                                            }
                                        } else {
                                            // The single-key form of a dependents value.
                                            changedKeys.add(refs);
                                            changed = true;
                                        }
                                    }
                                }
                            }

                            bs >>= 8;
                        }

                        if (cnt != 8) {
                            break;
                        }
                    }

                    if (g == last) {
                        break;
                    }
                    ++g;
                } while(true);
            }
        } else {
            // Generic Set: same per-element logic as the SetWrapper branch, driven by the
            // iterator.
            for (Object changedKey : set) {
                boolean invalidate = true;
                if (changedKey instanceof Trackable) {
                    invalidate = ((Trackable) changedKey).hasFlag(2);
                }
                if (invalidate) {
                    // Same reentrancy guard as the fast path.
                    if (!notifying && listeners.containsKey(changedKey)) {
                        notifying = true;

                        try {
                            Object listener = listeners.get(changedKey);
                            if (listener != null) {
                                if (listener instanceof IdentitySet) {
                                    IdentitySet deps = (IdentitySet) listener;
                                    Object[] depKeys = deps.elements;
                                    long[] depCtrl = deps.metadata;
                                    int depLast = depCtrl.length - 2;
                                    if (depLast >= 0) {
                                        int g = 0;

                                        do {
                                            long bs = depCtrl[g];
                                            if ((bs & ~bs << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                                int cnt = 8 - (~(g - depLast) >>> 31);

                                                for (int i = 0; i < cnt; ++i) {
                                                    if ((bs & 255L) < 128L) {
                                                        int entry = (g << 3) + i;
                                                        Observable dep = (Observable) depKeys[entry];
                                                        Object knownValue = lastValues.get(dep);
                                                        EqualityCheck check = dep.policy;
                                                        if (check == null) {
                                                            check = policy;
                                                        }
                                                        Object value = dep.currentRecord().result;
                                                        if (!(check.equivalent(value, knownValue))) {
                                                            Object refs = dependents.get(dep);
                                                            if (refs != null) {
                                                                if (refs instanceof IdentitySet) {
                                                                    IdentitySet refSet = (IdentitySet) refs;
                                                                    Object[] refKeys = refSet.elements;
                                                                    long[] refCtrl = refSet.metadata;
                                                                    int refLast = refCtrl.length - 2;
                                                                    if (refLast >= 0) {
                                                                        int refIndex = 0;

                                                                        do {
                                                                            long refGroup = refCtrl[refIndex];
                                                                            if ((refGroup & ~refGroup << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                                                                int refBits = 8 - (~(refIndex - refLast) >>> 31);

                                                                                for (int refBitIndex = 0; refBitIndex < refBits; ++refBitIndex) {
                                                                                    if ((refGroup & 255L) < 128L) {
                                                                                        Object key = refKeys[(refIndex << 3) + refBitIndex];
                                                                                        changedKeys.add(key);
                                                                                        changed = true;
                                                                                    }

                                                                                    refGroup >>= 8;
                                                                                }

                                                                                if (refBits != 8) {
                                                                                    break;
                                                                                }
                                                                            }

                                                                            if (refIndex == refLast) {
                                                                                break;
                                                                            }
                                                                            ++refIndex;
                                                                        } while(true);
                                                                    }
                                                                } else {
                                                                    changedKeys.add(refs);
                                                                    changed = true;
                                                                }
                                                            }
                                                        } else {
                                                            pendingKeys.add(dep);
                                                        }
                                                    }

                                                    bs >>= 8;
                                                }

                                                if (cnt != 8) {
                                                    break;
                                                }
                                            }

                                            if (g == depLast) {
                                                break;
                                            }
                                            ++g;
                                        } while(true);
                                    }
                                } else {
                                    // Single Observable listener in the iterator path.
                                    Observable dep = (Observable) listener;
                                    Object knownValue = lastValues.get(dep);
                                    EqualityCheck check = dep.policy;
                                    if (check == null) {
                                        check = policy;
                                    }
                                    Object value = dep.currentRecord().result;
                                    if (!(check.equivalent(value, knownValue))) {
                                        Object refs = dependents.get(dep);
                                        if (refs != null) {
                                            if (refs instanceof IdentitySet) {
                                                IdentitySet refSet = (IdentitySet) refs;
                                                Object[] refKeys = refSet.elements;
                                                long[] refCtrl = refSet.metadata;
                                                int refLast = refCtrl.length - 2;
                                                if (refLast >= 0) {
                                                    int refIndex = 0;

                                                    do {
                                                        long refGroup = refCtrl[refIndex];
                                                        if ((refGroup & ~refGroup << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                                            int refBits = 8 - (~(refIndex - refLast) >>> 31);

                                                            for (int refBitIndex = 0; refBitIndex < refBits; ++refBitIndex) {
                                                                if ((refGroup & 255L) < 128L) {
                                                                    Object key = refKeys[(refIndex << 3) + refBitIndex];
                                                                    changedKeys.add(key);
                                                                    changed = true;
                                                                }

                                                                refGroup >>= 8;
                                                            }

                                                            if (refBits != 8) {
                                                                break;
                                                            }
                                                        }

                                                        if (refIndex == refLast) {
                                                            break;
                                                        }
                                                        ++refIndex;
                                                    } while(true);
                                                }
                                            } else {
                                                changedKeys.add(refs);
                                                changed = true;
                                            }
                                        }
                                    } else {
                                        pendingKeys.add(dep);
                                    }
                                }
                            }
                        } finally {
                            // Cleared before the direct dependents of the changed key are
                            // processed, just as in the fast path.
                            notifying = false;
                        }
                    }

                    // Direct dependents of the changed object are invalidated whether or not it
                    // had listeners.
                    Object refs = dependents.get(changedKey);
                    if (refs != null) {
                        if (refs instanceof IdentitySet) {
                            IdentitySet refSet = (IdentitySet) refs;
                            Object[] refKeys = refSet.elements;
                            long[] refCtrl = refSet.metadata;
                            int refLast = refCtrl.length - 2;
                            if (refLast >= 0) {
                                int refIndex = 0;

                                do {
                                    long refGroup = refCtrl[refIndex];
                                    if ((refGroup & ~refGroup << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                        int refBits = 8 - (~(refIndex - refLast) >>> 31);

                                        for (int refBitIndex = 0; refBitIndex < refBits; ++refBitIndex) {
                                            if ((refGroup & 255L) < 128L) {
                                                Object key = refKeys[(refIndex << 3) + refBitIndex];
                                                changedKeys.add(key);
                                                changed = true;
                                            }

                                            refGroup >>= 8;
                                        }

                                        if (refBits != 8) {
                                            break;
                                        }
                                    }

                                    if (refIndex == refLast) {
                                        break;
                                    }
                                    ++refIndex;
                                } while(true);
                            }
                        } else {
                            changedKeys.add(refs);
                            changed = true;
                        }
                    }
                }
            }
        }

        // The queued Observables are re-recorded only when no listener recheck is in progress, so
        // a nested call leaves them for the call that set notifying.
        if (!notifying) {
            // The size is read once. recordRead never adds to pendingKeys, so the count stays
            // valid for the whole loop.
            int queuedCount = pendingKeys.size;
            if (queuedCount != 0) {
                Object[] queuedKeys = pendingKeys.content;

                for (int i = 0; i < queuedCount; ++i) {
                    Object entry = queuedKeys[i];
                    Observable dep = (Observable) entry;
                    // One stamp per queued Observable, derived from the current Clock id by
                    // folding the long into an int. Because it differs from the stored stamp,
                    // recordRead refreshes the snapshot and listener entries; for example, stored
                    // 7 and stamp 9 leads to a refresh.
                    int stamp = Long.hashCode(Clock.current().id());
                    // The Observable is re-recorded under each scope key that already depends on
                    // it; an Observable without dependents is skipped.
                    Object refs = dependents.get(dep);
                    if (refs != null) {
                        if (refs instanceof IdentitySet) {
                            IdentitySet refSet = (IdentitySet) refs;
                            Object[] refKeys = refSet.elements;
                            long[] refCtrl = refSet.metadata;
                            int refLast = refCtrl.length - 2;
                            if (refLast >= 0) {
                                int refIndex = 0;

                                do {
                                    long refGroup = refCtrl[refIndex];
                                    if ((refGroup & ~refGroup << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                        int refBits = 8 - (~(refIndex - refLast) >>> 31);

                                        for (int refBitIndex = 0; refBitIndex < refBits; ++refBitIndex) {
                                            if ((refGroup & 255L) < 128L) {
                                                Object key = refKeys[(refIndex << 3) + refBitIndex];
                                                // Each key needs an ObserverList so that the
                                                // refreshed read has a place to be stored.
                                                ObserverList observers2 = (ObserverList) observersByKey.get(key);
                                                if (observers2 == null) {
                                                    observers2 = new ObserverList();
                                                    observersByKey.set(key, observers2);
                                                }

                                                // Re-recording stores the new stamp, takes a new
                                                // lastValues snapshot and re-registers listeners
                                                // from the Observable's current dependencies.
                                                recordRead(dep, stamp, key, observers2);
                                            }

                                            refGroup >>= 8;
                                        }

                                        if (refBits != 8) {
                                            break;
                                        }
                                    }

                                    if (refIndex == refLast) {
                                        break;
                                    }
                                    ++refIndex;
                                } while(true);
                            }
                        } else {
                            // Single-key form: the same get-or-create step and re-record as in the
                            // set case.
                            ObserverList observers = (ObserverList) observersByKey.get(refs);
                            if (observers == null) {
                                observers = new ObserverList();
                                observersByKey.set(refs, observers);
                            }

                            recordRead(dep, stamp, refs, observers);
                        }
                    }
                }

                // Cleared only after every queued entry is recorded, so the next call starts with
                // an empty queue.
                pendingKeys.clear();
            }
        }

        // True if any scope key was added to changedKeys during this call, even if it was already
        // in the set.
        return changed;
    }

    /**
     * Records that key read target with the given stamp, storing the pair in observers. For an
     * Observable, a new stamp also refreshes its lastValues snapshot and its listeners
     * registration. On the first read under this key, target gets flag 2 and key is added to
     * dependents[target]. propagate calls this with the key's ObserverList from observersByKey.
     */
    public final void recordRead(Object target, int stamp, Object key, ObserverList observers) {
        if (suspendDepth <= 0) {
            // A non-negative result is the slot of an existing entry. A negative result is the
            // bitwise complement of the slot where target would be inserted, e.g. -4 means absent,
            // insert at slot 3.
            int index = observers.findInsertIndex(target);
            int stored;
            if (index < 0) {
                index = ~index;
                // -1 marks a first read under this key, which later triggers the dependents
                // update.
                stored = -1;
            } else {
                stored = observers.values[index];
            }

            // Key and stamp are written in place, overwriting the old stamp for a repeated read.
            observers.keys[index] = target;
            observers.values[index] = stamp;
            // A repeated read with the same stamp skips this block, so listeners are not rebuilt
            // twice for one stamp; for example, stored 7 and stamp 7 skips it.
            if (target instanceof Observable && stored != stamp) {
                ObservableState state = ((Observable) target).currentRecord();
                Object value = state.result;
                // This snapshot is what propagate later compares the current result against.
                lastValues.put(target, value);
                ObserverList stateObservers = state.dependencies;
                KeyedMap listenerMap = listeners;
                // The Observable is removed from every listeners entry before being re-added under
                // its current dependencies, so inputs it no longer depends on stop triggering
                // rechecks.
                CollectionUtils.removeValueFromAll(listenerMap, target);
                Object[] observerKeys = stateObservers.keys;
                long[] observerCtrl = stateObservers.metadata;
                int observerLast = observerCtrl.length - 2;
                if (observerLast >= 0) {
                    int observerIndex = 0;

                    do {
                        long obsCtrl = observerCtrl[observerIndex];
                        if ((obsCtrl & ~obsCtrl << 7 & -9187201950435737472L) != -9187201950435737472L) {
                            int obsBits = 8 - (~(observerIndex - observerLast) >>> 31);

                            for (int obsBitIndex = 0; obsBitIndex < obsBits; ++obsBitIndex) {
                                if ((obsCtrl & 255L) < 128L) {
                                    // Each dependency gets flag 2 so that propagate will not skip
                                    // it when it changes, and it lists this Observable as a
                                    // listener.
                                    StateObject obs = (StateObject) observerKeys[(observerIndex << 3) + obsBitIndex];
                                    if (obs instanceof Trackable) {
                                        ((Trackable) obs).setFlag(2);
                                    }

                                    CollectionUtils.addValue(listenerMap, obs, target);
                                }

                                obsCtrl >>= 8;
                            }

                            if (obsBits != 8) {
                                break;
                            }
                        }

                        if (observerIndex == observerLast) {
                            break;
                        }
                        ++observerIndex;
                    } while(true);
                }
            }

            // Only the first read under this key updates dependents, so a key is never added twice
            // for the same target through this path.
            if (stored == -1) {
                if (target instanceof Trackable) {
                    ((Trackable) target).setFlag(2);
                }

                CollectionUtils.addValue(dependents, target, key);
            }

        }
    }

    /**
     * Removes key from the scope keys recorded for observer in dependents. If observer is an
     * Observable that has no dependents left, it is also dropped from every listeners entry and
     * its snapshot is discarded, so propagate stops rechecking it. observersByKey is left
     * unchanged.
     */
    public final void removeObservation(Object key, Object observer) {
        KeyedMap refs = dependents;
        CollectionUtils.removeValue(refs, observer, key);
        if (observer instanceof Observable) {
            if (!(refs.containsKey(observer))) {
                CollectionUtils.removeValueFromAll(listeners, observer);
                lastValues.remove(observer);
            }
        }
    }

    /**
     * Walks observersByKey with the same control-byte scan as propagate. For each scope key the
     * predicate accepts, it undoes every read recorded in that key's ObserverList through
     * removeObservation and then deletes the entry. The predicate is called once per occupied
     * entry, and its result is cast to Boolean.
     */
    public final void removeScopeIf(KeyPredicate predicate) {
        KeyedMap map = observersByKey;
        long[] ctrl = map.metadata;
        int last = ctrl.length - 2;
        if (last >= 0) {
            int g = 0;

            do {
                long bs = ctrl[g];
                if ((bs & ~bs << 7 & -9187201950435737472L) != -9187201950435737472L) {
                    int cnt = 8 - (~(g - last) >>> 31);

                    for (int i = 0; i < cnt; ++i) {
                        if ((bs & 255L) < 128L) {
                            int entry = (g << 3) + i;
                            Object observer = map.keys[entry];
                            ObserverList observers = (ObserverList) map.values[entry];
                            // The predicate receives the scope key, not the objects that were read
                            // under it.
                            boolean delete = ((Boolean) predicate.invoke(observer)).booleanValue();
                            if (delete) {
                                Object[] observerKeys = observers.keys;
                                int[] observerVersions = observers.values;
                                long[] observerCtrl = observers.metadata;
                                int observerLast = observerCtrl.length - 2;
                                if (observerLast >= 0) {
                                    int observerIndex = 0;

                                    do {
                                        long obsCtrl = observerCtrl[observerIndex];
                                        if ((obsCtrl & ~obsCtrl << 7 & -9187201950435737472L) != -9187201950435737472L) {
                                            int obsBits = 8 - (~(observerIndex - observerLast) >>> 31);

                                            for (int obsBitIndex = 0; obsBitIndex < obsBits; ++obsBitIndex) {
                                                if ((obsCtrl & 255L) < 128L) {
                                                    int ref = (observerIndex << 3) + obsBitIndex;
                                                    Object dependent = observerKeys[ref];
                                                    int version = observerVersions[ref];
                                                    // The arguments are in the order (scope key, read
                                                    // object), matching removeObservation's (key,
                                                    // observer).
                                                    removeObservation(observer, dependent);
                                                }

                                                obsCtrl >>= 8;
                                            }

                                            if (obsBits != 8) {
                                                break;
                                            }
                                        }

                                        if (observerIndex == observerLast) {
                                            break;
                                        }
                                        ++observerIndex;
                                    } while(true);
                                }
                            }

                            if (delete) {
                                // The entry is removed by slot index. bs already holds a copy of
                                // this group's control bytes, so the scan of the current group
                                // continues from that copy.
                                map.removeValueAt(entry);
                            }
                        }

                        bs >>= 8;
                    }

                    if (cnt != 8) {
                        break;
                    }
                }

                if (g == last) {
                    break;
                }
                ++g;
            } while(true);
        }
    }
}
