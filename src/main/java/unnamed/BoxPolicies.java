package unnamed;

// The app's name for foundation-layout's cached Box measure policy (the same hand-on as kl.c).
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (BoxPolicy) kl.c(alignment, propagateMinConstraints);
    }
}
