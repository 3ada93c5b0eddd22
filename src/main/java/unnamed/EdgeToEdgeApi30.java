package unnamed;

// androidx.activity.EdgeToEdgeApi30: the edge-to-edge set-up from API 30 on (see EdgeToEdgeImpl).
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void applyTo(android.view.Window window) {
        android.view.WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attrs);
    }
}
