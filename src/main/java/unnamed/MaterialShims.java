package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

// Shared plumbing of the thin material3 hand-ons (mi2, km2, xo2, sz, ...): the composer unwrap, app content
// lambdas, modifiers, and MethodHandles for Kotlin's mangled members (Text-Nvy7gAk, padding-VpY3zN4, ...).
final class MaterialShims {
    private static final MethodHandles.Lookup LOOKUP = MethodHandles.publicLookup();
    private static final ConcurrentHashMap<Class<?>, Field> REAL_FIELDS = new ConcurrentHashMap<>();

    private MaterialShims() {
    }

    /** The real composer behind any of the app's composer names (all are ql0). */
    static androidx.compose.runtime.Composer composer(Object composer) {
        if (composer instanceof androidx.compose.runtime.Composer) {
            return (androidx.compose.runtime.Composer) composer;
        }
        return ((ql0) composer).real;
    }

    /** An app modifier (ka1 or any of its names) is itself a real Modifier; null stays null (the default). */
    static androidx.compose.ui.Modifier modifier(Object m) {
        return m == null ? null : (androidx.compose.ui.Modifier) ka1.unwrap(m);
    }

    static androidx.compose.ui.Modifier modifierOrEmpty(Object m) {
        return m == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) m;
    }

    @SuppressWarnings("unchecked")
    static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content2(Object lambda) {
        return lambda == null ? null : ql0.content2(lambda);
    }

    @SuppressWarnings("unchecked")
    static kotlin.jvm.functions.Function3 content3(Object lambda) {
        return lambda == null ? null : ql0.content3(lambda);
    }

    static final Class<?>[] ROW_SCOPES = {ActionScope.class, LabelScope.class, RowScope.class};
    static final Class<?>[] COLUMN_SCOPES = {ColumnScope.class, SettingsScope.class, ColumnContent.class, RecomposeScope.class};
    static final Class<?>[] ITEM_SCOPES = {RecomposeScope.class, SessionMenuScope.class};
    static final Class<?>[] PADDINGS = {InnerPadding.class, ContentPadding.class};

    /**
     * App content with a receiver, whose receiver the app casts to its own names: the real receiver is handed on as a
     * proxy (ka1.proxy) that is the real scope and also each alias interface.
     */
    @SuppressWarnings("unchecked")
    static kotlin.jvm.functions.Function3 scoped(Object lambda, Class<?>... aliases) {
        kotlin.jvm.functions.Function3 inner = content3(lambda);
        if (inner == null) {
            return null;
        }
        return (scope, composer, changed) -> inner.invoke(ka1.proxy(scope, aliases), composer, changed);
    }

    /** The same for content with (receiver, index) before the composer (LazyListScope.items). */
    @SuppressWarnings("unchecked")
    static kotlin.jvm.functions.Function4 scoped4(Object lambda, Class<?>... aliases) {
        kotlin.jvm.functions.Function4 inner = content4(lambda);
        if (inner == null) {
            return null;
        }
        return (scope, index, composer, changed) -> inner.invoke(ka1.proxy(scope, aliases), index, composer, changed);
    }

    /** App content with two leading arguments (pager page: scope, page; lazy items: scope, index). */
    static kotlin.jvm.functions.Function4 content4(Object lambda) {
        return lambda == null ? null : ql0.content4(lambda);
    }

    /**
     * A value that app code holds under an invented name but that real Compose must see as its own type
     * (TextStyle, Alignment, Shape, FontFamily ...): either it already is one, or it is a thin wrapper with a
     * public field {@code real}.
     */
    @SuppressWarnings("unchecked")
    static <T> T real(Object value, Class<T> type) {
        // ka1 wrappers and ka1.proxy values give back the object they stand for (keeps Compose's identity checks,
        // e.g. rowMeasurePolicy's cached default for Arrangement.Start).
        value = ka1.unwrap(value);
        if (value == null || type.isInstance(value)) {
            return (T) value;
        }
        Field f = REAL_FIELDS.computeIfAbsent(value.getClass(), c -> {
            try {
                return c.getField("real");
            } catch (NoSuchFieldException e) {
                return null;
            }
        });
        if (f == null) {
            throw new ClassCastException(value.getClass().getName() + " is not a " + type.getName());
        }
        try {
            return type.cast(f.get(value));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static MethodHandle handle(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try {
            return LOOKUP.findStatic(owner, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    static MethodHandle virtual(Class<?> owner, String name, Class<?> ret, Class<?>... params) {
        try {
            return LOOKUP.findVirtual(owner, name, MethodType.methodType(ret, params));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static MethodHandle addPath;

    /**
     * A material icon as the material-icons library builds it (materialIcon + materialPath): 24dp, viewport 24, one black
     * non-zero path from SVG path data.
     */
    static androidx.compose.ui.graphics.vector.ImageVector filledIcon(String name, String pathData) {
        if (addPath == null) {
            addPath = virtual(androidx.compose.ui.graphics.vector.ImageVector.Builder.class, "addPath-oIyEayM",
                    androidx.compose.ui.graphics.vector.ImageVector.Builder.class, java.util.List.class, int.class, String.class,
                    androidx.compose.ui.graphics.Brush.class, float.class, androidx.compose.ui.graphics.Brush.class, float.class,
                    float.class, int.class, int.class, float.class, float.class, float.class, float.class);
        }
        androidx.compose.ui.graphics.vector.ImageVector.Builder builder;
        androidx.compose.ui.graphics.Brush black;
        try {
            // Kotlin's constructors for inline-class arguments carry a DefaultConstructorMarker that javac does not show.
            builder = (androidx.compose.ui.graphics.vector.ImageVector.Builder) LOOKUP.findConstructor(
                    androidx.compose.ui.graphics.vector.ImageVector.Builder.class, MethodType.methodType(void.class, String.class,
                            float.class, float.class, float.class, float.class, long.class, int.class, boolean.class,
                            kotlin.jvm.internal.DefaultConstructorMarker.class))
                    .invoke(name, 24.0F, 24.0F, 24.0F, 24.0F, 16L /* Color.Unspecified */, 5 /* BlendMode.SrcIn */, false, null);
            black = (androidx.compose.ui.graphics.Brush) LOOKUP.findConstructor(androidx.compose.ui.graphics.SolidColor.class,
                    MethodType.methodType(void.class, long.class, kotlin.jvm.internal.DefaultConstructorMarker.class))
                    .invoke(0xFF00000000000000L /* Color.Black */, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        java.util.List<androidx.compose.ui.graphics.vector.PathNode> nodes =
                new androidx.compose.ui.graphics.vector.PathParser().parsePathString(pathData).toNodes();
        try {
            // fill type NonZero, fill alpha 1, no stroke, cap Butt, join Bevel, miter 1, no trimming
            builder = (androidx.compose.ui.graphics.vector.ImageVector.Builder) addPath.invokeExact(builder,
                    (java.util.List) nodes, 0, "", black, 1.0F, (androidx.compose.ui.graphics.Brush) null, 1.0F, 1.0F, 0, 2,
                    1.0F, 0.0F, 1.0F, 0.0F);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        return builder.build();
    }

    static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }
}
