package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaverScope;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;

// Hand-on to androidx.compose.foundation.pager.PagerState as foundation's DefaultPagerState (package-private there): the
// page count comes from a lambda kept in a snapshot state (F) that the caller refreshes on every composition.
public final class x00 extends PagerState {
    /** DefaultPagerState.Saver: keeps current page, its offset fraction (within -0.5..0.5) and the page count. */
    public static final ry1 G = new ry1() {
        @Override
        public Object save(SaverScope scope, Object value) {
            x00 state = (x00) value;
            float offset = Math.max(-0.5F, Math.min(0.5F, state.getCurrentPageOffsetFraction()));
            return Arrays.asList(state.getCurrentPage(), offset, state.getPageCount());
        }

        @Override
        public Object restore(Object value) {
            List<?> values = (List<?>) value;
            int pageCount = (Integer) values.get(2);
            return new x00((Integer) values.get(0), (Float) values.get(1), (Function0<Integer>) () -> pageCount);
        }
    };

    /** pageCountState */
    public final MutableState F;

    public x00(int currentPage, float currentPageOffsetFraction, Function0 pageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.F = SnapshotStateKt.mutableStateOf(pageCount, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public int getPageCount() {
        return ((Number) ((Function0) F.getValue()).invoke()).intValue();
    }
}
