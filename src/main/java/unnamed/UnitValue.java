package unnamed;

// kotlin.Unit under the name UnitValue: one object (UnitObject.ONE) under every Unit name, so `UnitValue x = UnitValue.INSTANCE` holds.
public interface UnitValue {
    UnitValue INSTANCE = UnitObject.ONE;
    UnitValue a = UnitObject.ONE;
    UnitValue instance = UnitObject.ONE;
}
