package unnamed;

// kotlin.Unit under the name co2: one object (UnitObject.ONE) under every Unit name, so `co2 x = co2.INSTANCE` holds.
public interface co2 {
    co2 INSTANCE = UnitObject.ONE;
    co2 a = UnitObject.ONE;
    co2 instance = UnitObject.ONE;
}
