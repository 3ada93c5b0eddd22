package unnamed;

/**
 * kotlin.Unit as the app names it (Unit, UnitValue, VoidResult, UnitResult, co2 are interfaces whose constants are this
 * one object). Returned by app lambdas where Kotlin returns Unit; real code ignores such results. Use kotlin.Unit.INSTANCE
 * where a real Unit value is required.
 */
public final class UnitObject implements Unit, UnitValue, VoidResult, UnitResult, co2 {
    public static final UnitObject ONE = new UnitObject();

    private UnitObject() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
