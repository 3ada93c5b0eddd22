package unnamed;

import kotlin.jvm.functions.Function1;

// Thin hand-on to androidx.compose.ui.graphics.GraphicsLayerScope under an invented name: the setters forward to the real
// scope; scaleX mirrors the last scale set, density is the scope as a Density. block() turns an app graphicsLayer lambda
// (GraphicsScale) into the real Function1 that Modifier.graphicsLayer takes.
public final class LayerScope {
    public final androidx.compose.ui.graphics.GraphicsLayerScope real;
    public final androidx.compose.ui.unit.Density density;
    public float scaleX;

    public LayerScope(androidx.compose.ui.graphics.GraphicsLayerScope real) {
        this.real = real;
        this.density = real;
        this.scaleX = real.getScaleX();
    }

    public void setAlpha(float alpha) {
        this.real.setAlpha(alpha);
    }

    public void setScaleX(float scale) {
        this.real.setScaleX(scale);
        this.scaleX = scale;
    }

    public void setScaleY(float scale) {
        this.real.setScaleY(scale);
    }

    public void setTranslationY(float translation) {
        this.real.setTranslationY(translation);
    }

    public static Function1<androidx.compose.ui.graphics.GraphicsLayerScope, kotlin.Unit> block(Function1 appBlock) {
        return scope -> {
            appBlock.invoke(new LayerScope(scope));
            return kotlin.Unit.INSTANCE;
        };
    }
}
