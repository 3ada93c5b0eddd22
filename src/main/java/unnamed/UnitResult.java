package unnamed;

// kotlin.Unit under the name UnitResult: one object (UnitObject.ONE) under every Unit name, so `UnitResult x = UnitResult.INSTANCE` holds.
public interface UnitResult {
    UnitResult INSTANCE = UnitObject.ONE;
    UnitResult a = UnitObject.ONE;
    UnitResult instance = UnitObject.ONE;
}
