/*
 * Resource that can be released through a single dispose call.
 */
package unnamed;

public interface Disposable extends Resource {
    void dispose();
}
