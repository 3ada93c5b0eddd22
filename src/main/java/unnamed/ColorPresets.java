/*
 * Builds four ComposableFunction wrappers during static initialization, each pairing a fixed key
 * and false with one SchemeLambdas content. It keeps the second, third and fourth in public
 * constants, so callers reuse them without rebuilding.
 */
package unnamed;

public abstract class ColorPresets {
    public static final ComposableFunction SECOND_SCHEME;
    public static final ComposableFunction THIRD_SCHEME;
    public static final ComposableFunction FOURTH_SCHEME;

    static {
        SchemeLambdas defaultContent = SchemeLambdas.DEFAULT_SCHEME_CONTENT;
        new ComposableFunction(-39202156, false, defaultContent);
        SchemeLambdas secondContent = SchemeLambdas.SECOND_SCHEME_CONTENT;
        SECOND_SCHEME = new ComposableFunction(1582488484, false, secondContent);
        SchemeLambdas thirdContent = SchemeLambdas.THIRD_SCHEME_CONTENT;
        THIRD_SCHEME = new ComposableFunction(414328099, false, thirdContent);
        SchemeLambdas fourthContent = SchemeLambdas.FOURTH_SCHEME_CONTENT;
        FOURTH_SCHEME = new ComposableFunction(-1514016380, false, fourthContent);
    }
}
