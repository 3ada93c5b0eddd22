package unnamed;

// androidx.activity.EdgeToEdge's file-level values: the default navigation bar scrims and the cached per-level impl.
public final class EdgeToEdgeDefaults {
    public static final int lightScrim = androidx.activity.EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = androidx.activity.EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeDefaults() {
    }
}
