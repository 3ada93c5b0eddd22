package unnamed;

public abstract class FnSwitchMapHolder {

    // Maps fn0 constants by ordinal to their switch case labels
    public static final int[] $SwitchMap$unnamed$fn0;

    static {
        // Ordinals 0, 1 and 2 map to labels 1, 2 and 3. Any other slot stays 0.
        int[] map = new int[fn0.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$fn0 = map;
    }
}
