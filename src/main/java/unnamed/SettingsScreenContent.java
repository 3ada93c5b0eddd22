/*
 * Composable body lambda that emits a fixed run of menu items. Each click action is cached in the
 * composer's remembered slots and rebuilt only when a captured instance it depends on changes. The
 * first three items follow isLoading for their enabled flag, and the rest are passed false. Copy
 * and share items appear only for a non-blank titleText, and one more item appears only on
 * tablets. Each conditional part sits in its own replace group so the slot layout stays aligned
 * when the condition flips.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * The identity editor's key buttons, each click action remembered across recompositions: Generate,
 * Phone key and Security key (disabled while a key is made), Import file, Paste, Copy and Share of
 * the public key when there is one, and Remove when there is a key.
 */
public final class SettingsScreenContent implements TriFunction {
    /**
     * Captured inputs: changes to viewModel, context, navigator or uiState trigger action
     * rebuilds, while the state holders are passed to actions as they are.
     */
    public final kotlinx.coroutines.CoroutineScope viewModel;
    public final Context context;
    public final Identity navigator;
    public final Launcher uiState;
    public final boolean isTablet;
    public final StateHolder isLoading;
    public final StateHolder onRefresh;
    public final StateHolder onBack;
    public final StateHolder onSelect;
    public final StateHolder onEdit;
    public final StateHolder titleText;
    public final StateHolder onShare;
    public final StateHolder onDelete;
    public final StateHolder onOpen;
    public final StateHolder onClose;
    public final StateHolder onSave;
    public final StateHolder onReset;

    public SettingsScreenContent(kotlinx.coroutines.CoroutineScope viewModel, Context context, Identity navigator, Launcher uiState, boolean isTablet, StateHolder isLoading, StateHolder onRefresh, StateHolder onBack, StateHolder onSelect, StateHolder onEdit, StateHolder titleText, StateHolder onShare, StateHolder onDelete, StateHolder onOpen, StateHolder onClose, StateHolder onSave, StateHolder onReset) {
        this.viewModel = viewModel;
        this.context = context;
        this.navigator = navigator;
        this.uiState = uiState;
        this.isTablet = isTablet;
        this.isLoading = isLoading;
        this.onRefresh = onRefresh;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.titleText = titleText;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        // Example: changed 16 passes 0 and false, letting the composer skip; changed 17 passes 1
        // and true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // EMPTY marks a remembered slot that has no value yet, and each slot below is compared
            // with it by identity.
            EmptyMarker empty = ComposerConstants.EMPTY;

            ColorSet refreshColors = AppTheme.current(composer).colors;
            // Read on every run, so the enabled flag follows isLoading even when the cached action
            // is reused.
            boolean refreshEnabled = !(Boolean) this.isLoading.getValue();
            // Remembered slots are consumed in call order, so adding, removing or reordering a
            // rememberedValue call shifts every later slot.
            Object refreshAction = composer.rememberedValue();
            if (refreshAction == empty) {
                // Only the onRefresh holder is captured, so this action is never rebuilt after it
                // is first stored.
                refreshAction = new StateLambda(this.onRefresh, (byte) 16);
                composer.updateRememberedValue(refreshAction);
            }
            MenuItems.menuItem((Function0<Object>) refreshAction, null, refreshEnabled, refreshColors, null, null, null, MenuLabels.refreshLabel, composer, 805306374, 498);

            ColorSet backColors = AppTheme.current(composer).colors;
            boolean backEnabled = !(Boolean) this.isLoading.getValue();
            // Uses | instead of || so all three changedInstance calls run on every pass, keeping
            // the sequence of composer calls the same each time.
            boolean inputsChanged = composer.changedInstance(this.viewModel) | composer.changedInstance(this.context) | composer.changedInstance(this.navigator);
            Object backAction = composer.rememberedValue();
            if (inputsChanged || backAction == empty) {
                // Rebuilt whenever viewModel, context or navigator is a different instance; the
                // state holders are captured as they are and not compared.
                backAction = new ScreenAction(this.viewModel, this.isLoading, this.context, this.onBack, this.onSelect, this.navigator, this.onEdit, this.titleText, this.onShare, this.onDelete, this.onOpen, this.onClose);
                composer.updateRememberedValue(backAction);
            }
            MenuItems.menuItem((Function0<Object>) backAction, null, backEnabled, backColors, null, null, null, MenuLabels.backLabel, composer, 805306368, 498);

            ColorSet saveColors = AppTheme.current(composer).colors;
            boolean saveEnabled = !(Boolean) this.isLoading.getValue();
            Object saveAction = composer.rememberedValue();
            if (saveAction == empty) {
                saveAction = new StateLambda(this.onSave, (byte) 17);
                composer.updateRememberedValue(saveAction);
            }
            MenuItems.menuItem((Function0<Object>) saveAction, null, saveEnabled, saveColors, null, null, null, MenuLabels.saveLabel, composer, 805306374, 498);

            ColorSet stateColors = AppTheme.current(composer).colors;
            boolean stateChanged = composer.changedInstance(this.uiState);
            Object stateAction = composer.rememberedValue();
            if (stateChanged || stateAction == empty) {
                stateAction = new StateAction(this.uiState, (byte) 6);
                composer.updateRememberedValue(stateAction);
            }
            // Passes false for the enabled argument, unlike the first three items, which follow
            // isLoading.
            MenuItems.menuItem((Function0<Object>) stateAction, null, false, stateColors, null, null, null, MenuLabels.stateLabel, composer, 805306368, 502);

            ColorSet resetColors = AppTheme.current(composer).colors;
            Object resetAction = composer.rememberedValue();
            if (resetAction == empty) {
                resetAction = new StateLambda(this.onReset, (byte) 18);
                composer.updateRememberedValue(resetAction);
            }
            MenuItems.menuItem((Function0<Object>) resetAction, null, false, resetColors, null, null, null, MenuLabels.resetLabel, composer, 805306374, 502);

            // The two branches open replace groups with different keys, so the composer can tell
            // the two shapes apart when the title turns blank or back.
            if (!TextChecks.isBlank((String) this.titleText.getValue())) {
                composer.startReplaceGroup(1783279440);
                ColorSet copyColors = AppTheme.current(composer).colors;
                boolean copyChanged = composer.changedInstance(this.context);
                Object copyAction = composer.rememberedValue();
                if (copyChanged || copyAction == empty) {
                    // The copy and share actions differ only in their byte argument, and both are
                    // rebuilt only when context changes.
                    copyAction = new ContextAction(this.context, this.titleText, (byte) 1);
                    composer.updateRememberedValue(copyAction);
                }
                MenuItems.menuItem((Function0<Object>) copyAction, null, false, copyColors, null, null, null, MenuLabels.titleCopyLabel, composer, 805306368, 502);
                ColorSet shareColors = AppTheme.current(composer).colors;
                boolean shareChanged = composer.changedInstance(this.context);
                Object shareAction = composer.rememberedValue();
                if (shareChanged || shareAction == empty) {
                    shareAction = new ContextAction(this.context, this.titleText, (byte) 2);
                    composer.updateRememberedValue(shareAction);
                }
                MenuItems.menuItem((Function0<Object>) shareAction, null, false, shareColors, null, null, null, MenuLabels.titleShareLabel, composer, 805306368, 502);
                // Closes the group opened above; every startReplaceGroup here is matched before
                // the next one starts.
                composer.end(false);
            } else {
                composer.startReplaceGroup(1783958867);
                composer.end(false);
            }

            // On non-tablets an empty group with its own key keeps the group sequence consistent.
            if (this.isTablet) {
                composer.startReplaceGroup(1784008436);
                ColorSet tabletColors = AppTheme.current(composer).colors;
                boolean tabletChanged = composer.changedInstance(this.navigator);
                Object tabletAction = composer.rememberedValue();
                if (tabletChanged || tabletAction == empty) {
                    // Rebuilt only when navigator changes, although it also captures seven state
                    // holders.
                    tabletAction = new TabletAction(this.onSelect, this.navigator, this.onEdit, this.titleText, this.onShare, this.onDelete, this.onOpen, this.onClose);
                    composer.updateRememberedValue(tabletAction);
                }
                MenuItems.menuItem((Function0<Object>) tabletAction, null, false, tabletColors, null, null, null, MenuLabels.tabletLabel, composer, 805306368, 502);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1784236627);
                composer.end(false);
            }
        } else {
            // With nothing changed and skipping allowed, the group's earlier output is reused as
            // it is.
            composer.skipToGroupEnd();
        }
        // Returns Unit as the lambda's result.
        return UnitValue.INSTANCE;
    }
}
