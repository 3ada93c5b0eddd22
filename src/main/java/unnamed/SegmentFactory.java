/*
 * Function reference to SemaphoreFunctions.createSegment. invoke takes a segment id as a Number
 * and the previous SemaphoreSegment, and returns a new segment linked to it with 0 as the third
 * argument. CREATE_SEGMENT is the one shared instance and carries the function's name and JVM
 * signature.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// @formatter:off
public final class SegmentFactory
		extends FunctionRef implements Function2<Object, Object, Object> {
	// @formatter:on
	public static final SegmentFactory CREATE_SEGMENT =
			new SegmentFactory(2,
					SemaphoreFunctions.class,
					"createSegment",
					"createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
					1);

	public SegmentFactory(int i, Class cls, String str, String str2, int i2) {
		super(i, cls, str, str2, i2);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		long id = ((Number) p1).longValue();
		SemaphoreSegment previous = (SemaphoreSegment) p2;
		int segmentSize = SemaphoreFunctions.segmentSize;
		return new SemaphoreSegment(id, previous, 0);
	}
}
