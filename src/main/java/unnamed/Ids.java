package unnamed;

// New ids of vault entries (random UUIDs, like every other vault id).
public final class Ids {
    private Ids() {
    }

    public static String newId() {
        return IdGenerator.newId();
    }
}
