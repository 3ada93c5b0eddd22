// The lambda handed to WorkerTask's no-op constructor (mode 4); it is never run.
package unnamed;

public interface af {
}
