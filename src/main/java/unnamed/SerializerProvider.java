/*
 * Supplies, per index, a list serializer built by BaseSession.listSerializer: 0 for Group, 1 for
 * Snippet, 2 for PortForward, 3 for KnownHost and 4 for ColourScheme. Any other index yields
 * Unit.INSTANCE rather than a serializer, so callers must pass 0 to 4.
 */
package unnamed;

import com.rm.whelk.core.ColourScheme$$serializer;
import com.rm.whelk.core.Group$$serializer;
import com.rm.whelk.core.KnownHost$$serializer;
import com.rm.whelk.core.PortForward$$serializer;
import com.rm.whelk.core.Snippet$$serializer;

public final class SerializerProvider implements SocketFactory {
  public final byte index;

  public SerializerProvider(byte index) {
    this.index = index;
  }

  @Override
  public final Object create() {
    switch (this.index) {
      case 0:
        return BaseSession.listSerializer(Group$$serializer.INSTANCE);
      case 1:
        return BaseSession.listSerializer(Snippet$$serializer.INSTANCE);
      case 2:
        return BaseSession.listSerializer(PortForward$$serializer.INSTANCE);
      case 3:
        return BaseSession.listSerializer(KnownHost$$serializer.INSTANCE);
      case 4:
        return BaseSession.listSerializer(ColourScheme$$serializer.INSTANCE);
      default:
        return Unit.INSTANCE;
    }
  }
}
