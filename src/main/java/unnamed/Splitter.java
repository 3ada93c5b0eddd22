/*
 * An iterable whose iterator kind is fixed at construction: a character sequence with delimiters
 * gives kind 0, a file gives kind 1 with bottom-up direction, and the third constructor takes any
 * input, function and kind.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class Splitter implements Iterable2 {
    public final byte kind;
    public final Object input;
    public final Object option;

    public Splitter(CharSequence input, LambdaDispatch delimiters) {
        this.kind = (byte) 0;
        this.input = input;
        this.option = delimiters;
    }

    public Splitter(File input) {
        this.kind = (byte) 1;
        this.input = input;
        this.option = Direction.BOTTOM_UP;
    }

    public Splitter(Object input, Function1<Object, Object> option, byte kind) {
        this.kind = kind;
        this.input = input;
        this.option = option;
    }

    /**
     * Kinds 0 to 3 select their own iterator and every other value the default one; each iterator
     * is given this splitter to read input and option.
     */
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SeparatorIterator(this);
            case 1:
                return new LineIterator(this);
            case 2:
                return new WordIterator(this);
            case 3:
                return new RangeIterator(this);
            default:
                return new DefaultIterator(this);
        }
    }
}
