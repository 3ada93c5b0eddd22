package unnamed;

// androidx.compose.ui.contentcapture.ContentCaptureEventType: what a content capture event reports about a view.
public enum EventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
