/*
 * Holds one shared Canvas and returns the Canvas inside an h5.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class i5 {
    public static final Canvas a = new Canvas();

    public static final Canvas a(eo canvas) {
        canvas.getClass();
        return ((h5) canvas).a_2;
    }
}
