/*
 * Composable content lambda that draws an ActionSurface with the stored container color and shape,
 * passing a remembered ComposableBlock built from the stored elevation as its content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableActionContent implements Function2<Object, Object, Object> {
    public final long containerColor;
    public final float elevation;
    public final ij2 shape;

    public ComposableActionContent(long containerColor, ij2 shape, float elevation) {
        this.containerColor = containerColor;
        this.shape = shape;
        this.elevation = elevation;
    }

    @Override // Function2<Object, Object, Object>
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = (ql0) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When R accepts the changed flags, the content is built and drawn; otherwise U is called
        // and nothing is drawn. Both paths return co2.a.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ComposableFunction content = BaseSession.rememberComposableLambda(-1767363041, new ComposableBlock(this.elevation), composer);
            ActionSurface.draw(this.containerColor, this.shape, content, composer, 384);
        } else {
            composer.U();
        }
        return co2.a;
    }
}
