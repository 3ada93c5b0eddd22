/*
 * Base implementation behind a WindowInsetsCompat: it holds the insets it was built for and
 * answers every query with a neutral default. Setters and lifecycle hooks do nothing, inset
 * lookups return Insets.NONE or empty lists, and getWrapped, getRoot and getCurrentInsets all
 * return the held object. Class initialisation builds CONSUMED once through the builder chosen for
 * the running SDK level, and inset() returns it for any amounts. Equality and hashing read five
 * overridable accessors rather than the field.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsImpl {
    /**
     * Assigned once, in the static block below, when the class loads; every base inset() call
     * returns this same object.
     */
    public static final WindowInsetsCompat CONSUMED;

    /**
     * Returned by getWrapped, getRoot and getCurrentInsets; setRoot and setWrapped have empty
     * bodies, so nothing here replaces it.
     */
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    static {
        // Picks the builder for the highest SDK threshold the device meets, exactly as the
        // animation updater does.
        InsetsBuilder compat;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 36) {
            compat = new InsetsBuilderApi36();
        } else if (sdkInt >= 35) {
            compat = new InsetsBuilderApi35();
        } else if (sdkInt >= 34) {
            compat = new InsetsBuilderApi34();
        } else if (sdkInt >= 31) {
            compat = new InsetsBuilderApi31();
        } else if (sdkInt >= 30) {
            compat = new InsetsBuilderApi30();
        } else if (sdkInt >= 29) {
            compat = new InsetsBuilderApi29();
        } else {
            compat = new InsetsBuilderBase();
        }

        // Builds from a fresh builder with nothing set, then follows mImpl through getWrapped,
        // getRoot and getCurrentInsets. In this base class each of those steps returns the same
        // held object, so only overriding subclasses can make the chain end somewhere else.
        CONSUMED = compat.build().mImpl.getWrapped().mImpl.getRoot().mImpl.getCurrentInsets();
    }

    /**
     * The setters from here to setInsets, and setStableInsets and setWrapped below, have empty
     * bodies; a subclass must override one for its value to be kept.
     */
    public void setRoot(WindowInsetsCompat insets) {
    }

    public void setInsetsType(int insetsType) {
    }

    public void setDisplayCutout(k30 displayCutout) {
    }

    public void setBoundingRectsArray(Rect[][] boundingRectsArray) {
    }

    public void setSafeRectsArray(Rect[][] safeRectsArray) {
    }

    public void setInsetsArray(Insets[] insetsArray) {
    }

    public void setInsets(Insets insets) {
    }

    public WindowInsetsCompat getWrapped() {
        return insets;
    }

    public void setWrapped(WindowInsetsCompat wrapped) {
    }

    public WindowInsetsCompat getRoot() {
        return insets;
    }

    public WindowInsetsCompat getCurrentInsets() {
        return insets;
    }

    /**
     * Every amount is ignored: inset(10, 0, 0, 0) and inset(0, 0, 0, 0) both return CONSUMED.
     */
    public WindowInsetsCompat inset(
            int left, int top, int right, int bottom
    ) {
        return CONSUMED;
    }

    public void attachToView(View view) {
    }

    public void detachFromView(View view) {
    }

    public void onFinish() {
    }

    /**
     * Base answers are not consumed and not round, and isVisible returns true for any mask, even
     * 0.
     */
    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int insetsType) {
        return true;
    }

    /**
     * Collections.EMPTY_LIST is the shared immutable empty list, so adding to the result throws
     * UnsupportedOperationException.
     */
    public List<Rect> getBoundingRects(int boundingRectType) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getSafeRects(int boundingRectType) {
        return Collections.EMPTY_LIST;
    }

    /**
     * Returns null rather than an empty cutout; equals and hashCode go through Objects.equals and
     * Objects.hash, which accept null.
     */
    public DisplayCutoutCompatBase getDisplayCutout() {
        return null;
    }

    public Insets getInsetsForType(int type) {
        return Insets.NONE;
    }

    public Insets getMaxInsets(int type) {
        // Any mask containing the 8 bit takes this path, even when other bits are set: type 9 (1 |
        // 8) reports and returns null, while type 7 returns Insets.NONE. Callers that may include
        // that bit must handle null.
        if ((8 & type) != 0) {
            // Handle IME type differently
            Errors.report("Unable to query the maximum insets for IME");
            return null;
        } else {
            return Insets.NONE;
        }
    }

    /**
     * getStableInsets, getSystemGestureInsets and getMandatorySystemGestureInsets all forward to
     * getSystemInsets, so a subclass overriding only getSystemInsets changes all four.
     */
    public Insets getStableInsets() {
        return this.getSystemInsets();
    }

    public void setStableInsets(Insets insets) {
    }

    public Insets getSystemInsets() {
        return Insets.NONE;
    }

    public Insets getSystemGestureInsets() {
        return this.getSystemInsets();
    }

    public Insets getMandatorySystemGestureInsets() {
        return this.getSystemInsets();
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof rather than a class comparison, so a subclass instance can equal a base
        // instance when the accessors match.
        if (!(other instanceof InsetsImpl)) {
            return false;
        }
        // Compares accessor results, not the held insets, so two plain InsetsImpl instances always
        // compare equal whatever they wrap.
        return this.isConsumed() == ((InsetsImpl) other).isConsumed()
                && this.isRound() == ((InsetsImpl) other).isRound()
                && Objects.equals(this.getSystemInsets(), ((InsetsImpl) other).getSystemInsets())
                && Objects.equals(
                        this.getTappableElementInsets(),
                        ((InsetsImpl) other).getTappableElementInsets()
                )
                && Objects.equals(this.getDisplayCutout(), ((InsetsImpl) other).getDisplayCutout());
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal objects get equal hashes.
        return Objects.hash(
                this.isConsumed(),
                this.isRound(),
                this.getSystemInsets(),
                this.getTappableElementInsets(),
                this.getDisplayCutout()
        );
    }
}
