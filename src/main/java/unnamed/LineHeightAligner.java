/*
 * Android LineHeightSpan that forces lines to a target height. The added or removed space is split
 * between top and bottom by topRatio, or by the font's ascent share when topRatio is -1. The first
 * line's ascent and the last line's descent can keep the font's own values through alignTop and
 * alignBottom. Metrics are computed on the first qualifying call and reused for every later line.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightAligner implements LineHeightSpan {
    public final float lineHeight;
    public final int lastLineIndex;
    public final boolean alignTop;
    public final boolean alignBottom;
    public final float topRatio;
    public final int alignMode;
    public int fixedAscent;
    public int adjustedAscent;
    public int adjustedDescent;
    public int fixedDescent;
    public int extraTop;
    public int extraBottom;

    public LineHeightAligner(float lineHeight, int lastLineIndex, boolean alignTop, boolean alignBottom, float topRatio, int alignMode) {
        this.lineHeight = lineHeight;
        this.lastLineIndex = lastLineIndex;
        this.alignTop = alignTop;
        this.alignBottom = alignBottom;
        this.topRatio = topRatio;
        this.alignMode = alignMode;
        this.fixedAscent = Integer.MIN_VALUE;
        this.adjustedAscent = Integer.MIN_VALUE;
        this.adjustedDescent = Integer.MIN_VALUE;
        this.fixedDescent = Integer.MIN_VALUE;
        // The negated comparisons make NaN fail the range test as well; -1 is the only value
        // accepted outside [0, 1].
        if (!(0.0f <= this.topRatio) || !(this.topRatio <= 1.0f)) {
            if (this.topRatio != -1.0f) {
                Checks.throwIllegalArgument("topRatio should be in [0..1] range or -1");
            }
        }
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Lines with zero or negative font height are left unchanged.
        int originalHeight = fm.descent - fm.ascent;
        if (originalHeight > 0) {
            boolean firstLine = start == 0;
            boolean lastLine = end == this.lastLineIndex;
            // A single line that is both first and last, with both alignments set, keeps its
            // metrics unless the mode is 2.
            if (!firstLine || !lastLine || !this.alignTop || !this.alignBottom || this.alignMode == 2) {
                // Integer.MIN_VALUE in fixedAscent means not yet computed; once set, these values
                // serve every later line.
                if (this.fixedAscent == Integer.MIN_VALUE) {
                    int requiredHeight = (int) ((float) Math.ceil(this.lineHeight));
                    int diff = requiredHeight - originalHeight;
                    // Mode 1 never shrinks a line: when the font already meets the target height,
                    // its metrics are kept and no extra space is recorded.
                    if (this.alignMode == 1 && diff <= 0) {
                        this.adjustedAscent = fm.ascent;
                        this.adjustedDescent = fm.descent;
                        this.fixedAscent = this.adjustedAscent;
                        this.fixedDescent = this.adjustedDescent;
                        this.extraTop = 0;
                        this.extraBottom = 0;
                    } else {
                        float top = this.topRatio == -1.0f ? (float) Math.abs(fm.ascent) / (float) (fm.descent - fm.ascent) : this.topRatio;
                        // Example: target 20 and font ascent -12, descent 4 give height 16, diff 4
                        // and, with topRatio -1, top 0.75. Descent grows by ceil(0.25*4)=1 to 5,
                        // and ascent becomes 5-20=-15.
                        int extraPixelCeil = (int) (float) (diff <= 0 ? (float) Math.ceil((double) (top * (float) diff)) : (float) Math.ceil((double) ((1.0f - top) * (float) diff)));
                        this.adjustedDescent = fm.descent + extraPixelCeil;
                        this.adjustedAscent = this.adjustedDescent - requiredHeight;
                        // In mode 2, when the line shrinks, the first-line and last-line edges are
                        // chosen as the min or max of the font and adjusted values, and no extra
                        // space is recorded.
                        if (this.alignMode != 0 && diff < 0) {
                            if (this.alignMode == 2) {
                                this.fixedAscent = this.alignTop ? Math.max(fm.ascent, this.adjustedAscent) : Math.min(fm.ascent, this.adjustedAscent);
                                this.fixedDescent = this.alignBottom ? Math.min(fm.descent, this.adjustedDescent) : Math.max(fm.descent, this.adjustedDescent);
                                this.extraTop = 0;
                                this.extraBottom = 0;
                            }
                        } else {
                            // Aligned edges keep the font's metrics, and extraTop and extraBottom
                            // record how far the fixed edges lie beyond the font's.
                            this.fixedAscent = this.alignTop ? fm.ascent : this.adjustedAscent;
                            this.fixedDescent = this.alignBottom ? fm.descent : this.adjustedDescent;
                            this.extraTop = fm.ascent - this.fixedAscent;
                            this.extraBottom = this.fixedDescent - fm.descent;
                        }
                    }
                }

                // Only the first line takes the fixed ascent and only the line ending at
                // lastLineIndex takes the fixed descent; all other edges use the adjusted values.
                fm.ascent = firstLine ? this.fixedAscent : this.adjustedAscent;
                fm.descent = lastLine ? this.fixedDescent : this.adjustedDescent;
            }
        }

    }
}
