/*
 * Immutable record of a content capture event, holding an id, a timestamp, a type and an optional
 * structure compat object, with value-based equality, hash and string form.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int eventId;
    public final long timestamp;

    public final StructureCompat structureCompat;

    public ContentCaptureEvent(int eventId, long timestamp, EventType eventType, StructureCompat structureCompat) {
        this.eventId = eventId;

        this.timestamp = timestamp;
        this.eventType = eventType;
        this.structureCompat = structureCompat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ContentCaptureEvent) {
            ContentCaptureEvent that = (ContentCaptureEvent)o;
            // The type is compared by identity and the structure compat with a null-aware check,
            // so equal events match in all four parts.
            return this.eventId == that.eventId && this.timestamp == that.timestamp && this.eventType == that.eventType && ValueChecks.areEqual(this.structureCompat, that.structureCompat);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int mixed = ProviderHelpers.hashMix(Integer.hashCode(this.eventId) * 31, 31, this.timestamp);
        // Only structureCompat is guarded for null, adding 0 when absent; the other parts are
        // mixed in with the usual 31 multiplier.
        int result = (this.eventType.hashCode() + mixed) * 31;
        return result + (this.structureCompat == null ? 0 : this.structureCompat.hashCode());
    }

    @Override
    public String toString() {
        return "ContentCaptureEvent(id=" + this.eventId + ", timestamp=" + this.timestamp + ", type=" + this.eventType + ", structureCompat=" + this.structureCompat + ")";
    }

    public final EventType eventType;
}
