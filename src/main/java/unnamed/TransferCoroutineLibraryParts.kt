// Library code R8 merged into TransferCoroutine (animation, scroll capture, gesture and lifecycle bodies);
// the real packages hold it; kept out of the build.
package unnamed

/*
  /**
   * Body 4 only. slot1 stays null until the first suspension stores the event ref.
   */
  constructor(xu: Ref, u: EventSource, completion: ContinuationHandle?) : super(2, completion) {
    this.branch = 4
    this.slot2 = xu
    this.slot3 = u
  }
      0 -> {
        val f = p1 as Source
        (create(p2 as ContinuationHandle, f) as TransferCoroutine).invokeSuspend(done)
        return SuspendState.COROUTINE_SUSPENDED
      }
      4 -> {
        val block = p1 as Function1<Any?, Any?>
        return (create(p2 as ContinuationHandle, block) as TransferCoroutine).invokeSuspend(done)
      }
      7 -> {
        val mode = p1 as UpdateMode
        return (create(p2 as ContinuationHandle, mode) as TransferCoroutine).invokeSuspend(done)
      }
      0 -> {
        val coroutine = TransferCoroutine(
          slot1 as Function1<Any?, Any?>,
          slot2 as StepOptions,
          slot3 as StepTarget,
          continuation,
          0.toByte(),
        )
        coroutine.value = value
        coroutine
      }
      1 -> TransferCoroutine(
        this.value,
        slot1 as AnimatedValue,
        slot2 as MutableStateHolder,
        slot3 as MutableStateHolder,
        continuation,
        1.toByte(),
      )
      3 -> TransferCoroutine(
        this.value as FlowInvokable,
        slot1 as ScrollCaptureSession,
        slot2 as Rect,
        slot3 as Consumer<*>,
        continuation,
        3.toByte(),
      )
      4 -> {
        val coroutine = TransferCoroutine(slot2 as Ref, slot3 as EventSource, continuation)
        coroutine.value = value
        coroutine
      }
      7 -> {
        val coroutine = TransferCoroutine(
          slot1 as ValueFlow,
          slot2 as Holder,
          slot3 as Float?,
          continuation,
          7.toByte(),
        )
        coroutine.value = value
        coroutine
      }
      8 -> {
        val coroutine = TransferCoroutine(
          slot1 as GestureScope,
          slot2 as TriFunction,
          slot3 as HandlerScope,
          continuation,
          8.toByte(),
        )
        coroutine.value = value
        coroutine
      }
      else -> TransferCoroutine(
        this.value as Ref,
        slot1 as Worker,
        slot2 as OwnerNode,
        slot3 as Registration,
        continuation,
        9.toByte(),
      )
    }
      0 -> {
        val started = this.started
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoreUtils.throwOnFailure(result)
        } else {
          CoreUtils.throwOnFailure(result)
          val g = value as Source
          val k = ScopedTask(g, slot1 as Function1<Any?, Any?>, slot2 as StepOptions, slot3 as StepTarget, null, 0.toByte())
          // Must be set before the call, so that a resume lands in the resume arm instead of
          // starting the scope again.
          this.started = true
          if (ScopeUtils.coroutineScope(k, this) === suspended) return suspended
        }
        Unreachable.check()
        return null
      }
      1 -> {
        val g = value
        val h = slot1 as AnimatedValue
        val started = this.started
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoreUtils.throwOnFailure(result)
        } else {
          CoreUtils.throwOnFailure(result)
          // Already targeting g: nothing animates and the listener is not called.
          if (ValueChecks.areEqual(g, h.targetState.value)) return done
          val specState: StateHolder = slot2 as MutableStateHolder
          val spec = specState.value as TransitionSpec
          this.started = true
          if (AnimatedValue.animate(h, g, spec, this) === suspended) return suspended
        }
        // The listener is read only after the animation ends, so its latest state is used. A null
        // listener is skipped.
        val listenerState: StateHolder = slot3 as MutableStateHolder
        val listener = listenerState.value as Function1<Any?, Any?>?
        if (listener != null) {
          listener.invoke(h.currentValue())
        }
        return done
      }
      3 -> {
        val started = this.started
        val j: Any?
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoreUtils.throwOnFailure(result)
          j = result
        } else {
          CoreUtils.throwOnFailure(result)
          val g = value as FlowInvokable
          val h = slot1 as ScrollCaptureSession
          val r = slot2 as Rect
          // The Rect's edges are copied into a LayoutContext for the call. The result is turned
          // back into an android Rect for the consumer.
          val q = LayoutContext(r.left, r.top, r.right, r.bottom)
          this.started = true
          j = g.execute(h, q, this)
          if (j === suspended) return suspended
        }
        val q = j as LayoutContext
        @Suppress("UNCHECKED_CAST")
        val consumer = slot3 as Consumer<Any?>
        consumer.accept(AppHelpers.toAndroidRect(q))
        return done
      }
      4 -> {
        val xu = slot2 as Ref
        val started = this.started
        val g: Function1<Any?, Any?>
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          val u = this.slot1 as Ref
          g = value as Function1<Any?, Any?>
          CoreUtils.throwOnFailure(result)
          // The received event is stored before the loop checks it again. EndEvent or StopEvent
          // stops the loop.
          u.element = result as StreamEvent?
        } else {
          CoreUtils.throwOnFailure(result)
          g = value as Function1<Any?, Any?>
        }
        while (true) {
          val k = xu.element
          if (k is EndEvent || k is StopEvent) break
          val data: DataEvent? = if (k is DataEvent) k else null
          // Only DataEvent reaches the block. Other event types are skipped and the next one is
          // awaited.
          if (data != null) g.invoke(data)
          val u = (slot3 as EventSource).events
          val requester: StreamEvent?
          if (u != null) {
            // Saved so that the resume arm can restore the block and the ref after receive
            // suspends.
            value = g
            slot1 = xu
            this.started = true
            val res = u.receive(this)
            if (res === suspended) {
              done = suspended
              break
            }
            requester = res as StreamEvent?
          } else {
            requester = null
          }
          xu.element = requester
        }
        return done
      }
      7 -> {
        val n = slot2 as Holder
        val started = this.started
        if (started) {
          if (started) {
            CoreUtils.throwOnFailure(result)
            return done
          }
          Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        } else {
          CoreUtils.throwOnFailure(result)
          // Ordinal 0 collects the flow into n and may suspend. Ordinal 1 does nothing. Ordinal 2
          // sets n's state to slot3 immediately.
          val ordinal = (value as UpdateMode).ordinal
          if (ordinal == 0) {
            val flow = slot1 as ValueFlow
            this.started = true
            if (flow.collect(n, this) === suspended) {
              done = suspended
            }
            return done
          }
          if (ordinal == 1) {
            return done
          }
          if (ordinal == 2) {
            val value = slot3 as Float?
            if (value === ValueChecks.NULL_MARKER) {
              throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
            }
            n.setState(null, value)
            return done
          }
          Unreachable.noWhenBranchMatched()
        }
        return null
      }
      8 -> {
        val scope = slot1 as GestureScope
        val started = this.started
        if (started) {
          if (started) {
            CoreUtils.throwOnFailure(result)
          } else {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            done = null
          }
        } else {
          CoreUtils.throwOnFailure(result)
          val launchScope = value as LaunchScope
          val tracker = GestureTracker(scope)
          val g = FlowCollectCoroutine(
            launchScope,
            tracker,
            slot2 as TriFunction,
            slot3 as HandlerScope,
            null,
          )
          this.started = true
          if (FlowHelpers.collect(scope, g, this) === suspended) {
            done = suspended
          }
        }
        return done
      }
      else -> {
        val o = slot3 as Registration
        val f = slot2 as OwnerNode
        val h = slot1 as Worker
        val started = this.started
        // The failure is held back so that the registration is removed whether the work completed
        // or threw. It is rethrown afterwards.
        var failure: Throwable? = null
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          try {
            CoreUtils.throwOnFailure(result)
          } catch (e2: Throwable) {
            failure = e2
          }
        } else {
          CoreUtils.throwOnFailure(result)
          val slot = (value as Ref).element as JobSlot?
          if (slot != null) {
            // The worker's state is captured into the slot before the work runs on the worker's
            // dispatcher.
            slot.value = ScopeUtils.capture(h.state)
          }
          try {
            this.started = true
            val block = WorkBlock(h, null)
            val job = JobHelpers.jobOf(this.context)
            var res = RuntimeHelpers.withContext(h.dispatcher, ScopedTask(h, block, job, null, 4.toByte()), this)
            if (res !== suspended) {
              res = done
            }
            if ((if (res !== suspended) done else res) === suspended) {
              return suspended
            }
          } catch (e2: Throwable) {
            failure = e2
          }
        }
        // Reached only after the work finishes or fails, never while it is suspended.
        f.registry().remove(o)
        if (failure != null) throw failure
        return done
*/
