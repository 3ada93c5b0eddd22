/*
 * Gives one Iterable over three kinds of source, chosen by kind. 0 iterates an Entry's values
 * array as a list, 1 walks a Splitter, and any other value treats the source as a Sequence.
 */
package unnamed;

import java.util.Iterator;

public final class MultiSourceIterable implements Iterable, Marker {
  public final byte kind;
  public final Object source;

    public MultiSourceIterable(Object obj, byte b) {
        kind = b;
        source = obj;
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return new IteratorAdapter(Icons.toList((Object[]) ((Entry) source).values));
            case 1:
                return new SplitterIterator((Splitter) source);
        }
        return new IteratorAdapter((Sequence) source);
    }
}
