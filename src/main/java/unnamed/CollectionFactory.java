package unnamed;

import java.util.List;

// Thin hand-on to kotlin's buildList: a list builder and the list it builds.
public final class CollectionFactory {
    private CollectionFactory() {
    }

    public static ListAccumulator newListBuilder() {
        return new ListAccumulator();
    }

    public static List build(ListAccumulator builder) {
        return builder;
    }
}
