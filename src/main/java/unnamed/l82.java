package unnamed;

// R8 synthetic outline holder ($$ExternalSyntheticOutline).
public final class l82 {
    private l82() {
    }

    // a + b
    public static String j(String a, String b) {
        return a + b;
    }
}
