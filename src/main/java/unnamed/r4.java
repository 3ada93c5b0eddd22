package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

// Thin hand-on to androidx.compose.ui.Alignment.Horizontal under R8's name (BiasAlignment.Horizontal), which R8 merged with
// the Alignment.Companion constants and the ComposeUiNode.Companion setters that inlined Layout() calls use.
public interface r4 extends Alignment, androidx.compose.ui.Alignment.Horizontal {
    /** ComposeUiNode.SetModifier. */
    au z = au.of(ComposeUiNode.Companion.getSetModifier());
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    au A = au.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetMeasurePolicy. */
    au B = au.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetCompositeKeyHash. */
    au C = au.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** Alignment.TopStart. */
    sj b = Alignment.of(androidx.compose.ui.Alignment.Companion.getTopStart());
    /** Alignment.Center. */
    sj f = Alignment.of(androidx.compose.ui.Alignment.Companion.getCenter());
    /** Alignment.BottomCenter. */
    sj j = Alignment.of(androidx.compose.ui.Alignment.Companion.getBottomCenter());
    /** Alignment.CenterVertically. */
    rj m = Alignment.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    /** Alignment.Start. */
    r4 p = Alignment.of(androidx.compose.ui.Alignment.Companion.getStart());
}
