package unnamed;

// Labels of the screen menu items of SettingsScreenContent.
public final class MenuLabels {
    public static final ValueLabel refreshLabel = new ValueLabel("Refresh");
    public static final ValueLabel backLabel = new ValueLabel("Back");
    public static final ValueLabel saveLabel = new ValueLabel("Save");
    public static final ValueLabel stateLabel = new ValueLabel("Done");
    public static final ValueLabel resetLabel = new ValueLabel("Reset");
    public static final ValueLabel titleCopyLabel = new ValueLabel("Copy title");
    public static final ValueLabel titleShareLabel = new ValueLabel("Share title");
    public static final ValueLabel tabletLabel = new ValueLabel("Open beside");

    private MenuLabels() {
    }
}
