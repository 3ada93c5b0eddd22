/*
 * Serves several lambdas from one Function0 class and picks the body by the kind fixed at
 * construction. Kind 0 makes a new layout node on each call. Kinds 9 to 13 return the descriptor
 * of a JSON element serializer, computed only when invoked. Any other kind, 1 to 8 included,
 * throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// R8-merged Function0 lambda group: kind 0 is ComposeUiNode.Constructor (makes a LayoutNode for Composer.createNode);
// kinds 9 to 13 are the deferred element descriptors of kotlinx-serialization's JsonElement serializer.
public final class yb0 implements Function0<Object> {
    public final int kind;

    public yb0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
            case 9:
                return kotlinx.serialization.json.JsonPrimitive.Companion.serializer().getDescriptor();
            case 10:
                return kotlinx.serialization.json.JsonNull.INSTANCE.serializer().getDescriptor();
            case 11:
                return jsonLiteralDescriptor();
            case 12:
                return kotlinx.serialization.json.JsonObject.Companion.serializer().getDescriptor();
            case 13:
                return kotlinx.serialization.json.JsonArray.Companion.serializer().getDescriptor();
            default:
                throw new IllegalStateException("No lambda of kind " + this.kind);
        }
    }

    /** JsonLiteralSerializer is internal to kotlinx-serialization-json: reached by reflection. */
    private static Object jsonLiteralDescriptor() {
        // INSTANCE is a static field, so get is called with null; any reflective failure becomes
        // an IllegalStateException that carries the cause.
        try {
            Class<?> c = Class.forName("kotlinx.serialization.json.JsonLiteralSerializer");
            Object serializer = c.getField("INSTANCE").get(null);
            return c.getMethod("getDescriptor").invoke(serializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("JsonLiteral descriptor", e);
        }
    }
}
