/*
 * Runs one of three suspend bodies, chosen by branch. Branch 2 saves backup data through
 * SaveBackupTask on Dispatchers.IO, and branch 5 uploads a file through UploadTask on
 * Dispatchers.IO; both write the outcome as text into a MutableState. Branch 6 downloads a file
 * with an SFTP client into the app cache and then runs FileSaveTask on Dispatchers.Main. invoke
 * calls create to copy the constructor slots into a fresh instance bound to the caller's
 * continuation, then runs that instance's body with Unit. The started flag separates a first run
 * from a resume after withContext suspended.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import unnamed.ResumeLambda as BaseContinuation

/** Suspend lambda whose body is selected by [branch]. */
class TransferCoroutine : BaseContinuation, Function2<Any?, Any?, Any?> {
  /**
   * This is false on first entry. Each body sets it just before calling withContext, so a resume
   * takes the result path instead of starting the work again.
   */
  var started = false
  val branch: Byte
  /**
   * What value and the slots hold depends on branch, as the casts in create show. For branch 6,
   * value holds the SFTP client passed to invoke.
   */
  var slot1: Any? = null
  val slot2: Any?
  val slot3: Any?
  var value: Any? = null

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
   * p1 is the lambda's receiver and p2 is its continuation. Only branch 6 keeps the receiver,
   * because create stores it in value; branches 2 and 5 ignore it and keep their own value.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val done = UnitValue.INSTANCE
    when (branch.toInt()) {
      6 -> {
        val client = p1 as SftpClientWrapper
        return (create(p2 as ContinuationHandle, client) as TransferCoroutine).invokeSuspend(done)
      }
      else -> {
        return (create(p2 as ContinuationHandle, p1 as LaunchScope) as TransferCoroutine)
          .invokeSuspend(done)
      }
    }
  }

  override fun create(continuation: ContinuationHandle?, value: Any?): ContinuationHandle {
    return when (branch.toInt()) {
      2 -> TransferCoroutine(
        this.value as String,
        slot1 as Context,
        slot2 as BackupData,
        slot3 as MutableStateHolder,
        continuation,
        2.toByte(),
      )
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
      else -> throw IllegalStateException("TransferCoroutine branch " + branch)
    }
  }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("invokeBody") // ResumeLambda's name for the body (invokeSuspend(Result) holds the JVM name)
  override fun invokeSuspend(result: Any?): Any? {
    var done: Any? = UnitValue.INSTANCE
    val suspended = SuspendState.COROUTINE_SUSPENDED
    when (branch.toInt()) {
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
          this.started = true
          // withContext returns either the task's result or the suspended marker. In the second
          // case, the resume re-enters with started set and result holding the Outcome.
          k = RuntimeHelpers.withContext(Dispatchers.IO, task, this)
          if (k === suspended) return suspended
        }
        // A failure Outcome becomes "Couldn't save: " followed by the exception's message, and any
        // other value is reported as saved.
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
          // The status is set before the IO work, so it is in place for the whole upload.
          e.value = "Uploading " + t.name + "\u2026"
          val task = UploadTask(slot2 as File, slot3 as ServerSession, t, null, 3.toByte())
          this.started = true
          k = RuntimeHelpers.withContext(Dispatchers.IO, task, this)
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
          // The target is cacheDir/sftp/<name>, and its canonical path must lie strictly inside
          // the canonical directory. A name such as "../x" resolves to cacheDir/x, so it throws
          // IOException before any file is opened.
          val d = File(h.cacheDir, "sftp")
          d.mkdirs()
          val local = FileHelpers.resolve(d, b.name)
          val base = d.canonicalFile
          if (!local.canonicalPath.startsWith(base.path + File.separator)) {
            throw IOException("Invalid file name: " + b.name)
          }
          val out = FileOutputStream(local)
          val e = slot3 as MutableStateHolder
          // If download throws, the stream is closed through closeFinally with that throwable and
          // the throwable is rethrown. On success, the stream is closed before the file is handed
          // to FileSaveTask.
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
          // The client is dropped from value before suspending, since the resume path reads only
          // result.
          value = null
          this.started = true
          if (RuntimeHelpers.withContext(Dispatchers.Main, k, this) === suspended) {
            done = suspended
          }
        }
        return done
      }
      else -> throw IllegalStateException("TransferCoroutine branch " + branch)
    }
  }
}

// Names the app bodies above use for the kotlin/kotlinx API and for the app's own classes.
typealias ContinuationHandle = kotlin.coroutines.Continuation<*>
/**
 * Returns the coroutine library's suspension marker. The bodies compare against it by identity to
 * learn whether a call suspended.
 */
object SuspendState {
  val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
typealias SaveBackupTask = EncryptedFileIo
typealias BackupData = UriTarget
typealias Outcome = iw1
typealias OutcomeFailure = Failure
typealias ServerSession = SftpClientWrapper
typealias CoreUtils = KotlinSupport

/**
 * Base of the Kotlin suspend lambdas (BaseContinuation's role): SuspendLambda's invokeSuspend(Result) unwraps the
 * result (a failure throws here, as the bodies' throwOnFailure would) and runs the body, which overrides
 * invokeSuspend(Any?) or resume(Any?).
 */
abstract class ResumeLambda(arity: Int, completion: kotlin.coroutines.Continuation<*>?) :
  SuspendLambdaBase(arity, completion) {
  override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.getOrThrow())

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("invokeBody")
  open fun invokeSuspend(result: Any?): Any? = resume(result)

  /**
   * By default, invokeSuspend(Any?) and resume(Any?) call each other, so a subclass must override
   * one of them.
   */
  open fun resume(result: Any?): Any? = invokeSuspend(result)
}
