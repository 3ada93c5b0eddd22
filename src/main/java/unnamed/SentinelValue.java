package unnamed;

// An invented name of the type of androidx.compose.runtime.Composer.Empty; its one value is uu.a (a ByteKey).
public interface SentinelValue {
}
