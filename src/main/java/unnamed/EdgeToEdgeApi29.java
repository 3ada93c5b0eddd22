package unnamed;

// androidx.activity.EdgeToEdgeApi29: the edge-to-edge set-up from API 29 on (see EdgeToEdgeImpl).
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
}
