package unnamed;

// androidx.activity.EdgeToEdgeApi28: the edge-to-edge set-up from API 28 on (see EdgeToEdgeImpl).
public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
    @Override
    public void applyTo(android.view.Window window) {
        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attrs);
    }
}
