package unnamed;

/**
 * The remembered onClick of ArgBoundFunction's "Open" button (kind 2): opens the page titled titleRes in the target
 * state and clears the header content, header actions and leading slots for that page to fill.
 */
public final class FunctionWrapper implements jk0 {
    public final int titleRes;
    public final Source headerContent;
    public final ClickTarget content;
    public final Source headerActions;
    public final Source leading;

    public FunctionWrapper(int titleRes, Source headerContent, ClickTarget content, Source headerActions, Source leading) {
        this.titleRes = titleRes;
        this.headerContent = headerContent;
        this.content = content;
        this.headerActions = headerActions;
        this.leading = leading;
    }

    @Override
    public Object a() {
        headerContent.setValue(null);
        headerActions.setValue(null);
        leading.setValue(null);
        content.setValue(titleRes);
        return co2.a;
    }
}
