/*
 * Static helpers over any Iterable; the list-returning ones copy into a new ArrayList, so callers
 * may change the result without touching the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** kotlin collection helpers (sortedWith, contains) under the names sync and the config importer use. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        // List.sort is stable, so items the comparator ties keep their iteration order.
        list.sort(comparator);
        return list;
    }

    public static boolean contains(Iterable items, Object element) {
        // Collections use their own contains; other iterables are scanned with Objects.equals, so
        // a null element matches a null item.
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static List take(Iterable items, int count) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            // The size check comes before adding, so a count of 0 or less gives an empty list;
            // e.g. count 2 over [a, b, c] adds a and b, then breaks on c.
            if (list.size() >= count) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    public static Object getOrNull(int index, List list) {
        // An index out of range, negative included, gives null instead of throwing; a stored null
        // also gives null.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static List copyToList(Iterable items) {
        return toList(items);
    }
}
