/*
 * Runs block on receiver as a state machine while an ld1 mutator, built from priority and the
 * scope's r4.X job, is passed to owner.a and the lock owner.b is held. Label 0 builds and
 * registers the mutator and then takes the lock, label 1 resumes after the lock and calls block,
 * and label 2 resumes after block. Either way it ends by clearing owner.a only if it still holds
 * this mutator, and then releasing the lock once.
 */
package unnamed

/**
 * Runs [block] with [receiver] while holding the guard's lock, registered as the current mutator.
 */
class ScopedJobRunner : fc2, yk0 {
    /**
     * These fields keep the lock, block, receiver and guard across suspensions; saved holds block
     * until block is called and the guard after that.
     */
    var mutex: sd1? = null
    var saved: Any? = null
    var savedReceiver: z00? = null
    var savedOwner: pd1? = null
    var label: Byte = 0
    var subject: Any? = null
    val priority: id1
    val owner: pd1
    val block: yk0
    val receiver: z00

    constructor(priority: id1, owner: pd1, block: yk0, receiver: z00, completion: ex?) : super(2, completion) {
        this.priority = priority
        this.owner = owner
        this.block = block
        this.receiver = receiver
    }

    override fun g(scope: Any?, completion: Any?): Any? {
        val receiverScope = scope as my?
        return (n(completion as ex?, receiverScope) as ScopedJobRunner).p(co2.a)
    }

    override fun n(completion: ex?, value: Any?): ex {
        val copy = ScopedJobRunner(priority, owner, block, receiver, completion)
        copy.subject = value
        return copy
    }

    override fun p(o: Any?): Any? {
        var result = o
        val suspended = ny.COROUTINE_SUSPENDED
        val guard: pd1
        val lock: sd1
        val mutator: ld1
        var failure: Throwable? = null
        when (label.toInt()) {
            0, 1 -> {
                val action: yk0
                val argument: z00?
                if (label.toInt() == 0) {
                    n90.Q(result)
                    // The !! throws if the scope's context has no r4.X element, which happens
                    // before anything is registered or locked.
                    val job = (subject as my).f().l(r4.X)!! as ev0
                    mutator = ld1(priority, job)
                    guard = owner
                    guard.a(mutator)
                    lock = guard.b
                    subject = mutator
                    mutex = lock
                    action = block
                    saved = action
                    argument = receiver
                    savedReceiver = argument
                    savedOwner = guard
                    label = 1
                    if (lock.d(this) === suspended) {
                        return suspended
                    }
                } else {
                    guard = savedOwner!!
                    argument = savedReceiver
                    action = saved as yk0
                    lock = mutex!!
                    mutator = subject as ld1
                    n90.Q(result)
                }
                // A throwable from block is stored in failure instead of being thrown, so the
                // clearing and release below still run.
                try {
                    subject = mutator
                    mutex = lock
                    saved = guard
                    savedReceiver = null
                    savedOwner = null
                    label = 2
                    result = action.g(argument, this)
                } catch (t: Throwable) {
                    failure = t
                }
                if (failure == null && result === suspended) {
                    return suspended
                }
            }
            2 -> {
                guard = saved as pd1
                lock = mutex!!
                mutator = subject as ld1
                try {
                    n90.Q(result)
                } catch (t: Throwable) {
                    failure = t
                }
            }
            else -> {
                ky0.y("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The rethrow is caught by the inner catch, so the lock is released before the error
        // leaves p; on every path, f(null) is called exactly once.
        val error = failure
        if (error != null) {
            try {
                val current = guard.a
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                throw error
            } catch (t: Throwable) {
                lock.f(null)
                throw t
            }
        }
        try {
            // Drop the registration only if no other mutator replaced it meanwhile.
            val current = guard.a
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
        } catch (t: Throwable) {
            lock.f(null)
            throw t
        }
        // Returns block's result, or the value p was resumed with at label 2.
        lock.f(null)
        return result
    }
}
