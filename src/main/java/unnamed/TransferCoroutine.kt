package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.function.Consumer

/** Suspend lambda whose body is selected by [branch]. */
class TransferCoroutine : BaseContinuation, BiInvokable {
  /**
   * Set just before the first suspending call; when it is already true, invokeSuspend treats the
   * call as a resume and takes `result` as the value of that call.
   */
  var started = false
  /**
   * Selects the body run by invoke, create and invokeSuspend; create passes it on to the new
   * instance, and any value above 8 runs the last body.
   */
  val branch: Byte
  /**
   * Mutable because body 4 stores its event ref here before it suspends, then reads it back on
   * resume.
   */
  var slot1: Any? = null
  val slot2: Any?
  val slot3: Any?
  var value: Any? = null

  /**
   * Used by create for the bodies whose value is carried over from this instance instead of taken
   * from create's argument.
   */
  constructor(
    value: Any?,
    slot1: Any?,
    slot2: Any?,
    slot3: Any?,
    completion: ContinuationHandle?,
    branch: Byte,
  ) : super(2, completion) {
    this.branch = branch
    this.value = value
    this.slot1 = slot1
    this.slot2 = slot2
    this.slot3 = slot3
  }

  /**
   * Leaves value null; create fills it from its argument right after construction.
   */
  constructor(
    slot1: Any?,
    slot2: Any?,
    slot3: Any?,
    completion: ContinuationHandle?,
    branch: Byte,
  ) : super(2, completion) {
    this.branch = branch
    this.slot1 = slot1
    this.slot2 = slot2
    this.slot3 = slot3
  }

  /**
   * Body 4 only. slot1 stays null until the first suspension stores the event ref.
   */
  constructor(xu: Ref, u: EventSource, completion: ContinuationHandle?) : super(2, completion) {
    this.branch = 4
    this.slot2 = xu
    this.slot3 = u
  }

  /**
   * Each call builds a fresh instance through create with p1 as its value and runs it, so this
   * instance's state is never reused.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val done = UnitValue.INSTANCE
    when (branch.toInt()) {
      // Body 0 always answers COROUTINE_SUSPENDED, whatever its invokeSuspend returns.
      0 -> {
        val f = p1 as Source
        (create(p2 as ContinuationHandle, f) as TransferCoroutine).invokeSuspend(done)
        return SuspendState.COROUTINE_SUSPENDED
      }
      4 -> {
        val block = p1 as BlockFunction
        return (create(p2 as ContinuationHandle, block) as TransferCoroutine).invokeSuspend(done)
      }
      6 -> {
        val client = p1 as SftpClientWrapper
        return (create(p2 as ContinuationHandle, client) as TransferCoroutine).invokeSuspend(done)
      }
      7 -> {
        val mode = p1 as UpdateMode
        return (create(p2 as ContinuationHandle, mode) as TransferCoroutine).invokeSuspend(done)
      }
      else -> {
        // p1 must be a LaunchScope here even for bodies whose create ignores the argument.
        return (create(p2 as ContinuationHandle, p1 as LaunchScope) as TransferCoroutine)
          .invokeSuspend(done)
      }
    }
  }

  /**
   * For bodies 0, 4, 6, 7 and 8 the argument becomes the new value. For 1, 2, 3, 5 and 9 the
   * argument is dropped and this.value is copied.
   */
  override fun create(continuation: ContinuationHandle?, value: Any?): ContinuationHandle {
    return when (branch.toInt()) {
      0 -> {
        val coroutine = TransferCoroutine(
          slot1 as BlockFunction,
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
      2 -> TransferCoroutine(
        this.value as String,
        slot1 as Context,
        slot2 as BackupData,
        slot3 as MutableStateHolder,
        continuation,
        2.toByte(),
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
      5 -> TransferCoroutine(
        this.value as FileRef,
        slot1 as MutableStateHolder,
        slot2 as File,
        slot3 as ServerSession,
        continuation,
        5.toByte(),
      )
      6 -> {
        val coroutine = TransferCoroutine(
          slot1 as Context,
          slot2 as FileRef,
          slot3 as MutableStateHolder,
          continuation,
          6.toByte(),
        )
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
  }

  /**
   * Each body has two arms. The first run does the work up to one suspending call. A resume
   * rethrows a failed `result` through throwOnFailure and otherwise uses it as that call's value.
   */
  override fun invokeSuspend(result: Any?): Any? {
    var done: Any? = UnitValue.INSTANCE
    val suspended = SuspendState.COROUTINE_SUSPENDED
    when (branch.toInt()) {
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
          val k = ScopedTask(g, slot1 as BlockFunction, slot2 as StepOptions, slot3 as StepTarget, null, 0.toByte())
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
        val listener = listenerState.value as BlockFunction?
        if (listener != null) {
          listener.invoke(h.currentValue())
        }
        return done
      }
      2 -> {
        val started = this.started
        val k: Any?
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoreUtils.throwOnFailure(result)
          k = result
        } else {
          CoreUtils.throwOnFailure(result)
          val task = SaveBackupTask(value as String, slot1 as Context, slot2 as BackupData, null)
          started = true
          k = RuntimeHelpers.withContext(IoDispatcher.INSTANCE, task, this)
          if (k === suspended) return suspended
        }
        // Failures come back as an Outcome value rather than a throw, so they become a status
        // message.
        val a = (k as Outcome).value
        val e = slot3 as MutableStateHolder
        e.value =
          if (a !is OutcomeFailure) {
            "Backup saved"
          } else {
            val error = Outcome.exceptionOrNull(a)
            StringConcat.concat("Couldn't save: ", error?.message)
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
        val g: BlockFunction
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          val u = this.slot1 as Ref
          g = value as BlockFunction
          CoreUtils.throwOnFailure(result)
          // The received event is stored before the loop checks it again. EndEvent or StopEvent
          // stops the loop.
          u.element = result as StreamEvent?
        } else {
          CoreUtils.throwOnFailure(result)
          g = value as BlockFunction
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
      5 -> {
        val e = slot1 as MutableStateHolder
        val t = value as FileRef
        val started = this.started
        val k: Any?
        if (started) {
          if (!started) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          CoreUtils.throwOnFailure(result)
          k = result
        } else {
          CoreUtils.throwOnFailure(result)
          // The progress text is shown before the upload task is started.
          e.value = "Uploading " + t.name + "\u2026"
          val task = UploadTask(slot2 as File, slot3 as ServerSession, t, null, 3.toByte())
          this.started = true
          k = RuntimeHelpers.withContext(IoDispatcher.INSTANCE, task, this)
          if (k === suspended) return suspended
        }
        val a = (k as Outcome).value
        e.value =
          if (a !is OutcomeFailure) {
            TextBuilder.join("Saved ", t.name, " to the server")
          } else {
            val error = Outcome.exceptionOrNull(a)
            StringConcat.concat("Couldn't upload: ", error?.message)
          }
        return done
      }
      6 -> {
        val b = slot2 as FileRef
        val h = slot1 as Context
        val m = value as SftpClientWrapper?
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
          // Files are written only under cacheDir/sftp, which is created if missing.
          val d = File(h.cacheDir, "sftp")
          d.mkdirs()
          val local = FileHelpers.resolve(d, b.name)
          val base = d.canonicalFile
          // A name that resolves outside the directory is rejected, for example "../x", which
          // becomes cacheDir/x and lacks the "…/sftp/" prefix. The directory itself is rejected
          // too, because the separator is required.
          if (!local.canonicalPath.startsWith(base.path + File.separator)) {
            throw IOException("Invalid file name: " + b.name)
          }
          val out = FileOutputStream(local)
          val e = slot3 as MutableStateHolder
          // If the download throws, the stream is closed with that throwable attached and the
          // throwable is rethrown. The normal path closes it below.
          try {
            m!!.download(b.path, out, DownloadProgressCallback(b, e, 0.toByte()))
          } catch (throwable: Throwable) {
            try {
              throw throwable
            } finally {
              RuntimeHelpers.closeFinally(out, throwable)
            }
          }
          out.close()
          val k = FileSaveTask(h, local, null, 2.toByte())
          // The client is dropped before suspending, because the resume arm does not use it.
          value = null
          this.started = true
          // The downloaded file is handed to the save task on the main context.
          if (RuntimeHelpers.withContext(MainContexts.main, k, this) === suspended) {
            done = suspended
          }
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
      }
    }
  }
}
