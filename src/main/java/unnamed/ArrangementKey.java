package unnamed;

// The app's name for foundation-layout's Arrangement.Horizontal; the tf proxies (lo.c, Arrangement.Start) implement it.
public interface ArrangementKey extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
