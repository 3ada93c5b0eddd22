package unnamed;

/**
 * Layout node that animates the size, position and slide of its content while a visibility
 * transition runs. In the lookahead pass it only measures and records the packed target size. In
 * the main pass, when enabled, it sets up alpha, scale and origin animations. It animates the size
 * toward the recorded lookahead size, clamps it to the constraints, animates offset and slide, and
 * passes everything to the placement lambda. When disabled, or for intrinsic sizes, it passes
 * through to the content unchanged.
 */
public final class TransitionModifier extends LinkedNodeBase implements MeasuringNode, DrawingNode
{
    /**
     * Chosen once when a transition starts and cleared when the current state reaches the target,
     * so it stays fixed for the whole run.
     */
    public AlignmentSpec currentAlignment;
    public VisibilityTransition transition;
    public DeferredAnim sizeAnimation;
    public DeferredAnim offsetAnimation;
    public DeferredAnim slideAnimation;
    public EnterState enter;
    public ExitState exit;
    public SizeSpec layerSpec;
    public Thunk isEnabled;
    public AnimSpecs animations;
    // packed size; the sentinel value means no lookahead size was recorded yet
    public long lookaheadSize;
    /**
     * Built once per node so that each measure hands the same instances to the size and slide
     * animations.
     */
    public final ExtrasLambda sizeLambda;
    public final ExtrasLambda slideLambda;

    public TransitionModifier(final VisibilityTransition transition, final DeferredAnim sizeAnimation, final DeferredAnim offsetAnimation, final DeferredAnim slideAnimation, final EnterState enter, final ExitState exit, final SizeSpec layerSpec, final Thunk isEnabled, final AnimSpecs animations) {
        this.transition = transition;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.slideAnimation = slideAnimation;
        this.enter = enter;
        this.exit = exit;
        this.layerSpec = layerSpec;
        this.isEnabled = isEnabled;
        this.animations = animations;
        // Initial "nothing recorded" sentinel; `reset` writes and `measure` checks the same
        // constant, so all three must stay equal.
        this.lookaheadSize = -9223372034707292160L;
        ConstraintMath.create(0, 0, 0, 0, 15);
        this.sizeLambda = new ExtrasLambda(this, (byte)1);
        this.slideLambda = new ExtrasLambda(this, (byte)2);
    }

    /**
     * Intrinsic queries go straight to the content, so they report unanimated sizes.
     */
    @Override
    public final int maxIntrinsicWidth(final IntrinsicContext intrinsicContext, final MeasurableItem measurable, final int n) {
        return measurable.maxIntrinsicWidth(n);
    }

    /**
     * Forgets the recorded lookahead size. The next main pass then uses the measured size as its
     * target, until another lookahead pass records one.
     */
    @Override
    public final void reset() {
        this.lookaheadSize = -9223372034707292160L;
    }

    /**
     * When entering from PreEnter to Visible, the enter transition's size-change alignment is
     * preferred, with the exit one as fallback; otherwise the order is reversed. The fallback
     * branch returns that holder's alignment even if it is null. The result is null when neither
     * side has a size change.
     */
    public final AlignmentSpec resolveTargetAlignment() {
        if (this.transition.segment().transitionsBetween(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            final AlignmentHolder holder = this.enter.data.sizeChange;
            if (holder != null) {
                final AlignmentSpec alignment = holder.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            final AlignmentHolder fallback = this.exit.data.sizeChange;
            if (fallback != null) {
                return fallback.alignment;
            }
        }
        else {
            final AlignmentHolder holder = this.exit.data.sizeChange;
            if (holder != null) {
                final AlignmentSpec alignment = holder.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            final AlignmentHolder fallback = this.enter.data.sizeChange;
            if (fallback != null) {
                return fallback.alignment;
            }
        }
        return null;
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicContext intrinsicContext, final MeasurableItem measurable, final int n) {
        return measurable.maxIntrinsicHeight(n);
    }

    @Override
    public final MeasuredLayoutSpec measure(final LayoutScope layoutScope, final MeasurableItem measurable, final long n) {
        // A settled transition clears the alignment, so the next transition resolves it afresh.
        if (this.transition.currentState() == this.transition.targetState.getValue()) {
            this.currentAlignment = null;
        }
        else if (this.currentAlignment == null) {
            final AlignmentSpec resolveTargetAlignment = this.resolveTargetAlignment();
            AlignmentSpec r2;
            if (resolveTargetAlignment == null) {
                r2 = Alignments.DEFAULT;
            }
            else {
                r2 = resolveTargetAlignment;
            }
            this.currentAlignment = r2;
        }
        final boolean t = layoutScope.isLookingAhead();
        final EmptyLineMap lines = EmptyLineMap.INSTANCE;
        // Lookahead pass: width goes in the high 32 bits and height in the low 32, so width 100
        // and height 40 pack to `(100 << 32) | 40`. The layout call unpacks both halves again.
        if (t) {
            final MeasuredItem placeable = measurable.measure(n);
            final long size = (long)placeable.width << 32 | placeable.height & 0xFFFFFFFFL;
            this.lookaheadSize = size;
            return layoutScope.layout((int)(size >> 32), (int)(size & 0xFFFFFFFFL), lines, new LambdaDispatch(placeable, (byte)1));
        }
        // The enabled check runs on every main-pass measure, so switching it off drops to the
        // plain measure-and-place path below.
        if ((Boolean)this.isEnabled.invoke()) {
            final AnimSpecs specs = this.animations;
            final DeferredAnim alphaAnim = specs.alphaAnimation;
            final SizeSpec spec = specs.layerSpec;
            final DeferredAnim scaleAnim = specs.scaleAnimation;
            final VisibilityTransition specTransition = specs.transition;
            final EnterState enterSpec = specs.enter;
            final ExitState exitSpec = specs.exit;
            final DeferredAnim originAnim = specs.originAnimation;
            AnimatedValue alpha;
            // The alpha animation starts from the spec's alpha only when the spec is set;
            // otherwise it gets null.
            if (alphaAnim != null) {
                Float value;
                if (spec.isSet()) {
                    value = spec.alpha;
                }
                else {
                    value = null;
                }
                alpha = alphaAnim.animate(new EnterAnimSpec(enterSpec, exitSpec), value, null, new ExitAnimSpec(enterSpec, exitSpec, spec));
            }
            else {
                alpha = null;
            }
            AnimatedValue scale;
            if (scaleAnim != null) {
                final SizeKey sizeKey = new SizeKey(enterSpec, exitSpec);
                Float value2;
                if (spec.isSet()) {
                    value2 = spec.scale;
                }
                else {
                    value2 = null;
                }
                ScalarVector initial;
                if (spec.isSet()) {
                    final FloatSource source = spec.scaleSource;
                    // The initial scale vector uses the scale source's value, and is 0 when there
                    // is no source or the value is NaN.
                    float b2 = 0.0f;
                    if (source != null) {
                        final float b3 = source.value();
                        Float value3 = b3;
                        if (Float.isNaN(b3)) {
                            value3 = null;
                        }
                        if (value3 != null) {
                            b2 = value3;
                        }
                    }
                    initial = new ScalarVector(b2);
                }
                else {
                    initial = null;
                }
                scale = scaleAnim.animate(sizeKey, value2, initial, new SizeAnimSpec(enterSpec, exitSpec, spec, (byte)0));
            }
            else {
                scale = null;
            }
            specTransition.currentState();
            AnimatedValue origin;
            if (originAnim != null) {
                final SizeKey key = SizeKey.ORIGIN;
                OriginValue initial = null;
                if (spec.isSet()) {
                    // The origin animation starts from the spec's origin when the spec is set.
                    initial = new OriginValue(spec.origin);
                }
                origin = originAnim.animate(key, initial, null, new SizeAnimSpec(enterSpec, exitSpec, spec, (byte)1));
            }
            else {
                origin = null;
            }
            // Bundles the three layer animations, any of which may be null, for the placement
            // step.
            final LayerBlock layerBlock = new LayerBlock(spec, alpha, scale, origin);
            final MeasuredItem placeable = measurable.measure(n);
            final int width = placeable.width;
            final long measuredSize = placeable.height & 0xFFFFFFFFL | (long)width << 32;
            long targetSize;
            // Targets the size recorded by lookahead when one exists; otherwise it targets the
            // size just measured, so no size change is animated.
            if (!PackedSize.equal(this.lookaheadSize, -9223372034707292160L)) {
                targetSize = this.lookaheadSize;
            }
            else {
                targetSize = measuredSize;
            }
            final DeferredAnim sizeAnim = this.sizeAnimation;
            AnimatedValue animatedSize = null;
            if (sizeAnim != null) {
                animatedSize = sizeAnim.animate(this.sizeLambda, null, null, new TargetLambda(this, targetSize, (byte)0));
            }
            long currentSize = measuredSize;
            // Without a size animation, the current size is simply the measured size.
            if (animatedSize != null) {
                currentSize = ((PackedSize)animatedSize.getValue()).packed;
            }
            // The current, possibly animated, size is clamped to the incoming constraints before
            // it is used as the layout size.
            final long constrained = ConstraintMath.constrain(n, currentSize);
            final DeferredAnim offsetAnim = this.offsetAnimation;
            long offset = 0L;
            // The offset stays 0 when no offset animation is configured.
            if (offsetAnim != null) {
                final TargetLambda targetLambda = new TargetLambda(this, targetSize, (byte)1);
                offset = ((PackedOffset)offsetAnim.animate(SizeKey.OFFSET, null, null, targetLambda).getValue()).packed;
            }
            final DeferredAnim slideAnim = this.slideAnimation;
            AnimatedValue slide = null;
            if (slideAnim != null) {
                final SizeSpec slideSpec = this.layerSpec;
                PackedOffset initial;
                if (slideSpec.isSet()) {
                    initial = new PackedOffset(slideSpec.offset);
                }
                else {
                    initial = null;
                }
                PairVector vector;
                // The initial slide vector comes from the x and y of a zero offset, each replaced
                // by 0 when it is NaN.
                if (this.layerSpec.isSet()) {
                    final float x = OffsetMath.x(0L);
                    Float xValue = x;
                    if (Float.isNaN(x)) {
                        xValue = null;
                    }
                    final float first = xValue != null ? xValue : 0.0f;
                    final float y = OffsetMath.y(0L);
                    Float yValue = null;
                    if (!Float.isNaN(y)) {
                        yValue = y;
                    }
                    final float second = yValue != null ? yValue : 0.0f;
                    vector = new PairVector(first, second);
                }
                else {
                    vector = null;
                }
                slide = slideAnim.animate(this.slideLambda, initial, vector, new ExtrasLambda(this, targetSize));
            }
            // The constrained size unpacks as width from the high 32 bits and height from the low
            // 32.
            final int height = (int)(constrained & 0xFFFFFFFFL);
            // The placement lambda gets the measured, target and constrained sizes, the offset and
            // the layer block, so it can position and transform the content on its own.
            return layoutScope.layout((int)(constrained >> 32), height, lines, new PlaceLambda(this, slide, measuredSize, targetSize, constrained, placeable, offset, layerBlock));
        }
        // Disabled path: measures and places at the content's own size, with no animation.
        final MeasuredItem placeable = measurable.measure(n);
        return layoutScope.layout(placeable.width, placeable.height, lines, new LambdaDispatch(placeable, (byte)2));
    }

    @Override
    public final int minIntrinsicWidth(final IntrinsicContext intrinsicContext, final MeasurableItem measurable, final int n) {
        return measurable.minIntrinsicWidth(n);
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicContext intrinsicContext, final MeasurableItem measurable, final int n) {
        return measurable.minIntrinsicHeight(n);
    }

    @Override
    public final void draw(final ContentDrawer contentDrawer) {
        this.layerSpec.getClass();
    }
}
