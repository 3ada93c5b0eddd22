package unnamed;

// kotlin.Unit under the name Unit: one object (UnitObject.ONE) under every Unit name, so `Unit x = Unit.INSTANCE` holds.
public interface Unit {
    Unit INSTANCE = UnitObject.ONE;
    Unit a = UnitObject.ONE;
    Unit instance = UnitObject.ONE;
}
