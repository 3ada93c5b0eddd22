/*
 * Converts LongArrayValue objects to and from a growable LongArrayBuilder and reads or writes
 * their elements one index at a time under the shared descriptor. Decoding appends each read long
 * to the builder after ensuring room. Encoding writes the requested count of leading elements.
 */
package unnamed;

public final class LongArrayAdapter extends LongCodecBase {

	@Override
	public final int sizeOf(Object obj) {
		return ((LongArrayValue) obj).values.length;
	}

	@Override
	public final void readInto(av r, int i, Object obj) {
		LongArrayBuilder builder = (LongArrayBuilder) obj;
		long v = r.d(descriptor, i).c();
		ArrayBuilders.ensureCapacity(builder);
		// Elements are appended in read order, and size is advanced after the store.
		builder.values[builder.size++] = v;
	}

	@Override
	public final Object toBuilder(Object obj) {
		long[] src = ((LongArrayValue) obj).values;
		var builder = new LongArrayBuilder();
		int n = src.length;
		// The builder starts from the value's own array with size equal to its length, then is
		// asked for capacity 10.
		builder.values = src;
		builder.size = n;
		builder.ensureCapacity(10);
		return builder;
	}

	@Override
	public final Object getDefaultValue() {
		long[] arr = new long[0];
		return new LongArrayValue(arr);
	}

	@Override
	public final void writeTo(ga2 w, Object obj, int i) {
		long[] arr = ((LongArrayValue) obj).values;

		// Only indexes below i are written, so i must not exceed the array length.
		for (int j = 0; j < i; ++j) {
			w.q(descriptor, j).k(arr[j]);
		}

	}

	public LongArrayAdapter(Codec codec) {
		super(codec);
	}

	static {
		INSTANCE = new LongArrayAdapter(LongCodecs.DEFAULT);
	}

	public static final LongArrayAdapter INSTANCE;
}
