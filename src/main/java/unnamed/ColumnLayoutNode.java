/*
 * Captures the arguments of one layoutColumn call so the composable can be run again later. The
 * constructor stores them, and each invoke replays the same call with the composer passed in and
 * freshly computed flag words, then returns Unit. No field changes after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ColumnLayoutNode implements Function2<Object, Object, Object> {
    public final ModifierChain contentArrangement;
    public final ColumnState scrollState;
    public final ContentLambda horizontalArrangement;
    public final ScrollPosition contentPadding;
    public final boolean isVertical;
    public final FlingSettings verticalArrangement;
    public final int clipShape;
    public final PrefsKeyStore flingBehavior;
    public final VerticalSpacing overscrollEffect;
    public final DecorationLambda cornerRadius;
    public final AlignmentSpec alignment;
    public final ComposableFunction itemSpacing;
    public final boolean clipToBackground;
    public final int binding;

    /**
     * Parameters arrive in a different order from the field declarations. The seventh is an int
     * that is stored as a boolean, so any non-zero value means true.
     */
    public ColumnLayoutNode(ModifierChain contentArrangement, ColumnState scrollState, ContentLambda horizontalArrangement, ScrollPosition contentPadding,
            boolean isVertical, FlingSettings verticalArrangement, int clipToBackground, DecorationLambda cornerRadius,
            AlignmentSpec alignment, VerticalSpacing overscrollEffect, PrefsKeyStore flingBehavior, ComposableFunction itemSpacing,
            int clipShape, int binding) {
        this.contentArrangement = contentArrangement;
        this.scrollState = scrollState;
        this.horizontalArrangement = horizontalArrangement;
        this.contentPadding = contentPadding;
        this.isVertical = isVertical;
        this.verticalArrangement = verticalArrangement;
        this.clipToBackground = clipToBackground != 0;
        this.cornerRadius = cornerRadius;
        this.alignment = alignment;
        this.overscrollEffect = overscrollEffect;
        this.flingBehavior = flingBehavior;
        this.itemSpacing = itemSpacing;
        this.clipShape = clipShape;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        GroupComposer groupComposer = (GroupComposer) composer;
        // Bit 0 is set on the stored clipShape word before it goes through updateChanged, while
        // binding is passed through as stored.
        int updatedChanged = ChangedFlags.updateChanged(this.clipShape | 1);
        int updatedDefaults = ChangedFlags.updateChanged(this.binding);
        // Arguments go to layoutColumn in the constructor's parameter order, with the boolean
        // turned back into 1 or 0. Adding or moving a parameter therefore means changing the
        // constructor, the fields and this call together.
        ColumnLayoutKt.layoutColumn(this.contentArrangement, this.scrollState, this.horizontalArrangement, this.contentPadding, this.isVertical, this.verticalArrangement, this.clipToBackground ? 1 : 0, this.cornerRadius, this.alignment, this.overscrollEffect, this.flingBehavior, this.itemSpacing, groupComposer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
