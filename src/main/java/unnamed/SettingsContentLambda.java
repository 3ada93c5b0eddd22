/*
 * Builds Compose content for one of several screens, chosen by the kind byte that each constructor
 * stores. The screens are a settings screen, an extra-keys row editor, a tabbed content box, a
 * known-host list, a name and command form, a button row, a group chip row and a connection
 * screen. invoke casts first, second and third to the types its case needs, then casts its own
 * arguments to a scope, the Composer and an int of flags. Each case emits content only when
 * composer.R returns true, and otherwise calls composer.U. Action objects are read back with
 * composer.O and compared with UnitKeys.empty. They are replaced through i0 when that comparison
 * matches or when a change check on their captured inputs returns true.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Acts as a three-argument function whose behaviour is fixed at construction. The kind byte picks
 * the case in invoke, and first, second and third carry whatever that case casts them to. Nothing
 * checks that the kind and the field types agree until invoke runs, so a mismatch surfaces there
 * as a ClassCastException.
 */
public final class SettingsContentLambda implements TriFunction {

    /**
     * Values 0 to 6 each have a case in invoke, and 3 hands off to buildSettingsScreen. Any other
     * byte, negative ones included, falls to the default case, which draws the connection screen.
     */
    public final byte kind;
    /**
     * The three captured values are untyped and are read only inside invoke. Which field holds
     * which object depends on kind. For kind 3, first is the LayoutSource. For kind 0, first is
     * the add-key dialog source. For kind 6, first is the selected-group source.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 6, the group chip row. There invoke reads third as the list of groups, second
     * as the LayoutSource that the new and edit chips capture, and first as the Source that holds
     * the selected group id or null.
     */
    public SettingsContentLambda(List third, LayoutSource second, Source first) {
        this.kind = 6;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * The parameters come in the order third, first, second rather than the field order, so a
     * caller passes the value for third as the first argument. The kind byte is stored as given.
     */
    public SettingsContentLambda(Object third, Object first, Object second, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Assigns the fields in field order and narrows third to Source. The kind byte is stored as
     * given.
     */
    public SettingsContentLambda(Object first, Object second, Source third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This is the body for kind 3. It reads first as the LayoutSource, second as the Context and
     * third as a state whose value is cast to AppSettings. The settings value is read afresh through
     * getValue for each row, so every row shows the value current when that row is reached.
     */
    private final Object buildSettingsScreen(Object obj1, Object obj2, Object obj3) {
        // The four node setters are fetched once and reused at each layout node this method opens.
        // Every node runs them in the same order: measure policy, local map, key hash, then
        // Updater.commit, then modifier.
        Function2<Object, Object, Object> setModifier = ComposeSetters.setModifier;
        Function2<Object, Object, Object> setHash = ComposeSetters.setCompositeKeyHash;
        Function2<Object, Object, Object> setLocals = ComposeSetters.setLocalMap;
        Function2<Object, Object, Object> setPolicy = ComposeSetters.setMeasurePolicy;
        LayoutSource layoutSource = (LayoutSource) this.first;
        Context context = (Context) this.second;
        StateHolder settingsState = (StateHolder) this.third;
        ColumnScope column = (ColumnScope) obj1;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The folder row and the text size row share the start arrangement and vertical centring.
        // The colours row further down uses alignTop instead of centring.
        ArrangementKey arrangement = LayoutDefaults.arrangeStart;
        Alignment centerAlignment = ComposeSetters.alignCenterVertically;
        // getClass on a null column throws NullPointerException, so a missing scope fails here
        // before the composer is called.
        column.getClass();
        // When bits 1 and 2 (mask 6) of flags are clear, the column check is folded in: 4 when
        // composer.f(column) returns true, else 2. For example, flags 0 with f returning true
        // gives dirty 4. Flags 6 keeps dirty at 6 and skips the call.
        int dirty = (flags & 6) == 0 ? flags | (composer.f(column) ? 4 : 2) : flags;
        // The second argument is false only when dirty & 0x13 equals 18, which means bits 1 and 4
        // are set and bit 0 is clear. Dirty 18 gives false. Dirty 4 gives 0, which is not 18, so
        // the argument is true.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            CompositionKey shapesKey = ShapeLocals.shapes;
            ShapeValue topShape = ((ShapeSet) composer.j(shapesKey)).buttonShape;
            FillModifier fillWidth = SizeModifiers.fillWidth;
            // Every action in this method follows one pattern. The value from O is compared with
            // the empty key, and a new object goes to i0 when it matches or when the change check
            // on the captured input returns true. Actions that capture nothing test only for the
            // empty key.
            boolean firstChanged = composer.f(layoutSource);
            Object firstAction = composer.O();
            ByteKey empty = UnitKeys.empty;
            if (firstChanged || firstAction == empty) {
                // Both header buttons carry a NavigatorAction on the same layoutSource and differ
                // only in the byte: 16 here and 14 for the second. Each button reads the button
                // shape afresh from the shapes local.
                firstAction = new NavigatorAction(layoutSource, (byte) 16);
                composer.i0(firstAction);
            }
            Checks.shapedButton((ButtonConfig) firstAction, fillWidth, false, topShape, null, null, null, Dimens.headerFirstLabel, composer, 805306416, 500);
            ShapeValue secondShape = ((ShapeSet) composer.j(shapesKey)).buttonShape;
            boolean secondChanged = composer.f(layoutSource);
            Object secondAction = composer.O();
            if (secondChanged || secondAction == empty) {
                secondAction = new NavigatorAction(layoutSource, (byte) 14);
                composer.i0(secondAction);
            }
            Checks.shapedButton((ButtonConfig) secondAction, fillWidth, false, secondShape, null, null, null, Dimens.headerSecondLabel, composer, 805306416, 500);
            SettingsItems.sectionHeader("Look", composer, 6);
            AppTheme theme = ((AppSettings) settingsState.getValue()).appTheme;
            // The choice list holds every AppTheme constant in declaration order, so a new
            // constant becomes an option in this row with no change here.
            List themes = ArrayUtils.toList(AppTheme.values());
            Object themeFormat = composer.O();
            if (themeFormat == empty) {
                // The theme row takes two functions, passed to choiceRow in this order:
                // SettingsUpdater byte 2 as the label function and byte 12 as the select function.
                // Neither captures anything, so each is built only on the empty check.
                themeFormat = new SettingsUpdater((byte) 2);
                composer.i0(themeFormat);
            }
            Function1<Object, Object> themeLabel = (Function1<Object, Object>) themeFormat;
            Object themeSelect = composer.O();
            if (themeSelect == empty) {
                themeSelect = new SettingsUpdater((byte) 12);
                composer.i0(themeSelect);
            }
            SettingsItems.choiceRow("App theme", theme, themes, themeLabel, (Function1<Object, Object>) themeSelect, composer, 27654);
            SettingsItems.sectionHeader("Security", composer, 6);
            Integer lockDelay = ((AppSettings) settingsState.getValue()).lockDelay;
            // The lock choices are fixed and appear in this order. LockDelayLabel supplies the
            // label for each one.
            List lockOptions = SingletonList.listOf(new Integer[]{-1, 0, 1, 5, 15, 60});
            Object lockFormat = composer.O();
            if (lockFormat == empty) {
                lockFormat = LockDelayLabel.INSTANCE;
                composer.i0(lockFormat);
            }
            // The stored object must pass both casts, first to FunctionReference and then to
            // Function1.
            Function1<Object, Object> lockLabel = (Function1<Object, Object>) (FunctionReference) lockFormat;
            // The lock select handler captures context, so a true result from composer.h(context)
            // rebuilds it. The label function, LockDelayLabel.INSTANCE, has no inputs and is
            // stored only on the empty check.
            boolean lockContextChanged = composer.h(context);
            Object lockSelect = composer.O();
            if (lockContextChanged || lockSelect == empty) {
                lockSelect = new ContextAction(context, (byte) 1);
                composer.i0(lockSelect);
            }
            SettingsItems.choiceRow("Lock", lockDelay, lockOptions, lockLabel, (Function1<Object, Object>) lockSelect, composer, 3462);
            // Each switch row here has the same shape. A boolean is read from the current
            // settings, a SettingsUpdater is stored under the empty check alone, and both go to
            // switchRow together with the label text.
            boolean askKeys = ((AppSettings) settingsState.getValue()).askBeforeKeyUse;
            Object askToggle = composer.O();
            if (askToggle == empty) {
                askToggle = new SettingsUpdater((byte) 16);
                composer.i0(askToggle);
            }
            SettingsItems.switchRow("Ask before a server uses my keys", askKeys, (Function1<Object, Object>) askToggle, composer, 390);
            boolean excludeSecrets = ((AppSettings) settingsState.getValue()).excludeSecretsFromBackup;
            Object excludeToggle = composer.O();
            if (excludeToggle == empty) {
                excludeToggle = new SettingsUpdater((byte) 17);
                composer.i0(excludeToggle);
            }
            SettingsItems.switchRow("Leave passwords and keys out of backups and sync", excludeSecrets, (Function1<Object, Object>) excludeToggle, composer, 390);
            // Reads excludeSecretsFromBackup from the state again instead of reusing the local
            // excludeSecrets. Each branch calls Z with its own key, and both branches end at the
            // single p(false) after the if.
            if (((AppSettings) settingsState.getValue()).excludeSecretsFromBackup) {
                composer.Z(-285535831);
                SettingsItems.note("Turn it on for every device that syncs", composer, 6);
            } else {
                composer.Z(-261631961);
            }
            composer.p(false);
            SettingsItems.sectionHeader("Sessions", composer, 6);
            boolean reconnect = ((AppSettings) settingsState.getValue()).reconnect;
            Object reconnectToggle = composer.O();
            if (reconnectToggle == empty) {
                reconnectToggle = new SettingsUpdater((byte) 18);
                composer.i0(reconnectToggle);
            }
            SettingsItems.switchRow("Reconnect after a drop", reconnect, (Function1<Object, Object>) reconnectToggle, composer, 390);
            boolean stayAwake = ((AppSettings) settingsState.getValue()).stayAwake;
            Object stayAwakeToggle = composer.O();
            if (stayAwakeToggle == empty) {
                stayAwakeToggle = new SettingsUpdater((byte) 19);
                composer.i0(stayAwakeToggle);
            }
            SettingsItems.switchRow("Stay awake while connected", stayAwake, (Function1<Object, Object>) stayAwakeToggle, composer, 390);
            boolean notifyBell = ((AppSettings) settingsState.getValue()).notifyBellWhenAway;
            Object notifyToggle = composer.O();
            if (notifyToggle == empty) {
                notifyToggle = new SettingsUpdater((byte) 20);
                composer.i0(notifyToggle);
            }
            SettingsItems.switchRow("Notify on bell when away", notifyBell, (Function1<Object, Object>) notifyToggle, composer, 390);
            // The recording folder picker uses DocumentContract byte 1, while the font and colours
            // pickers use byte 0. Its result handler, ContextAction byte 2, captures context and
            // is rebuilt when the h(context) check returns true.
            DocumentContract folderContract = new DocumentContract((byte) 1);
            boolean folderContextChanged = composer.h(context);
            Object folderResult = composer.O();
            if (folderContextChanged || folderResult == empty) {
                folderResult = new ContextAction(context, (byte) 2);
                composer.i0(folderResult);
            }
            // The returned launcher is what the pick button captures. Because that button's action
            // is rebuilt when composer.h(folderPicker) returns true, a new launcher object leads
            // to a new action.
            Launcher folderPicker = Launchers.rememberLauncher(folderContract, (Function1<Object, Object>) folderResult, composer, 0);
            String folder = ((AppSettings) settingsState.getValue()).recordingFolder;
            SharedLambda nodeFactory = LayoutNodes.factory;
            ThemeDefaults modifierBase = ThemeDefaults.instance;
            // With no folder stored, a single pick button is shown. Otherwise a row shows the
            // folder name and a clear button. The null branch ends with one p(false); the other
            // ends with p(true) and then p(false).
            if (folder == null) {
                composer.Z(-260804013);
                boolean pickerChanged = composer.h(folderPicker);
                Object pickFolder = composer.O();
                if (pickerChanged || pickFolder == empty) {
                    pickFolder = new LauncherAction((r71) folderPicker, (byte) 12);
                    composer.i0(pickFolder);
                }
                Checks.button((jk0) pickFolder, null, false, null, null, null, Dimens.recordingPickLabel, composer, 805306368, 510);
                composer.p(false);
            } else {
                composer.Z(-260670527);
                MeasurePolicy folderPolicy = LayoutKt.rowMeasurePolicy(arrangement, centerAlignment, composer, 48);
                // Long.hashCode folds the long T into an int as (int)(v ^ (v >>> 32)). For T =
                // 0x100000002 this gives 1 ^ 2 = 3.
                int folderHash = Long.hashCode(composer.T);
                CompositionLocalMap folderLocals = composer.l();
                Modifier folderModifier = SettingsItems.resolveModifier(composer, modifierBase);
                ComposeNodes.instance.getClass();
                // When composer.S is true, the node factory is passed to k; otherwise l0 runs.
                // Every layout node in this file goes through this same two-way step before its
                // setters run.
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                Updater.set(setPolicy, composer, folderPolicy);
                Updater.set(setLocals, composer, folderLocals);
                Updater.set(setHash, composer, folderHash);
                Updater.commit(composer);
                Updater.set(setModifier, composer, folderModifier);
                // The name is resolved from the stored string rather than the local folder. If the
                // DocumentFile for the tree URI has no name, the text reads "Recording every
                // session to a folder".
                String folderName = DocumentFiles.fromTreeUri(context, Uri.parse(((AppSettings) settingsState.getValue()).recordingFolder)).getName();
                MenuItem2.text("Recording every session to ".concat(folderName == null ? "a folder" : folderName), new WeightModifier(1.0F, true), 0L, null,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, ((SettingsState) composer.j(SettingsKeys.typography)).captionStyle, composer, 0, 0, 131068);
                Object clearFolder = composer.O();
                if (clearFolder == empty) {
                    // The clear action is SettingsCommand byte 16. The text size buttons use bytes
                    // 17 and 18 of the same class. None of the three captures an input, so each is
                    // built only on the empty check.
                    clearFolder = new SettingsCommand((byte) 16);
                    composer.i0(clearFolder);
                }
                Checks.button((ButtonConfig) clearFolder, null, false, null, null, null, Dimens.recordingClearLabel, composer, 805306374, 510);
                // This branch ends with p(true) after its c0 node sequence and p(false) after its
                // Z call. Across the file, each c0 sequence is followed by one p(true) and each Z
                // by one p(false), on every path except the case 1 path that returns null.
                composer.p(true);
                composer.p(false);
            }
            SettingsItems.sectionHeader("Terminal", composer, 6);
            // The text size row spans fillWidth. Its children are emitted in this order: the
            // label, the decrease button, the current size and the increase button.
            Modifier textSizePadding = Dimens.padding(fillWidth, 0.0F, 4.0F, 1);
            MeasurePolicy textSizePolicy = LayoutKt.rowMeasurePolicy(arrangement, centerAlignment, composer, 48);
            int textSizeHash = Long.hashCode(composer.T);
            CompositionLocalMap textSizeLocals = composer.l();
            Modifier textSizeModifier = SettingsItems.resolveModifier(composer, textSizePadding);
            ComposeNodes.instance.getClass();
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            Updater.set(setPolicy, composer, textSizePolicy);
            Updater.set(setLocals, composer, textSizeLocals);
            Updater.set(setHash, composer, textSizeHash);
            Updater.commit(composer);
            Updater.set(setModifier, composer, textSizeModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            CompositionKey typographyKey = SettingsKeys.typography;
            MenuItem2.text("Text size", weight, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((SettingsState) composer.j(typographyKey)).bodyStyle, composer, 6, 0,
                    131068);
            ShapeValue decreaseShape = ((ShapeSet) composer.j(shapesKey)).buttonShape;
            Object decrease = composer.O();
            if (decrease == empty) {
                decrease = new SettingsCommand((byte) 17);
                composer.i0(decrease);
            }
            Checks.shapedButton((ButtonConfig) decrease, null, false, decreaseShape, null, null, null, Dimens.textSizeDownLabel, composer, 805306374, 502);
            // The size is shown with String.valueOf on the stored value, so 14 prints as "14".
            // This text gets padding on modifierBase rather than a weight.
            MenuItem2.text(String.valueOf(((AppSettings) settingsState.getValue()).textSize), Dimens.padding(modifierBase, 16.0F, 0.0F, 2), 0L, null, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, ((SettingsState) composer.j(typographyKey)).titleStyle, composer, 48, 0, 131068);
            ShapeValue increaseShape = ((ShapeSet) composer.j(shapesKey)).buttonShape;
            Object increase = composer.O();
            if (increase == empty) {
                increase = new SettingsCommand((byte) 18);
                composer.i0(increase);
            }
            Checks.shapedButton((ButtonConfig) increase, null, false, increaseShape, null, null, null, Dimens.textSizeUpLabel, composer, 805306374, 502);
            composer.p(true);
            DocumentContract fontContract = new DocumentContract((byte) 0);
            // Keeps bits 1 to 3 of dirty. A result of 4 means the column check at the top set bit
            // 2. For example, dirty 5 gives 4 and dirty 2 gives 2.
            int columnDirty = dirty & 0xe;
            // The non-short-circuit | makes composer.h(context) run on every pass, even when
            // columnDirty is 4. As a result, the number of composer calls here does not depend on
            // the column state.
            boolean fontChanged = columnDirty == 4 | composer.h(context);
            Object fontResult = composer.O();
            if (fontChanged || fontResult == empty) {
                // The font import handler captures both column and context, so a change in either
                // rebuilds it. The colours handler below captures the same two values, passed in
                // the opposite argument order.
                fontResult = new ContextAction(column, context);
                composer.i0(fontResult);
            }
            Launcher fontPicker = Launchers.rememberLauncher(fontContract, (Function1<Object, Object>) fontResult, composer, 0);
            String font = ((AppSettings) settingsState.getValue()).font;
            LinkedHashMap builtInFonts = Fonts.builtIn;
            context.getClass();
            Set fontNames = Fonts.builtIn.keySet();
            fontNames.getClass();
            // The options are the built-in font names passed through CollectionUtils.sorted, then
            // "Android monospace", then "My font" only if fonts/custom exists under the app's
            // files directory. For example, built-in keys B and A with no custom file give three
            // options, and adding the file makes four.
            ArrayList fontOptions = CollectionUtils.concat(CollectionUtils.append(CollectionUtils.sorted((Iterable) fontNames), "Android monospace"),
                    new File(context.getFilesDir(), "fonts/custom").exists() ? SingletonList.singletonList("My font") : EmptyList.INSTANCE);
            Object fontFormat = composer.O();
            if (fontFormat == empty) {
                // The font, colours and volume rows take TerminalSettingsUpdater bytes 23/24,
                // 25/26 and 27/28 as their label and select functions. The swipe row pairs byte 29
                // with a SettingsUpdater.
                fontFormat = new TerminalSettingsUpdater((byte) 23);
                composer.i0(fontFormat);
            }
            Function1<Object, Object> fontLabel = (Function1<Object, Object>) fontFormat;
            Object fontSelect = composer.O();
            if (fontSelect == empty) {
                fontSelect = new TerminalSettingsUpdater((byte) 24);
                composer.i0(fontSelect);
            }
            SettingsItems.choiceRow("Font", font, fontOptions, fontLabel, (Function1<Object, Object>) fontSelect, composer, 27654);
            boolean fontPickerChanged = composer.h(fontPicker);
            Object importFont = composer.O();
            if (fontPickerChanged || importFont == empty) {
                importFont = new LauncherAction((r71) fontPicker, (byte) 10);
                composer.i0(importFont);
            }
            Checks.button((jk0) importFont, null, false, null, null, null, Dimens.fontImportLabel, composer, 805306368, 510);
            // The collected holder's value is read as a Vault three times: once for the option
            // names, once for the scheme scan and once again by the ColourSchemes.names call. Each
            // read takes the value current at that point.
            StateHolder themeCatalog = StateFlows.collect(ThemeRepository.themes, composer);
            // The current selection shown is the name that ThemeRegistry.find returns for the
            // stored colours value. The options come from the scheme names in the collected vault.
            String colours = ThemeRegistry.find(((AppSettings) settingsState.getValue()).colours).name;
            List builtInSchemes = ColourSchemes.builtIn;
            ArrayList schemeNames = ColourSchemes.names((Vault) themeCatalog.getValue());
            Object coloursFormat = composer.O();
            if (coloursFormat == empty) {
                coloursFormat = new TerminalSettingsUpdater((byte) 25);
                composer.i0(coloursFormat);
            }
            Function1<Object, Object> coloursLabel = (Function1<Object, Object>) coloursFormat;
            Object coloursSelect = composer.O();
            if (coloursSelect == empty) {
                coloursSelect = new TerminalSettingsUpdater((byte) 26);
                composer.i0(coloursSelect);
            }
            SettingsItems.choiceRow("Colours", colours, schemeNames, coloursLabel, (Function1<Object, Object>) coloursSelect, composer, 27654);
            DocumentContract coloursContract = new DocumentContract((byte) 0);
            // Here h(context) runs first and the column test second. With | both always run, so
            // this handler makes the same calls as the font handler.
            boolean coloursChanged = composer.h(context) | columnDirty == 4;
            Object coloursResult = composer.O();
            if (coloursChanged || coloursResult == empty) {
                coloursResult = new ContextAction(context, column);
                composer.i0(coloursResult);
            }
            Launcher coloursPicker = Launchers.rememberLauncher(coloursContract, (Function1<Object, Object>) coloursResult, composer, 0);
            // The colours row is laid out with alignTop and no padding, and holds the import
            // button followed by the scheme button.
            MeasurePolicy coloursPolicy = LayoutKt.rowMeasurePolicy(arrangement, ComposeSetters.alignTop, composer, 0);
            int coloursHash = Long.hashCode(composer.T);
            CompositionLocalMap coloursLocals = composer.l();
            Modifier coloursModifier = SettingsItems.resolveModifier(composer, modifierBase);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            Updater.set(setPolicy, composer, coloursPolicy);
            Updater.set(setLocals, composer, coloursLocals);
            Updater.set(setHash, composer, coloursHash);
            Updater.commit(composer);
            Updater.set(setModifier, composer, coloursModifier);
            boolean coloursPickerChanged = composer.h(coloursPicker);
            Object importColours = composer.O();
            if (coloursPickerChanged || importColours == empty) {
                importColours = new LauncherAction((r71) coloursPicker, (byte) 11);
                composer.i0(importColours);
            }
            Checks.button((jk0) importColours, null, false, null, null, null, Dimens.coloursImportLabel, composer, 805306368, 510);
            // Look up the colour scheme that matches the selected name.
            ArrayList schemes = ((Vault) themeCatalog.getValue()).getColourSchemes();
            int schemeCount = schemes.size();
            int schemeIndex = 0;
            Object found;
            // Scans in list order and stops at the first scheme whose name equals the stored
            // colours value under UiUtils.areEqual. An empty list or no match leaves found null.
            // For example, names [a, b, b] with b stored stop at index 1, leaving schemeIndex at
            // 2.
            do {
                if (schemeIndex >= schemeCount) {
                    found = null;
                    break;
                }
                found = schemes.get(schemeIndex);
                schemeIndex++;
            } while (!UiUtils.areEqual(((ColourScheme) found).name, ((AppSettings) settingsState.getValue()).colours));
            ColourScheme currentScheme = (ColourScheme) found;
            // The scheme button is emitted only when a match exists, and its action is rebuilt
            // when the h check on that scheme returns true. Without a match, only an empty Z and
            // p(false) pair is emitted.
            if (currentScheme != null) {
                composer.Z(-1394073038);
                boolean schemeChanged = composer.h(currentScheme);
                Object schemeAction = composer.O();
                if (schemeChanged || schemeAction == empty) {
                    schemeAction = new SchemeAction(currentScheme, (byte) 8);
                    composer.i0(schemeAction);
                }
                // The button label is a composable built with a fixed key around a SchemePreview
                // of the same matched scheme.
                Checks.button((ButtonConfig) schemeAction, null, false, null, null, null, TextDefaults.composable(-811825976, new SchemePreview(currentScheme, (byte) 11), composer), composer,
                        805306368, 510);
                composer.p(false);
            } else {
                composer.Z(-1393750142);
                composer.p(false);
            }
            composer.p(true);
            VolumeKeyMode volumeKeys = ((AppSettings) settingsState.getValue()).volumeKeys;
            // As with the theme row, the options are every VolumeKeyMode constant in declaration
            // order. The swipe and clipboard rows do the same with their own enums.
            List volumeOptions = ArrayUtils.toList(VolumeKeyMode.values());
            Object volumeFormat = composer.O();
            if (volumeFormat == empty) {
                volumeFormat = new TerminalSettingsUpdater((byte) 27);
                composer.i0(volumeFormat);
            }
            Function1<Object, Object> volumeLabel = (Function1<Object, Object>) volumeFormat;
            Object volumeSelect = composer.O();
            if (volumeSelect == empty) {
                volumeSelect = new TerminalSettingsUpdater((byte) 28);
                composer.i0(volumeSelect);
            }
            SettingsItems.choiceRow("Volume keys", volumeKeys, volumeOptions, volumeLabel, (Function1<Object, Object>) volumeSelect, composer, 27654);
            SwipeMode swipe = ((AppSettings) settingsState.getValue()).swipeSwitch;
            List swipeOptions = ArrayUtils.toList(SwipeMode.values());
            Object swipeFormat = composer.O();
            if (swipeFormat == empty) {
                swipeFormat = new TerminalSettingsUpdater((byte) 29);
                composer.i0(swipeFormat);
            }
            Function1<Object, Object> swipeLabel = (Function1<Object, Object>) swipeFormat;
            Object swipeSelect = composer.O();
            if (swipeSelect == empty) {
                // The swipe row takes its select function from SettingsUpdater byte 0 while its
                // label comes from TerminalSettingsUpdater byte 29. The two functions of one row
                // can therefore come from different classes.
                swipeSelect = new SettingsUpdater((byte) 0);
                composer.i0(swipeSelect);
            }
            SettingsItems.choiceRow("Swipe sideways to switch", swipe, swipeOptions, swipeLabel, (Function1<Object, Object>) swipeSelect, composer, 27654);
            Integer scrollback = ((AppSettings) settingsState.getValue()).scrollbackLines;
            // Five fixed line counts in ascending order. The stored Integer goes in as the current
            // value, and each option gets its label from SettingsUpdater byte 1.
            List scrollbackOptions = SingletonList.listOf(new Integer[]{1000, 2000, 5000, 10000, 20000});
            Object scrollbackFormat = composer.O();
            if (scrollbackFormat == empty) {
                scrollbackFormat = new SettingsUpdater((byte) 1);
                composer.i0(scrollbackFormat);
            }
            Function1<Object, Object> scrollbackLabel = (Function1<Object, Object>) scrollbackFormat;
            Object scrollbackSelect = composer.O();
            if (scrollbackSelect == empty) {
                scrollbackSelect = new SettingsUpdater((byte) 3);
                composer.i0(scrollbackSelect);
            }
            SettingsItems.choiceRow("Scrollback lines", scrollback, scrollbackOptions, scrollbackLabel, (Function1<Object, Object>) scrollbackSelect, composer, 28038);
            String terminalType = ((AppSettings) settingsState.getValue()).terminalType;
            // Six fixed terminal type strings, offered in this order. The stored terminalType is
            // passed as the current value, with SettingsUpdater bytes 4 and 5 as the label and
            // select functions.
            List terminalTypes = SingletonList.listOf(new String[]{"xterm-256color", "xterm", "screen-256color", "tmux-256color", "linux",
                    "vt100"});
            Object terminalFormat = composer.O();
            if (terminalFormat == empty) {
                terminalFormat = new SettingsUpdater((byte) 4);
                composer.i0(terminalFormat);
            }
            Function1<Object, Object> terminalLabel = (Function1<Object, Object>) terminalFormat;
            Object terminalSelect = composer.O();
            if (terminalSelect == empty) {
                terminalSelect = new SettingsUpdater((byte) 5);
                composer.i0(terminalSelect);
            }
            SettingsItems.choiceRow("Terminal type", terminalType, terminalTypes, terminalLabel, (Function1<Object, Object>) terminalSelect, composer, 28038);
            boolean plainPaste = ((AppSettings) settingsState.getValue()).plainPaste;
            Object plainPasteToggle = composer.O();
            if (plainPasteToggle == empty) {
                plainPasteToggle = new SettingsUpdater((byte) 6);
                composer.i0(plainPasteToggle);
            }
            SettingsItems.switchRow("Paste plain quotes and dashes", plainPaste, (Function1<Object, Object>) plainPasteToggle, composer, 390);
            boolean confirmPaste = ((AppSettings) settingsState.getValue()).confirmMultilinePaste;
            Object confirmPasteToggle = composer.O();
            if (confirmPasteToggle == empty) {
                confirmPasteToggle = new SettingsUpdater((byte) 7);
                composer.i0(confirmPasteToggle);
            }
            SettingsItems.switchRow("Ask before pasting several lines", confirmPaste, (Function1<Object, Object>) confirmPasteToggle, composer, 390);
            RemoteClipboardMode clipboard = ((AppSettings) settingsState.getValue()).clipboardWrites;
            List clipboardOptions = ArrayUtils.toList(RemoteClipboardMode.values());
            Object clipboardFormat = composer.O();
            if (clipboardFormat == empty) {
                clipboardFormat = new SettingsUpdater((byte) 8);
                composer.i0(clipboardFormat);
            }
            Function1<Object, Object> clipboardLabel = (Function1<Object, Object>) clipboardFormat;
            Object clipboardSelect = composer.O();
            if (clipboardSelect == empty) {
                clipboardSelect = new SettingsUpdater((byte) 9);
                composer.i0(clipboardSelect);
            }
            SettingsItems.choiceRow("Servers copying to the clipboard", clipboard, clipboardOptions, clipboardLabel, (Function1<Object, Object>) clipboardSelect, composer, 27654);
            boolean extraKeys = ((AppSettings) settingsState.getValue()).extraKeys;
            Object extraKeysToggle = composer.O();
            if (extraKeysToggle == empty) {
                extraKeysToggle = new SettingsUpdater((byte) 10);
                composer.i0(extraKeysToggle);
            }
            SettingsItems.switchRow("Extra keys row", extraKeys, (Function1<Object, Object>) extraKeysToggle, composer, 390);
            // extraKeys is read from the state twice, once for the two-rows switch and once for
            // the edit button. Each block has its own Z call and its own closing p(false).
            if (((AppSettings) settingsState.getValue()).extraKeys) {
                composer.Z(-285339679);
                boolean twoRows = ((AppSettings) settingsState.getValue()).twoExtraKeyRows;
                Object twoRowsToggle = composer.O();
                if (twoRowsToggle == empty) {
                    twoRowsToggle = new SettingsUpdater((byte) 11);
                    composer.i0(twoRowsToggle);
                }
                SettingsItems.switchRow("Two rows of extra keys", twoRows, (Function1<Object, Object>) twoRowsToggle, composer, 390);
            } else {
                composer.Z(-255497433);
            }
            composer.p(false);
            if (((AppSettings) settingsState.getValue()).extraKeys) {
                composer.Z(-285335601);
                boolean editChanged = composer.f(layoutSource);
                Object editKeys = composer.O();
                if (editChanged || editKeys == empty) {
                    // The edit-keys button uses NavigatorAction byte 15 and is rebuilt when the f
                    // check on layoutSource returns true, the same check the header buttons use.
                    editKeys = new NavigatorAction(layoutSource, (byte) 15);
                    composer.i0(editKeys);
                }
                Checks.button((ButtonConfig) editKeys, null, false, null, null, null, Dimens.extraKeysEditLabel, composer, 805306368, 510);
            } else {
                composer.Z(-255388313);
            }
            composer.p(false);
            boolean backEsc = ((AppSettings) settingsState.getValue()).backSendsEsc;
            Object backEscToggle = composer.O();
            if (backEscToggle == empty) {
                backEscToggle = new SettingsUpdater((byte) 13);
                composer.i0(backEscToggle);
            }
            SettingsItems.switchRow("Back key sends Esc", backEsc, (Function1<Object, Object>) backEscToggle, composer, 390);
            boolean vibrate = ((AppSettings) settingsState.getValue()).vibrateOnBell;
            Object vibrateToggle = composer.O();
            if (vibrateToggle == empty) {
                vibrateToggle = new SettingsUpdater((byte) 14);
                composer.i0(vibrateToggle);
            }
            SettingsItems.switchRow("Vibrate on bell", vibrate, (Function1<Object, Object>) vibrateToggle, composer, 390);
            boolean screenOn = ((AppSettings) settingsState.getValue()).keepScreenOn;
            Object screenOnToggle = composer.O();
            if (screenOnToggle == empty) {
                screenOnToggle = new SettingsUpdater((byte) 15);
                composer.i0(screenOnToggle);
            }
            SettingsItems.switchRow("Keep the screen on", screenOn, (Function1<Object, Object>) screenOnToggle, composer, 390);
        } else {
            // When R returns false, nothing above is emitted; only composer.U runs, and the method
            // still returns UnitValue.INSTANCE.
            composer.U();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        // Shared values are read once before the switch. defaultFlag 4 is used only by case 1, and
        // changedFlag false only by the default case.
        byte kindValue = this.kind;
        int defaultFlag = 4;
        SharedLambda nodeFactory = LayoutNodes.factory;
        ByteKey byteKey = UnitKeys.empty;
        Object unitValue = UnitValue.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        boolean changedFlag = false;
        switch (kindValue) {
            case 0: {
                Function2<Object, Object, Object> setModifier = ComposeSetters.setModifier;
                Function2<Object, Object, Object> setHash = ComposeSetters.setCompositeKeyHash;
                Function2<Object, Object, Object> setLocals = ComposeSetters.setLocalMap;
                Function2<Object, Object, Object> setPolicy = ComposeSetters.setMeasurePolicy;
                // Kind 0 reads third as the settings state. It reads first as the Source for the
                // add-key dialog and second as the Source for the reset-row dialog. The two dialog
                // sources are only captured by RowAction objects and are never read here.
                StateHolder stateHolder = (StateHolder) thirdValue;
                Source addKeyDialog = (Source) firstValue;
                Source resetRowDialog = (Source) secondValue;
                ColumnScope column = (ColumnScope) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                ArrangementKey arrangement = LayoutDefaults.arrangeStart;
                Integer firstRow = 0;
                column.getClass();
                // (flags & 17) != 16 is false only for flags whose bits 0 and 4 are 0 and 1. Flags
                // 16 gives false, while 17 or 0 gives true. Unlike the settings screen, no column
                // change bit is folded in first.
                if (composer.R(flags & 1, (flags & 17) != 16)) {
                    // Two-row mode edits four row indices, 0 to 3; otherwise only row 0 is edited.
                    // For example, with twoExtraKeyRows off, the loop runs once with index 0.
                    List list = ((AppSettings) stateHolder.getValue()).twoExtraKeyRows
                            ? SingletonList.listOf(new Integer[]{firstRow, Integer.valueOf(1), Integer.valueOf(2),
                            Integer.valueOf(3)}) : SingletonList.singletonList(firstRow);
                    composer.Z(-471967129);
                    for (Number number : (List<Number>) list) {
                        int index = number.intValue();
                        if (((AppSettings) stateHolder.getValue()).twoExtraKeyRows) {
                            composer.Z(-471967251);
                            // The title list has four entries, one for each index 0 to 3. A title
                            // is emitted only in two-row mode, where index covers all four, so get
                            // never goes past the end.
                            SettingsItems.sectionHeader((String) SingletonList.listOf(new String[]{"Top row", "Bottom row", "Second page, top row",
                                    "Second page, bottom row"}).get(index), composer, 0);
                        } else {
                            composer.Z(-1745990635);
                        }
                        composer.p(false);
                        // AppHelpers.extraKeysRow supplies the keys for this row index. The same
                        // list object is captured by each reorder action and checked with
                        // composer.h.
                        List deviceKeys = AppHelpers.extraKeysRow(stateHolder, index);
                        composer.Z(-471961400);
                        Iterator iterator = deviceKeys.iterator();
                        // keyIndex is the key's position in the row. nextIndex is computed at the
                        // top of the loop and assigned back at the bottom, so keyIndex keeps its
                        // old value throughout one pass.
                        int keyIndex = 0;
                        while (iterator.hasNext()) {
                            ExtraKey key = (ExtraKey) iterator.next();
                            Alignment alignment = ComposeSetters.alignCenterVertically;
                            int nextIndex = keyIndex + 1;
                            FillModifier sizeModifiers = SizeModifiers.fillWidth;
                            // Each key gets a full-width row holding a weighted column of texts,
                            // followed by three icon buttons and a divider.
                            MeasurePolicy policy = LayoutKt.rowMeasurePolicy(arrangement, alignment, composer, 0x30);
                            int hash = Long.hashCode(composer.T);
                            CompositionLocalMap locals = composer.l();
                            Modifier rowModifier = SettingsItems.resolveModifier(composer, sizeModifiers);
                            ComposeNodes.instance.getClass();
                            composer.c0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            Updater.set(setPolicy, composer, policy);
                            Updater.set(setLocals, composer, locals);
                            Updater.set(setHash, composer, hash);
                            Updater.commit(composer);
                            Updater.set(setModifier, composer, rowModifier);
                            WeightModifier weight = new WeightModifier(1.0f, true);
                            Box box = Boxes.columnMeasurePolicy(LayoutDefaults.arrangeTop, ComposeSetters.alignStart, composer, 0);
                            int hash2 = Long.hashCode(composer.T);
                            CompositionLocalMap locals2 = composer.l();
                            Modifier weightedModifier = SettingsItems.resolveModifier(composer, weight);
                            composer.c0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.l0();
                            }
                            Updater.set(setPolicy, composer, box);
                            Updater.set(setLocals, composer, locals2);
                            Updater.set(setHash, composer, hash2);
                            Updater.commit(composer);
                            Updater.set(setModifier, composer, weightedModifier);
                            String label = key.label;
                            CompositionKey settingsKey = SettingsKeys.typography;
                            TextType bodyStyle = ((SettingsState) composer.j(settingsKey)).bodyStyle;
                            FontFamilyValue monospace = FontFamilies.monospace;
                            // The key label is drawn in the monospace family with body style.
                            MenuItem2.text(label, null, 0L, null, 0L, monospace, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130942);
                            String detail = key.text;
                            // A second, muted line appears only when text is non-null and differs
                            // from the label. For example, label "Esc" with text "x" shows both
                            // lines, while text null or "Esc" shows only the label.
                            if (detail != null && !detail.equals(key.label)) {
                                composer.Z(1374384442);
                                TextType smallStyle = ((SettingsState) composer.j(settingsKey)).smallStyle;
                                MenuItem2.text(detail, null, ((ConnectionSettings) composer.j(ColourKeys.scheme)).mutedColor, null, 0L, monospace, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                                        composer, 0, 0, 130938);
                                composer.p(false);
                            } else {
                                composer.Z(1374546696);
                                composer.p(false);
                            }
                            composer.p(true);
                            // The | operators make all three composer checks run on every pass.
                            // Any change in key position, row index or list object then rebuilds
                            // the action.
                            boolean moveUp = composer.d(keyIndex) | composer.d(index) | composer.h(deviceKeys);
                            Object moveUpObj = composer.O();
                            if (moveUp || moveUpObj == byteKey) {
                                moveUpObj = new ReorderAction(keyIndex, index, deviceKeys);
                                composer.i0(moveUpObj);
                            }
                            // The third argument is keyIndex > 0, so it is false only for the
                            // first key. With three keys it is false, true, true.
                            ButtonSettings.iconButton((jk0) moveUpObj, null, keyIndex > 0, null, null, Icons.moveUpIcon, composer, 0x180000, 58);
                            boolean moveDown = composer.d(keyIndex) | composer.h(deviceKeys) | composer.d(index);
                            Object moveDownObj = composer.O();
                            if (moveDown || moveDownObj == byteKey) {
                                moveDownObj = new ReorderAction((byte) 1, keyIndex, index, deviceKeys);
                                composer.i0(moveDownObj);
                            }
                            // The third argument is keyIndex < size - 1. With three keys it is
                            // true, true, false, and with a single key it is false.
                            ButtonSettings.iconButton((jk0) moveDownObj, null, keyIndex < deviceKeys.size() - 1, null, null, Icons.moveDownIcon, composer, 0x180000, 58);
                            boolean remove = composer.d(index) | composer.h(deviceKeys) | composer.d(keyIndex);
                            Object removeObj = composer.O();
                            if (remove || removeObj == byteKey) {
                                removeObj = new ReorderAction((byte) 2, index, keyIndex, deviceKeys);
                                composer.i0(removeObj);
                            }
                            ButtonSettings.iconButton((jk0) removeObj, null, false, null, null, Icons.removeIcon, composer, 0x180000, 62);
                            composer.p(true);
                            // A divider follows every key row, the last one included.
                            UiUtils.divider(null, 0.0f, 0L, composer, 0);
                            keyIndex = nextIndex;
                        }
                        composer.p(false);
                        // After the keys, a row with add and reset buttons for this row index is
                        // emitted. It is padded with paddingEach and aligned to the top.
                        Modifier pageModifier = Dimens.paddingEach(ThemeDefaults.instance, 0.0f, 12.0f, 0.0f, 8.0f, 5);
                        MeasurePolicy policyPage = LayoutKt.rowMeasurePolicy(arrangement, ComposeSetters.alignTop, composer, 0);
                        int hashPage = Long.hashCode(composer.T);
                        CompositionLocalMap localsPage = composer.l();
                        Modifier mergedPage = SettingsItems.resolveModifier(composer, pageModifier);
                        ComposeNodes.instance.getClass();
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Updater.set(setPolicy, composer, policyPage);
                        Updater.set(setLocals, composer, localsPage);
                        Updater.set(setHash, composer, hashPage);
                        Updater.commit(composer);
                        Updater.set(setModifier, composer, mergedPage);
                        CompositionKey rowStyleKey = ShapeLocals.shapes;
                        ShapeValue addShape = ((ShapeSet) composer.j(rowStyleKey)).buttonShape;
                        // The add action is rebuilt only when the d check on index returns true.
                        // addKeyDialog is captured but is not part of the check.
                        boolean add = composer.d(index);
                        Object addObj = composer.O();
                        if (add || addObj == byteKey) {
                            addObj = new RowAction(index, addKeyDialog, (byte) 0);
                            composer.i0(addObj);
                        }
                        Checks.shapedButton((ButtonConfig) addObj, null, false, addShape, null, null, null, Icons.addKeyLabel, composer, 0x30000000, 502);
                        NetworkScreensKt.showPlaceholder(0, composer);
                        ShapeValue resetShape = ((ShapeSet) composer.j(rowStyleKey)).buttonShape;
                        boolean reset = composer.d(index);
                        Object resetObj = composer.O();
                        if (reset || resetObj == byteKey) {
                            resetObj = new RowAction(index, resetRowDialog, (byte) 1);
                            composer.i0(resetObj);
                        }
                        Checks.shapedButton((ButtonConfig) resetObj, null, false, resetShape, null, null, null, Icons.resetRowLabel, composer, 0x30000000, 502);
                        composer.p(true);
                    }
                    composer.p(false);
                    // The reset-all button's action, SharedLambda byte 0, has no inputs and is
                    // stored only on the empty check. It appears once, after all rows.
                    Object sentinel = composer.O();
                    if (sentinel == byteKey) {
                        sentinel = new SharedLambda((byte) 0);
                        composer.i0(sentinel);
                    }
                    Checks.button((ButtonConfig) sentinel, null, false, null, null, null, Icons.resetAllLabel, composer, 0x30000006, 510);
                } else {
                    composer.U();
                }
                return unitValue;
            }
            case 1: {
                Section tab = (Section) firstValue;
                LayoutSource layoutSource = (LayoutSource) secondValue;
                // Kind 1 reads first as the selected Section, second as the LayoutSource and third
                // as a holder whose value is read as a Vault.
                StateHolder themeCatalog = (StateHolder) thirdValue;
                InnerPadding padding = (InnerPadding) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                padding.getClass();
                // The same fold as at the top of the settings screen, using the padding: 4 when f
                // returns true, else 2. It runs only when bits 1 and 2 of flags are clear.
                if ((flags & 6) == 0) {
                    flags |= !composer.f(padding) ? 2 : defaultFlag;
                }
                if (composer.R(flags & 1, (flags & 0x13) != 18)) {
                    // A box that fills the size within the given inner padding holds exactly one
                    // screen, picked by the tab.
                    Modifier contentModifier = Dimens.paddingValues(ThemeDefaults.instance, padding).c(SizeModifiers.fillSize);
                    BoxPolicy boxPolicy = BoxPolicies.measurePolicy(ComposeSetters.alignTopStart, false);
                    int hash = Long.hashCode(composer.T);
                    CompositionLocalMap locals = composer.l();
                    Modifier boxModifier = SettingsItems.resolveModifier(composer, contentModifier);
                    ComposeNodes.instance.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Updater.set(ComposeSetters.setMeasurePolicy, composer, boxPolicy);
                    Updater.set(ComposeSetters.setLocalMap, composer, locals);
                    Integer boxedHash = hash;
                    Updater.set(ComposeSetters.setCompositeKeyHash, composer, boxedHash);
                    Updater.commit(composer);
                    Updater.set(ComposeSetters.setModifier, composer, boxModifier);
                    // Ordinals 0 to 3 map in turn to the host list, the selected item, the server
                    // groups and all items. Each screen receives layoutSource and the vault value
                    // read at call time.
                    int ordinal = tab.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    composer.Z(1604577948);
                                    composer.p(false);
                                    // For an ordinal above 3, Errors.noWhenBranch is called and
                                    // null is returned instead of UnitValue. That return skips the
                                    // final p(true) for the box opened above.
                                    Errors.noWhenBranch();
                                    return null;
                                }
                                composer.Z(1604584847);
                                NetworkScreensKt.showAllItems(layoutSource, (Vault) themeCatalog.getValue(), composer, 0);
                                composer.p(false);
                            } else {
                                composer.Z(1604583055);
                                NetworkScreensKt.showServerGroups(layoutSource, (Vault) themeCatalog.getValue(), composer, 0);
                                composer.p(false);
                            }
                        } else {
                            composer.Z(1604581201);
                            NetworkScreensKt.showSelectedItem(layoutSource, (Vault) themeCatalog.getValue(), composer, 0);
                            composer.p(false);
                        }
                    } else {
                        composer.Z(1604579250);
                        NetworkScreensKt.showHostList(layoutSource, (Vault) themeCatalog.getValue(), composer, 0);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unitValue;
            }
            case 2: {
                // Kind 2 reads third as the list of KnownHost, first as the search text Source and
                // second as the Source that the forget actions capture.
                List knownHosts = (List) thirdValue;
                Source search = (Source) firstValue;
                Source pendingRemoval = (Source) secondValue;
                ColumnScope column = (ColumnScope) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                column.getClass();
                if (composer.R(flags & 1, (flags & 17) != 16)) {
                    String searchQuery = (String) search.getValue();
                    Modifier inputModifier = Dimens.paddingEach(SizeModifiers.fillWidth, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Object changeListener = composer.O();
                    if (changeListener == byteKey) {
                        // StateSetter byte 24 writes typed text back to the search source. It
                        // captures only search and is stored on the empty check alone.
                        changeListener = new StateSetter(search, (byte) 24);
                        composer.i0(changeListener);
                    }
                    TextFieldKt.outlinedTextField(searchQuery, (Function1<Object, Object>) changeListener, inputModifier, false, false, null, null, TextDefaults.searchLabel, null, null, null, false, null, null,
                            null, true, 0, 0, null, null, composer, 12583344, 12582912, 8257400);
                    // An empty list shows "None yet." when the search text is blank and "No
                    // matches." otherwise. The list is shown as given; this code applies no filter
                    // to it.
                    if (knownHosts.isEmpty()) {
                        composer.Z(-1414778919);
                        NetworkScreensKt.showTitle(StringUtils.isBlank((String) search.getValue()) ? "None yet." : "No matches.", composer, 0);
                    } else {
                        composer.Z(-908413945);
                    }
                    composer.p(false);
                    // Each host gets a row holding a weighted column of three texts and a single
                    // icon button, followed by a divider.
                    for (KnownHost knownHost : (List<KnownHost>) knownHosts) {
                        Alignment centerAlignment = ComposeSetters.alignCenterVertically;
                        Modifier keyModifier = Dimens.padding(SizeModifiers.fillWidth, 0.0f, 6.0f, 1);
                        MeasurePolicy keyPolicy = LayoutKt.rowMeasurePolicy(LayoutDefaults.arrangeStart, centerAlignment, composer, 0x30);
                        int hashKey = Long.hashCode(composer.T);
                        CompositionLocalMap localsKey = composer.l();
                        Modifier mergedKey = SettingsItems.resolveModifier(composer, keyModifier);
                        ComposeNodes.instance.getClass();
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Function2<Object, Object, Object> setPolicy = ComposeSetters.setMeasurePolicy;
                        Updater.set(setPolicy, composer, keyPolicy);
                        Function2<Object, Object, Object> setLocals = ComposeSetters.setLocalMap;
                        Updater.set(setLocals, composer, localsKey);
                        Integer boxedHash = hashKey;
                        Function2<Object, Object, Object> setHash = ComposeSetters.setCompositeKeyHash;
                        Updater.set(setHash, composer, boxedHash);
                        Updater.commit(composer);
                        Function2<Object, Object, Object> setModifier = ComposeSetters.setModifier;
                        Updater.set(setModifier, composer, mergedKey);
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        Box crop = Boxes.columnMeasurePolicy(LayoutDefaults.arrangeTop, ComposeSetters.alignStart, composer, 0);
                        int hashCrop = Long.hashCode(composer.T);
                        CompositionLocalMap localsCrop = composer.l();
                        Modifier mergedCrop = SettingsItems.resolveModifier(composer, weight);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        Updater.set(setPolicy, composer, crop);
                        Updater.set(setLocals, composer, localsCrop);
                        Updater.set(setHash, composer, hashCrop);
                        Updater.commit(composer);
                        Updater.set(setModifier, composer, mergedCrop);
                        // The host id is passed through StringUtils.removeSuffix with ":22" before
                        // display.
                        String label = StringUtils.removeSuffix(knownHost.id, ":22");
                        CompositionKey settingsKey = SettingsKeys.typography;
                        MenuItem2.text(label, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((SettingsState) composer.j(settingsKey)).bodyStyle, composer, 0,
                                0, 131070);
                        String keyType = knownHost.keyType;
                        TextType smallStyle = ((SettingsState) composer.j(settingsKey)).smallStyle;
                        MenuItem2.text(keyType, null, ((ConnectionSettings) composer.j(ColourKeys.scheme)).mutedColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0,
                                0, 131066);
                        Object fingerprint;
                        // The key is Base64-decoded and fingerprinted. Any Throwable, such as the
                        // IllegalArgumentException that Base64 decoding throws on bad input, is
                        // caught and turned into a Failure.
                        try {
                            SecureRandom random = SshKeyUtil.random;
                            byte[] keyBytes = Base64.getDecoder().decode(knownHost.key);
                            keyBytes.getClass();
                            fingerprint = SshKeyUtil.fingerprint(keyBytes);
                        } catch (Throwable th) {
                            fingerprint = new Failure(th);
                        }
                        // A failed fingerprint shows as "?", so one unreadable key does not stop
                        // the rest of the list from drawing.
                        if (fingerprint instanceof Failure) {
                            fingerprint = "?";
                        }
                        String fingerprintText = (String) fingerprint;
                        TextType fingerprintStyle = ((SettingsState) composer.j(SettingsKeys.typography)).smallStyle;
                        MenuItem2.text(fingerprintText, null, 0L, null, 0L, FontFamilies.monospace, 0L, null, 0L, 0, false, 0, 0, fingerprintStyle, composer, 0, 0, 130942);
                        composer.p(true);
                        // The action captures the host and pendingRemoval, and is rebuilt when the
                        // h check on the host returns true.
                        boolean use = composer.h(knownHost);
                        Object useObj = composer.O();
                        if (use || useObj == byteKey) {
                            useObj = new HostAction(knownHost, pendingRemoval, (byte) 1);
                            composer.i0(useObj);
                        }
                        ButtonSettings.iconButton((ButtonConfig) useObj, null, false, null, null, TextDefaults.forgetIcon, composer, 0x180000, 62);
                        composer.p(true);
                        UiUtils.divider(null, 0.0f, 0L, composer, 0);
                    }
                } else {
                    composer.U();
                }
                return unitValue;
            }
            case 3:
                return this.buildSettingsScreen(obj1, obj2, obj3);
            case 4: {
                // Kind 4 reads first as the name Source, second as the command Source and third as
                // a Source whose value is a Boolean.
                Source nameState = (Source) firstValue;
                Source commandState = (Source) secondValue;
                Source pressEnterState = (Source) thirdValue;
                ColumnScope column = (ColumnScope) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                column.getClass();
                if (composer.R(1 & flags, (flags & 17) != 16)) {
                    String nameValue = (String) nameState.getValue();
                    Object nameListener = composer.O();
                    if (nameListener == byteKey) {
                        // TextSetter bytes 28 and 29 write the name and the command back to their
                        // sources. Each captures only its own source and is built on the empty
                        // check alone.
                        nameListener = new TextSetter(nameState, (byte) 28);
                        composer.i0(nameListener);
                    }
                    SettingsItems.textFieldRow("Name", nameValue, (Function1<Object, Object>) nameListener, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
                    String commandValue = (String) commandState.getValue();
                    Object commandListener = composer.O();
                    if (commandListener == byteKey) {
                        commandListener = new TextSetter(commandState, (byte) 29);
                        composer.i0(commandListener);
                    }
                    // The command field passes 4 and true where the name field passes 0 and false,
                    // together with different flag values.
                    SettingsItems.textFieldRow("Command", commandValue, (Function1<Object, Object>) commandListener, null, false, false, false, 4, true, null, null, false, composer, 114819462, 3640);
                    // Unboxing the Boolean throws NullPointerException if the source holds null.
                    boolean pressEnter = (Boolean) pressEnterState.getValue();
                    Object pressListener = composer.O();
                    if (pressListener == byteKey) {
                        pressListener = new StateSetter(pressEnterState, (byte) 0);
                        composer.i0(pressListener);
                    }
                    SettingsItems.switchRow("Press Enter after", pressEnter, (Function1<Object, Object>) pressListener, composer, 390);
                } else {
                    composer.U();
                }
                return unitValue;
            }
            case 5: {
                // Kind 5 reads third as a Launcher, first as the text Source that the labels and
                // the clear button use, and second as the dismiss Source.
                Launcher launcher = (Launcher) thirdValue;
                Source textState = (Source) firstValue;
                Source dismissState = (Source) secondValue;
                RowScope row = (RowScope) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                row.getClass();
                if (composer.R(1 & flags, (flags & 17) != 16)) {
                    CompositionKey rowStyleKey = ShapeLocals.shapes;
                    ShapeValue launchShape = ((ShapeSet) composer.j(rowStyleKey)).buttonShape;
                    boolean launcherChanged = composer.h(launcher);
                    Object launchObj = composer.O();
                    if (launcherChanged || launchObj == byteKey) {
                        // The launch action, LauncherAction byte 8, is rebuilt when the h check on
                        // the launcher returns true. Its label is a composable built from
                        // DialogContent on the text source.
                        launchObj = new LauncherAction((r71) launcher, (byte) 8);
                        composer.i0(launchObj);
                    }
                    Checks.shapedButton((jk0) launchObj, null, false, launchShape, null, null, null,
                            TextDefaults.composable(-1802139415, new DialogContent(textState, (byte) 2), composer), composer, 0x30000000, 502);
                    ShapeValue dismissShape = ((ShapeSet) composer.j(rowStyleKey)).buttonShape;
                    Object dismissObj = composer.O();
                    if (dismissObj == byteKey) {
                        // The dismiss action, StateAction byte 19, captures only the dismiss
                        // source and is stored on the empty check alone.
                        dismissObj = new StateAction(dismissState, (byte) 19);
                        composer.i0(dismissObj);
                    }
                    Checks.shapedButton((ButtonConfig) dismissObj, null, false, dismissShape, null, null, null, SettingsItems.dismissLabel, composer, 0x30000006, 502);
                    // The clear button appears only when the text is not blank. Its StateAction
                    // byte 20 captures the text source.
                    if (!StringUtils.isBlank((String) textState.getValue())) {
                        composer.Z(1521018658);
                        ShapeValue clearShape = ((ShapeSet) composer.j(rowStyleKey)).buttonShape;
                        Object clearObj = composer.O();
                        if (clearObj == byteKey) {
                            clearObj = new StateAction(textState, (byte) 20);
                            composer.i0(clearObj);
                        }
                        Checks.shapedButton((ButtonConfig) clearObj, null, false, clearShape, null, null, null, SettingsItems.clearLabel, composer, 0x30000006, 502);
                    } else {
                        composer.Z(1521115719);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return unitValue;
            }
            case 6: {
                // Kind 6 reads third as the list of Group, second as the LayoutSource and first as
                // the Source that holds the selected group id.
                List groups = (List) thirdValue;
                LayoutSource layoutSource = (LayoutSource) secondValue;
                Source selectedGroup = (Source) firstValue;
                SettingsScope settingsScope = (SettingsScope) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                settingsScope.getClass();
                if (composer.R(flags & 1, (flags & 17) != 16)) {
                    // The chips sit in a horizontally scrollable row, spaced 8 apart, with padding
                    // added after the scroll modifier.
                    Modifier modifier = Dimens.padding(Checks.scrollable(Checks.rememberScroll(composer)), 16.0F, 0.0F, 2);
                    MeasurePolicy rowPolicy = LayoutKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 4)), ComposeSetters.alignTop, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    CompositionLocalMap rowLocals = composer.l();
                    Modifier rowModifier = SettingsItems.resolveModifier(composer, modifier);
                    ComposeNodes.instance.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    Updater.set(ComposeSetters.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(ComposeSetters.setLocalMap, composer, rowLocals);
                    Integer boxedHash = rowHash;
                    Updater.set(ComposeSetters.setCompositeKeyHash, composer, boxedHash);
                    Updater.commit(composer);
                    Updater.set(ComposeSetters.setModifier, composer, rowModifier);
                    // The "All" chip shows as selected exactly when no group id is stored.
                    boolean noneSelected = (String) selectedGroup.getValue() == null;
                    Object clearObj = composer.O();
                    if (clearObj == byteKey) {
                        clearObj = new ClearSelection(selectedGroup, (byte) 0);
                        composer.i0(clearObj);
                    }
                    Chips.chip(noneSelected, (ButtonConfig) clearObj, ButtonSettings.allLabel, null, false, null, null, null, null, null, composer, 432, 4088);
                    composer.Z(-1746535361);
                    // One chip is emitted per group, in list order. Each selection action captures
                    // the group and the selected-group source, and is rebuilt when the h check on
                    // the group returns true.
                    for (Group group : (List<Group>) groups) {
                        // A group chip is selected when its id equals the stored id (the list filters on
                        // groupIds). Since the "All" chip needs null, at most one of the two kinds can be selected.
                        boolean selected = UiUtils.areEqual((String) selectedGroup.getValue(), group.id);
                        boolean groupChanged = composer.h(group);
                        Object selectObj = composer.O();
                        if (groupChanged || selectObj == byteKey) {
                            selectObj = new GroupSelect(group, selectedGroup, (byte) 1);
                            composer.i0(selectObj);
                        }
                        ButtonConfig selectButton = (ButtonConfig) selectObj;
                        ComposableContent label = TextDefaults.composable(984959118, new GroupLabel(group, (byte) 1), composer);
                        ComposableContent badge;
                        // A badge is built only when GroupLabel.count returns a non-zero value for
                        // the group. Otherwise null is passed, and an empty Z and p(false) pair
                        // keeps both branches alike.
                        if (GroupLabel.count(group) != 0L) {
                            composer.Z(1692275949);
                            badge = TextDefaults.composable(2032311088, new GroupLabel(group, (byte) 2), composer);
                            composer.p(false);
                        } else {
                            composer.Z(1692422330);
                            composer.p(false);
                            badge = null;
                        }
                        Chips.chip(selected, selectButton, label, null, false, badge, null, null, null, null, composer, 384, 4056);
                    }
                    composer.p(false);
                    // The new chip is never shown as selected. Its NavigatorAction byte 10 is
                    // rebuilt when the f check on layoutSource returns true.
                    boolean addChanged = composer.f(layoutSource);
                    Object addObj = composer.O();
                    if (addChanged || addObj == byteKey) {
                        addObj = new NavigatorAction(layoutSource, (byte) 10);
                        composer.i0(addObj);
                    }
                    Chips.chip(false, (ButtonConfig) addObj, ButtonSettings.newLabel, null, false, null, null, null, null, null, composer, 390, 4088);
                    // The edit chip appears only while a group id is stored. Its GroupEdit
                    // captures both the LayoutSource and the selected-group source.
                    if ((String) selectedGroup.getValue() != null) {
                        composer.Z(1692628140);
                        boolean editChanged = composer.f(layoutSource);
                        Object editObj = composer.O();
                        if (editChanged || editObj == byteKey) {
                            editObj = new GroupEdit(layoutSource, selectedGroup, (byte) 0);
                            composer.i0(editObj);
                        }
                        Chips.chip(false, (ButtonConfig) editObj, ButtonSettings.editLabel, null, false, null, null, null, null, null, composer, 390, 4088);
                        composer.p(false);
                    } else {
                        composer.Z(1692769407);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unitValue;
            }
            default: {
                // The default case reads third as a Vault, first as the LayoutSource and second as
                // a Context.
                Vault catalog = (Vault) thirdValue;
                LayoutSource layoutSource = (LayoutSource) firstValue;
                Context context = (Context) secondValue;
                SettingsScope composeHost = (SettingsScope) obj1;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                composeHost.getClass();
                // changedFlag is false, so this ternary gives the same result as (flags & 17) !=
                // 16.
                if (composer.R(flags & 1, (flags & 17) != 16 ? true : changedFlag)) {
                    boolean relaunch = composer.f(layoutSource);
                    // Because |= is not short-circuit, h(context) runs even when f(layoutSource)
                    // has already returned true. The action is then rebuilt if either check
                    // returns true.
                    relaunch |= composer.h(context);
                    Object actionObj = composer.O();
                    if (relaunch || actionObj == byteKey) {
                        actionObj = new ContextNavigation(layoutSource, context, (byte) 20);
                        composer.i0(actionObj);
                    }
                    ButtonConfig action = (ButtonConfig) actionObj;
                    Object nextScreenObj = composer.O();
                    // The second action, SharedLambda byte 4, captures nothing and is stored on
                    // the empty check alone.
                    if (nextScreenObj == byteKey) {
                        nextScreenObj = new SharedLambda((byte) 4);
                        composer.i0(nextScreenObj);
                    }
                    // showConnection receives null, the vault, the LayoutSource and both actions,
                    // with the context action ahead of the SharedLambda.
                    NetworkScreensKt.showConnection(null, catalog, layoutSource, action, (ButtonConfig) nextScreenObj, composer, 0x6006);
                } else {
                    composer.U();
                }
                return unitValue;
            }
        }
    }
}
