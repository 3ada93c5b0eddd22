/*
 * Builds an Android static text layout from a TextLayoutInput and packed width/height constraints,
 * and keeps it along with its measured height for drawing and hit testing. The constructor maps
 * the paragraph style's alignment, hyphens and packed line-break bytes to layout arguments, then
 * builds through createLayout. It may rebuild the layout up to twice: once to place a literal
 * ellipsis when letter spacing is set, and once to drop lines that exceed the maximum height. The
 * paint in params.textPaint is shared state: the constructor sets its brush, and paint/paintBrush
 * change its color, shadow, decoration and style before draw, restoring only the blend mode
 * afterwards. getRangeForRect maps a rectangle to a packed character range, at word or grapheme
 * granularity.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class TextLayoutHolder {
    public final CharSequence text;
    public final TextLayoutInput params;
    public final int maxLines;
    /**
     * Packed constraints: getWidth reads the layout width from this value, and the constructor
     * reads the maximum height from it.
     */
    public final long constraints;
    public final StaticTextLayout layout;
    /**
     * Height of the final layout. draw uses it as the clip height, and the paint methods use it in
     * the brush size.
     */
    public final float height;
    /**
     * Shared empty list when the text is not Spanned; otherwise built from the ClickableSpanMarker
     * spans found in the text.
     */
    public final List spanList;


    public TextLayoutHolder(TextLayoutInput params, int maxLines, int overflow, long constraints) {
        int hyphenationMode;
        int lineBreak;
        int hyphenationFrequency;
        int justificationMode;
        int breakStrategy;
        int lineBreakWordStyle;
        TextUtils.TruncateAt ellipsize;

        CharSequence text = params.text;
        this.params = params;
        this.maxLines = maxLines;
        this.constraints = constraints;
        // These checks only log an error; construction continues with the given values.
        if (LayoutConstraints.getMinWidth(constraints) != 0 || LayoutConstraints.getMinHeight(constraints) != 0) {
            Logger.error("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        if (maxLines < 1) {
            Logger.error("maxLines should be greater than 0");
        }
        ResolvedTextStyle textStyle = params.style;
        // Applies only with END ellipsizing (overflow 2), letter spacing other than 0sp or
        // unspecified, an alignment other than 0, 5 or 4, and non-empty text. It places a
        // zero-length EllipsisSpan at length−1 with flags 33 (SPAN_EXCLUSIVE_EXCLUSIVE). Plain
        // text is wrapped in a new SpannableString, but Spannable input gets the span set on it
        // directly. A second EllipsisSpan is never added, and the empty-text check keeps the index
        // from being −1.
        if (overflow == 2 && (!TextStyles.unitsEqual(textStyle.spanStyle.letterSpacing, TextUnitUtil.sp(0)) && !TextStyles.unitsEqual(textStyle.spanStyle.letterSpacing, TextStyles.UNSPECIFIED))) {
            int align = textStyle.paragraphStyle.textAlign;
            if (align != 0 && align != 5 && align != 4 && text.length() != 0) {
                Spannable spannable = (text instanceof Spannable ? (Spannable) text : null);
                if (spannable == null) {
                    spannable = new SpannableString(text);
                }
                if (!SpanUtils.hasSpan(spannable, EllipsisSpan.class)) {
                    spannable.setSpan(new EllipsisSpan(), spannable.length() - 1, spannable.length() - 1, 33);
                }
                text = spannable;
            }
        }
        this.text = text;
        ParagraphAttributes paragraphStyle = textStyle.paragraphStyle;
        TextStyleSpec spanStyle = textStyle.spanStyle;
        int textAlign = paragraphStyle.textAlign;
        // First createLayout argument (its `alignment` parameter): textAlign 1→3, 2→4, 3→2 and
        // 6→1; every other value, including 5, gives 0.
        if (textAlign == 1) {
            hyphenationMode = 3;
        } else if (textAlign == 2) {
            hyphenationMode = 4;
        } else if (textAlign == 3) {
            hyphenationMode = 2;
        } else if (textAlign == 5 || textAlign != 6) {
            hyphenationMode = 0;
        } else {
            hyphenationMode = 1;
        }
        // Justification is enabled only for textAlign 4.
        if (textAlign == 4) {
            justificationMode = 1;
        } else {
            justificationMode = 0;
        }
        // Only hyphens == 2 gives a nonzero value: 2 on API 32 and below, 4 on newer releases. The
        // value lands in createLayout's fifth slot.
        if (paragraphStyle.hyphens == 2) {
            if (Build.VERSION.SDK_INT <= 32) {
                lineBreak = 2;
            } else {
                lineBreak = 4;
            }
        } else {

            lineBreak = 0;
        }
        // The line break setting packs three byte-sized values
        int lineBreakBits = paragraphStyle.lineBreak;
        // Low byte: 2→1, 3→2, anything else→0. For example, with bits 0x010203 the low byte is 3,
        // giving 2; the middle byte is 2, giving 1; the third byte is 1, giving 0.
        int strategyBits = lineBreakBits & 0xFF;
        if (strategyBits != 1) {
            if (strategyBits == 2) {
                hyphenationFrequency = 1;
            } else if (strategyBits == 3) {
                hyphenationFrequency = 2;
            } else {
                hyphenationFrequency = 0;
            }
        } else {
            hyphenationFrequency = 0;
        }
        // Middle byte: 2→1, 3→2, 4→3, anything else→0.
        int styleShifted = lineBreakBits >> 8;
        int styleBits = styleShifted & 0xFF;
        if (styleBits != 1) {
            if (styleBits == 2) {
                breakStrategy = 1;
            } else if (styleBits == 3) {
                breakStrategy = 2;
            } else if (styleBits != 4) {
                breakStrategy = 0;
            } else {
                breakStrategy = 3;
            }
        } else {
            breakStrategy = 0;
        }
        int wordStyleShifted = styleShifted >> 8;
        // Third byte: 2→1, anything else→0. The & 0xFF masks out higher bits and the sign bits
        // kept by the arithmetic shift.
        int wordStyleBits = wordStyleShifted & 0xFF;
        if (wordStyleBits != 1) {
            if (wordStyleBits == 2) {
                lineBreakWordStyle = 1;
            } else {
                lineBreakWordStyle = 0;
            }
        } else {
            lineBreakWordStyle = 0;
        }
        // Overflow codes 2, 5 and 4 map to END, MIDDLE and START; every other code disables
        // ellipsizing.
        if (overflow == 2) {
            ellipsize = TextUtils.TruncateAt.END;
        } else if (overflow == 5) {
            ellipsize = TextUtils.TruncateAt.MIDDLE;
        } else if (overflow == 4) {
            ellipsize = TextUtils.TruncateAt.START;
        } else {

            ellipsize = null;
        }
        StaticTextLayout textLayout2 = createLayout(hyphenationMode, justificationMode, ellipsize, maxLines, lineBreak, hyphenationFrequency, breakStrategy, lineBreakWordStyle, this.text);
        Layout layout = textLayout2.layout;
        if (Build.VERSION.SDK_INT < 35 && params.textPaint.getLetterSpacing() != 0.0f && (overflow == 4 || overflow == 5)
                && layout.getEllipsisCount(0) > 0) {
            int ellipsisStart = layout.getEllipsisStart(0);
            int ellipsisEnd = layout.getEllipsisCount(0) + ellipsisStart;
            textLayout2 = createLayout(hyphenationMode, justificationMode, ellipsize, maxLines, lineBreak, hyphenationFrequency, breakStrategy, lineBreakWordStyle,
                    TextUtils.concat(this.text.subSequence(0, ellipsisStart), "\u2026", this.text.subSequence(ellipsisEnd, this.text.length())));
        }

        int count = textLayout2.lineCount;
        // For END overflow, multi-line, taller than the maximum height: the first line whose
        // bottom exceeds the maximum becomes the new line count. For example, bottoms 20/40/60
        // with a maximum of 50 give 2. The layout is rebuilt with that count (at least 1) unless
        // it equals maxLines.
        if (overflow == 2 && textLayout2.getHeight() > LayoutConstraints.getMaxHeight(constraints) && maxLines > 1) {
            int maxHeight = LayoutConstraints.getMaxHeight(constraints);
            for (int line = 0; line < count; line++) {
                if (textLayout2.getLineBottom(line) > maxHeight) {
                    count = line;
                    break;
                }
            }
            if (count >= 0 && count != this.maxLines) {
                textLayout2 = createLayout(hyphenationMode, justificationMode, ellipsize, count < 1 ? 1 : count, lineBreak, hyphenationFrequency, breakStrategy, lineBreakWordStyle, this.text);
            }
            this.layout = textLayout2;
        } else {
            this.layout = textLayout2;
        }

        this.height = textLayout2.getHeight();
        DrawScope2 textPaint = this.params.textPaint;
        // Size packing: width bits go in the high 32 bits and height bits in the low 32, the same
        // layout paintBrush and the ColorSpanHolder loop use.
        long width2 = java.lang.Float.floatToRawIntBits(getWidth());
        textPaint.setBrush(spanStyle.foreground.getBrush(), ((java.lang.Float.floatToRawIntBits(this.height) & 0xFFFFFFFFL) | (width2 << 32)), spanStyle.foreground.getAlpha());
        Layout textLayout = textLayout2.layout;
        ColorSpanHolder[] linkSpans;
        if (textLayout.getText() instanceof Spanned) {
            Spanned spanned = (Spanned) textLayout.getText();
            // If the first ColorSpanHolder transition after −1 is the end of the text, no such
            // span exists and getSpans is skipped. Otherwise each span's size state is set to the
            // layout size.
            if (spanned.nextSpanTransition(-1, spanned.length(), ColorSpanHolder.class) != spanned.length()) {
                linkSpans = ((Spanned) textLayout.getText()).getSpans(0, textLayout.getText().length(), ColorSpanHolder.class);
            } else {
                linkSpans = null;
            }
        } else {
            linkSpans = null;
        }
        if (linkSpans != null) {
            for (ColorSpanHolder textColorHolder : linkSpans) {
                long width3 = java.lang.Float.floatToRawIntBits(getWidth());
                long size = ((java.lang.Float.floatToRawIntBits(this.height) & 0xFFFFFFFFL) | (width3 << 32));
                textColorHolder.size.setValue(new FlingUtils(size));
            }
        }
        CharSequence text2 = this.text;
        if (!(text2 instanceof Spanned)) {
            spanList = EmptyListHolder.INSTANCE;
        } else {
            Spanned style = (Spanned) text2;
            Object[] spans = style.getSpans(0, text2.length(), ClickableSpanMarker.class);
            ArrayList arrayList = new ArrayList(spans.length);
            for (Object obj : spans) {
                ClickableSpanMarker clickableSpanMarker = (ClickableSpanMarker) obj;
                int spanStart = style.getSpanStart(clickableSpanMarker);
                int spanEnd = style.getSpanEnd(clickableSpanMarker);
                // A span counts as out of view when it is cut by the ellipsis on its first line
                // (its end passes that line's start plus its ellipsis start), when it ends past
                // that line's end, or when its line index reaches maxLines.
                int lineForOffset = this.layout.getLineForOffset(spanStart);
                boolean beyondMaxLines = lineForOffset >= this.maxLines;
                boolean clipped;
                if (this.layout.layout.getEllipsisCount(lineForOffset) > 0) {
                    int lineStart = this.layout.layout.getLineStart(lineForOffset);
                    clipped = spanEnd > this.layout.layout.getEllipsisStart(lineForOffset) + lineStart;
                } else {
                    clipped = false;
                }
                boolean pastLineEnd = spanEnd > this.layout.getLineEnd(lineForOffset);
                if (!clipped && !pastLineEnd && !beyondMaxLines) {
                    // Paragraph direction 1 is left-to-right. The primary horizontal is used when
                    // the character's direction agrees with the paragraph (LTR in LTR, or RTL in
                    // RTL) and the secondary horizontal otherwise.
                    boolean endOffset = this.layout.layout.getParagraphDirection(lineForOffset) == 1;
                    boolean isRtl = this.layout.layout.isRtlCharAt(spanStart);
                    if (endOffset && !isRtl) {
                        this.layout.getPrimaryHorizontal(spanStart, false);
                        clickableSpanMarker.getHeightPx();
                    } else if (endOffset && isRtl) {
                        this.layout.getSecondaryHorizontal(spanStart, false);
                        clickableSpanMarker.getHeightPx();
                    } else {
                        StaticTextLayout textLayout3 = this.layout;
                        if (isRtl) {
                            textLayout3.getPrimaryHorizontal(spanStart, false);
                            clickableSpanMarker.getHeightPx();
                        } else {
                            textLayout3.getSecondaryHorizontal(spanStart, false);
                            clickableSpanMarker.getHeightPx();
                        }
                    }
                    throw null;
                }
                arrayList.add(null);
            }
            spanList = arrayList;
        }

    }


    /**
     * Width comes from the constraints, and includeFontPadding comes from the platform paragraph
     * options, defaulting to false when either is absent. The StaticTextLayout constructor takes
     * these values in a different order than this method's parameters, so both orders must be kept
     * in step when editing.
     */
    public final StaticTextLayout createLayout(int alignment, int justificationMode, TextUtils.TruncateAt ellipsize, int maxLines, int hyphenationFrequency, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, CharSequence text) {
        float width = getWidth();
        TextLayoutInput params = this.params;
        DrawScope2 textPaint = params.textPaint;
        int textDirection = params.textDirectionHeuristic;
        ResolvedTextStyle textStyle = params.style;
        FontEncoding resolveTypeface = params.intrinsics;
        ParagraphHelper textAlignHorizontal = ParagraphDefaults.helper;
        PlatformStyle spanStyle = textStyle.platformStyle;
        PlatformParagraphOptions paragraphOptions;
        boolean fontScaleRelatedMultiplier;
        if (spanStyle != null && (paragraphOptions = spanStyle.paragraphOptions) != null) {
            fontScaleRelatedMultiplier = paragraphOptions.includeFontPadding;
        } else {
            fontScaleRelatedMultiplier = false;
        }
        return new StaticTextLayout(text, width, textPaint, alignment, ellipsize, textDirection, fontScaleRelatedMultiplier, maxLines, breakStrategy, lineBreakStyle, lineBreakWordStyle, hyphenationFrequency, justificationMode, resolveTypeface);
    }

    /**
     * Granularity 1 (word) is used only for type 1; every other type gives 0 (grapheme). API 34
     * and above delegate to the platform. Below that, the code finds the lines at the rectangle's
     * top and bottom, walks inward to the first and last lines with a matching offset, and snaps
     * the result to segment boundaries. It returns TextRangeConstants.ZERO when nothing matches.
     */
    public final long getRangeForRect(Bounds bounds, int granularityType, InclusionStrategy hitTestCallback) {
        RectF rect = AppHelpers.toAndroidRectF(bounds);
        int granularity;
        if (granularityType == 0 || granularityType != 1) {
            granularity = 0;
        } else {
            granularity = 1;
        }
        LambdaDispatch callback = new LambdaDispatch(hitTestCallback, (byte) 2);
        StaticTextLayout layout = this.layout;
        Layout textLayout = layout.layout;
        int sdkInt = Build.VERSION.SDK_INT;
        int[] range;
        findRange: {
            if (sdkInt >= 34) {
                range = LayoutApi34.getRangeForRect(layout, rect, granularity, callback);
            } else {
                LayoutHelper layoutHelper = layout.getLayoutHelper();
                TextSegmentFinder segmentFinder;
                if (granularity == 1) {
                    segmentFinder = new WordBoundaryFinder(textLayout.getText(), layout.getWordIterator(), (byte) 9);
                } else {
                    CharSequence text = textLayout.getText();
                    TextPaint paint = layout.textPaint;
                    if (sdkInt >= 29) {
                        segmentFinder = new GraphemeFinderApi29(text, paint);
                    } else {
                        segmentFinder = new GraphemeFinder(text);
                    }
                }
                // getLineForVertical clamps to the last line, so a top below that line's bottom
                // moves to the next line; if no next line exists, there is no range.
                int startLine = textLayout.getLineForVertical((int) rect.top);
                if (rect.top > layout.getLineBottom(startLine)) {
                    startLine++;
                    if (startLine >= layout.lineCount) {
                        range = null;
                        break findRange;
                    }
                }
                int endLine = textLayout.getLineForVertical((int) rect.bottom);
                // A bottom above the first line's top means the rectangle lies wholly above the
                // text.
                if (endLine != 0 || !(rect.bottom < layout.getLineTop(0))) {
                    int start = KotlinSupport.findOffsetOnLine(layout, textLayout, layoutHelper, startLine, rect, segmentFinder, callback, true);
                    // The start line moves down and the end line moves up, each stopping when it
                    // reaches the other or finds a matching offset.
                    while (start == -1 && startLine < endLine) {
                        startLine++;
                        start = KotlinSupport.findOffsetOnLine(layout, textLayout, layoutHelper, startLine, rect, segmentFinder, callback, true);
                    }
                    if (start != -1) {
                        int end = KotlinSupport.findOffsetOnLine(layout, textLayout, layoutHelper, endLine, rect, segmentFinder, callback, false);
                        while (end == -1 && startLine < endLine) {
                            endLine--;
                            end = KotlinSupport.findOffsetOnLine(layout, textLayout, layoutHelper, endLine, rect, segmentFinder, callback, false);
                        }
                        if (end != -1) {
                            // Snapping from start+1 back and from end−1 forward widens the range
                            // to whole segments. For example, with word granularity a start inside
                            // "hello" moves to its first letter.
                            range = new int[]{segmentFinder.previousStartBoundary(start + 1), segmentFinder.nextEndBoundary(end - 1)};
                        } else {
                            range = null;
                        }
                    } else {
                        range = null;
                    }
                } else {
                    range = null;
                }
            }
        }
        if (range == null) {
            return TextRangeConstants.ZERO;
        }
        return RangePacking.pack(range[0], range[1]);
    }

    public final float getWidth() {
        return LayoutConstraints.getWidthValue(constraints);
    }

    /**
     * When the line limit cut the text, drawing is clipped to width × height inside a
     * save/restore. Drawing happens only if the canvas clip is non-empty, shifted down by
     * topPadding and shifted back afterwards. A CanvasProxy is cached and reused, and its canvas
     * is cleared in finally so the proxy holds no canvas between draws.
     */
    public final void draw(UiCanvas canvas) {
        android.graphics.Canvas canvas2 = CanvasAccess.getCanvas(canvas);
        StaticTextLayout textLayout = this.layout;
        if (textLayout.didExceedMaxLines) {
            canvas2.save();
            canvas2.clipRect(0.0f, 0.0f, getWidth(), this.height);
        }
        int topPadding = textLayout.topPadding;
        if (canvas2.getClipBounds(textLayout.clipBounds)) {
            if (topPadding != 0) {
                canvas2.translate(0.0f, topPadding);
            }
            CanvasProxy canvasProxy = (CanvasProxy) TextCanvasCache.proxy.get();
            if (canvasProxy == null) {
                canvasProxy = new CanvasProxy();
                TextCanvasCache.proxy.set(canvasProxy);
            }
            canvasProxy.canvas = canvas2;
            try {
                textLayout.layout.draw(canvasProxy);
            } finally {
                canvasProxy.canvas = null;
            }
            if (topPadding != 0) {
                canvas2.translate(0.0f, -1.0f * topPadding);
            }
        }
        if (textLayout.didExceedMaxLines) {
            canvas2.restore();
        }
    }

    /**
     * The color, shadow, decoration and draw style stay on the shared paint after drawing; only
     * the blend mode is set to 3 for the draw and then restored.
     */
    public final void paint(UiCanvas canvas, long brush, TextShadow shadow, TextDecorationStyle textDecoration, DrawStyleSpec drawStyle) {
        DrawScope2 textPaint = this.params.textPaint;
        byte b2 = textPaint.blendMode;
        textPaint.setColor(brush);
        textPaint.setShadow(shadow);
        textPaint.setTextDecoration(textDecoration);
        textPaint.setDrawStyle(drawStyle);
        textPaint.setBlendMode(0x3);
        draw(canvas);
        textPaint.setBlendMode(b2);
    }

    public final void paintBrush(UiCanvas canvas, BrushHolder brush, float alpha, TextShadow shadow, TextDecorationStyle textDecoration, DrawStyleSpec drawStyle) {
        DrawScope2 textPaint = this.params.textPaint;
        byte b2 = textPaint.blendMode;
        long width2 = (long) java.lang.Float.floatToRawIntBits(getWidth()) << 32;
        long size = ((java.lang.Float.floatToRawIntBits(this.height) & 0xFFFFFFFFL) | (width2));
        textPaint.setBrush(brush, size, alpha);
        textPaint.setShadow(shadow);
        textPaint.setTextDecoration(textDecoration);
        textPaint.setDrawStyle(drawStyle);
        textPaint.setBlendMode(0x3);
        draw(canvas);
        textPaint.setBlendMode(b2);
    }
}
