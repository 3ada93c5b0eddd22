/*
 * Runs one of six coroutine bodies, chosen by kind, each written as a state machine that can be
 * resumed. A constructor records kind and the values the body needs. n builds a fresh copy bound
 * to a new completion and, for kinds 0, 2, 4 and 5, stores the received value in subject; g calls
 * n and then p, and p sends control to the body for kind. Before any call that may return
 * ny.COROUTINE_SUSPENDED, each body stores its resume point in label and spills its locals into
 * subject, saved and extra, so a later call to p with the result continues from there. Each kind
 * gives those fields its own meaning, so every cast depends on kind.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Several suspend lambdas folded into one class; [kind] picks which body runs.
 */
class ContinuationWorker : fc2, yk0 {
    /**
     * The resume point of the running body, with 0 meaning a fresh start; any value a body doesn't
     * expect is reported through ky0.y and p returns null.
     */
    var label: Byte = 0
    /**
     * Set once in each constructor: 1 to 4 by the typed constructors, and any value through the
     * last one, which n uses for kinds 0 and 5.
     */
    val kind: Byte
    /**
     * For kinds 1, 2 and 4 this holds a captured value that n copies forward; kinds 0, 3 and 5 use
     * it only as spill space between suspensions.
     */
    var extra: Any? = null
    /**
     * Every constructor fills this and nothing reassigns it, so it is the one input each copy made
     * by n can rely on.
     */
    val captured: Any?
    var saved: Any? = null
    /**
     * Usually the receiver scope handed to n, but kind 1 keeps its state object here and kind 3
     * keeps its owner; bodies also overwrite it with spilled locals.
     */
    var subject: Any? = null

    /**
     * n copies all four slots from the old worker into a new one, so the slot each input lands in
     * must match what collectStateChanges reads.
     */
    constructor(mode: j92?, action: df0?, state: n92?, scale: Float?, completion: ex?) : super(2, completion) {
        kind = 1
        saved = mode
        extra = action
        subject = state
        captured = scale
    }

    constructor(node: dd1?, cleanup: yr0?, completion: ex?) : super(2, completion) {
        kind = 2
        extra = node
        captured = cleanup
    }

    /**
     * The owner sits in subject, and n for kind 3 does not store the value it receives, so the
     * scope passed to g never reaches this body.
     */
    constructor(owner: kp1?, action: yk0?, completion: ex?) : super(2, completion) {
        kind = 3
        subject = owner
        captured = action
    }

    /**
     * The factory is applied to the scope once, at the start of runReplacingPrevious; current is
     * the reference that runs share to find and replace each other.
     */
    constructor(factory: Function1<Any?, Any?>?, current: AtomicReference<*>?, action: yk0?, completion: ex?) : super(2, completion) {
        kind = 4
        saved = factory
        extra = current
        captured = action
    }

    constructor(target: Any?, completion: ex?, kind: Byte) : super(2, completion) {
        this.kind = kind
        captured = target
    }

    /**
     * Both the scope and the completion arrive untyped, and each call runs on a new copy made by
     * n, so this worker's own label is never advanced.
     */
    override fun g(scope: Any?, completion: Any?): Any? {
        val unit = co2.a
        val receiver = scope as my?
        val continuation = completion as ex?
        if (kind.toInt() == 2) {
            // This body never completes normally.
            (n(continuation, receiver) as ContinuationWorker).p(unit)
            // For kind 2 the value p returned is dropped and the suspended marker is always handed
            // back to the caller.
            return ny.COROUTINE_SUSPENDED
        }
        return (n(continuation, receiver) as ContinuationWorker).p(unit)
    }

    /**
     * Kinds 1 and 3 ignore value; for example, a kind 3 copy keeps the owner in subject and never
     * sees the scope.
     */
    override fun n(completion: ex?, value: Any?): ex {
        val captured = this.captured
        when (kind.toInt()) {
            0 -> {
                val copy = ContinuationWorker(captured as u02?, completion, 0.toByte())
                copy.subject = value
                return copy
            }
            1 -> return ContinuationWorker(saved as j92?, extra as df0?, subject as n92?, captured as Float?, completion)
            2 -> {
                val copy = ContinuationWorker(extra as dd1?, captured as yr0?, completion)
                copy.subject = value
                return copy
            }
            3 -> return ContinuationWorker(subject as kp1?, captured as yk0?, completion)
            4 -> {
                val copy = ContinuationWorker(saved as Function1<Any?, Any?>?, extra as AtomicReference<*>?, captured as yk0?, completion)
                copy.subject = value
                return copy
            }
            else -> {
                // Any kind byte outside 0 to 4 is rebuilt here as kind 5, so the copy runs
                // drainQueue.
                val copy = ContinuationWorker(captured as fl2?, completion, 5.toByte())
                copy.subject = value
                return copy
            }
        }
    }

    override fun p(o: Any?): Any? {
        return when (kind.toInt()) {
            0 -> drainDragEvents(o)
            1 -> collectStateChanges(o)
            2 -> repeatWhileActive(o)
            3 -> useTextClassifier(o)
            4 -> runReplacingPrevious(o)
            else -> drainQueue(o)
        }
    }

    /**
     * Receives events from node.x and handles each one until km2.M(scope) is false; the local step
     * picks the next action, while label records where a suspension happened.
     */
    private fun drainDragEvents(result: Any?): Any? {
        val unit = co2.a
        val suspended = ny.COROUTINE_SUSPENDED
        val node = captured as u02
        val scope: my?
        var event: xu1? = null
        var delivered: a50? = null
        // Steps: 0 drag finished, 1 start drag, 2 cancel, 3 receive next event, 4 handle received event.
        var step = 3
        // Maps each resume point to the step that follows it: label 1 was the receive, so the
        // result becomes delivered and step 4 handles it; label 3 was the locked drag block, so
        // step 0 reports the end, or step 2 runs if resuming threw CancellationException.
        when (label.toInt()) {
            0 -> {
                n90.Q(result)
                scope = subject as my?
                step = 3
            }
            1 -> {
                event = saved as xu1
                scope = subject as my?
                n90.Q(result)
                delivered = result as a50?
                step = 4
            }
            2 -> {
                event = saved as xu1
                scope = subject as my?
                n90.Q(result)
                step = 1
            }
            3 -> {
                event = saved as xu1
                scope = subject as my?
                step = try {
                    n90.Q(result)
                    0
                } catch (e: CancellationException) {
                    2
                }
            }
            4, 5 -> {
                scope = subject as my?
                step = try {
                    n90.Q(result)
                    3
                } catch (e: CancellationException) {
                    2
                }
            }
            6 -> {
                scope = subject as my?
                n90.Q(result)
                step = 3
            }
            else -> {
                ky0.y("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    // The drag ended; report how.
                    try {
                        // A z40 result goes to node.b1 and a w40 result to node.Z0; any other
                        // value skips both calls and the loop goes back to receiving.
                        val last = event!!.b
                        if (last is z40) {
                            subject = scope
                            saved = null
                            label = 4
                            if (node.b1(last, this) === suspended) {
                                return suspended
                            }
                        } else if (last is w40) {
                            subject = scope
                            saved = null
                            label = 5
                            if (node.Z0(this) === suspended) {
                                return suspended
                            }
                        }
                        step = 3
                    } catch (e: CancellationException) {
                        step = 2
                    }
                }
                // Runs the l8 block under node.W with id1.UserInput; any result that is not the
                // suspended marker becomes unit, so only a real suspension leaves this step.
                1 -> {
                    try {
                        val block = l8(event, node, null)
                        subject = scope
                        saved = event
                        label = 3
                        val mutex = node.W
                        var outcome = mutex.g(id1.UserInput, j(block, mutex, null, 10.toByte()), this)
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                        step = 0
                    } catch (e: CancellationException) {
                        step = 2
                    }
                }
                // Reached whenever a CancellationException comes out of step 0 or step 1; it calls
                // Z0 and then goes back to receiving, so the loop keeps running.
                2 -> {
                    subject = scope
                    saved = null
                    label = 6
                    if (node.Z0(this) === suspended) {
                        return suspended
                    }
                    step = 3
                }
                // With no channel, delivered is null, which step 4 does not treat as y40, so
                // control goes straight back here.
                3 -> {
                    if (!km2.M(scope)) {
                        return unit
                    }
                    val fresh = xu1()
                    event = fresh
                    val channel = node.x
                    if (channel != null) {
                        subject = scope
                        saved = fresh
                        extra = fresh
                        label = 1
                        val next = channel.u(this)
                        if (next === suspended) {
                            return suspended
                        }
                        delivered = next as a50?
                    } else {
                        delivered = null
                    }
                    step = 4
                }
                else -> {
                    // Only a y40 value starts a drag, through node.a1 and then step 1; every other
                    // value, null included, returns to receiving.
                    val current = event!!
                    current.b = delivered
                    val value = current.b
                    if (value is y40) {
                        subject = scope
                        saved = current
                        extra = null
                        label = 2
                        if (node.a1(value, this) === suspended) {
                            return suspended
                        }
                        step = 1
                    } else {
                        step = 3
                    }
                }
            }
        }
    }

    /**
     * The path depends on mode: n52.a calls action.a right away; n52.b first waits in fa0.y until
     * pf0 accepts a value from state.f(), then calls action.a; any other mode collects a flow
     * built from state.f().
     */
    private fun collectStateChanges(result: Any?): Any? {
        val unit = co2.a
        val suspended = ny.COROUTINE_SUSPENDED
        val action = extra as df0
        val state = subject as n92
        when (label.toInt()) {
            0 -> {
                n90.Q(result)
                val mode = saved as j92?
                if (mode === n52.a) {
                    label = 1
                    if (action.a(state, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                if (mode !== n52.b) {
                    val changes = state.f()
                    val source = i92(mode, null)
                    mf0.a
                    val emptyContext = w90.a
                    var overflow = jm.SUSPEND
                    val upstream = so(source, changes, emptyContext, -2, overflow)
                    val mapper = du1(2, null, 1.toByte())
                    val flow = u52.q(u52.q(jf0(upstream, mapper, 0.toByte())))
                    val collector = l8(action, state, captured as Float?, null, 7.toByte())
                    label = 4
                    val transform = lf0(collector, null)
                    val merged = so(transform, flow, emptyContext, -2, overflow)
                    val mergedContext = merged.a
                    emptyContext.i(mergedContext)
                    val mergedOverflow = merged.c
                    val capacity = merged.b
                    var fusedCapacity = 0
                    // Fuse the buffer settings; only build a new operator if something changed.
                    if (overflow == jm.SUSPEND) {
                        // Capacities -3 and -2 leave fusedCapacity at 0; any other value is kept,
                        // and a negative sum such as -1 becomes Int.MAX_VALUE. For example,
                        // capacity 64 gives 64 and overflow becomes mergedOverflow, so merged is
                        // reused when pu0.g also returns true.
                        if (capacity != -3 && capacity != -2) {
                            fusedCapacity = capacity + 0
                            if (fusedCapacity < 0) {
                                fusedCapacity = Int.MAX_VALUE
                            }
                        }
                        overflow = mergedOverflow
                    }
                    val fused = if (!pu0.g(mergedContext, mergedContext) || fusedCapacity != capacity || overflow != mergedOverflow) {
                        so(merged.e, merged.d, mergedContext, fusedCapacity, overflow)
                    } else {
                        merged
                    }
                    // Any result that is not the suspended marker is turned into unit before the
                    // check below.
                    var outcome = fused.a(zf1.a, this)
                    if (outcome !== suspended) {
                        outcome = unit
                    }
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                    return unit
                }
                val changes = state.f()
                val predicate = pf0(2, null)
                label = 2
                if (fa0.y(changes, predicate, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                n90.Q(result)
                return unit
            }
            2 -> n90.Q(result)
            3, 4 -> {
                n90.Q(result)
                return unit
            }
            else -> {
                ky0.y("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached only after the n52.b wait, either when fa0.y returned without suspending or when
        // resuming at label 2.
        label = 3
        if (action.a(state, this) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Starts progress at 1.0f and runs the px block again and again through d81.s(e()).c; after a
     * run that leaves progress.a at 0.0f, it waits in fa0.y before the next run.
     */
    private fun repeatWhileActive(result: Any?): Any? {
        val suspended = ny.COROUTINE_SUSPENDED
        val progress: uu1
        val scope: my?
        var afterStep: Boolean
        // Label 1 resumes after a run, so the zero check comes next; label 2 resumes after the
        // wait, so the next run starts.
        when (label.toInt()) {
            0 -> {
                n90.Q(result)
                scope = subject as my?
                progress = uu1()
                progress.a = 1.0f
                afterStep = false
            }
            1 -> {
                progress = saved as uu1
                scope = subject as my?
                n90.Q(result)
                afterStep = true
            }
            2 -> {
                progress = saved as uu1
                scope = subject as my?
                n90.Q(result)
                afterStep = false
            }
            else -> {
                ky0.y("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (afterStep) {
                // Once progress reaches zero, wait before starting over.
                if (progress.a == 0.0f) {
                    val source = c9(scope, 14.toByte())
                    val producer = q72(source, null)
                    val flow = uo0(producer, 1.toByte())
                    val predicate = xr0(2, null)
                    subject = scope
                    saved = progress
                    label = 2
                    if (fa0.y(flow, predicate, this) === suspended) {
                        return suspended
                    }
                }
                afterStep = false
                continue
            }
            val node = extra as dd1?
            val cleanup = captured as yr0?
            val block = px(node, cleanup, progress, scope, 4.toByte())
            subject = scope
            saved = progress
            label = 1
            // This check comes after label is already 1; when the context holds an r4.W element,
            // i22.c() is called, the loop ends and the body returns null.
            if (e().l(r4.W) != null) {
                i22.c()
                break
            }
            if (d81.s(e()).c(block, this) === suspended) {
                return suspended
            }
            afterStep = true
        }
        return null
    }

    /**
     * Takes owner.e with d, reuses owner.f if it isn't destroyed or creates one through ip1 within
     * 300 milliseconds, releases the lock, and then returns what the h block gives within 200
     * milliseconds.
     */
    private fun useTextClassifier(result: Any?): Any? {
        val suspended = ny.COROUTINE_SUSPENDED
        val millis = q60.MILLISECONDS
        val lock: sd1
        var classifier: TextClassifier? = null
        when (label.toInt()) {
            0, 1 -> {
                val owner: kp1
                if (label.toInt() == 0) {
                    n90.Q(result)
                    owner = subject as kp1
                    lock = owner.e
                    saved = lock
                    extra = owner
                    label = 1
                    if (lock.d(this) === suspended) {
                        return suspended
                    }
                } else {
                    owner = extra as kp1
                    lock = saved as sd1
                    n90.Q(result)
                }
                // While the lock is held, any throwable releases it with f(null) before it is
                // rethrown; label 2 below follows the same rule.
                try {
                    val existing = owner.f
                    if (existing != null && !existing.isDestroyed) {
                        classifier = existing
                    } else {
                        // No usable classifier yet; create one, giving up after the timeout.
                        m60.b
                        val timeout = xo2.J(300L, millis)
                        val create = ip1(owner, null, 0.toByte())
                        saved = lock
                        extra = null
                        label = 2
                        val created = r70.U(timeout, create, this)
                        if (created === suspended) {
                            return suspended
                        }
                        classifier = created as TextClassifier?
                    }
                } catch (t: Throwable) {
                    lock.f(null)
                    throw t
                }
            }
            2 -> {
                lock = saved as sd1
                try {
                    n90.Q(result)
                    classifier = result as TextClassifier?
                } catch (t: Throwable) {
                    lock.f(null)
                    throw t
                }
            }
            3 -> {
                n90.Q(result)
                return result
            }
            else -> {
                ky0.y("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The lock is released before the classifier is used, so the 200 millisecond step runs
        // without it; on resume, label 3 returns that step's result unchanged.
        lock.f(null)
        m60.b
        val timeout = xo2.J(200L, millis)
        val use = h(classifier, captured as yk0?, null, 19.toByte())
        saved = null
        extra = null
        label = 3
        val outcome = r70.U(timeout, use, this)
        if (outcome !== suspended) {
            return outcome
        }
        return suspended
    }

    /**
     * Builds an f42 entry from nb0.y(scope.f()) and the factory's value, puts it in current, and
     * if a previous entry was there, cancels its job with a(null) and waits in w for it. It then
     * runs action on entry.b and returns the result.
     */
    private fun runReplacingPrevious(result: Any?): Any? {
        val unit = co2.a
        val suspended = ny.COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        val current = extra as AtomicReference<Any?>
        val entry: f42
        var resumed = false
        when (label.toInt()) {
            0 -> {
                n90.Q(result)
                val scope = subject as my
                entry = f42(nb0.y(scope.f()), (saved as Function1<Any?, Any?>).invoke(scope))
                // Cancel whatever ran before and wait for it to finish.
                val previous = current.getAndSet(entry) as f42?
                if (previous != null) {
                    val job = previous.a
                    subject = entry
                    label = 1
                    job.a(null)
                    val joined = job.w(this)
                    if ((if (joined === suspended) joined else unit) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                entry = subject as f42
                n90.Q(result)
            }
            // Label 2 means action suspended, so the value passed to p is its result and is
            // returned through the resumed branch.
            2 -> {
                entry = subject as f42
                resumed = true
            }
            else -> {
                ky0.y("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var output: Any? = null
        try {
            if (resumed) {
                n90.Q(result)
                output = result
            } else {
                val action = captured as yk0
                val argument = entry.b
                subject = entry
                label = 2
                output = action.g(argument, this)
                if (output === suspended) {
                    return suspended
                }
            }
        } catch (t: Throwable) {
            // Retries the clear while current still holds this entry; if a newer run has already
            // replaced it, get() no longer matches and the newer entry stays.
            while (!current.compareAndSet(entry, null) && current.get() === entry) {}
            throw t
        }
        // Clear the slot only if it still holds this run.
        while (!current.compareAndSet(entry, null) && current.get() === entry) {}
        return output
    }

    /**
     * While nb0.J(scope.f()) holds, receives an item from queue.f and hands it to owner.c together
     * with the mutex from queue.a; queue.g is set to null on every exit, normal or thrown.
     */
    private fun drainQueue(result: Any?): Any? {
        val unit = co2.a
        val suspended = ny.COROUTINE_SUSPENDED
        val queue = captured as fl2
        val scope: my
        var mutex: c12? = null
        var owner: fl2? = null
        var received: Any? = null
        var hasItem = false
        when (label.toInt()) {
            0 -> {
                n90.Q(result)
                scope = subject as my
                hasItem = false
            }
            1 -> {
                mutex = extra as c12?
                owner = saved as fl2?
                scope = subject as my
                try {
                    n90.Q(result)
                    received = result
                    hasItem = true
                } catch (t: Throwable) {
                    queue.g = null
                    throw t
                }
            }
            2 -> {
                scope = subject as my
                try {
                    n90.Q(result)
                    hasItem = false
                } catch (t: Throwable) {
                    queue.g = null
                    throw t
                }
            }
            else -> {
                ky0.y("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            while (true) {
                if (hasItem) {
                    val item = received as dl2?
                    subject = scope
                    saved = null
                    extra = null
                    label = 2
                    // owner is set either after a receive that didn't suspend or from saved when
                    // resuming at label 1, where saved holds the queue.
                    if (owner!!.c(mutex, item, this) === suspended) {
                        return suspended
                    }
                    hasItem = false
                } else {
                    // This is the only normal way out of the loop; the clearing of queue.g below
                    // runs after it.
                    if (!nb0.J(scope.f())) {
                        break
                    }
                    mutex = queue.a
                    val channel = queue.f
                    subject = scope
                    saved = queue
                    extra = mutex
                    label = 1
                    received = channel.u(this)
                    if (received === suspended) {
                        return suspended
                    }
                    owner = queue
                    hasItem = true
                }
            }
        } catch (t: Throwable) {
            queue.g = null
            throw t
        }
        queue.g = null
        return unit
    }
}
