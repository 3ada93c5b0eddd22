/*
 * Dispatches a two-argument call on a kind byte fixed at construction, together with one target
 * object whose type each kind assumes. Most kinds render composable content and skip the group
 * when the changed flags allow it. Kinds 20, 23, 26 and 27 are snapshot change observers: they
 * take the set of changed objects, scan their own state under a lock or with compare-and-set, and
 * wake waiting work. Kind 24 folds coroutine context elements into a count and checks that
 * emissions come from the collecting job. Any other kind searches text for any of a set of
 * characters.
 */
package unnamed;

// Library code R8 merged into LambdaDispatch; the real package holds it; kept out of the build.
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.schmizz.sshj.connection.channel.direct.DirectConnection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Nothing is mutable after construction, so one instance always runs the same branch against the
 * same target; passing arguments of another type throws ClassCastException.
 */
public final class LambdaDispatchLibraryParts {
    public final byte kind;
    public final Object target;

    public LambdaDispatchLibraryParts(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Most kinds return VoidResult.INSTANCE; result stays null unless a branch sets it, and that
     * null is what kinds 18, 27 and the default return when they find nothing.
     */
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0: {
                final ContentBlock contentBlock = (ContentBlock) this.target;
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                // The low bits of changed decide skipping: changed = 1 gives (1, true), while
                // changed = 2 gives (0, false), and when the composer answers false the group is
                // skipped and render does not run.
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    contentBlock.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }

            case 1: {
                final CircularValueIndicator indicator = (CircularValueIndicator) this.target;
                final float first = (Float) arg0;
                final float second = (Float) arg1;
                // TRUE is returned right after the launch call, independent of what the drag task
                // then does.
                Coroutines.launch(indicator.getCoroutineScope(), null, new IndicatorDragTask(indicator, first, second, null), 3);
                return Boolean.TRUE;
            }

            case 2: {
                final RectComparison comparison = (RectComparison) this.target;
                final RectF rectF = (RectF) arg0;
                final RectF rectF2 = (RectF) arg1;
                final Bounds bounds = AppHelpers.fromAndroidRectF(rectF);
                final Bounds bounds2 = AppHelpers.fromAndroidRectF(rectF2);
                final boolean matches;
                // Mode 7 asks whether the two rectangles overlap; any other mode asks whether the
                // second contains the first one's center. For example, first (0,0,10,10) has
                // center (5,5), which lies inside second (4,4,6,6), so the result is true.
                switch (comparison.mode) {
                    case 7:
                        matches = bounds.overlaps(bounds2);
                        break;
                    default:
                        matches = bounds2.contains(bounds.center());
                        break;
                }
                return matches;
            }

            case 5: {
                final UiModifier modifier = (UiModifier) this.target;
                final UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                // The incoming flags are only checked for null; the spacer always gets
                // changedFlags(1).
                Spacers.spacer(modifier, composer, Numbers.changedFlags(1));
                return VoidResult.INSTANCE;
            }

            case 6: {
                final Renderer renderer = (Renderer) this.target;
                final UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                renderer.render(Numbers.changedFlags(1), composer);
                return VoidResult.INSTANCE;
            }

            case 7: {
                final UiComposer composer = (UiComposer) this.target;
                final UiModifier accumulated = (UiModifier) arg0;
                UiModifier element = (ModifierElement) arg1;
                // This works as a fold step. A factory element is first expanded by calling its
                // factory with MenuTheme.INSTANCE, the composer and 0, and the result is
                // materialized before being chained onto the accumulated modifier.
                if (element instanceof FactoryModifier) {
                    final Function3<Object, Object, Object, Object> factory = ((FactoryModifier) element).factory;
                    // The factory must take three arguments; checkArity enforces this before the
                    // unchecked invoke.
                    Checks.checkArity(3, factory);
                    element = ModifierSupport.materializeNested(composer, (UiModifier) factory.invoke(MenuTheme.INSTANCE, composer, 0));
                }
                return accumulated.then(element);
            }

            case 8: {
                final SlotCleanup cleanup = (SlotCleanup) this.target;
                ((Integer) arg0).getClass();
                // The three instanceof tests are independent, so an object that implements several
                // of these types gets each treatment. The forgotten set is created on the first
                // holder and kept on cleanup for later calls.
                if (arg1 instanceof RememberHolder) {
                    final RememberHolder holder = (RememberHolder) arg1;
                    ObjectSet forgotten = cleanup.forgotten;
                    if (forgotten == null) {
                        final ObjectSet empty = ObjectSets.EMPTY;
                        forgotten = new ObjectSet();
                        cleanup.forgotten = forgotten;
                    }
                    forgotten.plusAssign(holder);
                    cleanup.rememberManager.forgetting(holder);
                }
                if (arg1 instanceof NodeLifecycleCallback) {
                    cleanup.onRelease((NodeLifecycleCallback) arg1);
                }
                if (arg1 instanceof RecomposeScopeEntry) {
                    ((RecomposeScopeEntry) arg1).release();
                }
                return VoidResult.INSTANCE;
            }

            case 9: {
                final LayoutSpec layoutSpec = (LayoutSpec) this.target;
                final UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                LayoutSpecs.layout(layoutSpec, composer, Numbers.changedFlags(1));
                return VoidResult.INSTANCE;
            }

            case 10: {
                final LabelHolder labelHolder = (LabelHolder) this.target;
                final UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                // The replace group is opened and closed around the read of the text, so the
                // composer's group stack stays balanced.
                composer.startReplaceGroup(666084174);
                final String text = labelHolder.text;
                composer.end(false);
                return text;
            }

            case 11: {
                final Action action = (Action) this.target;
                final UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                action.perform(Numbers.changedFlags(1), composer);
                return VoidResult.INSTANCE;
            }

            case 12: {
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return VoidResult.INSTANCE;
            }

            case 15: {
                final DisplayState displayState = (DisplayState) this.target;
                final UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                displayState.Content(Numbers.changedFlags(1), composer);
                return VoidResult.INSTANCE;
            }

            case 17: {
                final List list = (List) this.target;
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    final int size = list.size();
                    for (int index = 0; index < size; index++) {
                        final Function2<Object, Object, Object> child = (Function2<Object, Object, Object>) list.get(index);
                        // Long.hashCode folds the 64-bit compound key into an int by XOR of its
                        // halves; for example, 0x100000002 gives 1 ^ 2 = 3.
                        final int keyHash = Long.hashCode(composer.compoundKeyHash);
                        UiNodeSupport.companion.getClass();
                        final NodeFactory factory = ComposeKeys.nodeFactory;
                        // For each child, a reusable node is opened, created when the composer is
                        // inserting and reused otherwise. Its key hash is then set, the child's
                        // content runs inside the node, and end(true) closes it. The node must
                        // exist before the set call and before the child runs.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        final Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(ComposeKeys.setKeyHash, composer, boxedKeyHash);
                        child.invoke(composer, 0);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }

            case 18: {
                final Function2<Object, Object, Object> producer = (Function2<Object, Object, Object>) this.target;
                final KeyContext keyContext = (KeyContext) arg0;
                // When the state is non-null, every non-null item must pass canBeSaved, or the
                // call throws and names the item's index. An empty list yields null; otherwise a
                // new ArrayList copy of the items is returned.
                final List list = (List) producer.invoke(keyContext, arg1);
                final int size = list.size();
                for (int index = 0; index < size; index++) {
                    final Object value = list.get(index);
                    if (value != null) {
                        final KeyState state = keyContext.state;
                        if (state != null && !state.canBeSaved(value)) {
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + value).toString());
                        }
                    }
                }
                if (!list.isEmpty()) {
                    return new ArrayList<>(list);
                }
                return result;
            }

            case 19: {
                final OffsetReceiver receiver = (OffsetReceiver) this.target;
                final InputChange change = (InputChange) arg0;
                // The input change is not used; only the packed offset is forwarded.
                receiver.onOffset(((Vec2Packed) arg1).packedValue);
                return VoidResult.INSTANCE;
            }

            case 20: {
                final SetHolder setHolder = (SetHolder) this.target;
                final Set set = (Set) arg0;
                final SnapshotHandle snapshot = (SnapshotHandle) arg1;
                // The visitor fills pending while it runs. Any waiters it collected are resumed
                // after the scan, still inside the lock.
                final ValueBox pending = new ValueBox();
                synchronized (setHolder.lock) {
                    final KeyedMap map = setHolder.map;
                    final LambdaInvoker visitor = new LambdaInvoker(set, setHolder, pending, (byte) 12);
                    Checks.checkArity(1, visitor);
                    final Object[] elements = map.elements;
                    final long[] metadata = map.metadata;
                    // Each long in metadata holds eight one-byte slot controls. A group is skipped
                    // when the masked test equals 0x8080808080808080 (the decimal constant);
                    // traced per byte, that happens only when every byte is 0x80 or 0xFE, that is,
                    // when no slot is full.
                    final int lastGroup = metadata.length - 2;
                    // Visit every occupied slot; a control byte below 0x80 marks a full slot
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // The shift yields 0 for any group before lastGroup and 1 for
                                // lastGroup itself. With lastGroup 1, group 0 scans 8 slots and
                                // group 1 scans 7; a count other than 8 then ends the loop.
                                final int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // Slot s of group g is element g * 8 + s, and word is
                                        // shifted right by 8 so the next control byte is the low
                                        // one.
                                        visitor.invoke(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    final List waiters = (List) pending.value;
                    if (waiters != null) {
                        final int size = waiters.size();
                        for (int index = 0; index < size; index++) {
                            ((Awaiter) waiters.get(index)).resume(VoidResult.INSTANCE);
                        }
                    }
                }
                return VoidResult.INSTANCE;
            }

            case 21: {
                final PanelContent panelContent = (PanelContent) this.target;
                final UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                panelContent.render(Numbers.changedFlags(1), composer);
                return VoidResult.INSTANCE;
            }

            case 23: {
                final FlowState flowState = (FlowState) this.target;
                final Set set = (Set) arg0;
                final SnapshotHandle snapshot = (SnapshotHandle) arg1;
                synchronized (flowState.lock) {
                    // Changes are recorded only while the phase is at or past Idle. A Trackable
                    // element is kept only if wasReadIn(1) is true, while any other element is
                    // always added; the SetWrapper branch reads the backing table directly and
                    // applies the same filter.
                    if (((Phase) flowState.phase.getValue()).compareTo(Phase.Idle) >= 0) {
                        final ObjectSet pendingChanges = flowState.pendingChanges;
                        if (set instanceof SetWrapper) {
                            final ObjectSet wrapped = ((SetWrapper) set).backing;
                            final Object[] elements = wrapped.elements;
                            final long[] metadata = wrapped.metadata;
                            final int lastGroup = metadata.length - 2;
                            // Visit every occupied slot; a control byte below 0x80 marks a full slot
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        final int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                final Object element = elements[(group << 3) + slot];
                                                if (!(element instanceof Trackable) || ((Trackable) element).wasReadIn(1)) {
                                                    pendingChanges.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (element instanceof Trackable && !((Trackable) element).wasReadIn(1)) {
                                    continue;
                                }
                                pendingChanges.add(element);
                            }
                        }
                        result = flowState.deriveState();
                    }
                }
                // The task returned by deriveState is resumed only after the lock is released.
                if (result != null) {
                    final VoidResult done = VoidResult.INSTANCE;
                    ((SuspendedTask) result).resume(done);
                }
                return VoidResult.INSTANCE;
            }

            case 24: {
                final CheckedCollector collector = (CheckedCollector) this.target;
                int count = (Integer) arg0;
                final ContextElement element = (ContextElement) arg1;
                // This is a fold step over context elements. Each element equal to the collector's
                // own adds 1; any mismatch sets the count to Integer.MIN_VALUE, and later
                // additions leave it negative. For example, three matching elements from 0 give 3.
                final ContextKey key = element.getKey();
                final ContextElement collectElement = collector.collectContext.get(key);
                if (key == ComposeKeys.jobKey) {
                    final JobHandle collectJob = (JobHandle) collectElement;
                    JobHandle emissionJob = (JobHandle) element;
                    // Walk up scoped jobs until the collecting job or a non-scoped job is reached
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                            result = emissionJob;
                            break;
                        }
                        final ScopedJob scopedJob = (ScopedJob) emissionJob;
                        final ParentLink parentLink = (ParentLink) UnsafeAccess.UNSAFE.getObjectVolatile(scopedJob, JobFields.PARENT_OFFSET);
                        if (parentLink != null) {
                            emissionJob = parentLink.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }

            case 25: {
                final OffsetHolder offsetHolder = (OffsetHolder) this.target;
                final InputChange change = (InputChange) arg0;
                final Vec2Packed position = (Vec2Packed) arg1;
                // The change is consumed before its position is stored, so later handlers see it
                // as already taken.
                change.consume();
                offsetHolder.offset = position.packedValue;
                return VoidResult.INSTANCE;
            }

            case 26: {
                final ReadObserver readObserver = (ReadObserver) this.target;
                final Set set = (Set) arg0;
                final SnapshotHandle snapshot = (SnapshotHandle) arg1;
                Awaiter awaiter = null;
                synchronized (readObserver.lock) {
                    final ObjectSet observed = readObserver.observed;
                    // With no observed set, the awaiter is chosen if the changed set shares any
                    // element with readSet. Otherwise the observed table is scanned and stops at
                    // the first full slot whose element is in the changed set. The awaiter is
                    // resumed after the lock is released.
                    if (observed == null) {
                        if (CollectionOps.containsAny((Iterable) set, readObserver.readSet)) {
                            awaiter = readObserver.awaiter;
                            result = awaiter;
                        }
                    } else {
                        final Object[] elements = observed.elements;
                        final long[] metadata = observed.metadata;
                        final int lastGroup = metadata.length - 2;
                        // Visit every occupied slot; a control byte below 0x80 marks a full slot
                        if (lastGroup >= 0) {
                            int group = 0;
                            scan:
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    final int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 0xffL) < 128L && set.contains(elements[(group << 3) + slot])) {
                                            awaiter = readObserver.awaiter;
                                            result = awaiter;
                                            break scan;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (result != null) {
                    awaiter.resume(VoidResult.INSTANCE);
                }
                return VoidResult.INSTANCE;
            }

            case 27: {
                final ACTION_ADDED action_ADDED = (ACTION_ADDED) this.target;
                final Set set = (Set) arg0;
                final SnapshotHandle snapshot = (SnapshotHandle) arg1;
                // Pending notifications are merged without a lock. Null becomes the new set
                // itself, a single Set becomes a two-element list, and a List becomes a new list
                // with the set appended.
                final AtomicReference atomicReference = action_ADDED.pending;
                retry:
                while (true) {
                    final Object current = atomicReference.get();
                    Collection collection;
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = CollectionFactory.listOf(new Set[] { (Set) current, set });
                    } else {
                        if (!(current instanceof List)) {
                            RuntimeErrors.report("Unexpected notification");
                            Unreachable.fail();
                            return result;
                        }
                        collection = CollectionOps.plus((Collection) current, CollectionFactory.listOfOne(set));
                    }
                    // A failed compare-and-set is retried while the reference still holds current;
                    // if another thread has changed it, the merge is rebuilt from the new value.
                    // After success, the callback runs only when drainChanges returns true.
                    while (!atomicReference.compareAndSet(current, collection)) {
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    if (action_ADDED.drainChanges()) {
                        action_ADDED.callback.invoke(new Notification(action_ADDED, (byte) 10));
                    }
                    result = VoidResult.INSTANCE;
                    return result;
                }
            }

            default: {
                // The target is the set of characters to find. The search runs from startIndex
                // with case kept, and a hit gives its index with length 1. For example, chars
                // {',', ';'} in "a;b" from 0 give (1, 1); no hit returns null.
                final char[] chars = (char[]) this.target;
                final CharSequence charSequence = (CharSequence) arg0;
                final int startIndex = (Integer) arg1;
                charSequence.getClass();
                final int found = TextOps.indexOfAny(charSequence, chars, startIndex, false);
                if (found >= 0) {
                    return new ConnectionPair(found, 1);
                }
                return result;
            }
        }
    }
}
