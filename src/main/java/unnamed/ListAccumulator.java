package unnamed;

import java.util.ArrayList;

// kotlin.collections.builders.ListBuilder (buildList { }): the list being built; CollectionFactory.build hands it out.
public final class ListAccumulator extends ArrayList<Object> {
    public ListAccumulator() {
    }
}
