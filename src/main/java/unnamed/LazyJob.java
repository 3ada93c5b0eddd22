/*
 * Holds a coroutine context built once from an upstream context, adding a DeferredJob child of the
 * upstream job and, when a ContextFactory is present, a LazyContext. reset(), which also runs on
 * abort or error, cancels that job. If the context isn't built yet, reset() stores a marker, so
 * the job is created already attached to a reset signal. Reads use double-checked locking on the
 * volatile cachedContext.
 */
package unnamed;

/**
 * Builds its context from the upstream context on first use.
 */
public final class LazyJob implements ContextOwner, LazyHandle {
    /**
     * Sentinel kept in cachedContext to record a reset that came before the context was built.
     */
    public static final Marker emptyMarker = new Marker((byte) 0);
    public final JobContext upstream;
    public volatile JobContext cachedContext;
    /**
     * The lock is the instance itself.
     */
    public final LazyJob lock;

    public LazyJob(JobContext upstream) {
        this.upstream = upstream;
        lock = this;
    }

    public void reset() {
        synchronized (lock) {
            JobContext old = cachedContext;
            if (old == null) {
                // Not built yet: mark it so the job built later gets the reset signal at once
                cachedContext = emptyMarker;
            } else {
                ResetSignal dispose = new ResetSignal((byte) 0);
                ParentJob parent = (ParentJob) old.get(CoroutineKeys.JOB);
                if (parent != null) {
                    // Cancels the job stored under the JOB key of the built context.
                    parent.cancel(dispose);
                }
            }
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onAbort() {
        reset();
    }

    @Override
    public void onError() {
        reset();
    }

    @Override
    public JobContext getCoroutineContext() {
        JobContext stable = cachedContext;
        JobContext out = stable;
        // The scheduler is built outside the lock, so concurrent callers may each build one; only
        // the caller that builds the context inside the lock keeps its own.
        if (out == null || out == emptyMarker) {
            ContextFactory cf = (ContextFactory) upstream.get(ContextFactory.KEY);
            JobContext childScheduler;
            if(cf != null) {
                childScheduler = new LazyContext(cf, this);
            } else {
                childScheduler = EmptyContext.instance;
            }
            synchronized (lock) {
                out = cachedContext;
                // Recheck under the lock, since another thread may already have stored a built
                // context, which is then kept as is.
                if(out == null) {
                    ParentJob parent = (ParentJob) upstream.get(CoroutineKeys.JOB);
                    JobContext context = upstream
                        .plus(new DeferredJob(parent))
                        .plus(EmptyContext.instance)
                        .plus(childScheduler);
                    out = context;
                } else if(out == emptyMarker) {
                    ParentJob parent = (ParentJob) upstream.get(CoroutineKeys.JOB);
                    DeferredJob job = new DeferredJob(parent);
                    ResetSignal dispose = new ResetSignal((byte) 0);
                    job.attach(dispose);

                    JobContext context = upstream
                        .plus(job)
                        .plus(EmptyContext.instance)
                        .plus(childScheduler);

                    out = context;
                }
                // Storing the built context replaces the marker, so a later reset cancels the job
                // instead.
                cachedContext = out;
            }
        }
        return out;
    }
}
