package unnamed;

import java.util.AbstractList;
import java.util.List;

// kotlin.text.MatchResult.groupValues: group n's text ("" for a group that did not take part), 0 = the whole match.
public final class MatchGroups extends AbstractList<String> {
    private final List<String> values;

    public MatchGroups(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
