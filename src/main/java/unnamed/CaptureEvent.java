package unnamed;

// androidx.compose.ui.contentcapture.ContentCaptureEvent under an invented name: one appear/disappear event of a view id.
public final class CaptureEvent {
    public final int id;
    public final long timestamp;
    public final EventType type;
    public final Object structureCompat;

    public CaptureEvent(int id, long timestamp, EventType type, Object structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }
}
