/*
 * Builds static tables of extra terminal keys and resolves a configured key into its label and the
 * characters it sends. The static initializer maps key names to definitions: fourteen named keys
 * plus f1 to f12. It then assembles `allKeys` and four rows of eight keys. `keysOf` turns names
 * into key specs and treats any name not in the table as literal text. `parseKeyCode` looks up
 * named keys or decodes an escape-notation sequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class KeyMapping
{
    /**
     * Insertion-ordered map from key name to definition, so iterating it follows the order of the
     * array below, then f1 to f12.
     */
    public static final LinkedHashMap keyDefs;
    /**
     * Modifiers and arrows first, then the five symbol keys, then home to del, then f1 to f12.
     */
    public static final ArrayList allKeys;
    public static final ArrayList firstRow;
    public static final ArrayList secondRow;
    public static final ArrayList thirdRow;
    public static final ArrayList fourthRow;
    /** The default rows under the names the settings use: top, bottom, second top and second bottom. */
    public static final ArrayList primaryKeys;
    /**
     * `tabKeys`, `functionKeys` and `extraKeys` are the second, third and fourth rows under those
     * names.
     */
    public static final ArrayList tabKeys;
    public static final ArrayList functionKeys;
    public static final ArrayList extraKeys;
    
    static {
        final ConnectionPair pair = new ConnectionPair("esc", new KeyDef("Esc", 111));
        final ConnectionPair pair2 = new ConnectionPair("tab", new KeyDef("Tab", 61));
        final CtrlModifier ctrl = CtrlModifier.INSTANCE;
        final ConnectionPair pair3 = new ConnectionPair("ctrl", ctrl);
        final AltModifier alt = AltModifier.INSTANCE;
        final ConnectionPair[] array = { pair, pair2, pair3, new ConnectionPair("alt", alt), new ConnectionPair("left", new KeyDef("\u2190", 21)), new ConnectionPair("up", new KeyDef("\u2191", 19)), new ConnectionPair("down", new KeyDef("\u2193", 20)), new ConnectionPair("right", new KeyDef("\u2192", 22)), new ConnectionPair("home", new KeyDef("Home", 122)), new ConnectionPair("end", new KeyDef("End", 123)), new ConnectionPair("pgup", new KeyDef("PgUp", 92)), new ConnectionPair("pgdn", new KeyDef("PgDn", 93)), new ConnectionPair("ins", new KeyDef("Ins", 124)), new ConnectionPair("del", new KeyDef("Del", 112)) };
        final LinkedHashMap m = new LinkedHashMap(MiscUtils.mapCapacity(array.length));
        MiscUtils.putAll(m, array);
        // Adds f1 to f12 with codes `i + 130`, for example f1 gives 131 and f12 gives 142.
        int i = 1;
        while (i < 13) {
            m.put(Labels.numbered(i, "f"), new KeyDef(Labels.numbered(i, "F"), i + 130));
            ++i;
        }
        keyDefs = m;
        final Iterable i2 = SingletonList.listOf(new String[] { "esc", "tab", "ctrl", "alt", "left", "up", "down", "right" });
        final int u = SizeEstimates.orDefault(i2, 10);
        final ArrayList list = new ArrayList<Object>(u);
        final Iterator iterator = i2.iterator();
        while (iterator.hasNext()) {
            final String s = (String)iterator.next();
            // Every name in this list is in `keyDefs`, so the lookup cannot return null here.
            // Named keys carry the name and no literal sequence.
            list.add(new KeySpec(((KeyInfo)keyDefs.get(s)).label, s, null, 4));
        }
        final Iterable list2 = SingletonList.listOf(new String[] { "|", "/", "-", "~", "_" });
        final int i3 = SizeEstimates.orDefault(list2, 10);
        final ArrayList list3 = new ArrayList<Object>(i3);
        final Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            final String s = (String)iterator2.next();
            // Symbol keys carry their text as both label and sequence and have no key name.
            list3.add(new KeySpec(s, null, s, 2));
        }
        final ArrayList j0 = ListJoins.concat(list, list3);
        final List i4 = SingletonList.listOf(new String[] { "home", "end", "pgup", "pgdn", "ins", "del" });
        // Yields 1 through 12 inclusive, producing the names "f1" to "f12" that match the keys
        // added above.
        final NumberProgression st = new NumberRange(1, 12, 1);
        final int i5 = SizeEstimates.orDefault(st, 10);
        final ArrayList list4 = new ArrayList<String>(i5);
        final Iterator iterator3 = st.iterator();
        while (true) {
            final ProgressionIterator progression = (ProgressionIterator)iterator3;
            if (!progression.hasMore) {
                break;
            }
            list4.add("f" + progression.nextInt());
        }
        final ArrayList j2 = ListJoins.concat(i4, list4);
        final int u2 = SizeEstimates.orDefault(j2, 10);
        final ArrayList list5 = new ArrayList<Object>(u2);
        final int size = j2.size();
        int j = 0;
        while (j < size) {
            final String s = (String)j2.get(j);
            // Every name here was put into `keyDefs` earlier in this block, so the cast label
            // lookup succeeds.
            list5.add(new KeySpec(((KeyInfo)keyDefs.get(s)).label, s, null, 4));
            ++j;
        }
        allKeys = ListJoins.concat(j0, list5);
        // Each row holds eight entries. Names found in `keyDefs` become named keys, while "~",
        // "|", "/", "-", "_" and a backslash become literal-text keys.
        firstRow = keysOf("esc", "~", "|", "/", "home", "up", "end", "pgup");
        secondRow = keysOf("tab", "ctrl", "alt", "-", "left", "down", "right", "pgdn");
        thirdRow = keysOf("f1", "f2", "f3", "f4", "f5", "f6", "ins", "del");
        fourthRow = keysOf("f7", "f8", "f9", "f10", "f11", "f12", "_", "\\");
        primaryKeys = firstRow;
        tabKeys = secondRow;
        functionKeys = thirdRow;
        extraKeys = fourthRow;
    }
    
    /**
     * Lookup is by exact name, so "F1" is not found and becomes literal text "F1", whereas "f1"
     * resolves to the F1 key.
     */
    public static ArrayList keysOf(final String... array) {
        final ArrayList list = new ArrayList<KeySpec>(array.length);
        for (final String s : array) {
            final KeyInfo keyInfo = (KeyInfo)KeyMapping.keyDefs.get(s);
            KeySpec keySpec;
            if (keyInfo != null) {
                keySpec = new KeySpec(keyInfo.label, s, null, 4);
            }
            else {
                keySpec = new KeySpec(s, null, s, 2);
            }
            list.add(keySpec);
        }
        return list;
    }
    
    /**
     * A key name wins over a sequence. An unknown name returns null, and so does a key with
     * neither a name nor a sequence.
     */
    public static KeyInfo parseKeyCode(final ExtraKey keySpec) {
        final String keyName = keySpec.keyName;
        if (keyName != null) {
            return (KeyInfo)KeyMapping.keyDefs.get(keyName);
        }
        final String sequence = keySpec.sequence;
        if (sequence == null) {
            return null;
        }
        String c = keySpec.label;
        // An empty label falls back to the raw, undecoded sequence text.
        if (c.length() == 0) {
            c = sequence;
        }
        final CharSequence c2 = sequence;
        // decode backslash escapes and ^X control notation into raw characters
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < c2.length()) {
            final char char1 = c2.charAt(i);
            // Only a backslash with a following character is an escape; a trailing lone backslash
            // is copied unchanged.
            if (char1 == '\\' && i + 1 < c2.length()) {
                final char char2 = c2.charAt(i + 1);
                if (char2 == '\\') {
                    sb.append('\\');
                }
                else if (char2 == '^') {
                    sb.append('^');
                }
                else if (char2 == 'e') {
                    sb.append('\u001b');
                }
                else if (char2 == 'n' || char2 == 'r') {
                    sb.append('\r');
                }
                else if (char2 == 't') {
                    sb.append('\t');
                }
                else {
                    sb.append('\\');
                    sb.append(char2);
                }
            }
            else if (char1 == '^' && i + 1 < c2.length() && '@' <= Character.toUpperCase(c2.charAt(i + 1)) && Character.toUpperCase(c2.charAt(i + 1)) < '`') {
                sb.append((char)(Character.toUpperCase(c2.charAt(i + 1)) - '@'));
            }
            else {
                // "^?" gives the DEL character. A caret that matches neither form, including one
                // at the end, is copied as is.
                if (char1 != '^' || i + 1 >= c2.length() || c2.charAt(i + 1) != '?') {
                    sb.append(char1);
                    ++i;
                    continue;
                }
                sb.append('\u007f');
            }
            // Both two-character forms consume the marker and the character after it.
            i += 2;
        }
        final String string = sb.toString();
        return new ParsedKey(c, string);
    }
}
