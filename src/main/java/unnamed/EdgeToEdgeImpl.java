package unnamed;

import android.view.View;
import android.view.Window;

// androidx.activity's EdgeToEdgeImpl chosen by API level (its own classes are package-private): setUp hands the
// bar styles to the real androidx.activity.EdgeToEdge.enable; applyTo sets the display cutout mode of that level.
public class EdgeToEdgeImpl {
    public void setUp(androidx.activity.ComponentActivity activity, BarStyle statusStyle, BarStyle navStyle, View view) {
        androidx.activity.EdgeToEdge.enable(activity, statusStyle.real, navStyle.real);
    }

    /** adjustLayoutInDisplayCutoutMode: nothing before API 28. */
    public void applyTo(Window window) {
    }
}
