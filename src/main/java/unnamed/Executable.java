package unnamed;

/**
 * Single-method callback that runs against a Scope and an fc2 value and returns an Object.
 */
public interface Executable {
    Object execute(Scope stateGetter, fc2 c);
}
