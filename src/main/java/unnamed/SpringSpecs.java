/*
 * Two shared KnownHostsLookup instances, each created once with its own byte code.
 */
package unnamed;

// @formatter:off
public final class SpringSpecs {
	// @formatter:on

	public static final KnownHostsLookup PRIMARY_SPEC = new KnownHostsLookup(
			(byte) 9);
	public static final KnownHostsLookup SECONDARY_SPEC = new KnownHostsLookup(
			(byte) 10);
}
