/*
 * Keeps a list of built-in colour schemes and the scheme last applied, and writes a chosen scheme
 * into the shared colour array held by PaletteState. apply turns the scheme into named hex
 * properties, resets the array from LayoutSource.defaultPalette and parses each property back into
 * its slot. find resolves a name against the built-ins, then against the custom schemes from the
 * Vault service, and otherwise falls back to the first built-in. names lists built-in names
 * followed by custom ones.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public abstract class ThemeRegistry {
    /**
     * The scheme last passed to apply, null before the first call; apply compares against its name
     * and background to skip repeated work.
     */
    public static ColorScheme current;

    /**
     * Eleven built-in schemes, each a name plus nineteen colour values passed to SpanUtils.scheme;
     * find falls back to the first entry.
     */
    public static final List schemes = SingletonList.listOf(
            new ColorScheme[]{
                    SpanUtils.scheme("Whelk", 4279509026L, 4293912274L, 4291228238L, 4280431414L, 4293424234L, 4290107754L, 4293510250L, 4285507783L, 4291075030L, 4285318328L, 4292399294L, 4283063904L, 4294085504L, 4291228238L, 4294170250L, 4287480028L, 4292260838L, 4287552464L, 4294966256L),
                    SpanUtils.scheme("Molokai", 4279967006L, 4294506738L, 4294506736L, 4279967006L, 4294518386L, 4286755860L, 4294809375L, 4283876054L, 4287386878L, 4282799191L, 4291611846L, 4283454292L, 4294924693L, 4290175828L, 4294897004L, 4287426047L, 4288573438L, 4287208609L, 4294506738L),
                    SpanUtils.scheme("Monokai", 4280756258L, 4294506738L, 4294506736L, 4280756258L, 4294518386L, 4289126958L, 4294229877L, 4284930543L, 4289626623L, 4288802788L, 4294506738L, 4285886814L, 4294518386L, 4289126958L, 4294229877L, 4284930543L, 4289626623L, 4288802788L, 4294572277L),
                    SpanUtils.scheme("Solarized Dark", 4278201142L, 4286813334L, 4287865249L, 4278662722L, 4292620847L, 4286945536L, 4290087168L, 4280716242L, 4292032130L, 4280983960L, 4293847253L, 4278201142L, 4291513110L, 4283985525L, 4284840835L, 4286813334L, 4285297092L, 4287865249L, 4294833891L),
                    SpanUtils.scheme("Solarized Light", 4294833891L, 4284840835L, 4283985525L, 4278662722L, 4292620847L, 4286945536L, 4290087168L, 4280716242L, 4292032130L, 4280983960L, 4293847253L, 4278201142L, 4291513110L, 4283985525L, 4284840835L, 4286813334L, 4285297092L, 4287865249L, 4294833891L),
                    SpanUtils.scheme("Dracula", 4280822326L, 4294506738L, 4294506738L, 4280361516L, 4294923605L, 4283497083L, 4294048396L, 4290614265L, 4294932934L, 4287359485L, 4294506738L, 4284641956L, 4294930030L, 4285136788L, 4294967205L, 4292259071L, 4294939359L, 4289003519L, 4294967295L),
                    SpanUtils.scheme("Gruvbox Dark", 4280821800L, 4293647282L, 4293647282L, 4280821800L, 4291568669L, 4288190234L, 4292319521L, 4282746248L, 4289815174L, 4285046122L, 4289239428L, 4287791988L, 4294658356L, 4290296614L, 4294622511L, 4286817688L, 4292052635L, 4287545468L, 4293647282L),
                    SpanUtils.scheme("Nord", 4281218112L, 4292402921L, 4292402921L, 4282073682L, 4290732394L, 4288921228L, 4293643147L, 4286685633L, 4290023085L, 4287152336L, 4293257712L, 4283192938L, 4290732394L, 4288921228L, 4293643147L, 4286685633L, 4290023085L, 4287610043L, 4293718004L),
                    SpanUtils.scheme("Tango", 4278190080L, 4292073423L, 4292073423L, 4281218102L, 4291559424L, 4283341318L, 4291076096L, 4281623972L, 4285878395L, 4278622362L, 4292073423L, 4283782995L, 4293863721L, 4287291956L, 4294764879L, 4285702095L, 4289560488L, 4281656034L, 4293848812L),
                    SpanUtils.scheme("Classic", 4278190080L, 4294967295L, 4294967295L, 4278190080L, 4291624960L, 4278242560L, 4291677440L, 4278190318L, 4291625165L, 4278242765L, 4293256677L, 4286545791L, 4294901760L, 4278255360L, 4294967040L, 4284243199L, 4294902015L, 4278255615L, 4294967295L),
                    SpanUtils.scheme("Paper", 4294506741L, 4281019179L, 4281019179L, 4281019179L, 4289930782L, 4281236786L, 4287458816L, 4279918516L, 4287512486L, 4278221163L, 4290624957L, 4285229931L, 4292030255L, 4281896508L, 4289100800L, 4280191205L, 4289415100L, 4278225275L, 4288585374L)
            }
    );

    public static void apply(ColorScheme scheme) {
        // Dereferences scheme so that a null argument throws NullPointerException before any state
        // changes.
        scheme.getClass();
        int bg = scheme.background;
        ColorScheme current = ThemeRegistry.current;
        // Returns early when the current scheme has the same name and background; Strings.areEqual
        // lets a null current name be compared. A scheme with the same name but a different
        // background is applied again.
        if (Strings.areEqual(current != null ? current.name : null, scheme.name)) {
            ColorScheme current2 = ThemeRegistry.current;
            if (current2 != null && current2.background == bg) {
                return;
            }
        }
        ThemeRegistry.current = scheme;
        Properties props = new Properties();
        // The parsing loop below reads the palette index from whatever follows the first five
        // characters, "color", so these keys must end in the index; each value is toHex output,
        // without alpha.
        for (int i = 0; i < 16; i++) {
            props.put(StringConcat.indexedName(i, "color"), toHex(scheme.palette[i]));
        }
        props.put("background", toHex(bg));
        props.put("foreground", toHex(scheme.foreground));
        props.put("cursor", toHex(scheme.cursor));

        // colors is the shared array in PaletteState. Its first 259 entries are reset from the
        // default palette, so any index not set from props keeps its default. In this method 256
        // holds foreground, 257 background and 258 cursor.
        int[] colors = (int[]) PaletteState.state.colors;
        System.arraycopy(LayoutSource.defaultPalette, 0, colors, 0, 259);
        // Properties is a hash table, so entries arrive in no fixed order; each is mapped to its
        // index on its own.
        Iterator<Map.Entry<Object, Object>> iterator = props.entrySet().iterator();
        boolean foundCursor = false;

        while (true) {
            if (!iterator.hasNext()) {
                // without an explicit cursor colour, pick white or black from the background brightness
                if (!foundCursor) {
                    int f = Color.red(colors[257]);
                    int scale = Color.green(colors[257]);
                    int t = Color.blue(colors[257]);
                    double bV = Math.pow(t, 2.0D) * 0.068D;
                    double a = Math.pow(f, 2.0D) * 0.241D + Math.pow(scale, 2.0D) * 0.691D;
                    double h = Math.sqrt(bV + a);
                    int fh = (int) Math.floor(h);
                    if (fh > 0) {
                        if (fh < 130) {
                            colors[258] = -1;
                        } else {
                            colors[258] = -16777216;
                        }
                    }
                }
                return;
            }

            Map.Entry<Object, Object> entry = iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            int index;
            if (key.equals("foreground")) {
                index = 256;
            } else if (key.equals("background")) {
                index = 257;
            } else if (key.equals("cursor")) {
                index = 258;
                foundCursor = true;
            } else {
                // Any other key must start with "color", and the rest is parsed as the index, so
                // "color12" goes to colors[12]. An unknown key or an unparsable index is reported
                // through InternalErrors and ends apply, leaving entries already written in place.
                if (!key.startsWith("color")) {
                    String message = IdHasher.concat("Invalid property: '", key, "'");
                    InternalErrors.error(message);
                    return;
                }

                try {
                    index = Integer.parseInt(key.substring(5));
                } catch (NumberFormatException e) {
                    String message = IdHasher.concat("Invalid property: '", key, "'");
                    InternalErrors.error(message);
                    return;
                }
            }

            // A parsed value of 0 is treated as invalid and ends apply in the same way.
            int color = PaletteState.parseColor(value);
            if (color == 0) {
                String message = IdHasher.concatWith("Property '", key, "' has invalid color: '", value, "'");
                InternalErrors.error(message);
                return;
            }

            colors[index] = color;
        }
    }

    /**
     * Drops the top byte and prints six lowercase hex digits with leading zeros, so 0xFF00A0B1
     * gives "#00a0b1".
     */
    public static String toHex(int color) {
        Object[] args = new Object[]{Integer.valueOf(16777215 & color)};
        return String.format("#%06x", Arrays.copyOf(args, 1));
    }

    /**
     * Looks for an exact name match among the built-ins first. On a miss it searches the custom
     * schemes from the Vault service. An unknown name, or a custom scheme with fewer than 16 ANSI
     * colours, yields the first built-in.
     */
    public static ColorScheme find(String name) {
        List schemes = ThemeRegistry.schemes;
        ColorScheme result = null;
        Iterator iterator = schemes.iterator();

        while (iterator.hasNext()) {
            ColorScheme candidate = (ColorScheme) iterator.next();
            if (Strings.areEqual(candidate.name, name)) {
                result = candidate;
                break;
            }
        }

        if (result != null) {
            return result;
        } else {
            ArrayList remoteSchemes = ((Vault) Services.sourceLazy.getValue()).getColourSchemes();
            ColourScheme custom = null;
            int size = remoteSchemes.size();
            int i = 0;
            while (i < size) {
                Object element = remoteSchemes.get(i);
                i++;
                if (Strings.areEqual(((ColourScheme) element).name, name)) {
                    custom = (ColourScheme) element;
                    break;
                }
            }
            if (custom == null) {
                return (ColorScheme) schemes.get(0);
            } else {
                // Only the first 16 ANSI entries are used. Each is read as a Number and narrowed
                // to int, as are background, foreground and cursor, keeping the low 32 bits, so
                // 0xFF102030L becomes the negative int 0xFF102030.
                List ansiColors = custom.ansi;
                if (ansiColors.size() < 16) {
                    return (ColorScheme) schemes.get(0);
                }
                String schemeName = custom.name;
                int background = (int) custom.background;
                int foreground = (int) custom.foreground;
                int cursor = (int) custom.cursor;
                int[] palette = new int[16];

                for (int j = 0; j < 16; j++) {
                    palette[j] = (int) ((Number) ansiColors.get(j)).longValue();
                }

                return new ColorScheme(schemeName, background, foreground, cursor, palette);
            }
        }
    }

    /**
     * Built-in names come first in list order, followed by the custom names with duplicates
     * removed. distinct is applied only to the custom list, so a custom scheme that shares a
     * built-in name appears in both parts. The argument is dereferenced first, so null throws.
     */
    public static ArrayList names(Vault schemeSource) {
        schemeSource.getClass();
        Iterable builtIn = schemes;
        ArrayList builtInNames = new ArrayList(CollectionUtils.sizeFor(builtIn, 10));
        for (Object scheme : builtIn) {
            builtInNames.add(((ColorScheme) scheme).name);
        }

        ArrayList colourSchemes = schemeSource.getColourSchemes();
        ArrayList customNames = new ArrayList(CollectionUtils.sizeFor(colourSchemes, 10));
        int size = colourSchemes.size();
        int i = 0;
        while (i < size) {
            Object element = colourSchemes.get(i);
            i++;
            customNames.add(((ColourScheme) element).name);
        }

        return new ArrayList(ListUtils.plus(builtInNames, ListUtils.distinct(customNames)));
    }
}
