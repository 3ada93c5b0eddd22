/*
 * Renders one row of a remote file list for each index a lazy list passes to invoke. The
 * constructor captures screen state, a scope, a context and the entry list. invoke reads the entry
 * at that index and builds its detail line. It then emits, in order, a folder icon, the name
 * through AppContent.textButton with a callback that calls actions.open, a separate menu button
 * for folders, the actions.menu content, and the detail text. formatSize turns a byte count into
 * the size shown in that line.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One row of the remote file list (LazyListScope.items content): the entry's name (after the folder icon for a
 * folder), its size, mode and date; a tap opens it (enters a folder, opens a file's menu); a folder's "More" opens its menu.
 */
public final class nd0 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final r71 launcher;
    public final dd1 nameState;
    public final dd1 titleState;
    public final dd1 ownerState;
    public final dd1 emailState;
    public final dd1 passwordState;
    public final dd1 settingsState;
    public final dd1 stateL;
    public final dd1 stateN;
    public final dd1 stateP;
    public final dd1 stateQ;
    public final dd1 stateR;
    public final dd1 stateS;
    public final kv1 actions;
    public final Context context;
    public final List items;

    public nd0(kotlinx.coroutines.CoroutineScope scope, r71 launcher, dd1 nameState, dd1 titleState, dd1 ownerState, dd1 emailState,
               dd1 passwordState, dd1 settingsState, dd1 stateL, dd1 stateN, dd1 stateP, dd1 stateQ, dd1 stateR, dd1 stateS, kv1 actions,
               Context context, List items) {
        this.scope = scope;
        this.launcher = launcher;
        this.nameState = nameState;
        this.titleState = titleState;
        this.ownerState = ownerState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.settingsState = settingsState;
        this.stateL = stateL;
        this.stateN = stateN;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.actions = actions;
        this.context = context;
        this.items = items;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexObject, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // This is the Compose skip check: when the composer reports nothing to do, skipToGroupEnd
        // keeps the row's previous output and no entry is read.
        if (!composer.real.shouldExecute((changed & 145) != 144, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The boxed index must lie within items, so the count given to the lazy list has to match
        // this list's size.
        final RemoteEntry entry = (RemoteEntry) this.items.get((Integer) indexObject);
        String name = entry.name;
        // Example: a 1536-byte file yields "1.5 KiB · " followed by its permissions, " · " and its
        // mtime in the device's default time zone; a folder's line starts at the permissions.
        String detail = (entry.isDirectory ? "" : formatSize(entry.size) + " · ") + entry.permissions + " · "
                + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(entry.mtimeMs));
        final kv1 actions = this.actions;
        if (entry.isDirectory) {
            new ActionRowContent((byte) 15).invoke(composer, 0);
        }
        AppContent.textButton(name, (jk0) () -> {
            actions.open(entry);
            return kotlin.Unit.INSTANCE;
        }, composer);
        if (entry.isDirectory) {
            // A folder's tap enters it, so its menu has a button of its own.
            i81.d((jk0) () -> {
                actions.showMenu(entry);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, new ActionRowContent((byte) 1), composer, 0, 30);
        }
        actions.menu(entry, composer);
        AppContent.text(detail, null, 0L, AppContent.typography(composer).getBodySmall(), composer);
        return kotlin.Unit.INSTANCE;
    }

    /** 1234 B, 12.1 KiB, 3.4 MiB ... */
    public static String formatSize(long bytes) {
        // Counts under 1024, including negative ones, print as whole bytes, so 500 gives "500 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KiB", "MiB", "GiB", "TiB"};
        double value = bytes;
        int unit = -1;
        // The loop stops at TiB, so 2^50 bytes divides four times to 1024.0 and prints "1024.0
        // TiB". Rounding in the format can also show 1024.0 of a lower unit, as 1048575 bytes does
        // ("1024.0 KiB").
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit]);
    }
}
