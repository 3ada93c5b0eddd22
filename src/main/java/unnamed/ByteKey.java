package unnamed;

// The type of androidx.compose.runtime.Composer.Empty as the app sees it (R8 merged the marker object into the
// PrefsKeyStore class, kind 29): its one value, ConstantsHolder.KEY = uu.a, is what ComposerBase.O()/rememberedValue()
// return where the real composer returns Composer.Empty.
public final class ByteKey extends PrefsKeyStore implements dm1, EmptyMarker, SentinelValue {
    public ByteKey(byte kind) {
        super(kind);
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
