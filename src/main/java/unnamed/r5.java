package unnamed;

// R8-merged Runnable lambda group posted to an AndroidComposeView by the layout-bounds refresh: kinds 2 and 3 make the
// view redraw (invalidate its descendants) so the new "show layout bounds" flag takes effect.
public final class r5 implements Runnable {
    public final b6 view;
    public final int kind;

    public r5(b6 view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        invalidateAll(this.view.real);
    }

    private static void invalidateAll(android.view.View view) {
        view.invalidate();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                invalidateAll(group.getChildAt(i));
            }
        }
    }
}
