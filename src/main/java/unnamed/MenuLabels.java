/*
 * Holds label constants for the editor's buttons, built once when the class loads and shared by
 * every screen that reads them.
 */
package unnamed;

// Labels of SettingsScreenContent's key buttons (the identity editor): ActionButtonRenderer's kinds, and Paste, Copy and Share.
public final class MenuLabels {
    /**
     * Each ot gets a fixed int, true, and an ActionButtonRenderer whose byte picks which renderer
     * kind draws it.
     */
    public static final ot refreshLabel = new ot(-1173462201, true, new ActionButtonRenderer((byte) 21));
    public static final ot backLabel = new ot(1542113384, true, new ActionButtonRenderer((byte) 26));
    public static final ot saveLabel = new ot(-1602381655, true, new ActionButtonRenderer((byte) 27));
    public static final ot stateLabel = new ot(-1045786614, true, new ActionButtonRenderer((byte) 28));
    /**
     * The ValueLabel entries carry plain strings instead of a renderer.
     */
    public static final ValueLabel resetLabel = new ValueLabel("Paste");
    public static final ValueLabel titleCopyLabel = new ValueLabel("Copy");
    public static final ValueLabel titleShareLabel = new ValueLabel("Share");
    public static final ot tabletLabel = new ot(1869474037, true, new ActionButtonRenderer((byte) 29));

    private MenuLabels() {
    }
}
