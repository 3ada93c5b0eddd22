/*
 * Extends TaskBase without adding any members of its own.
 */
package unnamed;

public interface ManagedTask extends TaskBase {
}
