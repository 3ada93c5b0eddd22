// Something the app holds and must let go of (Disposable releases it; Marker only tags it).
package unnamed;

public interface Resource {
}
