/*
 * Chooses platformImpl once at class load: tp1 when dv0.a is null or at least 34, otherwise fc0.
 */
package unnamed;

public abstract class PlatformHelper {

	public static final j0 platformImpl;

	static {
		Integer version = dv0.a;
		platformImpl = (version == null || version.intValue() >= 34) ? new tp1() : new fc0();
	}

	public PlatformHelper() {}

	public PlatformHelper(int unused) {}

}
