package unnamed;

// androidx.activity.EdgeToEdgeApi35: the edge-to-edge set-up from API 35 on (see EdgeToEdgeImpl).
public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
