package unnamed;

// The app's name for material3 Typography in the settings and list code, with the roles it reads: itemStyle /
// textStyle bodyMedium, bodyStyle bodyLarge, captionStyle / smallStyle bodySmall, titleStyle titleMedium.
// ym2 (the Typography view that the typography locals hand out) extends it.
public abstract class SettingsState extends TypographySet {
    public final ij2 itemStyle;
    public final ij2 textStyle;
    public final ij2 bodyStyle;
    public final ij2 captionStyle;
    public final ij2 titleStyle;
    public final ij2 smallStyle;

    SettingsState(androidx.compose.material3.Typography t) {
        super(ij2.of(t.getBodySmall()), ij2.of(t.getLabelSmall()));
        this.itemStyle = ij2.of(t.getBodyMedium());
        this.textStyle = itemStyle;
        this.bodyStyle = ij2.of(t.getBodyLarge());
        this.captionStyle = bodySmall;
        this.titleStyle = ij2.of(t.getTitleMedium());
        this.smallStyle = bodySmall;
    }
}
