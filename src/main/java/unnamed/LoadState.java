/*
 * Holds an r40 request plus finished and loading flags, with no logic of its own.
 */
package unnamed;

public final class LoadState extends u52 {
    public r40 request;
    public boolean finished;
    public boolean loading;
}
