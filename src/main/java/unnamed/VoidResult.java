package unnamed;

// kotlin.Unit under the name VoidResult: one object (UnitObject.ONE) under every Unit name, so `VoidResult x = VoidResult.INSTANCE` holds.
public interface VoidResult {
    VoidResult INSTANCE = UnitObject.ONE;
    VoidResult a = UnitObject.ONE;
    VoidResult instance = UnitObject.ONE;
}
