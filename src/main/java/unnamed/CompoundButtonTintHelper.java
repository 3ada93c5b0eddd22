/*
 * Reads a compound button's drawable and tint settings from its XML attributes and can later
 * re-apply a stored tint to its button drawable. loadFromAttributes obtains the styled attributes,
 * records them for the view, sets the drawable from index 1 and falls back to index 0, applies the
 * tint list (index 2) and tint mode (index 3), then recycles the attributes. applyButtonTint reads
 * the public tint fields and their flags, which are not written in this class.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {
    public final CompoundButton button;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * The two flags decide which of buttonTintList and buttonTintMode applyButtonTint pushes; with
     * a flag set, a null value is still passed on.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean pendingUpdate;

    public CompoundButtonTintHelper(CompoundButton button) {
        this.button = button;
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton button = this.button;
        Context context = button.getContext();
        int[] styleableAttrs = StyleableIds.COMPOUND_BUTTON;
        TintAttributes a = TintAttributes.obtainStyled(context, attrs, styleableAttrs, defStyleAttr);
        TypedArray ta = (TypedArray) a.wrapped;
        ViewStyles.saveAttributes(button, button.getContext(), styleableAttrs, attrs, (TypedArray) a.wrapped, defStyleAttr);

        try {
            drawableSet: {
                // A successful set from index 1 breaks out of the labeled block so index 0 is
                // ignored; a NotFoundException drops through to index 0, whose own lookup is not
                // caught.
                if (ta.hasValue(1)) {
                    int buttonResId = ta.getResourceId(1, 0);
                    if (buttonResId != 0) {
                        try {
                            button.setButtonDrawable(DrawableResources.getDrawable(button.getContext(), buttonResId));
                            break drawableSet;
                        } catch (Resources.NotFoundException e) {
                            // Fall back to the other drawable attribute.
                        }
                    }
                }
                if (ta.hasValue(0)) {
                    int resId = ta.getResourceId(0, 0);
                    if (resId != 0) {
                        button.setButtonDrawable(DrawableResources.getDrawable(button.getContext(), resId));
                    }
                }
            }
            if (ta.hasValue(2)) {
                button.setButtonTintList(a.getColorStateList(2));
            }
            if (ta.hasValue(3)) {
                // -1 is the value read when the attribute has no int, and null is the fallback
                // mode handed to TintModes.parse.
                button.setButtonTintMode(TintModes.parse(ta.getInt(3, -1), (PorterDuff.Mode) null));
            }
        } finally {
            // Recycling in finally returns the attributes even when a drawable lookup or setter
            // throws.
            a.recycle();
        }
    }

    public final void applyButtonTint() {
        CompoundButton compoundButton = button;
        Drawable d = compoundButton.getButtonDrawable();
        if (d != null && (hasButtonTint || hasButtonTintMode)) {
            // mutate gives this button its own drawable state, so setting the tint does not alter
            // other drawables loaded from the same resource.
            Drawable mutable = d.mutate();
            if (hasButtonTint) {
                mutable.setTintList(buttonTintList);
            }
            if (hasButtonTintMode) {
                mutable.setTintMode(buttonTintMode);
            }
            // Copying the button's current drawable state makes a stateful tint resolve for states
            // such as checked right away, not only after the next state change.
            if (mutable.isStateful()) {
                mutable.setState(button.getDrawableState());
            }
            // Setting the mutated instance back makes the button draw the tinted drawable.
            button.setButtonDrawable(mutable);
        }
    }
}
