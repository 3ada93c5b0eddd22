/*
 * Picks a reflection factory once at class load. It instantiates the full Kotlin implementation by
 * name when that class exists and casts to zu1; otherwise it uses a plain zu1.
 * getOrCreateKotlinClass wraps any class in a new KotlinClass.
 */
package unnamed;

public abstract class Reflection {
    public static final zu1 reflectionFactory;

    static {
        zu1 refl = null;
        try {
            refl = (zu1) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // full reflection is not available; the default factory is used below
        }
        reflectionFactory = refl == null ? new zu1() : refl;
    }

    public static KotlinClass getOrCreateKotlinClass(Class cls) {
        reflectionFactory.getClass();
        return new KotlinClass(cls);
    }
}
