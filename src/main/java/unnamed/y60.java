package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// R8-merged static holder: runtime SnapshotStateKt (mutableStateOf, mutableStateListOf/MapOf) and Updater, ui
// TextUnit.sp, foundation-layout FlowRow, material3 ListItemDefaults, and two app helpers (ForwardWidget update,
// the export adjustment). The Kotlin-mangled targets are reached through MethodHandles.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class y60 {
    private static final MethodHandle SET = find(Updater.class, "set-impl", void.class, Composer.class, Object.class, Function2.class);
    private static final MethodHandle RECONCILE = find(Updater.class, "reconcile-impl", void.class, Composer.class, Function1.class);
    private static final MethodHandle[] LIST_ITEM_COLORS = {
            getter("getContainerColor-0d7_KjU"), getter("getHeadlineColor-0d7_KjU"), getter("getLeadingIconColor-0d7_KjU"),
            getter("getOverlineColor-0d7_KjU"), getter("getSupportingTextColor-0d7_KjU"), getter("getTrailingIconColor-0d7_KjU"),
            getter("getDisabledHeadlineColor-0d7_KjU"), getter("getDisabledLeadingIconColor-0d7_KjU"),
            getter("getDisabledTrailingIconColor-0d7_KjU")};

    private y60() {
    }

    private static MethodHandle find(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    private static MethodHandle getter(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(ListItemColors.class, name, MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableValue H(Object value) {
        return MutableValue.create(value);
    }

    /** mutableStateListOf() */
    public static s72 F() {
        return new s72(SnapshotStateKt.mutableStateListOf());
    }

    /** mutableStateMapOf() */
    public static u72 G() {
        return new u72(SnapshotStateKt.mutableStateMapOf());
    }

    /** Updater.set(value, block) of the node being composed (R8 order: block, composer, value). */
    public static void S(Object block, Object composer, Object value) {
        try {
            SET.invokeExact(((ComposerBase) composer).real, ka1.unwrap(ComposerBase.unwrap(value)), (Function2) block);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        ((ComposerBase) composer).sync();
    }

    /** Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion), the end of an inlined Layout node. */
    public static void O(Object composer) {
        try {
            RECONCILE.invokeExact(((ComposerBase) composer).real,
                    (Function1) androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        } catch (Throwable t) {
            throw rethrow(t);
        }
        ((ComposerBase) composer).sync();
    }

    /** Int.sp (a packed TextUnit) */
    public static long x(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** Double.sp */
    public static long w(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /** ListItemDefaults' default colours of a colour scheme. */
    public static o41 r(Object colorScheme) {
        ListItemColors c = ListItemDefaults.INSTANCE.getDefaultListItemColors$material3(((or) colorScheme).real);
        long[] v = new long[9];
        try {
            for (int i = 0; i < 9; i++) {
                v[i] = (long) LIST_ITEM_COLORS[i].invokeExact(c);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
        return new o41(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]);
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
     * content) with the caller's $changed and $default.
     */
    public static void b(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        Object h = horizontalArrangement instanceof wf ? ((wf) horizontalArrangement).real : ka1.unwrap(horizontalArrangement);
        FlowLayoutKt.FlowRow((androidx.compose.ui.Modifier) ka1.unwrap(modifier), (Arrangement.Horizontal) h,
                (Arrangement.Vertical) ka1.unwrap(verticalArrangement), (Alignment.Vertical) ka1.unwrap(itemVerticalAlignment),
                maxItemsInEachRow, maxLines, MaterialShims.scoped(content, MaterialShims.ROW_SCOPES), ((ComposerBase) composer).real, changed, defaults);
        ((ComposerBase) composer).sync();
    }

    /** Column(modifier, verticalArrangement, horizontalAlignment, content), restarted by ArgBoundFunction. */
    public static void a(Object modifier, Object arrangement, Object alignment, Object content, Object composer, int changed) {
        androidx.compose.foundation.layout.ColumnKt.Column((androidx.compose.ui.Modifier) ka1.unwrap(modifier),
                (Arrangement.Vertical) ka1.unwrap(arrangement), (Alignment.Horizontal) ka1.unwrap(alignment),
                ql0.content3(content), ((ComposerBase) composer).real, changed, 0);
        ((ComposerBase) composer).sync();
    }

    /** APP: refreshes one ForwardWidget (context, manager, appWidgetId). */
    public static void n(android.content.Context context, android.appwidget.AppWidgetManager manager, int appWidgetId) {
        ForwardUpdater.update(context, manager, appWidgetId);
    }

    /**
     * APP: the vault as exported when the export adjustment is on. The adjustment itself could not be worked out from
     * the callers (its setting class is missing), so the vault is exported as it stands.
     */
    public static Vault d0(Vault vault) {
        return vault;
    }
}
