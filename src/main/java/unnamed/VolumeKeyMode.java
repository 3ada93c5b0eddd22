/*
 * Lists the actions a volume key can be set to, each with its display label.
 */
package unnamed;

public enum VolumeKeyMode {
    FONT_SIZE("Font size"),
    ARROWS("Up and down arrows"),
    PAGE("Page up and down"),
    OFF("Volume");
    
    public final String label;

    VolumeKeyMode(String str) {
        this.label = str;
    }
}
