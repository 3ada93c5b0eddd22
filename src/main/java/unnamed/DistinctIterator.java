package unnamed;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Yields only the first element for each key, in source order; the set of seen keys grows for the
 * whole iteration.
 */
public final class DistinctIterator extends LookaheadIterator {
    public final Iterator source;
    public final KeyPredicate keySelector;
    public final HashSet seen;
    
    /**
     * @param source The iterator source which will be consumed
     * @param keySelector Function to extract the key on which the elements are checked for distinction
     */
    public DistinctIterator(Iterator source, KeyPredicate keySelector) {
        source.getClass();
        this.source = source;
        this.keySelector = keySelector;
        this.seen = new HashSet();
    }
    
    @Override
    public final void computeNext() {
        // Iterate through the source collection in order to find the next element, which can be returned
        while (source.hasNext()) {
            // Elements whose key was already seen are consumed and skipped.
            var next = source.next();
            
            // Compute the key on which the element is checked for distinction
            var distinctKey = keySelector.invoke(next);
            
            // If the set doesn't contain this distinct key yet, add it and return the current element as the next element
            if (seen.add(distinctKey)) {
                nextValue = next;
                // Sets state 1 alongside nextValue; an exhausted source sets state 2.
                state = 1;
                return;
            }
        }
        
        // There weren't any more elements in the input iterator
        state = 2;
    }
}
