/*
 * Resource subtype that declares no methods of its own.
 */
package unnamed;

public interface Marker extends Resource {
}
