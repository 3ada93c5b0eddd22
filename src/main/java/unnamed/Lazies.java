package unnamed;

/** Ids and lazy serializer slots of the data model (the same helper as IdGenerator). */
public final class Lazies {
    private Lazies() {
    }

    public static String newId() {
        return IdGenerator.newId();
    }

    /** lazy(mode) { initializer() }: a LazyBox, which serves every Lazy name. */
    public static LazyBox lazy(LazyMode mode, Object initializer) {
        return LazyBox.lazy(mode, initializer);
    }

    /** The same lazies as an array of LazyBox (the type the $$serializers read). */
    public static LazyBox[] boxes(Object[] lazies) {
        LazyBox[] boxes = new LazyBox[lazies.length];
        for (int i = 0; i < lazies.length; i++) {
            boxes[i] = (LazyBox) lazies[i];
        }
        return boxes;
    }
}
