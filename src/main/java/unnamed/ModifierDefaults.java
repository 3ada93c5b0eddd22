/*
 * Holds one shared SpecHolder, built once at class load from a ConfigFactory.
 */
package unnamed;

public abstract class ModifierDefaults {
	public static final SpecHolder defaultSpec;

	static {
		ConfigFactory factory = new ConfigFactory((byte) 21);
		defaultSpec = new SpecHolder(factory, (byte) 0);
	}
}
