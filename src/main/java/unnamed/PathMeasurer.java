/*
 * Bundles two PathCache instances from PathCacheFactory with a PathMeasureWrapper around a new
 * Android PathMeasure. All three are built in the constructor and held in final fields.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasurer {
    public final PathCache firstCache;
    public final PathMeasureWrapper measure;
    public final PathCache secondCache;

    public PathMeasurer() {
        PathCache firstCache =
                PathCacheFactory.create();
        PathMeasureWrapper measure =
                new PathMeasureWrapper(new PathMeasure());
        PathCache secondCache =
                PathCacheFactory.create();
        this.firstCache = firstCache;
        this.measure = measure;
        this.secondCache = secondCache;
    }
}
