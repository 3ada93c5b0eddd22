/*
 * Forwards every composer call the app makes, under each of its alias names, to one real
 * androidx.compose.runtime.Composer held in real. Most aliases delegate to one short-named method
 * (O, i0, Z, p, U, R, a0, t, f and others). That method calls the runtime and then sync(), so the
 * mirror fields match the runtime as of the latest syncing call. C, getSkipping and
 * getDefaultsInvalid read the runtime directly and do not sync. The static unwrap strips the
 * app-side wrappers off values before they reach the runtime.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The composer calls of the app under all their R8 and invented names, each handed on to the real
// androidx.compose.runtime.Composer. The fields S/inserting and T/compoundKeyHash mirror getInserting()
// and getCompositeKeyHashCode() and are refreshed after every call. Only ql0 extends this (through its aliases).
public abstract class ComposerBase {
    /**
     * The composer every call goes to. It is fixed for the wrapper's life, and unwrap returns it
     * for a ql0.
     */
    public final androidx.compose.runtime.Composer real;
    /**
     * S and inserting hold the same getInserting() value from the last sync, so app code that
     * reads either name sees the same value.
     */
    public boolean S;
    public boolean inserting;
    /**
     * T, compoundKeyHash and compoundKey all hold getCompositeKeyHashCode() from the last sync.
     * They are plain fields, so a read between syncs gives the older value.
     */
    public long T;
    public long compoundKeyHash;
    public long compoundKey;

    /**
     * Does not sync, so until the first forwarded call the mirror fields stay false and 0.
     */
    ComposerBase(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    /**
     * Reads both runtime values once and copies them into every mirror field, so the alias names
     * cannot disagree. If the forwarded runtime call throws, this is never reached and the
     * previous values stay.
     */
    final void sync() {
        boolean ins = real.getInserting();
        long hash = real.getCompositeKeyHashCode();
        S = ins;
        inserting = ins;
        T = hash;
        compoundKeyHash = hash;
        compoundKey = hash;
    }

    /**
     * The cast succeeds only when the instance is a ql0; a0 uses it to return this very object.
     */
    private ql0 self() {
        return (ql0) this;
    }

    // rememberedValue; Composer.Empty comes back as uu.a
    public final Object O() {
        // The runtime's value passes through uu.fromReal before the app sees it, and every alias
        // below returns that same converted value.
        Object v = uu.fromReal(real.rememberedValue());
        sync();
        return v;
    }

    public final Object rememberedValue() {
        return O();
    }

    public final Object readRemembered() {
        return O();
    }

    public final Object getRemembered() {
        return O();
    }

    public final Object getValue() {
        return O();
    }

    // updateRememberedValue
    public final void i0(Object value) {
        // The value goes to the runtime as given; unlike O, the write side applies no uu
        // conversion.
        real.updateRememberedValue(value);
        sync();
    }

    public final void updateRememberedValue(Object value) {
        i0(value);
    }

    public final void updateValue(Object value) {
        i0(value);
    }

    public final void writeRemembered(Object value) {
        i0(value);
    }

    public final void setRemembered(Object value) {
        i0(value);
    }

    // startReplaceGroup
    public final void Z(int key) {
        // startReplaceGroup, startReplaceableGroup and startGroup all open a replace group, so
        // each must be closed with isNode false (p(false), s, the no-argument end aliases or
        // finishGroup).
        real.startReplaceGroup(key);
        sync();
    }

    public final void startReplaceGroup(int key) {
        Z(key);
    }

    public final void startReplaceableGroup(int key) {
        Z(key);
    }

    public final void startGroup(int key) {
        Z(key);
    }

    // ComposerImpl.end(isNode), inlined by R8: endNode for true, endReplaceGroup for false
    public final void p(boolean isNode) {
        // true closes a node opened with startNode or startReusableNode; false closes a replace
        // group opened through Z.
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public final void end(boolean isNode) {
        p(isNode);
    }

    public final void endGroup(boolean isNode) {
        p(isNode);
    }

    public final void endReplaceableGroup(boolean isNode) {
        p(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        p(isNode);
    }

    /**
     * s and the no-argument end aliases below always close a replace group, that is p(false).
     */
    public final void s() {
        p(false);
    }

    public final void endReplaceGroup() {
        p(false);
    }

    public final void endReplaceableGroup() {
        p(false);
    }

    public final void endGroup() {
        p(false);
    }

    /**
     * r and endNode always close a node, that is p(true).
     */
    public final void r() {
        p(true);
    }

    public final void endNode() {
        p(true);
    }

    // skipToGroupEnd
    public final void U() {
        // sync runs afterwards because skipping moves the runtime past the group's content, which
        // can change the key hash.
        real.skipToGroupEnd();
        sync();
    }

    public final void skipToGroupEnd() {
        U();
    }

    public final void skipGroup() {
        U();
    }

    // shouldExecute(parametersChanged, flags), arguments swapped by R8
    public final boolean R(int flags, boolean parametersChanged) {
        // The runtime takes (parametersChanged, flags), while this method and every alias below
        // take (flags, parametersChanged). For example, R(0b11, true) is forwarded as
        // shouldExecute(true, 0b11).
        boolean run = real.shouldExecute(parametersChanged, flags);
        sync();
        return run;
    }

    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public final boolean shouldRecompose(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public final boolean shouldRender(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    // startRestartGroup: the composer stays the same object
    public final ql0 a0(int key) {
        // Returns the wrapper itself rather than anything from the runtime, so the caller keeps
        // the same ql0 and its freshly synced fields.
        real.startRestartGroup(key);
        sync();
        return self();
    }

    public final ql0 startRestartGroup(int key) {
        return a0(key);
    }

    // endRestartGroup: the app writes its restart lambda into the returned scope's field afterwards
    public final zt1 t() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // The runtime gives no scope for some groups; then no slot is made and null goes back.
        if (scope == null) {
            return null;
        }
        // The object registered with updateScope is the same one returned, so whatever the caller
        // later stores in it is what the scope holds.
        zt1 slot = new zt1();
        scope.updateScope(slot);
        return slot;
    }

    public final zt1 endRestartGroup() {
        return t();
    }

    /**
     * The end of a group opened with startGroup (a replace group, see Z): it ends that group; such a group has no
     * restart scope of its own (its parent recomposes it), so the result is null.
     */
    public final zt1 finishGroup() {
        p(false);
        return null;
    }

    // changed / changedInstance
    public final boolean f(Object value) {
        boolean c = real.changed(value);
        sync();
        return c;
    }

    public final boolean changed(Object value) {
        return f(value);
    }

    public final boolean hasChanged(Object value) {
        return f(value);
    }

    /**
     * d, c, g and e reach the runtime's matching primitive changed. An int argument resolves to
     * changed(int) here, but an Integer object resolves to changed(Object) and f.
     */
    public final boolean d(int value) {
        boolean c = real.changed(value);
        sync();
        return c;
    }

    public final boolean changed(int value) {
        return d(value);
    }

    public final boolean changedInt(int value) {
        return d(value);
    }

    public final boolean c(float value) {
        boolean c = real.changed(value);
        sync();
        return c;
    }

    public final boolean changed(float value) {
        return c(value);
    }

    public final boolean g(boolean value) {
        boolean c = real.changed(value);
        sync();
        return c;
    }

    public final boolean changed(boolean value) {
        return g(value);
    }

    public final boolean e(long value) {
        boolean c = real.changed(value);
        sync();
        return c;
    }

    public final boolean changed(long value) {
        return e(value);
    }

    public final boolean changedLong(long value) {
        return e(value);
    }

    public final boolean h(Object value) {
        // Uses changedInstance rather than changed, so the runtime compares by identity instead of
        // equals.
        boolean c = real.changedInstance(value);
        sync();
        return c;
    }

    public final boolean changedInstance(Object value) {
        return h(value);
    }

    // consume(CompositionLocal)
    @SuppressWarnings("unchecked")
    public final Object j(Object local) {
        // The local is unwrapped first, so an r60 reaches the runtime as its real field. Anything
        // unwrap leaves as it is must already be a CompositionLocal, or the cast fails.
        Object v = real.consume((CompositionLocal<Object>) unwrap(local));
        sync();
        return v;
    }

    public final Object consume(Object local) {
        return j(local);
    }

    public final Object read(Object local) {
        return j(local);
    }

    public final Object readLocal(Object local) {
        return j(local);
    }

    // nodes
    public final void c0() {
        // c0 and startNode open a node that p(true) closes. Before that close, the runtime
        // requires createNode (k) while inserting (see C) and useNode (l0) otherwise.
        real.startReusableNode();
        sync();
    }

    public final void startReusableNode() {
        c0();
    }

    public final void startNode() {
        real.startNode();
        sync();
    }

    @SuppressWarnings("unchecked")
    public final void k(Object factory) {
        // The factory is passed on unchanged and must already be a Function0 that returns the
        // node, or the cast fails.
        real.createNode((Function0<Object>) factory);
        sync();
    }

    public final void createNode(Object factory) {
        k(factory);
    }

    public final void l0() {
        real.useNode();
        sync();
    }

    public final void useNode() {
        l0();
    }

    /** Composer.apply(value, block), as in the inlined Updater.set. */
    @SuppressWarnings("unchecked")
    public final void applyUpdate(Object block, Object value) {
        // Arguments are swapped into the runtime's order (value, block). The block is a Function2
        // taking the node and the value.
        real.apply(value, (Function2<Object, Object, kotlin.Unit>) block);
        sync();
    }

    public final boolean C() {
        // Reads getInserting directly without a sync, so it is current even when S or inserting
        // are stale.
        return real.getInserting();
    }

    // getCurrentCompositionLocalMap
    public final CompositionLocalMap l() {
        // Makes a new wrapper on each call. That class does not override equals, so two results
        // are unequal even for the same real map.
        CompositionLocalMap m = new CompositionLocalMap(real.getCurrentCompositionLocalMap());
        sync();
        return m;
    }

    public final CompositionLocalMap y() {
        return l();
    }

    public final CompositionLocalMap currentCompositionLocalMap() {
        return l();
    }

    public final CompositionLocalMap currentLocalMap() {
        return l();
    }

    public final CompositionLocalMap getCurrentLocals() {
        return l();
    }

    public final CompositionLocalMap currentLocals() {
        return l();
    }

    // defaults
    public final void startDefaults() {
        // startDefaults and endDefaults form a pair around a defaults block, and both sync.
        real.startDefaults();
        sync();
    }

    public final void endDefaults() {
        real.endDefaults();
        sync();
    }

    /**
     * getSkipping and getDefaultsInvalid read the runtime without a sync and leave every mirror
     * field as it is.
     */
    public final boolean getSkipping() {
        return real.getSkipping();
    }

    public final boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    /** The real object behind a runtime wrapper (composition locals, local maps, the composer); others as they are. */
    public static Object unwrap(Object value) {
        // Checks in order: local map, then r60, then ql0. Anything else, null included, comes back
        // unchanged.
        if (value instanceof CompositionLocalMap) {
            return ((CompositionLocalMap) value).real;
        }
        if (value instanceof r60) {
            return ((r60) value).real;
        }
        if (value instanceof ql0) {
            return ((ql0) value).real;
        }
        return value;
    }
}
