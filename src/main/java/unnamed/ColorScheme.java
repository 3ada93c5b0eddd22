package unnamed;

import java.util.Arrays;

/** A terminal colour scheme as the emulator uses it: name, background, foreground, cursor and the 16 ANSI colours (ARGB ints). */
public final class ColorScheme {
    public final String name;
    public final int background;
    public final int foreground;
    public final int cursor;
    public final int[] palette;

    public ColorScheme(String name, int background, int foreground, int cursor, int[] palette) {
        this.name = name;
        this.background = background;
        this.foreground = foreground;
        this.cursor = cursor;
        this.palette = palette;
    }

    /** A built-in scheme from ARGB longs: background, foreground, cursor, then the 16 ANSI colours. */
    public static ColorScheme of(String name, long background, long foreground, long cursor, long... ansi) {
        int[] palette = new int[16];
        for (int i = 0; i < 16; i++) {
            palette[i] = (int) ansi[i];
        }
        return new ColorScheme(name, (int) background, (int) foreground, (int) cursor, palette);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColorScheme)) {
            return false;
        }
        ColorScheme other = (ColorScheme) o;
        return name.equals(other.name) && background == other.background && foreground == other.foreground && cursor == other.cursor
                && Arrays.equals(palette, other.palette);
    }

    @Override
    public int hashCode() {
        return ((name.hashCode() * 31 + background) * 31 + foreground) * 31 + cursor;
    }

    @Override
    public String toString() {
        return "ColorScheme(name=" + name + ")";
    }
}
