package unnamed;

// rememberComposableLambda under the app's name (the same hand-on as t42.C), the search field's label and the
// "forget" icon of the known-hosts list.
public final class TextDefaults {
    public static final ValueLabel searchLabel = new ValueLabel("Search");
    public static final kotlin.jvm.functions.Function2 forgetIcon = (composer, changed) -> {
        gq0.a(nq0.of(MaterialShims.filledIcon("Filled.Delete",
                "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z")), "Forget", null, 0L, composer, 48, 12);
        return kotlin.Unit.INSTANCE;
    };

    private TextDefaults() {
    }

    public static ot composable(int key, Object block, Object composer) {
        return t42.C(key, block, composer);
    }
}
