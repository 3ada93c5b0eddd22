/*
 * Gathers unrelated static helpers, and the only state they share is an arrow icon cached in
 * AppHelpers.keyboardArrowDown. Some handle text and layout: they pick text direction and
 * line-break settings, set TextView padding to place a baseline, measure weighted children along a
 * main axis and compute bar heights. Others build JSON error messages and decide how a serial
 * descriptor is written. The composable functions follow one composer pattern: open a restart
 * group, compute dirty bits, run or skip the body, then register an updater so the group can rerun
 * with the same arguments. Small array, bit-packing and conversion helpers make up the rest.
 */
package unnamed;

// Library code R8 merged into AppHelpers; the real package holds it; kept out of the build.
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;
import android.widget.EdgeEffect;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import com.rm.whelk.MainActivity;
import com.rm.whelk.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class AppHelpersLibraryParts {
    public static ImageVector keyboardArrowDown;

    public static ImageVector secondaryIcon;

    /**
     * Returns the object cast to a segment. The NOT_SET sentinel means no segment was stored, so
     * it is reported through InternalErrors.fail and the trailing null is only reached if that
     * call returns.
     */
    public static final PointerCountedNode asSegment(Object obj) {
        if (obj != Sentinels.NOT_SET) {
            return (PointerCountedNode) obj;
        }
        InternalErrors.fail("Does not contain segment");
        return null;
    }

    /**
     * On API 28 and later the platform builds the parameters straight from the config. Older
     * releases rebuild them by hand: a copy of the paint, the break strategy, the hyphenation
     * frequency and a direction heuristic chosen below.
     */
    public static TextLayoutParams createTextLayoutParams(TextLayoutConfig tp) {
        TextDirectionHeuristic textDirectionHeuristic;
        if (Build.VERSION.SDK_INT >= 28) {
            return new TextLayoutParams(TextApi.buildLayoutParams(tp));
        }

        final TextPaint textPaint = new TextPaint(tp.getPaint());
        final int breakStrategy = tp.getBreakStrategy();
        final int hyphenationFrequency = tp.getHyphenationFrequency();
        // Password fields are always laid out left to right, whatever their layout or text
        // direction.
        if (tp.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        }
        else if (Build.VERSION.SDK_INT < 28 || (tp.getInputType() & 15) != 3) {
            // Layout direction 1 is right to left. It only matters in the default case, where the
            // first strong character decides and this value is the fallback.
            final boolean rtl = tp.getLayoutDirection() == 1;
            final int textDirection = tp.getTextDirection();
            // Text direction codes 2 to 7 each map to one fixed heuristic. Any other code, such as
            // 0 or 1, falls to the default branch, which uses the first strong character with the
            // layout direction as fallback.
            switch (textDirection) {
                case 2: {
                    textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                }
                case 3: {
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                    break;
                }
                case 4: {
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                    break;
                }
                case 5: {
                    textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                    break;
                }
                case 6: {
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                }
                case 7: {
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                }
                default: {
                    textDirectionHeuristic = (rtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR);
                    break;
                }
            }
        }
        else {
            // Checks the directionality of the first code point of the locale's first digit
            // string. Values 1 and 2 are the right-to-left classes, so locales whose digits are
            // written right to left get an RTL heuristic and all others get LTR.
            final byte directionality = Character.getDirectionality(TextApi.getDigitStrings(DecimalFormatSymbols.getInstance(tp.getTextLocale()))[0].codePointAt(0));
            if (directionality == 1 || directionality == 2) {
                textDirectionHeuristic = TextDirectionHeuristics.RTL;
            }
            else {
                textDirectionHeuristic = TextDirectionHeuristics.LTR;
            }
        }
        return new TextLayoutParams(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Pulls out the 5-bit field that starts at the given shift. For example, value 352 with shift
     * 5 gives 352 >> 5 = 11, and 11 & 31 = 11.
     */
    public static final int readFiveBits(final int value, final int shift) {
        return value >> shift & 0x1F;
    }

    /**
     * Same extraction as readFiveBits, a 5-bit field at the given shift.
     */
    public static final int readFiveBitsAt(final int value, final int shift) {
        return value >> shift & 0x1F;
    }

    /**
     * Returns a new array two slots longer, with the key at index and the value at index + 1. For
     * example, a length-4 source with index 2 gives a length-6 result whose slots 2 and 3 hold the
     * new pair. The two copy calls fill the slots around that gap. The source is not changed.
     */
    public static final Object[] insertPair(final Object[] source, final int index, final Object key, final Object value) {
        final Object[] destination = new Object[source.length + 2];
        ByteArrays.copyInto(source, destination, 0, index, 6);
        ByteArrays.copyRange(source, destination, index + 2, index, source.length);
        destination[index] = key;
        destination[index + 1] = value;
        return destination;
    }

    public static final void throwTrailingCommaError(final JsonTokenReader jsonReader, final String entity) {
        // The reported position is one before the current reader position, so the error points at
        // the comma rather than at the closing bracket that follows it.
        final String message = "Trailing comma before the end of JSON ".concat(entity);
        jsonReader.fail(jsonReader.position - 1, message, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    public static final boolean isUndefinedMarker(final Object o) {
        return o == Sentinels.NOT_SET;
    }

    /**
     * Checks for the 4x4 identity: ones at 0, 5, 10 and 15 and zeros everywhere else. Arrays
     * shorter than 16 are never identity, and entries past index 15 are ignored.
     */
    public static final boolean isIdentityMatrix(final float[] array) {
        if (array.length < 16) {
            return false;
        }
        return array[0] == 1.0f && array[1] == 0.0f && array[2] == 0.0f && array[3] == 0.0f && array[4] == 0.0f && array[5] == 1.0f && array[6] == 0.0f && array[7] == 0.0f && array[8] == 0.0f && array[9] == 0.0f && array[10] == 1.0f && array[11] == 0.0f && array[12] == 0.0f && array[13] == 0.0f && array[14] == 0.0f && array[15] == 1.0f;
    }

    public static final boolean matchesKeyCode(final int keyCode, final KeyEvent keyEvent) {
        // The key code sits in the upper 32 bits of the packed key data, so the shift recovers it
        // before the comparison.
        return (int)(RuntimeHelpers.keyData(keyEvent) >> 32) == keyCode;
    }

    public static final boolean isNearZero(final float value) {
        // NaN counts as near zero, as does any magnitude below one half. For example, 0.49f and
        // -0.3f give true, while 0.5f gives false.
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }

    /**
     * Measures the children from startIndex up to endIndex along the main axis in two passes and
     * fills placeables in place. Children without weight come first, using whatever main space is
     * left. Weighted children then split what remains of the target size in proportion to their
     * weights. On entry, slots of weighted children must be null; the second pass only measures
     * null slots.
     */
    public static final MeasureResult layoutWeightedPlaceables(final LayoutMeasurer measurer, final int mainAxisMin, final int crossAxisMin, final int mainAxisMax, final int crossAxisMax, final int arrangementSpacing, final Arrangement arrangement, final List measurables, final Placeable[] placeables, final int startIndex, final int endIndex, final int[] crossAxisOffsets, final int currentLineIndex) {
        final long spacing = arrangementSpacing;
        final int count = endIndex - startIndex;
        final int[] childSizes = new int[count];
        int crossAxisSpace = 0;
        int weightedChildren = 0;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        float totalWeight = 0.0f;
        for (int index = startIndex; index < endIndex; index++) {
            // The list and array are indexed by the absolute index, while childSizes is indexed
            // relative to startIndex.
            final LayoutItem child = (LayoutItem) measurables.get(index);
            final float weight = UiHelpers.weightOf(UiHelpers.parentDataOf(child));
            if (weight > 0.0f) {
                totalWeight += weight;
                weightedChildren++;
            }
            else {
                // Space still free for this child after the earlier fixed children. An unbounded
                // maximum stays unbounded, and a negative remainder is clamped to a zero-width
                // limit.
                final int remaining = mainAxisMax - fixedSpace;
                Placeable placeable = placeables[index];
                if (placeable == null) {
                    int maxMain;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxMain = Integer.MAX_VALUE;
                    }
                    else {
                        maxMain = remaining < 0 ? 0 : remaining;
                    }
                    placeable = child.measure(measurer.constraints(0, maxMain, crossAxisMax, false));
                }
                final int mainSize = measurer.width(placeable);
                final int crossSize = measurer.height(placeable);
                childSizes[index - startIndex] = mainSize;
                int leftover = remaining - mainSize;
                if (leftover < 0) {
                    leftover = 0;
                }
                // Spacing is only added as far as room remains. The last value is kept so a
                // trailing gap can be removed when no weighted child follows.
                spaceAfterLast = Math.min(arrangementSpacing, leftover);
                fixedSpace += mainSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightedChildren == 0) {
            // Only fixed children exist, so the gap added after the last one is taken back.
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        }
        else {
            final long totalSpacing = (weightedChildren - 1) * spacing;
            // An unbounded maximum falls back to the minimum as the size to fill. Gaps between
            // weighted children are taken out first, and a negative result is clamped to zero.
            long remainingToTarget = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // Pixels per unit of weight. For example, 100 px with three children of weight 1 gives
            // 33.33 each.
            final float weightUnitSpace = remainingToTarget / totalWeight;
            // Subtracts each child's rounded share, leaving the rounding remainder. In the
            // example, 100 - 3 * 33 = 1.
            for (int index = startIndex; index < endIndex; index++) {
                remainingToTarget -= (long) Math.round(UiHelpers.weightOf(UiHelpers.parentDataOf((LayoutItem) measurables.get(index))) * weightUnitSpace);
            }
            int weightedSum = 0;
            for (int index = startIndex; index < endIndex; index++) {
                if (placeables[index] == null) {
                    final LayoutItem child = (LayoutItem) measurables.get(index);
                    final LayoutWeight parentData = UiHelpers.parentDataOf(child);
                    final float weight = UiHelpers.weightOf(parentData);
                    if (!(weight > 0.0f)) {
                        Assertions.fail("All weights <= 0 should have placeables");
                    }
                    // The remainder is handed out one pixel at a time, up or down by its sign, to
                    // the first weighted children. In the example, the first child gets 34 and the
                    // other two get 33.
                    final int remainderUnit = Long.signum(remainingToTarget);
                    final int childMainSize = Math.round(weight * weightUnitSpace) + remainderUnit;
                    remainingToTarget -= (long) remainderUnit;
                    final int size = Math.max(0, childMainSize);
                    // When the parent data asks to fill, and it is treated as filling when there
                    // is no parent data, the child is held to exactly its share. Otherwise the
                    // share is only a maximum and the minimum is 0.
                    final Placeable placeable = child.measure(measurer.constraints((parentData != null ? parentData.fill : true) && size != Integer.MAX_VALUE ? size : 0, size, crossAxisMax, true));
                    final int mainSize = measurer.width(placeable);
                    final int crossSize = measurer.height(placeable);
                    childSizes[index - startIndex] = mainSize;
                    weightedSum += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    placeables[index] = placeable;
                }
            }
            // The total for the weighted part includes the gaps between weighted children. It is
            // clamped to at least zero and at most the space the fixed children left free.
            weightedSpace = (int) (weightedSum + totalSpacing);
            final int available = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        final int mainAxisSize = weightedSpace + fixedSpace;
        // The final main size is never negative and never below the minimum. The cross size is the
        // tallest child or the cross minimum, whichever is larger.
        final int mainAxisLayoutSize = Math.max(mainAxisSize < 0 ? 0 : mainAxisSize, mainAxisMin);
        final int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        final int[] mainAxisPositions = new int[count];
        measurer.arrange(mainAxisLayoutSize, childSizes, mainAxisPositions, arrangement);
        return measurer.layoutResult(placeables, arrangement, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffsets, currentLineIndex, startIndex, endIndex);
    }

    public static final Object layoutIdOf(final LayoutItem layoutItem) {
        final Object parentData = layoutItem.getParentData();
        final LayoutIdHolder holder = (parentData instanceof LayoutIdHolder) ? (LayoutIdHolder) parentData : null;
        if (holder != null) {
            return holder.layoutId;
        }
        return null;
    }

    /**
     * Shortens text of 200 or more characters for error output; shorter text is returned
     * unchanged. With an offset, it keeps a window 30 characters either side. For example, length
     * 300 and offset 100 keep characters 70 to 129, with "....." added on both sides. An offset of
     * -1 keeps the last 60 characters with a leading ".....".
     */
    public static final CharSequence ellipsizeAround(final int offset, final CharSequence charSequence) {
        // A null sequence fails here with a NullPointerException before any length check.
        charSequence.getClass();
        if (charSequence.length() >= 200) {
            final String ellipsis = ".....";
            if (offset != -1) {
                final int start = offset - 30;
                final int end = offset + 30;
                // A prefix is only added when the window starts after the first character, and a
                // suffix only when it ends before the text does.
                final String prefix = start <= 0 ? "" : ".....";
                final String suffix = end >= charSequence.length() ? "" : ellipsis;
                final StringBuilder sb = new StringBuilder(prefix);
                final int from = start < 0 ? 0 : start;
                final int length = charSequence.length();
                return sb.append(charSequence.subSequence(from, end > length ? length : end).toString()).append(suffix).toString();
            }
            final int tailStart = charSequence.length() - 60;
            if (tailStart > 0) {
                return "....." + charSequence.subSequence(tailStart, charSequence.length()).toString();
            }
        }
        return charSequence;
    }

    public static final String nonFiniteValueError(final Number value, final String key) {
        // The " with key " part appears only when a key is given; otherwise the sentence just ends
        // with a period.
        return Support.appendToString(new StringBuilder("Unexpected special floating-point value ").append(value),
                key != null ? Strings.concat(" with key ", key, ". ") : ". ",
                "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }

    /**
     * Returns a copy two slots shorter, dropping the entries at index and index + 1. For example,
     * removing a key-value pair at index 2 from a length-6 array gives length 4.
     */
    public static final Object[] removeTwoAt(final int index, final Object[] source) {
        final Object[] destination = new Object[source.length - 2];
        ByteArrays.copyInto(source, destination, 0, index, 6);
        ByteArrays.copyRange(source, destination, index, index + 2, source.length);
        return destination;
    }

    /**
     * Places the first baseline the given distance below the top of the view. API 28 and later use
     * the platform call. Before that, the top padding becomes padding plus the ascent, which is
     * negative. For example, ascent -20 and padding 32 give a top padding of 12. Negative
     * distances go to InternalErrors.unreachable.
     */
    public static void setFirstBaselineToTop(final TextView textView, final int padding) {
        if (padding >= 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                TextApi.setFirstBaseline(textView, padding);
                return;
            }
            final Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
            int ascent;
            // With font padding included, the font's top line is the true upper bound, so it is
            // used in place of the ascent.
            if (textView.getIncludeFontPadding()) {
                ascent = fontMetrics.top;
            }
            else {
                ascent = fontMetrics.ascent;
            }
            // The padding is only changed when the requested distance is larger than the ascent,
            // so the result is never a negative padding.
            if (padding > Math.abs(ascent)) {
                textView.setPadding(textView.getPaddingLeft(), padding + ascent, textView.getPaddingRight(), textView.getPaddingBottom());
            }
            return;
        }
        InternalErrors.unreachable();
    }

    /**
     * Places the last baseline the given distance above the bottom. The bottom padding becomes the
     * distance minus the descent, which is positive. For example, descent 6 and distance 20 give a
     * bottom padding of 14. This is done the same way on every API level.
     */
    public static void setLastBaselineToBottom(final TextView textView, final int padding) {
        if (padding >= 0) {
            final Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
            int descent;
            if (textView.getIncludeFontPadding()) {
                descent = fontMetrics.bottom;
            }
            else {
                descent = fontMetrics.descent;
            }
            if (padding > Math.abs(descent)) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), padding - descent);
            }
            return;
        }
        InternalErrors.unreachable();
    }

    /**
     * Returns a copy one slot shorter with the entry at index removed.
     */
    public static final Object[] removeAt(final int index, final Object[] source) {
        final Object[] destination = new Object[source.length - 1];
        ByteArrays.copyInto(source, destination, 0, index, 6);
        ByteArrays.copyRange(source, destination, index, index + 1, source.length);
        return destination;
    }

    /**
     * Integer.MAX_VALUE stands for an unbounded size and is returned untouched. Other results are
     * floored at zero. For example, 10 minus 15 gives 0.
     */
    public static final int subtractClamped(final int value, final int amount) {
        if (value == Integer.MAX_VALUE) {
            return value;
        }
        final int result = value - amount;
        if (result < 0) {
            return 0;
        }
        return result;
    }

    /**
     * Chooses how a descriptor is written in JSON. Polymorphic kinds become POLY_OBJ, lists become
     * LIST and anything that is not a map becomes OBJ. For maps, the key descriptor is first
     * unwrapped from inline wrappers, and only primitive or enum keys are accepted. Any other key
     * kind throws MessageException with a hint about structured map keys.
     */
    public static final JsonWriteMode jsonKindOf(final JsonConfig json, final ElementDescriptor elementDescriptor) {
        elementDescriptor.getClass();
        final DescriptorKind kind = elementDescriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return JsonWriteMode.POLY_OBJ;
        }
        if (ValueChecks.areEqual(kind, ListKinds.LIST)) {
            return JsonWriteMode.LIST;
        }
        if (ValueChecks.areEqual(kind, ListKinds.MAP)) {
            final ElementDescriptor keyDescriptor = unwrapInlineElement(elementDescriptor.getElementDescriptor(0), json.knownHosts);
            final DescriptorKind keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveKind) && !ValueChecks.areEqual(keyKind, EnumKinds.ENUM)) {
                final String message = "Value of type '" + keyDescriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getKind() + "'";
                keyDescriptor.getSerialName();
                throw new MessageException(message, "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
            }
            return JsonWriteMode.MAP;
        }
        return JsonWriteMode.OBJ;
    }

    public static ActionMode.Callback wrapActionModeCallback(final ActionMode.Callback callback, final TextView textView) {
        // Wrapping only happens on API 27 and below. Callbacks that are already wrapped, and null
        // callbacks, are returned as they are, so the same callback is never wrapped twice.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, textView);
        }
        return callback;
    }

    /**
     * Adds one menu entry for each activity that can handle the selected text. It does nothing
     * when the selection is empty, the query is empty or no activities are found. The entries are
     * framed by a divider marker before and after. Each entry is ordered by its position in the
     * query result and labelled with the activity's loaded label.
     */
    public static final void populateResolvedApps(final MenuItems menu, final Context context, final boolean resolveIcons, final String query, final long selection) {
        if (TextRangeUtils.isCollapsed(selection) || query.length() == 0) {
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        final List list = (List)Checks.queryActivities.invoke(context);
        if (list.isEmpty()) {
            return;
        }
        // Both names refer to the same entry list, so all additions go to one list in order.
        final EntryList queue = menu.entries;
        final EntryList queue2 = menu.entries;
        final EndSignal divider = EndSignal.MARKER;
        queue.add(divider);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final ResolveInfo resolveInfo = (ResolveInfo)list.get(i);
            final IndexComparator order = new IndexComparator(i);
            final String label = resolveInfo.loadLabel(packageManager).toString();
            final ResolveInfoLoader loader = new ResolveInfoLoader(context, resolveInfo, resolveIcons, query, selection);
            queue2.add(new ResolveItem(order, label, 0, loader));
        }
        queue2.add(divider);
    }

    /**
     * A transform, when given, decides the text. Otherwise null and CharSequence values are
     * appended as they are, which for null gives the text "null" on a StringBuilder. Characters
     * are appended as a single char, and anything else as its toString.
     */
    public static void appendValue(final StringBuilder sb, final Object obj, final Function1<Object, Object> transform) throws IOException {
        if (transform != null) {
            ((Appendable)sb).append((CharSequence)transform.invoke(obj));
            return;
        }
        if (obj == null || obj instanceof CharSequence) {
            ((Appendable)sb).append((CharSequence)obj);
            return;
        }
        if (obj instanceof Character) {
            ((Appendable)sb).append(((Character)obj).charValue());
            return;
        }
        ((Appendable)sb).append((CharSequence)obj.toString());
    }

    /**
     * Keeps a remembered holder for the value and key, links it to the holder provided by an
     * enclosing call and provides it to the content. The holder is recreated only when the value
     * or key changes. The mode is written on every run.
     */
    public static final void AnimatedValueContent(final Object value, final int mode, final AnimatedValueKey animatedValueKey, final ComposableFunction content, final UiComposer composer, final int changedFlags) {
        composer.startRestartGroup(872548579);
        int dirty;
        // Each parameter has a 3-bit slot in the flags, starting at bit 1. A caller that already
        // knows the state keeps its bits. Otherwise the slot gets 4 when the argument changed and
        // 2 when it did not.
        if ((changedFlags & 0x6) == 0) {
            dirty = (composer.changedInstance(value) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInt(mode) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(animatedValueKey) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Mask 0x493 checks bit 0 and the low bit of each slot. A value of 0x492 means every
        // argument reported unchanged and bit 0 is clear, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            final boolean inputsChanged = composer.changed(value) | composer.changed(animatedValueKey);
            Object rememberedValue = composer.rememberedValue();
            final EmptyMarker empty = ConstantsHolder.KEY;
            if (inputsChanged || rememberedValue == empty) {
                rememberedValue = new AnimatedValueHolder(value, animatedValueKey);
                composer.updateRememberedValue(rememberedValue);
            }
            final AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder)rememberedValue;
            animatedValueHolder.mode = mode;
            final ObservableState state = animatedValueHolder.state;
            final CompositionLocalKey localKey = LocalOwner.local;
            AnimatedValueHolder parentHolder = (AnimatedValueHolder)composer.consume(localKey);
            final StateSnapshot snapshot = RuntimeHelpers.currentSnapshot();
            Function1<Object, Object> readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            }
            else {
                readObserver = null;
            }
            // The state is read and written outside observation so this bookkeeping does not
            // trigger recomposition. The finally block always restores the previous snapshot, even
            // if something throws.
            final StateSnapshot previous = RuntimeHelpers.makeCurrentNonObservable(snapshot);
            try {
                if (parentHolder != (AnimatedValueHolder)state.getValue()) {
                    state.setValue(parentHolder);
                    // While the holder is retained, it moves its own hold from the old parent
                    // handle to the new parent. The old handle is released and the new parent is
                    // retained, so each holder keeps at most one parent alive.
                    if (animatedValueHolder.refCount > 0) {
                        final AnimatedValueHolder handle = animatedValueHolder.handle;
                        if (handle != null) {
                            handle.release();
                        }
                        if (parentHolder != null) {
                            parentHolder.retain();
                        }
                        else {
                            parentHolder = null;
                        }
                        animatedValueHolder.handle = parentHolder;
                    }
                }
            }
            finally {
                RuntimeHelpers.restoreNonObservable(snapshot, previous, readObserver);
            }
            final boolean holderChanged = composer.changed(animatedValueHolder);
            Object observer = composer.rememberedValue();
            if (holderChanged || observer == empty) {
                observer = new ValueObserver(animatedValueHolder, (byte)3);
                composer.updateRememberedValue(observer);
            }
            Checks.observeChanges(animatedValueHolder, (Function1<Object, Object>)observer, composer);
            // The content's change bits are shifted from their slot at bits 10 to 12 down to bits
            // 4 to 6, the content slot of the provide call.
            Provider.provide(localKey.provides(animatedValueHolder), content, composer, dirty >> 6 & 0x70 | 8);
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read in this group can change later. Otherwise
        // the updater reruns the function with the same arguments.
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new AnimatedValueContentRestart(value, mode, animatedValueKey, content, changedFlags);
        }
    }

    /**
     * Draws a top bar from a title, optional leading, middle and trailing slots and a theme style.
     * Bits 0x8, 0x10, 0x20 and 0x40 of defaultMask mark slots and a style the caller left out.
     * Those slots become null and the style is read from the settings composition local.
     */
    public static final void TopBarContent(final ComposableFunction title, final UiModifier modifier, final Function2<Object, Object, Object> leadingSlot, final Function2<Object, Object, Object> middleSlot, final Function2<Object, Object, Object> trailingSlot, final ThemeStyle style, final UiComposer composer, final int changedFlags, final int defaultMask) {
        composer.startRestartGroup(487133126);
        final int base = (composer.changed(modifier) ? 32 : 16) | changedFlags;
        int dirty = base | 0x180;
        final int leadingDefault = defaultMask & 0x8;
        Function2<Object, Object, Object> leading;
        // A defaulted slot is marked as static in the dirty bits and takes no part in the change
        // check.
        if (leadingDefault != 0) {
            dirty = base | 0xD80;
            leading = leadingSlot;
        }
        else if ((changedFlags & 0xC00) == 0) {
            leading = leadingSlot;
            dirty |= composer.changedInstance(leadingSlot) ? 2048 : 1024;
        }
        else {
            leading = leadingSlot;
        }
        final int middleDefault = defaultMask & 0x10;
        Function2<Object, Object, Object> middle;
        if (middleDefault != 0) {
            dirty |= 0x6000;
            middle = middleSlot;
        }
        else if ((changedFlags & 0x6000) == 0) {
            middle = middleSlot;
            dirty |= composer.changedInstance(middleSlot) ? 16384 : 8192;
        }
        else {
            middle = middleSlot;
        }
        final int trailingDefault = defaultMask & 0x20;
        Function2<Object, Object, Object> trailing;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            trailing = trailingSlot;
        }
        else if ((changedFlags & 0x30000) == 0) {
            trailing = trailingSlot;
            dirty |= composer.changedInstance(trailingSlot) ? 131072 : 65536;
        }
        else {
            trailing = trailingSlot;
        }
        int styleFlag;
        ThemeStyle themeStyle;
        if ((defaultMask & 0x40) == 0) {
            themeStyle = style;
            if (composer.changed(style)) {
                styleFlag = 1048576;
            }
            else {
                styleFlag = 524288;
            }
        }
        else {
            themeStyle = style;
            styleFlag = 524288;
        }
        final int allFlags = dirty | styleFlag | 0x6C00000;
        // Same skip rule as the other composables, spread over eight slots. The pattern 0x2492492
        // means every slot is unchanged.
        if (composer.shouldExecute(allFlags & 1, (allFlags & 0x2492493) != 38347922)) {
            composer.startDefaults();
            // Bit 0 of the incoming flags together with valid defaults means the defaults from the
            // last run still hold, so that block is skipped and not run again.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            else {
                if (leadingDefault != 0) {
                    leading = null;
                }
                if (middleDefault != 0) {
                    middle = null;
                }
                if (trailingDefault != 0) {
                    trailing = null;
                }
                if ((defaultMask & 0x40) != 0) {
                    themeStyle = UiHelpers.themeFrom((ConnectionSettings)composer.consume(SettingsKeys.local));
                }
            }
            composer.endDefaults();
            final ComposableFunction titleContent = BaseSession.composableLambda(629852750, new TopBarLead(themeStyle, title, (byte)3), composer);
            ComposableFunction leadingContent;
            if (leading == null) {
                // A null slot and a present slot open groups with different keys. Adding or
                // removing a slot therefore changes the group structure, and the composer does not
                // reuse a mismatched group.
                composer.startReplaceGroup(-510713870);
                composer.end(false);
                leadingContent = null;
            }
            else {
                composer.startReplaceGroup(-510713869);
                leadingContent = BaseSession.composableLambda(-1291211644, new SlotContent(themeStyle, leading, (byte)1), composer);
                composer.end(false);
            }
            composer.startReplaceGroup(-510395686);
            composer.end(false);
            ComposableFunction middleContent;
            if (middle == null) {
                composer.startReplaceGroup(-510083888);
                composer.end(false);
                middleContent = null;
            }
            else {
                composer.startReplaceGroup(-510083887);
                middleContent = BaseSession.composableLambda(449548451, new SlotContent(themeStyle, middle, (byte)0), composer);
                composer.end(false);
            }
            ComposableFunction trailingContent;
            if (trailing == null) {
                composer.startReplaceGroup(-509666659);
                composer.end(false);
                trailingContent = null;
            }
            else {
                composer.startReplaceGroup(-509666658);
                trailingContent = BaseSession.composableLambda(1946411067, new SlotContent(themeStyle, trailing, (byte)2), composer);
                composer.end(false);
            }
            // The semantics lambda is created once and then reused for the life of this call site.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ConstantsHolder.KEY) {
                rememberedValue = new KeyPredicate((byte)1);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function1<Object, Object> semanticsProperties = (Function1<Object, Object>)rememberedValue;
            SurfaceBox.render(Semantics.semantics(ModifierRoot.INSTANCE, true, semanticsProperties).then(modifier), Theming.colorFor(Material.MENU_CONTAINER, composer), themeStyle.background, themeStyle.foreground, 0.0f, 0.0f, BaseSession.composableLambda(1192488737, new TopBarLayout(middleContent, trailingContent, titleContent, null, leadingContent), composer), composer, 12804096, 64);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new TopBarRestart(title, modifier, leading, middle, trailing, themeStyle, changedFlags, defaultMask);
        }
    }

    /**
     * Emits one layout node whose children are the content and four slot functions. A slot left
     * null gets its entry from DefaultNodes. The menu state and the measure policy built from it
     * are remembered once for the life of the call site and never recreated.
     */
    public static final void NavigationBarContent(final Function2<Object, Object, Object> firstSlot, final Function2<Object, Object, Object> secondSlot, final ComposableFunction content, final Function2<Object, Object, Object> thirdSlot, final Function2<Object, Object, Object> fourthSlot, final UiComposer composer, final int changedFlags) {
        final Function2<Object, Object, Object> first = firstSlot;
        final Function2<Object, Object, Object> second = secondSlot;
        final Function2<Object, Object, Object> third = thirdSlot;
        final Function2<Object, Object, Object> fourth = fourthSlot;
        composer.startRestartGroup(-61277522);
        final int dirty = changedFlags | (composer.changedInstance(firstSlot) ? 4 : 2) | (composer.changedInstance(secondSlot) ? 32 : 16) | (composer.changedInstance(thirdSlot) ? 2048 : 1024) | (composer.changedInstance(fourthSlot) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object rememberedState = composer.rememberedValue();
            final EmptyMarker empty = ConstantsHolder.KEY;
            if (rememberedState == empty) {
                rememberedState = new MenuState();
                composer.updateRememberedValue(rememberedState);
            }
            final MenuState menuState = (MenuState)rememberedState;
            // The order of this list fixes the order in which the children are emitted: content,
            // third, fourth, first, then second.
            final List slots = SingletonList.of(new Function2<Object, Object, Object>[] { content, thirdSlot == null ? DefaultNodes.thirdSlot : third, fourthSlot == null ? DefaultNodes.fourthSlot : fourth,
                    firstSlot == null ? DefaultNodes.firstSlot : first, secondSlot == null ? DefaultNodes.secondSlot : second });
            final LambdaDispatch dispatch = new LambdaDispatch(slots, (byte)17);
            final ComposableFunction children = new ComposableFunction(1271844412, true, dispatch);
            Object rememberedPolicy = composer.rememberedValue();
            if (rememberedPolicy == empty) {
                rememberedPolicy = new StateUpdater(menuState);
                composer.updateRememberedValue(rememberedPolicy);
            }
            final ConstraintsHolder measurePolicy = (ConstraintsHolder)rememberedPolicy;
            final int compositeKeyHash = SingletonList.getCurrentCompositeKeyHash(composer);
            final CompositionLocalScope localMap = composer.currentCompositionLocalMap();
            final UiModifier modifier = ComposeUi.materializeModifier(composer, ModifierRoot.INSTANCE);
            Globals.nodeCompanion.getClass();
            composer.startReusableNode();
            // A new node is created on first insertion; on later runs the existing node is reused.
            if (composer.inserting) {
                composer.createNode(SourceInfo.NONE);
            }
            else {
                composer.useNode();
            }
            UiHelpers.setNodeProperty(NodeUpdate.MEASURE, composer, measurePolicy);
            UiHelpers.setNodeProperty(NodeUpdate.DENSITY, composer, localMap);
            final Function2<Object, Object, Object> setCompositeKeyHash = NodeUpdate.LAYOUT;
            // The composite key hash is only written on insertion or when it differs from the
            // remembered one, to avoid needless node updates.
            if (composer.inserting || !ValueChecks.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Support.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            UiHelpers.setNodeProperty(NodeUpdate.MODIFIER, composer, modifier);
            children.invoke(composer, 0);
            // Passing true closes the node group that startReusableNode opened.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new NavigationBarRestart(firstSlot, secondSlot, content, thirdSlot, fourthSlot, changedFlags);
        }
    }

    public static final void SpanContent(final long color, final SpanInfo spanInfo, final Function2<Object, Object, Object> content, final UiComposer composer, final int changedFlags) {
        composer.startRestartGroup(-285397024);
        // Only the color slot and the content slot are compared here. The slot for the span info
        // keeps whatever the caller put in changedFlags.
        final int dirty = (composer.changedLong(color) ? 4 : 2) | changedFlags | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            DescriptorKind.provideContentStyle(color, TypographyTokens.resolve(spanInfo, composer), content, composer, dirty & 0x38E);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new SpanRestart(color, spanInfo, content, changedFlags);
        }
    }

    /**
     * Estimates how far a fling at this velocity would travel, from a friction and a
     * density-scaled coefficient. If that distance fits within the current pull distance times the
     * container size, the edge effect absorbs the velocity and the velocity is returned as
     * consumed. Otherwise 0 is returned and the fling continues.
     */
    public static float computeEdgeAbsorb(final EdgeEffect edgeEffect, final float velocity, final float containerSize, final ScreenDensity density) {
        final float friction = FlingConstants.FRICTION;
        final double physicalCoefficient = density.getDensity() * 386.0878f * 160.0f * 0.84f;
        final double scaledVelocity = Math.abs(velocity) * 0.35f;
        final double base = FlingConstants.FRICTION * physicalCoefficient;
        final double log = Math.log(scaledVelocity / base);
        final float flingDistance = (float)(Math.exp(FlingConstants.DECELERATION_DELTA / FlingConstants.DECELERATION_RATE * log) * base);
        final int sdkInt = Build.VERSION.SDK_INT;
        // Before API 31 the pull distance is taken as zero, so the fling distance has to be zero
        // or less for the velocity to be absorbed.
        if (flingDistance <= (sdkInt >= 31 ? EdgeEffectApi.getDistance(edgeEffect) : 0.0f) * containerSize) {
            final int absorbVelocity = Math.round(velocity);
            if (sdkInt >= 31) {
                edgeEffect.onAbsorb(absorbVelocity);
                return velocity;
            }
            // Older edge effects only absorb when they are not already animating.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(absorbVelocity);
            }
            return velocity;
        }
        return 0.0f;
    }

    /**
     * Picks the bar height: the larger of the constraint minimum, the pixel size for variant 1, 2
     * or any other, and the content height plus extra, capped at the constraint maximum. The
     * content height is the largest of minimum, the sum of the three parts and titleHeight. For
     * example, parts 10, 20 and 30 with title 50 and extra 8 give 68 before the other limits.
     */
    public static final int computeMaxHeight(final MeasureSizing measureScope, final int minimum, final int titleHeight, final int first, final int second, final int third, final int size, final int extra, final long constraints) {
        final float height = size == 1 ? Material.SMALL_HEIGHT : size == 2 ? Material.MEDIUM_HEIGHT : Material.LARGE_HEIGHT;
        final int max = Math.max(Math.max(ConstraintBits.minHeight(constraints), measureScope.roundToPx(height)), Math.max(minimum, Math.max(first + second + third, titleHeight)) + extra);
        final int maxHeight = ConstraintBits.maxHeight(constraints);
        if (max > maxHeight) {
            return maxHeight;
        }
        return max;
    }

    /**
     * Strips inline wrappers until a non-inline descriptor or an INLINE kind is reached. An INLINE
     * kind is validated and returned as is; other inline descriptors recurse into their element 0.
     * The lookup is only null-checked and passed down.
     */
    public static final ElementDescriptor unwrapInlineElement(final ElementDescriptor elementDescriptor, final KnownHostsLookup knownHostsLookup) {
        elementDescriptor.getClass();
        knownHostsLookup.getClass();
        if (ValueChecks.areEqual(elementDescriptor.getKind(), InlineKinds.INLINE)) {
            Dimens.validateInline(elementDescriptor);
            return elementDescriptor;
        }
        return elementDescriptor.isInline() ? unwrapInlineElement(elementDescriptor.getElementDescriptor(0), knownHostsLookup) : elementDescriptor;
    }

    /**
     * Completes with no value and false as the second flag.
     */
    public static void commitPending(final Completable completable) {
        completable.complete(null, false);
    }

    /**
     * Joins the message parts in a fixed order. A negative offset drops the offset prefix, and
     * blank paths or hints are left out. Non-null input is always appended, even when empty. For
     * example, offset 5, message "bad" and path "$.a" give "Unexpected JSON token at offset 5: bad
     * at path: $.a".
     */
    public static final String buildUnexpectedTokenMessage(final int offset, final String message, final String path, final String hint, final String input) {
        final StringBuilder sb = new StringBuilder();
        if (offset >= 0) {
            sb.append("Unexpected JSON token at offset " + offset + ": ");
        }
        sb.append(message);
        if (path != null && !StringUtils.isBlank(path)) {
            sb.append(" at path: ");
            sb.append(path);
        }
        if (hint != null && !StringUtils.isBlank(hint)) {
            sb.append("\n".concat(hint));
        }
        if (input != null) {
            sb.append("\nJSON input: ");
            sb.append(input);
        }
        return sb.toString();
    }

    /**
     * Walks up from the view and returns the first lifecycle owner stored in the view-tree tag.
     * The walk stops with null once a parent is not a View. A null starting view fails at once
     * with a NullPointerException.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        view.getClass();
        while (view != null) {
            final Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner;
            if (tag instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner)tag;
            }
            else {
                lifecycleOwner = null;
            }
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            final ViewParent parent = UiHelpers.parentOf(view);
            if (parent instanceof View) {
                view = (View)parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Measured placeables are cached by item index. The first request measures every measurable
     * for the index with the given constraints. Later requests for the same index return the
     * cached list without looking at the constraints passed in.
     */
    public static final MeasuredItem createMeasuredItem(final ItemProvider itemProvider, final int index, final long constraints, final ItemKeys itemKeys, final long offset, final ItemParams itemParams, final LayoutDirection layoutDirection, final int lane, final ItemCache itemCache) {
        final Object key = itemKeys.keyAt(index);
        List placeables = (List)itemCache.get(index);
        if (placeables == null) {
            final List measurables = itemProvider.measurablesAt(index);
            final int size = measurables.size();
            final ArrayList measured = new ArrayList<>(size);
            for (int i = 0; i < size; ++i) {
                measured.add(((LayoutItem)measurables.get(i)).measure(constraints));
            }
            itemCache.put(index, measured);
            placeables = measured;
        }
        return new MeasuredItem(index, lane, placeables, offset, key, itemParams, layoutDirection);
    }

    /**
     * Returns the view of the node's interop holder. A missing holder or view is reported through
     * InternalErrors.fail.
     */
    public static final View getInteropView(final LinkedNodeBase linkedNode) {
        final InteropHolder interop = BaseSession.nodeOf(linkedNode.node).interop;
        View interopView;
        if (interop != null) {
            interopView = interop.getInteropView();
        }
        else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        InternalErrors.fail("Could not fetch interop view");
        return null;
    }

    /**
     * The icon is built once and stored in AppHelpers.keyboardArrowDown, so later calls return
     * that same instance. The path draws a downward chevron in a 24 by 24 viewport.
     */
    public static final ImageVector keyboardArrowDownIcon() {
        final ImageVector cached = AppHelpers.keyboardArrowDown;
        if (cached != null) {
            return cached;
        }
        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final int fillType = VectorDefaults.fillType;
        final SolidColor solidColor = new SolidColor(Brushes.SOLID_BLACK);
        final ArrayList list = new ArrayList<>(32);
        list.add(new PathNodeMoveTo(7.41f, 8.59f));
        list.add(new PathNodeLineAbs(12.0f, 13.17f));
        list.add(new PathNodeLineRel(4.59f, -4.58f));
        list.add(new PathNodeLineAbs(18.0f, 10.0f));
        list.add(new PathNodeLineRel(-6.0f, 6.0f));
        list.add(new PathNodeLineRel(-6.0f, -6.0f));
        list.add(new PathNodeLineRel(1.41f, -1.41f));
        list.add(PathNodeClose.INSTANCE);
        ImageVectorBuilder.addPath(imageVectorBuilder, list, solidColor);
        return AppHelpers.keyboardArrowDown = imageVectorBuilder.build();
    }

    /**
     * Puts the float's raw bits in the upper 32 bits and the two flags in bits 0 and 1. For
     * example, 1.0f with flags true and false gives 0x3F800000 in the high word and 1 in the low
     * word.
     */
    public static final long packFloatAndFlags(final float value, final boolean first, final boolean second) {
        return (long)Float.floatToRawIntBits(value) << 32 | ((first ? 1 : 0) | ((long)(second ? 1 : 0) << 1)) & 0xFFFFFFFFL;
    }

    /**
     * Copies the four edges one to one in both directions.
     */
    public static final RectF toAndroidRectF(final Bounds bounds) {
        return new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public static final Bounds fromAndroidRectF(final RectF rectF) {
        return new Bounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Reports the whole text as replaced: the start offset is 0, the partial range runs from -1 to
     * the text length, and the selection is copied. Flag 1, single line, is set only when the text
     * has no newline.
     */
    public static final ExtractedText toExtractedText(final EditorValue textFieldValue) {
        final ExtractedText extractedText = new ExtractedText();
        final String text = textFieldValue.annotated.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        final long selection = textFieldValue.selection;
        extractedText.selectionStart = TextRangeUtils.start(selection);
        extractedText.selectionEnd = TextRangeUtils.end(selection);
        extractedText.flags = !StringUtils.containsChar(textFieldValue.annotated.text, '\n') ? 1 : 0;
        return extractedText;
    }

    public abstract View findChildView(final int viewId);

    public abstract boolean hasPendingLayout();

}
