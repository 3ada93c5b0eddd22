package unnamed;

import java.util.ArrayList;

// kotlin.collections.builders.ListBuilder (buildList { }): the list being built; SingletonList.build hands it out.
public final class ListBuilder extends ArrayList<Object> {
    public ListBuilder() {
    }
}
