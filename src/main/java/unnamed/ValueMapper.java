/*
 * Shared one-argument functions selected by kind. Kinds 0 to 2 cast their input and return Unit.
 * Kind 3 reads an int and returns null. Every other kind turns its input into a PackedColor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1<Object, Object> {
	public static final ValueMapper IDENTITY = new ValueMapper((byte) 0);

	public static final ValueMapper MEASURE_CHANGE =
			new ValueMapper((byte) 1);
	public static final ValueMapper FOCUS_CHANGE =
			new ValueMapper((byte) 2);

	// @formatter:off
	public static final ValueMapper NO_OP_INT
			= new ValueMapper((byte) 3);
	public static final ValueMapper TO_TEXT_ROLE
			= new ValueMapper((byte) 4);
	/**
	 * Picks the branch in invoke; every value above 3 falls to the color case.
	 */
	public final byte kind;

	public ValueMapper(byte kind) {

		this.kind = kind;
	}

	@Override
	public final Object invoke(Object value) {
		Unit unit = Unit.INSTANCE;

		switch (kind) {
			case 0: {
				DrawScope scope = (DrawScope) value;
				return unit;
			}

			case 1: {
				float[] values = ((FloatMatrix) value).values;
				return unit;
			}

			case 2: {
				float[] values = ((FloatMatrix) value).values;
				return unit;
			}

			// Returns null rather than Unit. The input must still be a Number, or the cast throws.
			case 3:
				((Number) value).intValue();
				return null;

			default: {
				PackedColor color;
				// Boolean.FALSE maps to the unspecified color. Any other input must be an Integer
				// for Checks.colorOf, so Boolean.TRUE fails the cast and null throws at getClass.
				if (PlatformRadioButtonRole.areEqual(value, Boolean.FALSE)) {
					long unspecified = PackedColor.UNSPECIFIED;
					color = new PackedColor(unspecified);
				} else {
					value.getClass();
					long packed = Checks.colorOf((Integer) value);
					color = new PackedColor(packed);
				}
				return color;
			}
		}
	}
}
