/*
 * Applies a TextView's XML attributes and text appearances to the view: compound-drawable tints
 * and drawables, all-caps, typeface, font variation settings, locales, auto-size, and baseline or
 * line-height spacing. loadFromAttributes reads the helper attributes, then the referenced text
 * appearance, then the view's own attributes so that direct values win, and pushes the result to
 * the view. updateTypefaceAndStyle serves both that path and applyTextAppearance; it updates
 * typeface, style, fontWeight and asyncFontPending, which the callers then read to call
 * setTypeface. Stored tint infos are applied separately by applyCompoundDrawablesTints.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class bf {
    /**
     * Holds the auto-size settings parsed in loadFromAttributes; its preset sizes and its min, max
     * and step decide which auto-size call is made on the view.
     */
    public final AutoSizeHelper autoSizeHelper;
    /**
     * Tint infos for each compound drawable side, filled from attributes by createTintInfo; a null
     * entry leaves that side untinted.
     */
    public gk2 drawableBottomTint;
    public gk2 drawableEndTint;
    public gk2 drawableLeftTint;
    public gk2 drawableRightTint;
    public gk2 drawableStartTint;
    public gk2 drawableTopTint;
    public gk2 tintPending;
    public final TextView textView;
    /**
     * The resolved typeface. It is left unchanged when no typeface or family attribute is present,
     * and is null while a resource font has not been returned.
     */
    public Typeface typeface;
    /**
     * True when a font family was requested but no typeface came back synchronously.
     */
    public boolean asyncFontPending;
    /**
     * Typeface style bits. Each update uses the current value as the default, so a style from the
     * text appearance survives unless the view's own attributes override it.
     */
    public int style = 0;
    /**
     * Explicit font weight on API 28 and up, or -1 when none is set.
     */
    public int fontWeight = -1;

    public bf(TextView textView) {
        this.textView = textView;
        this.autoSizeHelper = new AutoSizeHelper(textView);
    }

    /**
     * Looks up the color state list for resId while holding the drawable manager's lock. Returns
     * null when there is none; otherwise returns a gk2 with a set to the list and d set to true.
     */
    public static gk2 createTintInfo(Context context, fe drawableManager, int resId) {
        ColorStateList tintList;
        synchronized (drawableManager) {
            tintList = drawableManager.a.g(context, resId);
        }
        if (tintList != null) {
            gk2 tintInfo = new gk2();
            tintInfo.d = true;
            tintInfo.a = tintList;
            return tintInfo;
        }
        return null;
    }

    /**
     * Does nothing if either argument is null; otherwise tints the drawable using the view's
     * current drawable state.
     */
    public final void applyCompoundDrawableTint(Drawable drawable, gk2 tintInfo) {
        if (drawable == null || tintInfo == null) {
            return;
        }
        int[] drawableState = this.textView.getDrawableState();
        PorterDuff.Mode mode = fe.b;
        DrawableTintHelper.applyTint(drawable, tintInfo, drawableState);
    }

    /**
     * Absolute tints go to getCompoundDrawables in left, top, right, bottom order (indices 0 to
     * 3). Relative start and end tints go to indices 0 and 2 of the relative array.
     */
    public final void applyCompoundDrawablesTints() {
        gk2 tintInfo = this.drawableLeftTint;
        TextView textView = this.textView;
        if (tintInfo != null || this.drawableTopTint != null || this.drawableRightTint != null || this.drawableBottomTint != null) {
            Drawable[] compoundDrawables = textView.getCompoundDrawables();
            applyCompoundDrawableTint(compoundDrawables[0], this.drawableLeftTint);
            applyCompoundDrawableTint(compoundDrawables[1], this.drawableTopTint);
            applyCompoundDrawableTint(compoundDrawables[2], this.drawableRightTint);
            applyCompoundDrawableTint(compoundDrawables[3], this.drawableBottomTint);
        }
        if (this.drawableStartTint == null && this.drawableEndTint == null) {
            return;
        }
        Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
        applyCompoundDrawableTint(compoundDrawablesRelative[0], this.drawableStartTint);
        applyCompoundDrawableTint(compoundDrawablesRelative[2], this.drawableEndTint);
    }

    /**
     * Order matters: attributes on the view are read after the text appearance so that they
     * override it, and the typeface is set only after both have passed through
     * updateTypefaceAndStyle.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TextView textView = this.textView;
        Context context = textView.getContext();
        fe drawableManager = fe.a();
        int[] textHelperAttrs = StyleableResources.textHelperAttrs;
        lf helperArray = lf.B(context, attributeSet, textHelperAttrs, defStyleAttr);
        ViewStyleHelper.applyAttributes(textView, textView.getContext(), textHelperAttrs, attributeSet, (TypedArray) helperArray.a, defStyleAttr);
        TypedArray typedArray = (TypedArray) helperArray.a;
        // A value of -1 means no text appearance is referenced, so only the view's own attributes
        // apply.
        int appearanceResId = typedArray.getResourceId(0, -1);
        // Tint indices map to sides as 3 left, 1 top, 4 right, 2 bottom, 5 start, 6 end; an absent
        // index leaves its field unchanged.
        if (typedArray.hasValue(3)) {
            this.drawableLeftTint = createTintInfo(context, drawableManager, typedArray.getResourceId(3, 0));
        }
        if (typedArray.hasValue(1)) {
            this.drawableTopTint = createTintInfo(context, drawableManager, typedArray.getResourceId(1, 0));
        }
        if (typedArray.hasValue(4)) {
            this.drawableRightTint = createTintInfo(context, drawableManager, typedArray.getResourceId(4, 0));
        }
        if (typedArray.hasValue(2)) {
            this.drawableBottomTint = createTintInfo(context, drawableManager, typedArray.getResourceId(2, 0));
        }
        if (typedArray.hasValue(5)) {
            this.drawableStartTint = createTintInfo(context, drawableManager, typedArray.getResourceId(5, 0));
        }
        if (typedArray.hasValue(6)) {
            this.drawableEndTint = createTintInfo(context, drawableManager, typedArray.getResourceId(6, 0));
        }
        helperArray.D();
        // All-caps values are ignored while a password transformation is active.
        boolean isPassword = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        int[] textAppearanceAttrs = StyleableResources.textAppearanceAttrs;
        boolean hasAllCaps;
        boolean allCaps;
        String localeTags;
        String fontVariationSettings;
        if (appearanceResId != -1) {
            TypedArray appearanceArray = context.obtainStyledAttributes(appearanceResId, textAppearanceAttrs);
            lf appearanceTintArray = new lf(context, appearanceArray);
            if (!isPassword && appearanceArray.hasValue(14)) {
                allCaps = appearanceArray.getBoolean(14, false);
                hasAllCaps = true;
            } else {
                hasAllCaps = false;
                allCaps = false;
            }
            updateTypefaceAndStyle(context, appearanceTintArray);
            localeTags = appearanceArray.hasValue(15) ? appearanceArray.getString(15) : null;
            fontVariationSettings = appearanceArray.hasValue(13) ? appearanceArray.getString(13) : null;
            appearanceTintArray.D();
        } else {
            hasAllCaps = false;
            allCaps = false;
            fontVariationSettings = null;
            localeTags = null;
        }
        // Values set directly on the view override the text appearance
        TypedArray styleArray = context.obtainStyledAttributes(attributeSet, textAppearanceAttrs, defStyleAttr, 0);
        lf styleTintArray = new lf(context, styleArray);
        if (!isPassword && styleArray.hasValue(14)) {
            allCaps = styleArray.getBoolean(14, false);
            hasAllCaps = true;
        }
        if (styleArray.hasValue(15)) {
            localeTags = styleArray.getString(15);
        }
        if (styleArray.hasValue(13)) {
            fontVariationSettings = styleArray.getString(13);
        }
        // Only an explicit size of exactly 0 is applied here, as 0 px, and only on API 28 and up.
        if (Build.VERSION.SDK_INT >= 28 && styleArray.hasValue(0) && styleArray.getDimensionPixelSize(0, -1) == 0) {
            textView.setTextSize(0, 0.0f);
        }
        updateTypefaceAndStyle(context, styleTintArray);
        styleTintArray.D();
        // hasAllCaps is set when either the appearance or the view supplied a value; the view's
        // value takes precedence.
        if (!isPassword && hasAllCaps) {
            textView.setAllCaps(allCaps);
        }
        Typeface typeface = this.typeface;
        if (typeface != null) {
            // Without an explicit weight, the style is passed separately. With a weight, the
            // weight and italic bit are already built into the typeface.
            if (this.fontWeight == -1) {
                textView.setTypeface(typeface, this.style);
            } else {
                textView.setTypeface(typeface);
            }
        }
        if (fontVariationSettings != null) {
            textView.setFontVariationSettings(fontVariationSettings);
        }
        if (localeTags != null) {
            textView.setTextLocales(LocaleList.forLanguageTags(localeTags));
        }
        AutoSizeHelper autoSizeHelper = this.autoSizeHelper;
        Context helperContext = autoSizeHelper.context;
        int[] textViewAttrs = StyleableResources.textViewAttrs;
        TypedArray autoSizeArray = helperContext.obtainStyledAttributes(attributeSet, textViewAttrs, defStyleAttr, 0);
        View view = autoSizeHelper.view;
        ViewStyleHelper.applyAttributes(view, view.getContext(), textViewAttrs, attributeSet, autoSizeArray, defStyleAttr);
        if (autoSizeArray.hasValue(5)) {
            autoSizeHelper.autoSizeTextType = autoSizeArray.getInt(5, 0);
        }
        // A value of -1 marks each setting as unset so that the defaults below can fill it in.
        float stepGranularity = autoSizeArray.hasValue(4) ? autoSizeArray.getDimension(4, -1.0f) : -1.0f;
        float minTextSize = autoSizeArray.hasValue(2) ? autoSizeArray.getDimension(2, -1.0f) : -1.0f;
        float maxTextSize = autoSizeArray.hasValue(1) ? autoSizeArray.getDimension(1, -1.0f) : -1.0f;
        if (autoSizeArray.hasValue(3)) {
            int presetResId = autoSizeArray.getResourceId(3, 0);
            // Preset sizes are read as pixel sizes, defaulting to -1. When the sanitized list is
            // non-empty, the type switches to 1, min and max come from its first and last entries,
            // and the step is cleared.
            if (presetResId > 0) {
                TypedArray presetArray = autoSizeArray.getResources().obtainTypedArray(presetResId);
                int length = presetArray.length();
                int[] rawSizes = new int[length];
                if (length > 0) {
                    for (int index = 0; index < length; index++) {
                        rawSizes[index] = presetArray.getDimensionPixelSize(index, -1);
                    }
                    autoSizeHelper.presetSizes = AutoSizeHelper.sanitizeSizes(rawSizes);
                    autoSizeHelper.hasPresetSizes = autoSizeHelper.presetSizes.length > 0;
                    if (autoSizeHelper.hasPresetSizes) {
                        autoSizeHelper.autoSizeTextType = 1;
                        int[] sanitizedSizes = autoSizeHelper.presetSizes;
                        autoSizeHelper.minTextSize = sanitizedSizes[0];
                        autoSizeHelper.maxTextSize = sanitizedSizes[sanitizedSizes.length - 1];
                        autoSizeHelper.stepGranularity = -1.0f;
                    }
                }
                presetArray.recycle();
            }
        }
        autoSizeArray.recycle();
        // If the helper reports auto-size as disabled, the type is reset to 0, which skips the
        // view setup below.
        if (autoSizeHelper.isEnabled()) {
            if (autoSizeHelper.autoSizeTextType == 1) {
                if (!autoSizeHelper.hasPresetSizes) {
                    DisplayMetrics displayMetrics = helperContext.getResources().getDisplayMetrics();
                    // Unset bounds default to 12sp and 112sp converted to pixels, and the step
                    // defaults to 1 px; invalid combinations throw IllegalArgumentException.
                    if (minTextSize == -1.0f) {
                        minTextSize = TypedValue.applyDimension(2, 12.0f, displayMetrics);
                    }
                    if (maxTextSize == -1.0f) {
                        maxTextSize = TypedValue.applyDimension(2, 112.0f, displayMetrics);
                    }
                    if (stepGranularity == -1.0f) {
                        stepGranularity = 1.0f;
                    }
                    if (minTextSize <= 0.0f) {
                        throw new IllegalArgumentException("Minimum auto-size text size (" + minTextSize + "px) is less or equal to (0px)");
                    }
                    if (maxTextSize <= minTextSize) {
                        throw new IllegalArgumentException("Maximum auto-size text size (" + maxTextSize + "px) is less or equal to minimum auto-size text size (" + minTextSize + "px)");
                    }
                    if (stepGranularity <= 0.0f) {
                        throw new IllegalArgumentException("The auto-size step granularity (" + stepGranularity + "px) is less or equal to (0px)");
                    }
                    autoSizeHelper.autoSizeTextType = 1;
                    autoSizeHelper.minTextSize = minTextSize;
                    autoSizeHelper.maxTextSize = maxTextSize;
                    autoSizeHelper.stepGranularity = stepGranularity;
                    autoSizeHelper.hasPresetSizes = false;
                }
                if (autoSizeHelper.isEnabled() && autoSizeHelper.autoSizeTextType == 1
                        && (!autoSizeHelper.hasPresetSizes || autoSizeHelper.presetSizes.length == 0)) {
                    // Build the size list from the min/max range and the step granularity
                    int sizeCount = ((int) Math.floor((autoSizeHelper.maxTextSize - autoSizeHelper.minTextSize) / autoSizeHelper.stepGranularity)) + 1;
                    int[] steppedSizes = new int[sizeCount];
                    for (int step = 0; step < sizeCount; step++) {
                        steppedSizes[step] = Math.round((step * autoSizeHelper.stepGranularity) + autoSizeHelper.minTextSize);
                    }
                    autoSizeHelper.presetSizes = AutoSizeHelper.sanitizeSizes(steppedSizes);
                }
            }
        } else {
            autoSizeHelper.autoSizeTextType = 0;
        }
        if (autoSizeHelper.autoSizeTextType != 0) {
            int[] presetSizes = autoSizeHelper.presetSizes;
            if (presetSizes.length > 0) {
                // When the view reports a step granularity, the range form is used, with min, max
                // and step rounded to whole pixels; otherwise the preset list is used. Both calls
                // use unit 0, pixels.
                if (textView.getAutoSizeStepGranularity() != -1.0f) {
                    textView.setAutoSizeTextTypeUniformWithConfiguration(Math.round(autoSizeHelper.minTextSize), Math.round(autoSizeHelper.maxTextSize), Math.round(autoSizeHelper.stepGranularity), 0);
                } else {
                    textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
                }
            }
        }
        // Drawable indices map as 8 left, 13 top, 9 right, 6 bottom, 10 start, 7 end; -1 means
        // that side is not set.
        TypedArray drawableArray = context.obtainStyledAttributes(attributeSet, textViewAttrs);
        int leftResId = drawableArray.getResourceId(8, -1);
        Drawable drawableLeft = leftResId != -1 ? drawableManager.b(context, leftResId) : null;
        int topResId = drawableArray.getResourceId(13, -1);
        Drawable drawableTop = topResId != -1 ? drawableManager.b(context, topResId) : null;
        int rightResId = drawableArray.getResourceId(9, -1);
        Drawable drawableRight = rightResId != -1 ? drawableManager.b(context, rightResId) : null;
        int bottomResId = drawableArray.getResourceId(6, -1);
        Drawable drawableBottom = bottomResId != -1 ? drawableManager.b(context, bottomResId) : null;
        int startResId = drawableArray.getResourceId(10, -1);
        Drawable drawableStart = startResId != -1 ? drawableManager.b(context, startResId) : null;
        int endResId = drawableArray.getResourceId(7, -1);
        Drawable drawableEnd = endResId != -1 ? drawableManager.b(context, endResId) : null;
        // If start or end is given, relative drawables are set, and every side not given keeps the
        // drawable already on the view.
        if (drawableStart != null || drawableEnd != null) {
            Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart == null ? compoundDrawablesRelative[0] : drawableStart, drawableTop == null ? compoundDrawablesRelative[1] : drawableTop, drawableEnd == null ? compoundDrawablesRelative[2] : drawableEnd, drawableBottom == null ? compoundDrawablesRelative[3] : drawableBottom);
        } else if (drawableLeft != null || drawableTop != null || drawableRight != null || drawableBottom != null) {
            Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
            // Absolute drawables are set only when the view has no relative start or end.
            // Otherwise only top and bottom are replaced, and the new left and right are not
            // applied.
            if (compoundDrawablesRelative[0] == null && compoundDrawablesRelative[2] == null) {
                Drawable[] compoundDrawables = textView.getCompoundDrawables();
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableLeft == null ? compoundDrawables[0] : drawableLeft, drawableTop == null ? compoundDrawables[1] : drawableTop, drawableRight == null ? compoundDrawables[2] : drawableRight, drawableBottom == null ? compoundDrawables[3] : drawableBottom);
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0], drawableTop == null ? compoundDrawablesRelative[1] : drawableTop, compoundDrawablesRelative[2], drawableBottom == null ? compoundDrawablesRelative[3] : drawableBottom);
            }
        }
        if (drawableArray.hasValue(11)) {
            ColorStateList colorStateList;
            if (drawableArray.hasValue(11)) {
                // A resource id is resolved through the context first; if that returns null, the
                // typed array's own color list is used.
                int tintResId = drawableArray.getResourceId(11, 0);
                if (tintResId != 0) {
                    int themeValue = ThemeConstants.value;
                    colorStateList = context.getColorStateList(tintResId);
                    if (colorStateList == null) {
                        colorStateList = drawableArray.getColorStateList(11);
                    }
                } else {
                    colorStateList = drawableArray.getColorStateList(11);
                }
            } else {
                colorStateList = drawableArray.getColorStateList(11);
            }
            textView.setCompoundDrawableTintList(colorStateList);
        }
        if (drawableArray.hasValue(12)) {
            // The mode is parsed from the raw int, which is -1 when missing, with null as the
            // fallback.
            textView.setCompoundDrawableTintMode(TintModeParser.parse(drawableArray.getInt(12, -1), null));
        }
        // Each spacing value is -1 when absent and is then skipped.
        int firstBaselineToTop = drawableArray.getDimensionPixelSize(14, -1);
        int lastBaselineToBottom = drawableArray.getDimensionPixelSize(17, -1);
        int lineHeight = drawableArray.getDimensionPixelSize(18, -1);
        drawableArray.recycle();
        if (firstBaselineToTop != -1) {
            AppHelpers.setFirstBaselineToTop(textView, firstBaselineToTop);
        }
        if (lastBaselineToBottom != -1) {
            AppHelpers.setLastBaselineToBottom(textView, lastBaselineToBottom);
        }
        if (lineHeight != -1) {
            // The extra line spacing is the gap to the font's own line height. A lineHeight of 40
            // px with a metrics height of 32 gives setLineSpacing(8, 1); equal heights change
            // nothing.
            if (lineHeight >= 0) {
                int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
                if (lineHeight != fontMetricsInt) {
                    textView.setLineSpacing(lineHeight - fontMetricsInt, 1.0f);
                    return;
                }
            } else {
                InternalErrors.unreachable();
            }
        }
    }

    /**
     * Applies a text appearance style on its own. All-caps and a zero text size are set whenever
     * present, the typeface is re-resolved, and font variation settings are applied. The typeface
     * is always set together with the stored style.
     */
    public final void applyTextAppearance(Context context, int resId) {
        TypedArray typedArray = context.obtainStyledAttributes(resId, StyleableResources.textAppearanceAttrs);
        lf tintTypedArray = new lf(context, typedArray);
        boolean hasAllCaps = typedArray.hasValue(14);
        TextView textView = this.textView;
        if (hasAllCaps) {
            textView.setAllCaps(typedArray.getBoolean(14, false));
        }
        if (typedArray.hasValue(0)) {
            if (typedArray.getDimensionPixelSize(0, -1) == 0) {
                textView.setTextSize(0, 0.0f);
            }
        }
        updateTypefaceAndStyle(context, tintTypedArray);
        if (typedArray.hasValue(13)) {
            String fontVariationSettings = typedArray.getString(13);
            if (fontVariationSettings != null) {
                textView.setFontVariationSettings(fontVariationSettings);
            }
        }
        tintTypedArray.D();
        Typeface typeface = this.typeface;
        if (typeface != null) {
            textView.setTypeface(typeface, this.style);
        }
    }

    /**
     * Reads style, weight and font attributes from the typed array into the fields. Family indices
     * 10 and 12 take the resource-font path, with 12 preferred; otherwise index 1 picks a system
     * typeface.
     */
    public final void updateTypefaceAndStyle(Context context, lf tintTypedArray) {
        int previousStyle = this.style;
        TypedArray typedArray = (TypedArray) tintTypedArray.a;
        this.style = typedArray.getInt(2, previousStyle);
        if (Build.VERSION.SDK_INT >= 28) {
            // The weight is re-read on every call, so a later array without index 11 resets it to
            // -1. Example: style 3 with weight 700 becomes style 2.
            this.fontWeight = typedArray.getInt(11, -1);
            if (this.fontWeight != -1) {
                // With an explicit weight only the italic bit of the style is kept
                this.style = 2 & this.style;
            }
        }
        if (!typedArray.hasValue(10) && !typedArray.hasValue(12)) {
            // Typeface index values 1, 2 and 3 select sans serif, serif and monospace; any other
            // value leaves the current typeface as it is. A missing index 1 changes nothing.
            if (typedArray.hasValue(1)) {
                this.asyncFontPending = false;
                int typefaceIndex = typedArray.getInt(1, 1);
                if (typefaceIndex == 1) {
                    this.typeface = Typeface.SANS_SERIF;
                    return;
                } else if (typefaceIndex == 2) {
                    this.typeface = Typeface.SERIF;
                    return;
                } else {
                    if (typefaceIndex != 3) {
                        return;
                    }
                    this.typeface = Typeface.MONOSPACE;
                    return;
                }
            }
            return;
        }
        // Cleared so that a failed or pending load shows as null before the fallback runs.
        this.typeface = null;
        int fontFamilyIndex = typedArray.hasValue(12) ? 12 : 10;
        int fontWeight = this.fontWeight;
        int style = this.style;
        // A restricted context skips loading the resource font and goes straight to the family
        // name.
        if (!context.isRestricted()) {
            // The callback receives the weight and style as they stand now, and holds the view
            // only through a weak reference.
            WeakReference weakReference = new WeakReference(this.textView);
            FontResultCallback fontResultCallback = new FontResultCallback(this, fontWeight, style, weakReference);
            try {
                // A null result leaves typeface null, and asyncFontPending is then true.
                Typeface font = tintTypedArray.o(fontFamilyIndex, this.style, fontResultCallback);
                if (font != null) {
                    if (Build.VERSION.SDK_INT < 28 || this.fontWeight == -1) {
                        this.typeface = font;
                    } else {
                        // On API 28 and up with a weight, the font is recreated with style 0 and
                        // then with the weight and italic bit; weight 500 with style 2 gives
                        // weight 500 italic.
                        this.typeface = Typeface.create(Typeface.create(font, 0), this.fontWeight, (this.style & 2) != 0);
                    }
                }
                this.asyncFontPending = this.typeface == null;
            } catch (UnsupportedOperationException | Resources.NotFoundException unused) {
                // falls back to the family name below
            }
        }
        if (this.typeface != null) {
            return;
        }
        // Falls back to creating a typeface from the family name string, using the same weight
        // rule as above; a null name leaves typeface null.
        String fontFamily = typedArray.getString(fontFamilyIndex);
        if (fontFamily != null) {
            if (Build.VERSION.SDK_INT < 28 || this.fontWeight == -1) {
                this.typeface = Typeface.create(fontFamily, this.style);
            } else {
                this.typeface = Typeface.create(Typeface.create(fontFamily, 0), this.fontWeight, (this.style & 2) != 0);
            }
        }
    }
}
