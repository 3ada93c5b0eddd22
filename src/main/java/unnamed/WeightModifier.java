package unnamed;

// The app's name for foundation-layout's LayoutWeightElement: `new WeightModifier(w, fill)` is RowScope.weight(w, fill), as yz0.
public class WeightModifier extends yz0 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
