package unnamed;

// The app's names for foundation-layout Arrangement.Start and Arrangement.Top (the same values as lo.c and lo.e).
public final class LayoutDefaults {
    public static final ArrangementKey arrangeStart = (ArrangementKey) lo.c;
    public static final Object arrangeTop = lo.e;

    private LayoutDefaults() {
    }
}
