package unnamed;

import java.util.ArrayList;
import java.util.Locale;

import com.termux.terminal.TerminalColors;

/** Colour scheme import: parses a scheme file into a ColourScheme. */
public final class Schemes {
    private Schemes() {
    }

    /**
     * Reads a colour scheme from "key = value" or "key: value" lines (Termux colors.properties,
     * Xresources): color0 to color15, background, foreground and cursor (or cursorColor), each
     * #rgb, #rrggbb or rgb:r/g/b. All 16 colours are needed; background and foreground default to
     * colour 0 and 7, the cursor to the foreground.
     */
    public static ColourScheme parse(String name, String text) {
        long[] ansi = new long[16];
        boolean[] seen = new boolean[16];
        Long background = null;
        Long foreground = null;
        Long cursor = null;
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith("!")) {
                continue;
            }
            int sep = line.indexOf('=');
            int colon = line.indexOf(':');
            if (sep < 0 || (colon >= 0 && colon < sep && !line.substring(colon).startsWith(":/"))) {
                sep = colon;
            }
            if (sep <= 0) {
                continue;
            }
            String key = line.substring(0, sep).trim();
            int dot = Math.max(key.lastIndexOf('.'), key.lastIndexOf('*'));
            key = key.substring(dot + 1).toLowerCase(Locale.ROOT);
            int color = TerminalColors.parse(line.substring(sep + 1).trim());
            if (color == 0) {
                continue;
            }
            long argb = color & 0xFFFFFFFFL;
            if (key.equals("background")) {
                background = argb;
            } else if (key.equals("foreground")) {
                foreground = argb;
            } else if (key.equals("cursor") || key.equals("cursorcolor")) {
                cursor = argb;
            } else if (key.startsWith("color")) {
                try {
                    int index = Integer.parseInt(key.substring(5));
                    if (index >= 0 && index < 16) {
                        ansi[index] = argb;
                        seen[index] = true;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        ArrayList list = new ArrayList(16);
        for (int i = 0; i < 16; i++) {
            if (!seen[i]) {
                throw new IllegalArgumentException("Colour " + i + " is missing");
            }
            list.add(ansi[i]);
        }
        long bg = background != null ? background : ansi[0];
        long fg = foreground != null ? foreground : ansi[7];
        return new ColourScheme(IdGenerator.newId(), name, bg, fg, cursor != null ? cursor : fg, list, System.currentTimeMillis(), false);
    }

}
