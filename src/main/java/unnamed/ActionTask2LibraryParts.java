/*
 * run picks a body by $tag and always returns a result to its caller. Tag 3 launches a block, tag
 * 2 starts a text classification's activity, and any other tag computes a selection handle's
 * magnifier position as a packed pair of floats.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Library code R8 merged into ActionTask2 (foundation text selection: launch of a context-menu block, a text
// classification's PendingIntent, the magnifier position of a selection handle); the real package holds it; kept out of the build.
final class ActionTask2LibraryParts {
    final Object run() {
        switch ($tag) {
            // launch returns at once, so Unit comes back before the block has run.
            case 3: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.arg0;
                final Function1<Object, Object> blockFunction = (Function1<Object, Object>)this.arg1;
                BuildersKt.launch(coroutineScope, null, new SuspendBlock(blockFunction, null, (byte)11), 1);
                obj = Unit.INSTANCE;
                return obj;
            }
            case 2: {
                final Context context = (Context)this.arg0;
                final TextClassification textClassification = (TextClassification)this.arg1;
                // The text's hash becomes the PendingIntent's request code, so different texts
                // tend to get different PendingIntents.
                final String text = textClassification.getText();
                if (text != null) {
                    hashCode = text.hashCode();
                }
                MathHelpersKt.startIntent(PendingIntent.getActivity(context, hashCode, textClassification.getIntent(), 201326592));
                return Unit.INSTANCE;
            }
            default: {
                final TextSelectionState textSelectionState = (TextSelectionState)this.arg0;
                final long size = ((ConstraintKey)((Source)this.arg1).getValue()).packedValue;
                final Vec2Packed handlePosition = textSelectionState.handlePosition();
                // This start value is returned unchanged whenever any lookup below is null or the
                // position check fails.
                long position = 9205357640488583168L;
                if (handlePosition != null) {
                    final long packed = handlePosition.packedValue;
                    final AnnotatedText annotatedText = textSelectionState.annotatedText();
                    if (annotatedText != null && annotatedText.text.length() != 0) {
                        final HandleSide handleSide = (HandleSide)textSelectionState.handleSide.getValue();
                        if (handleSide != null) {
                            long selectionOffset;
                            // Sides 1 and 2 use the high 32 bits of the packed selection range and
                            // side 3 uses the low 32 bits. For example, 0x0000000500000009 gives
                            // offset 5 or 9.
                            switch (ClipboardUtils_androidKt$WhenMappings.$EnumSwitchMapping$0[handleSide.ordinal()]) {
                                case 1:
                                case 2: {
                                    selectionOffset = textSelectionState.selectionRange().packedValue >> 32;
                                    break;
                                }
                                case 3: {
                                    selectionOffset = textSelectionState.selectionRange().packedValue & 0xFFFFFFFFL;
                                    break;
                                }
                                default: {
                                    Unreachable.fail();
                                    return null;
                                }
                            }
                            final int offset = (int)selectionOffset;
                            final LayoutHolder layoutHolder = textSelectionState.layoutHolder;
                            if (layoutHolder != null) {
                                final TextLayout textLayout = layoutHolder.textLayout();
                                if (textLayout != null) {
                                    final LayoutHolder layoutHolder2 = textSelectionState.layoutHolder;
                                    if (layoutHolder2 != null) {
                                        final AnnotatedText annotatedText2 = (AnnotatedText)layoutHolder2.layoutState.value;
                                        if (annotatedText2 != null) {
                                            // The offset is mapped back to the original text and
                                            // clamped to 0..length, so lineForOffset always
                                            // receives an index inside the text.
                                            final int coerceIn = MathHelpersKt.coerceIn(textSelectionState.offsetMapping.originalOffset(offset), 0, annotatedText2.text.length());
                                            // The high 32 bits of positionOf are the raw bits of
                                            // the handle's x as a float.
                                            final float x = Float.intBitsToFloat((int)(textLayout.positionOf(packed) >> 32));
                                            final Paragraph paragraph = textLayout.paragraph;
                                            final LineHelper lineHelper = paragraph.lineHelper;
                                            final int lineForOffset = lineHelper.lineForOffset(coerceIn);
                                            final float lineLeft = paragraph.lineLeft(lineForOffset);
                                            final float lineRight = paragraph.lineRight(lineForOffset);
                                            // Min and max make the clamp work whichever of
                                            // lineLeft and lineRight is larger.
                                            final float coerceIn2 = MathHelpersKt.clampFloat(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // If size is zero, the check is skipped. Otherwise x
                                            // may stray at most half of size's high int from the
                                            // clamped x. For example, size 100 allows 50, so x 260
                                            // against a line end at 200 keeps the start value.
                                            if (ConstraintKey.areEqual(size, 0L) || !(Math.abs(x - coerceIn2) > (int)(size >> 32) / 2)) {
                                                final float lineTop = lineHelper.lineTop(lineForOffset);
                                                // centerY is the middle of the line: a top of 10 and
                                                // a bottom of 30 give 20.
                                                final float centerY = (lineHelper.lineBottom(lineForOffset) - lineTop) / 2.0f + lineTop;
                                                // The clamped x is packed into the high 32 bits and
                                                // centerY into the low 32 bits, mirroring how
                                                // positionOf's result was read.
                                                position = (long)Float.floatToRawIntBits(coerceIn2) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Vec2Packed(position);
            }
        }
    }
}
