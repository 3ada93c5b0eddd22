package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;

/**
 * Static helper bag (R8 merged top-level functions): kotlin.collections list builders (listOf, arrayListOf),
 * kotlin.text.checkRadix, androidx.core ContextCompat.getMainExecutor and ShortcutManagerCompat.
 */
public final class SingletonList {
    private SingletonList() {
    }

    // listOf(element)
    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    // listOf(vararg elements)
    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    // arrayListOf(element)
    public static ArrayList arrayListOf(Object element) {
        return kotlin.collections.CollectionsKt.arrayListOf(element);
    }

    // kotlin.text.checkRadix: IllegalArgumentException outside 2..36
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    // ContextCompat.getMainExecutor
    public static Executor executorFor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    // ShortcutManagerCompat.setDynamicShortcuts, inlined by R8 over the app's ShortcutBuilder (ShortcutInfoCompat): the
    // launcher's dynamic shortcuts become exactly these
    public static boolean pushShortcuts(Context context, List shortcuts) {
        ArrayList<android.content.pm.ShortcutInfo> infos = new ArrayList<>(shortcuts.size());
        for (Object shortcut : shortcuts)
            infos.add(((ShortcutBuilder) shortcut).build());
        return context.getSystemService(ShortcutManager.class).setDynamicShortcuts(infos);
    }

    // ShortcutManagerCompat's shortcut-info saver (only null-checked by the inlined disableShortcuts)
    public static ShortcutManager manager(Context context) {
        return context.getSystemService(ShortcutManager.class);
    }

    // ShortcutManagerCompat's registered ShortcutInfoChangeListeners: the app registers none
    public static ArrayList dynamicShortcuts(Context context) {
        return new ArrayList();
    }

    // buildList { }: the builder, then the built list
    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    public static List build(List builder) {
        return builder;
    }
}
