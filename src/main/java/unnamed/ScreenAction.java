package unnamed;

import android.content.Context;

/**
 * "Back" of a SettingsScreenContent menu: unless the screen is loading, runs the back callback
 * held in onBack (a Function0 or a Function1 taking the screen's model).
 */
public final class ScreenAction implements ButtonConfig {
    public final ScreenModel viewModel;
    public final StateHolder isLoading;
    public final Context context;
    public final StateHolder onBack;
    public final StateHolder onSelect;
    public final Identity navigator;
    public final StateHolder onEdit;
    public final StateHolder titleText;
    public final StateHolder onShare;
    public final StateHolder onDelete;
    public final StateHolder onOpen;
    public final StateHolder onClose;

    public ScreenAction(ScreenModel viewModel, StateHolder isLoading, Context context, StateHolder onBack, StateHolder onSelect, Identity navigator,
            StateHolder onEdit, StateHolder titleText, StateHolder onShare, StateHolder onDelete, StateHolder onOpen, StateHolder onClose) {
        this.viewModel = viewModel;
        this.isLoading = isLoading;
        this.context = context;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.onEdit = onEdit;
        this.titleText = titleText;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(this.isLoading.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        final Object callback = this.onBack.getValue();
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) callback).invoke(this.viewModel);
        } else if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
