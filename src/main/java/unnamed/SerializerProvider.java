package unnamed;

import kotlin.Unit;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.rm.whelk.core.ColourScheme$$serializer;
import com.rm.whelk.core.Group$$serializer;
import com.rm.whelk.core.KnownHost$$serializer;
import com.rm.whelk.core.PortForward$$serializer;
import com.rm.whelk.core.Snippet$$serializer;

/**
 * Lazy initializers of the vault's list serializers, by index (Group, Snippet, PortForward, KnownHost, ColourScheme lists).
 */
public final class SerializerProvider implements kotlin.jvm.functions.Function0 {
  public final byte index;

  public SerializerProvider(byte index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    // Each call builds a new wrapper. Indices outside 0 to 4 return Unit.INSTANCE instead of a
    // list serializer.
    switch (this.index) {
      case 0:
        return BuiltinSerializersKt.ListSerializer(Group$$serializer.INSTANCE);
      case 1:
        return BuiltinSerializersKt.ListSerializer(Snippet$$serializer.INSTANCE);
      case 2:
        return BuiltinSerializersKt.ListSerializer(PortForward$$serializer.INSTANCE);
      case 3:
        return BuiltinSerializersKt.ListSerializer(KnownHost$$serializer.INSTANCE);
      case 4:
        return BuiltinSerializersKt.ListSerializer(ColourScheme$$serializer.INSTANCE);
      default:
        return Unit.INSTANCE;
    }
  }
}
