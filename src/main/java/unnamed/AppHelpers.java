/*
 * Gathers helpers used across the app: a wildcard pattern becomes a case-insensitive regex, an
 * address string is split into host and port, SSH identities are built from key files and cached,
 * and launcher shortcuts are kept in step with recently used and deleted connections.
 * ExtraKeysContent draws the extra-keys settings screen, and getListForState picks which stored
 * key row it edits. The remaining methods bridge Java callers to Compose material3 and foundation
 * functions, some through method handles looked up once in static fields. Each bridge takes a
 * composer wrapper whose real field holds the Compose Composer.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;
import android.widget.EdgeEffect;
import android.widget.TextView;

import androidx.compose.ui.Modifier;
import androidx.core.graphics.drawable.IconCompat;

import com.rm.whelk.MainActivity;
import com.rm.whelk.R;

import java.io.IOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class AppHelpers {
    /**
     * Splits the pattern on '*', passes each piece through the KeyPredicate transform and joins
     * the pieces with ".*". A pattern such as "web*01" therefore becomes the transformed "web",
     * then ".*", then the transformed "01", and the regex ignores case.
     */
    public static CompiledRegex compileWildcardPattern(final String pattern) {
        return new CompiledRegex(CollectionUtils.joinToString(StringUtils.split(pattern, new char[] { '*' }), ".*", null, null, new KeyPredicate((byte)14), 30), RegexOption.IGNORE_CASE);
    }

    /**
     * Returns a host and port pair, or null when no port can be read. A bare number such as "2222"
     * is taken as a port on the given host. "[::1]:22" finds "]:" at 4, so index is 5, the port is
     * "22" and the host is "::1" once the brackets are stripped. "db:5432" splits at its ':' found
     * by StringUtils.indexOf.
     */
    public static ConnectionPair parseNamedPort(final String address, final String host) {
        final Number port = NumberUtils.parseIntOrNull(address);
        if (port != null) {
            return new ConnectionPair(host, port.intValue());
        }
        // For a bracketed address with no "]:", indexOf gives -1 and the +1 makes it 0. The index
        // > 0 test then rejects it, and it also rejects a ':' at the very start.
        final int index = address.startsWith("[") ? address.indexOf("]:") + 1 : StringUtils.indexOf(address, ':', 0, 6);
        if (index > 0) {
            // A non-numeric tail such as "db:abc" leaves namedPort null, so the method falls
            // through to null.
            final Integer namedPort = NumberUtils.parseIntOrNull(address.substring(index + 1));
            if (namedPort != null) {
                final String substring = address.substring(0, index);
                return new ConnectionPair(StringUtils.removeSurrounding(substring, "[", "]"), namedPort);
            }
        }
        return null;
    }

    /**
     * Builds or reuses the Identity for a name and key path. The cache key is the name, '|', and
     * the path with trailing '/' and then '\' removed. "alice" with "keys/id/" gives
     * "alice|keys/id". Once stored, the same Identity comes back for that key, and the keyLoader
     * and parser are not called again.
     */
    public static final Identity resolveIdentity(final LinkedHashMap cache, final Function1<Object, Object> keyLoader, final ArrayList warnings, final String name, final String keyPath) {
        final int length = name.length();
        String publicKey = null;
        Object parsed = null;
        // With an empty name and no key path there is nothing to look up, so nothing is cached.
        if (length == 0 && keyPath == null) {
            return null;
        }
        String trimmedPath;
        if (keyPath != null) {
            // '/' is trimmed before '\'. "k\/" becomes "k", but "k/\" only loses its '\' and stays
            // "k/".
            trimmedPath = StringUtils.trimEnd(StringUtils.trimEnd(keyPath, '/'), '\\');
        }
        else {
            trimmedPath = null;
        }
        final String cacheKey = Strings.concat(name, "|", trimmedPath == null ? "" : trimmedPath);
        Object value = cache.get(cacheKey);
        if (value == null) {
            String keyContents;
            if (trimmedPath != null) {
                // The loader maps a path to the key file's text. A null result means the file is
                // missing.
                keyContents = (String) keyLoader.invoke(trimmedPath);
            }
            else {
                keyContents = null;
            }
            if (keyContents != null) {
                Object result;
                // Any Throwable from parsing is caught and turned into a FailureResult. A bad key
                // then leaves publicKey null instead of ending the lookup.
                try {
                    result = SshKeyUtil.authorizedKeyFromFile(keyContents, null, name);
                }
                catch (Throwable e) {
                    result = new FailureResult(e);
                }
                if (!(result instanceof FailureResult)) {
                    parsed = result;
                }
                publicKey = (String) parsed;
            }
            // The warning is added only when a path was given but nothing was loaded. The Identity
            // is cached anyway, so a later call with the same name and path adds no second
            // warning.
            if (trimmedPath != null && keyContents == null) {
                warnings.add("Key " + trimmedPath + " isn't here; add it to the identity");
            }
            final Identity identity = new Identity(8137, trimmedPath == null ? "" : trimmedPath, name, null, keyContents, publicKey);
            cache.put(cacheKey, identity);
            value = identity;
        }
        return (Identity) value;
    }

    /**
     * Makes the launcher shortcut for one connection. Its intent opens MainActivity with the
     * CONNECT action and the connection id. The id "c-" plus the connection id is the same one
     * updateShortcuts builds to disable shortcuts for deleted connections. Returns null after
     * InternalErrors.illegalArgument when the label is empty.
     */
    public static ShortcutBuilder buildShortcutInfo(final Context context, final Vault source, final ConnectionParams connection) {
        final Intent intent = new Intent(context, MainActivity.class).setAction("com.rm.whelk.CONNECT")
                .putExtra("connection", connection.id);
        // Calling getClass on a null reference throws NullPointerException, so this line and the
        // getClass calls below act as null checks.
        intent.getClass();
        final String label = connection.displayName(source);
        final String shortcutId = NumberStrings.concat("c-", connection.id);
        final ShortcutBuilder shortcut = new ShortcutBuilder();
        shortcut.context = context;
        shortcut.id = shortcutId;
        // The short label keeps at most the first 24 characters of the display name. The long
        // label keeps it whole.
        shortcut.shortLabel = StringUtils.take(24, label);
        shortcut.longLabel = label;
        final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
        context.getClass();
        final Resources resources = context.getResources();
        final String packageName = context.getPackageName();
        packageName.getClass();
        IconCompat icon = IconCompat.createWithResource(context, R.mipmap.ic_launcher);
        icon.mData = null;
        icon.mParcelable = null;
        icon.mInt2 = 0;
        icon.mTintList = null;
        icon.mTintModeStr = null;
        // Marks the IconCompat as a resource icon whose id is held in mInt1.
        icon.mType = 2;
        icon.mInt1 = R.mipmap.ic_launcher;
        iconBlock: {
            if (resources != null) {
                try {
                    // Only checks that the id resolves. If it does not, the icon is dropped and
                    // the shortcut is built without one.
                    resources.getResourceName(R.mipmap.ic_launcher);
                }
                catch (Resources.NotFoundException e) {
                    InternalErrors.illegalArgument("Icon resource cannot be found");
                    icon = null;
                    break iconBlock;
                }
            }
            else {
            }
            // Records the package that the resource id belongs to, so the icon can be resolved
            // outside this process.
            icon.mString1 = packageName;
        }
        shortcut.icon = icon;
        shortcut.intents = new Intent[] { intent };
        if (!TextUtils.isEmpty(shortcut.shortLabel)) {
            final Intent[] intents = shortcut.intents;
            // The intents array was set to one intent just above, so this check passes here. Only
            // an empty short label leads to null.
            if (intents != null && intents.length != 0) {
                return shortcut;
            }
            InternalErrors.illegalArgument("Shortcut must have an intent");
            return null;
        }
        InternalErrors.illegalArgument("Shortcut must have a non-empty label");
        return null;
    }

    /**
     * Publishes shortcuts for the most recently used active connections, then disables the
     * shortcuts of deleted connections. Every failure is swallowed by the catch, so an error part
     * way through leaves the earlier steps in effect.
     */
    public static void updateShortcuts(final Context context, final Vault schemeSource) {
        schemeSource.getClass();
        try {
            final ArrayList active = schemeSource.getActiveConnections();
            final ArrayList used = new ArrayList<>();
            final int size = active.size();
            int deletedIndex = 0;
            int index = 0;
            while (index < size) {
                final Object connection = active.get(index);
                index++;
                // A lastUsed of 0 or less counts as never used, so those connections get no
                // shortcut.
                if (((ConnectionParams) connection).lastUsed > 0L) {
                    used.add(connection);
                }
            }
            // Sorted by RecentOrder, only the first four connections are kept, so at most four
            // shortcuts are pushed.
            final Iterable recent = CollectionUtils.take(ListUtils.sortedWith(used, new RecentOrder(null, null)), 4);
            final ArrayList shortcuts = new ArrayList<>(IterableUtils.sizeOr(recent, 10));
            for (final ConnectionParams connection : (Iterable<ConnectionParams>) recent) {
                // Each shortcut is built through buildShortcutInfo. A null from it is added to the
                // list as is.
                shortcuts.add(buildShortcutInfo(context, schemeSource, connection));
            }
            SingletonList.pushShortcuts(context, shortcuts);
            final Iterable connections = schemeSource.connections;
            final ArrayList deleted = new ArrayList<>();
            for (final Object connection : connections) {
                if (((ConnectionParams) connection).deleted) {
                    deleted.add(connection);
                }
            }
            final ArrayList ids = new ArrayList<>(IterableUtils.sizeOr(deleted, 10));
            final int deletedCount = deleted.size();
            while (deletedIndex < deletedCount) {
                final Object connection = deleted.get(deletedIndex);
                deletedIndex++;
                // The ids must match those built in buildShortcutInfo, or the wrong shortcuts
                // would be disabled.
                ids.add("c-" + ((ConnectionParams) connection).id);
            }
            if (!ids.isEmpty()) {
                // ShortcutManager keeps pinned shortcuts with these ids but shows them as
                // disabled, with this message, when they are tapped.
                context.getSystemService(ShortcutManager.class)
                        .disableShortcuts((List) ids, (CharSequence) "That connection is gone");
                SingletonList.manager(context).getClass();
                final Iterator iterator = ((ArrayList) SingletonList.dynamicShortcuts(context)).iterator();
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
        }
        catch (Throwable e) {}
    }

    /**
     * Composable for the extra-keys screen. It shows a titled scaffold whose content edits
     * settings, and each of two dialogs appears while its state cell holds an Integer. When the
     * group is skipped, the restart scope later calls RestartHandler with the same source and
     * flags to compose it again.
     */
    public static final void ExtraKeysContent(final LayoutSource source, final UiComposer composer, final int changedFlags) {
        source.getClass();
        composer.startRestartGroup(-1486026050);
        // Bit 4 marks source as changed and bit 2 as unchanged. With changedFlags 0 and an
        // unchanged source, dirty is 2, and the second argument to shouldExecute is false.
        final int dirty = changedFlags | (composer.changed(source) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            final StateCell settings = StateHelpers.rememberSource(SettingsStore.settings, composer);
            // Remembered values are read in slot order on every pass. Adding or moving one
            // rememberedValue call would hand each later state to the wrong variable.
            Object firstRemembered = composer.rememberedValue();
            final EmptyMarker empty = ConstantsHolder.KEY;
            if (firstRemembered == empty) {
                firstRemembered = UiHelpers.mutableStateOf(null);
                composer.updateRememberedValue(firstRemembered);
            }
            final StateCell primaryDialog = (StateCell) firstRemembered;
            Object secondRemembered = composer.rememberedValue();
            if (secondRemembered == empty) {
                secondRemembered = UiHelpers.mutableStateOf(null);
                composer.updateRememberedValue(secondRemembered);
            }
            final StateCell secondaryDialog = (StateCell) secondRemembered;
            // Checks the source bits of dirty. When they read "changed", the back action is
            // rebuilt so it holds the new source.
            final int sourceChanged = (dirty & 0xE) == 4 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            if (sourceChanged != 0 || onBack == empty) {
                onBack = new ExtraKeysAction(source, (byte)7);
                composer.updateRememberedValue(onBack);
            }
            ComposeUi.TitledScaffold("Extra keys", (NoArgFunction) onBack, null, null, BaseSession.composableLambda(1094479725, new SettingsContentLambda(settings, primaryDialog, secondaryDialog, (byte)0), composer), composer, 24966, 8);
            final Number primaryValue = (Integer) primaryDialog.getValue();
            // Both branches open a replace group with its own key. This keeps the groups that
            // follow in line whether or not the dialog is showing.
            if (primaryValue == null) {
                composer.startReplaceGroup(-1970668389);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-1970668388);
                final int intValue = primaryValue.intValue();
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    // The dismiss handler is created once and reused. It holds only the
                    // primaryDialog cell, so it does not need rebuilding.
                    onDismiss = new ChangeHandler(primaryDialog, (byte)9);
                    composer.updateRememberedValue(onDismiss);
                }
                Material.Surface((NoArgFunction) onDismiss, Material.SURFACE_COLOR, null, BaseSession.composableLambda(-1391897346, new ValueLabel(primaryDialog, (byte)11), composer), Material.PRIMARY, BaseSession.composableLambda(-1625868159, new LabelContent(intValue, settings, primaryDialog), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.end(false);
            }
            final Number secondaryValue = (Integer) secondaryDialog.getValue();
            if (secondaryValue == null) {
                composer.startReplaceGroup(-1969939889);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-1969939888);
                final int intValue = secondaryValue.intValue();
                // The two text states are remembered only while the secondary dialog is showing.
                // Each starts empty and is shared by the dialog's content lambdas.
                Object firstText = composer.rememberedValue();
                if (firstText == empty) {
                    firstText = UiHelpers.mutableStateOf("");
                    composer.updateRememberedValue(firstText);
                }
                final StateCell firstTextState = (StateCell) firstText;
                Object secondText = composer.rememberedValue();
                if (secondText == empty) {
                    secondText = UiHelpers.mutableStateOf("");
                    composer.updateRememberedValue(secondText);
                }
                final StateCell secondTextState = (StateCell) secondText;
                Object onDismiss = composer.rememberedValue();
                StateCell dialogState;
                if (onDismiss == empty) {
                    dialogState = secondaryDialog;
                    onDismiss = new ChangeHandler(dialogState, (byte)10);
                    composer.updateRememberedValue(onDismiss);
                }
                else {
                    dialogState = secondaryDialog;
                }
                Material.Surface((NoArgFunction) onDismiss, BaseSession.composableLambda(1895694053, new IntContent(intValue, settings, secondTextState, firstTextState, dialogState), composer), null, BaseSession.composableLambda(-1972718745, new ValueLabel(dialogState, (byte)12), composer), Material.SECONDARY, BaseSession.composableLambda(814596650, new ShortcutSettingsContent(firstTextState, secondTextState, (byte)2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.end(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new RestartHandler(source, changedFlags, (byte)1);
        }
    }

    public static final List getListForState(final androidx.compose.runtime.State stateHolder, final int state) {
        // In single-row mode every row index gets the same extraKeyList.
        if (!((AppSettings)stateHolder.getValue()).twoRowKeys) {
            return ((AppSettings)stateHolder.getValue()).extraKeyList;
        }
        if (state == 0) {
            return ((AppSettings)stateHolder.getValue()).extraKeyTop;
        }
        if (state == 1) {
            return ((AppSettings)stateHolder.getValue()).extraKeyBottom;
        }
        if (state == 2) {
            return ((AppSettings)stateHolder.getValue()).extraKeyTop2;
        }
        // In two-row mode, 0 is the top row, 1 the bottom, 2 the second top, and any other index,
        // such as 3 or -1, the second bottom.
        return ((AppSettings)stateHolder.getValue()).extraKeyBottom2;
    }

    public static final void postListUpdate(final int index, final ArrayList headings) {
        // Hands the headings list and the index to SettingsStore.updateSettings. What changes is
        // decided inside ListUpdate.
        SettingsStore.updateSettings(new ListUpdate(headings, index, (byte)0));
    }

    public static final Rect toAndroidRect(final LayoutContext bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /** SettingsContentLambda's name for getListForState: the keys of one extra-keys row. */
    public static final List extraKeysRow(final androidx.compose.runtime.State stateHolder, final int row) {
        return getListForState(stateHolder, row);
    }

    /**
     * Resolved once when the class loads. A failed lookup throws LinkageError during class setup,
     * which leaves every method of this class unusable, not just TopBarContent.
     */
    private static final MethodHandle LIST_ITEM = listItemHandle();

    private static MethodHandle listItemHandle() {
        try {
            // publicLookup needs the name and the full parameter list to match the library's
            // static method exactly, including the composer and the two int flag arguments at the
            // end.
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.ListItemKt.class, "ListItem-HXNGIdc",
                    MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function2.class,
                            Function2.class, Function2.class, androidx.compose.material3.ListItemColors.class, float.class,
                            float.class, androidx.compose.runtime.Composer.class, int.class, int.class));
        }
        catch (ReflectiveOperationException e) {
            throw new LinkageError("ListItem", e);
        }
    }

    /**
     * Thin hand-on to material3 ListItem (1.4.0). R8 dropped overlineContent, tonalElevation and
     * shadowElevation (always defaulted); changedFlags and defaultMask are those of the full
     * signature. The slots are supporting, leading and trailing content; colors is a
     * ListItemColors or null for the default.
     */
    public static final void TopBarContent(final Object title, final Object modifier, final Object supportingSlot, final Object leadingSlot, final Object trailingSlot, final Object colors, final Object composer, final int changedFlags, final int defaultMask) {
        try {
            // invoke, not invokeExact, lets the Object arguments and casts be adapted to the
            // handle's types. Absent slots stay null, the overline slot is always null and both
            // elevations are passed as 0.
            LIST_ITEM.invoke(ql0.content2(title), (Modifier) modifier, (Function2) null,
                    supportingSlot == null ? null : ql0.content2(supportingSlot),
                    leadingSlot == null ? null : ql0.content2(leadingSlot),
                    trailingSlot == null ? null : ql0.content2(trailingSlot),
                    (androidx.compose.material3.ListItemColors) colors, 0f, 0f, ((ql0) composer).real, changedFlags, defaultMask | 0x184);
        }
        catch (RuntimeException | Error e) {
            // Unchecked exceptions pass through as they are. The checked Throwable that invoke
            // declares is wrapped below.
            throw e;
        }
        catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Thin hand-on to material3 Text for a plain label: every optional argument is left at its
     * default.
     */
    public static final void text(final String text, final Object composer) {
        mi2.b(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /**
     * Thin hand-on to material3 TextButton with a text label; the other optional arguments are
     * left at their defaults.
     */
    public static final void textButton(final String label, final boolean enabled, final kotlin.jvm.functions.Function0 onClick, final Object composer) {
        // Adapts the Kotlin content slot. The composer handed to the lambda is wrapped again,
        // because text expects the wrapper.
        final kotlin.jvm.functions.Function3 content = (scope, c, changed) -> {
            text(label, ql0.of((androidx.compose.runtime.Composer) c));
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.material3.ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null, content, ((ql0) composer).real, 0, 0x1FA);
    }

    /**
     * Handle for the static form of Modifier.size(width, height), with the receiver Modifier as
     * its first parameter.
     */
    private static final MethodHandle SIZE = modifierHandle(androidx.compose.foundation.layout.SizeKt.class, "size-VpY3zN4", float.class, float.class);

    private static MethodHandle modifierHandle(final Class<?> owner, final String name, final Class<?>... rest) {
        // Prepends Modifier as parameter 0, because an extension function is compiled as a static
        // method that takes its receiver first. The rest (float, float) becomes (Modifier, float,
        // float) returning Modifier.
        final Class<?>[] parameters = new Class<?>[rest.length + 1];
        parameters[0] = Modifier.class;
        System.arraycopy(rest, 0, parameters, 1, rest.length);
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(Modifier.class, parameters));
        }
        catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    /** Thin hand-on to foundation-layout Modifier.size(width, height) (dp). */
    public static final ka1 size(final Modifier modifier, final float width, final float height) {
        try {
            // invokeExact needs the call site to match (Modifier, float, float)Modifier exactly.
            // Dropping the cast or passing doubles would throw WrongMethodTypeException.
            return ka1.of((Modifier) SIZE.invokeExact(modifier, width, height));
        }
        catch (RuntimeException | Error e) {
            throw e;
        }
        catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Thin hand-on to foundation-layout Column with default arrangement and alignment; content
     * receives the composer wrapper of the column's content lambda.
     */
    public static final void column(final Object modifier, final java.util.function.Consumer<ql0> content, final Object composer) {
        final kotlin.jvm.functions.Function3 body = (scope, c, changed) -> {
            content.accept(ql0.of((androidx.compose.runtime.Composer) c));
            return kotlin.Unit.INSTANCE;
        };
        // A null modifier falls back to Modifier.Companion, the empty modifier. The body lambda
        // gets the column's own composer, wrapped for the Consumer.
        androidx.compose.foundation.layout.ColumnKt.Column(modifier == null ? Modifier.Companion : (Modifier) modifier, null, null, body, ((ql0) composer).real, 0, 6);
    }

    /** Thin hand-on to foundation-layout Row, its children centred vertically. */
    public static final void row(final Object modifier, final java.util.function.Consumer<ql0> content, final Object composer) {
        final kotlin.jvm.functions.Function3 body = (scope, c, changed) -> {
            content.accept(ql0.of((androidx.compose.runtime.Composer) c));
            return kotlin.Unit.INSTANCE;
        };
        // Like column, but the vertical alignment is set to centre.
        androidx.compose.foundation.layout.RowKt.Row(modifier == null ? Modifier.Companion : (Modifier) modifier, null,
                androidx.compose.ui.Alignment.Companion.getCenterVertically(), body, ((ql0) composer).real, 0, 2);
    }

    /** Thin hand-on to material3 DropdownMenuItem with a text label. */
    public static final void menuItem(final String label, final kotlin.jvm.functions.Function0 onClick, final Object composer) {
        final kotlin.jvm.functions.Function2 labelContent = (c, changed) -> {
            text(label, ql0.of((androidx.compose.runtime.Composer) c));
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(labelContent, onClick, null, null, null, true, null, null, null,
                ((ql0) composer).real, 0, 0x1FC);
    }

    /** A material3 Checkbox followed by its label; a tap on the box toggles through onToggle. */
    public static final void checkboxRow(final String label, final boolean checked, final kotlin.jvm.functions.Function0 onToggle, final Object composer) {
        row(null, c -> {
            // The value Checkbox reports is ignored and onToggle runs instead, so the caller must
            // flip its own checked state.
            androidx.compose.material3.CheckboxKt.Checkbox(checked, value -> { onToggle.invoke(); return kotlin.Unit.INSTANCE; }, null, true, null, null, c.real, 0, 60);
            text(label, c);
        }, composer);
    }

    /** Modifier.verticalScroll(rememberScrollState()): a column that scrolls when it is taller than its room. */
    public static final Modifier verticalScroll(final Object composer) {
        // rememberScrollState is called during composition, so this must run from composable code
        // at the same point on each pass to keep its scroll position.
        final androidx.compose.runtime.Composer real = ((ql0) composer).real;
        return androidx.compose.foundation.ScrollKt.verticalScroll(Modifier.Companion,
                androidx.compose.foundation.ScrollKt.rememberScrollState(0, real, 0, 1), true, null, false);
    }

    /** The composer wrapper of a composer argument, whether the caller passed the wrapper or the real composer. */
    public static final ql0 composer(final Object composer) {
        // Accepts either form, so methods that take Object can be handed a raw Composer and still
        // be passed on as the wrapper.
        return composer instanceof ql0 ? (ql0) composer : ql0.of((androidx.compose.runtime.Composer) composer);
    }

    /** Throws t as it is, checked or not (Kotlin code declares no checked exceptions; Java callers of its lambdas must not either). */
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so t is thrown unchanged. The RuntimeException
        // return type lets callers write "throw sneakyThrow(e)", although the method never
        // returns.
        throw (T) t;
    }
}
