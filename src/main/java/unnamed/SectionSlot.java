/*
 * Uses one class for every piece of the home screen's Scaffold slots: the kind picks which
 * composable body or click action runs. with() makes child instances that share the tab, navigator
 * and flags but carry their own kind and target. The two-argument invoke draws kinds 0 to 2 and 13
 * and restarts kind 3, the three-argument invoke draws the scoped contents 10, 11, 12 and 14, and
 * a() runs clicks 20 to 24. The expanded flag remembered by kind 2 is passed down as the target to
 * its button, menu and entries.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The slots of the home screen's Scaffold (NetworkScreensKt.showStatusItem) for one tab: kind 0
 * the top bar (tab title, Settings), kind 1 the bottom bar (the four tabs), kind 2 the "+"
 * button with its menu of new entries, kind 3 the restart of showStatusItem. The other kinds are
 * their inner contents and click actions.
 */
public final class SectionSlot implements jk0, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    /**
     * The constructors fix kinds 2 and 3, while the others come from with() or the explicit
     * kind-24 construction.
     */
    public final byte kind;
    public final Section item;
    public final LayoutSource params;
    /**
     * Only kind 3 reads flags, as the changed bits it passes to the showStatusItem restart.
     */
    public final int flags;
    /**
     * Per kind it holds the expanded state (12, 14, 22, 23), a route (20), a Section (21) or an
     * {expanded, route} pair (24), and null for the others.
     */
    public final Object target;

    public SectionSlot(byte kind, Section item, LayoutSource params) {
        this(kind, item, params, 0, null);
    }

    public SectionSlot(LayoutSource params, Section item) {
        this((byte) 2, item, params, 0, null);
    }

    public SectionSlot(LayoutSource params, Section item, int flags) {
        this((byte) 3, item, params, flags, null);
    }

    private SectionSlot(byte kind, Section item, LayoutSource params, int flags, Object target) {
        this.kind = kind;
        this.item = item;
        this.params = params;
        this.flags = flags;
        this.target = target;
    }

    /**
     * Children keep item, params and flags, so a nested slot or click still knows its tab and
     * navigator.
     */
    private SectionSlot with(int kind, Object target) {
        return new SectionSlot((byte) kind, this.item, this.params, this.flags, target);
    }

    /** The entries of the "+" menu on each tab: label and route. */
    private Object[][] newEntries() {
        switch (this.item) {
            case CONNECTIONS:
                return new Object[][]{{"New connection", Route.connectionEditor(null)}, {"New group", Route.groupEditor(null)}};
            case IDENTITIES:
                return new Object[][]{{new ActionButtonRenderer((byte) 20), Route.identityEditor(null)}};
            case FORWARDS:
                return new Object[][]{{"Add port forward", Route.forwardEditor(null, null)}};
            // SNIPPETS is the only constant not matched above, so the default branch covers it.
            default:
                return new Object[][]{{"New snippet", Route.snippetEditor(null)}};
        }
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        // Kind 3 is handled before the skip check and re-enters showStatusItem whatever changed
        // bits arrive.
        if (this.kind == 3) {
            NetworkScreensKt.showStatusItem(this.params, this.item, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return kotlin.Unit.INSTANCE;
        }
        // When the low two bits equal 2 (parameters unchanged) and the force bit is clear, the
        // group may be skipped: changed 2 may skip, while 0 or 3 runs.
        if (!real.shouldExecute((changed & 3) != 2, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                // Top bar: the tab's name, and Settings on the right.
                AppContent.call(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U", AppContent.label(this.item.label),
                        null, null, with(10, null), 0f, null, null, null, real, 0, 246);
                break;
            case 1:
                AppContent.call(androidx.compose.material3.NavigationBarKt.class, "NavigationBar-HsRjFd4", null, 0L, 0L, 0f, null,
                        with(11, null), real, 0, 31);
                break;
            case 2: {
                // "+": a menu of what can be added on this tab.
                Object expandedValue = real.rememberedValue();
                // The first composition finds Empty and stores what y60.H makes from false, and
                // later compositions reuse it, so the menu's open state survives recomposition.
                if (expandedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    expandedValue = y60.H(Boolean.FALSE);
                    real.updateRememberedValue(expandedValue);
                }
                // The Box content is the kind-12 slot carrying that state, so the button and the
                // menu share one flag.
                androidx.compose.foundation.layout.BoxKt.Box(null, null, false, (Function3) with(12, expandedValue), real, 0, 7);
                break;
            }
            case 13:
                AppContent.text("+", null, 0L, AppContent.typography(composer).getTitleLarge(), composer);
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        // The first argument is the scope, and when changed & 17 equals 16 the group may be
        // skipped: changed 16 may skip, while 0 or 17 runs.
        if (!real.shouldExecute((changed & 17) != 16, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 10:
                // Top bar actions: the Settings icon (ActionRowContent 18).
                i81.d(with(20, Route.settings()), null, true, null, null, new ActionRowContent((byte) 18), composer, 0, 30);
                break;
            case 11:
                // Bottom bar: one item per tab.
                for (Section section : Section.values()) {
                    // Keying the movable group by Section ties each bar item's state to its tab
                    // rather than to its position.
                    real.startMovableGroup(-1733130862, section);
                    // Every argument is given (no $default bits), so no default has to be looked up.
                    androidx.compose.material3.NavigationBarKt.NavigationBarItem((RowScope) scope, section == this.item,
                            (kotlin.jvm.functions.Function0) with(21, section), AppContent.label(""), androidx.compose.ui.Modifier.Companion, true,
                            AppContent.label(section.label), true, androidx.compose.material3.NavigationBarItemDefaults.INSTANCE.colors(real, 6),
                            null, real, 0, 0);
                    real.endMovableGroup();
                }
                break;
            case 12: {
                dd1 expanded = (dd1) this.target;
                // The button's click (kind 22) sets the flag and the menu's dismiss (kind 23)
                // clears it, and the DropdownMenu reads that same flag for its visibility.
                AppContent.call(androidx.compose.material3.FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA",
                        with(22, expanded), null, null, 0L, 0L, null, null, with(13, null), real, 0, 126);
                AppContent.call(androidx.compose.material3.AndroidMenu_androidKt.class, "DropdownMenu-4kj-_NE",
                        Boolean.TRUE.equals(expanded.getValue()), with(23, expanded), null, 0L, null, null, with(14, expanded),
                        real, 0, 60);
                break;
            }
            case 14: {
                // The menu's entries: each opens its editor.
                dd1 expanded = (dd1) this.target;
                // Each entry's click is a kind-24 slot holding {expanded, route}, so a choice
                // closes the menu and then navigates.
                for (Object[] entry : newEntries()) {
                    androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(AppContent.label(entry[0]),
                            (kotlin.jvm.functions.Function0) new SectionSlot((byte) 24, this.item, this.params, 0, new Object[]{expanded, entry[1]}), null, null, null,
                            false, null, null, null, real, 0, 508);
                }
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 20:
                this.params.navigate(this.target);
                break;
            case 21:
                // This writes the process-wide Section.selected and leaves this slot's own item
                // unchanged.
                Section.selected.setValue((Section) this.target);
                break;
            case 22:
                ((dd1) this.target).setValue(Boolean.TRUE);
                break;
            case 23:
                ((dd1) this.target).setValue(Boolean.FALSE);
                break;
            case 24: {
                Object[] pair = (Object[]) this.target;
                ((dd1) pair[0]).setValue(Boolean.FALSE);
                this.params.navigate(pair[1]);
                break;
            }
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
