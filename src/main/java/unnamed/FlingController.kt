/*
 * Turns pointer scroll-wheel input into a scroll followed by a fling. onPointerScroll adds up a
 * batch's scroll deltas and scales them by the view configuration's scroll factors. When the
 * content can move that way, it queues the packed offset on events. fling takes an initial event
 * plus anything queued, feeds both axis velocity trackers, runs a FlingScrollBlock through
 * runScroll, and then sends a FlingVelocity to flingSink. If the trackers give a zero velocity,
 * fling derives one from the remaining delta instead. fling and awaitFollowUp are resumable state
 * machines: a frame object keeps their locals, and its label records which suspension point to
 * resume after.
 */
package unnamed

import android.view.ViewConfiguration

class FlingController(
  source: LayoutSource,
  configurationHolder: ViewConfigurationHolder,
  dispatcher: NestedDispatcher,
  coordinator: ScrollCoordinator,
) : ScrollNodeBase(source, dispatcher, coordinator) {
  var activeHandle: ScrollAnimationHandle? = null
  val configurationHolder: ViewConfigurationHolder = configurationHolder
  val events: EventChannel = BaseSession.createChannel(Int.MAX_VALUE, 6, null)

  /**
   * Scrolls the request's layout source by delta and returns what performScroll reports, converted
   * back to a scalar. reverseFloat and toOffset turn delta into an offset, and reverseOffset and
   * toDelta turn the result back, so the same reversal is applied in both directions.
   */
  fun dispatchScroll(request: ScrollRequest, delta: Float): Float {
    val logic = scrollLogic
    val offset = logic.toOffset(logic.reverseFloat(delta))
    val target = request.layoutSource
    return logic.toDelta(logic.reverseOffset(target.performScroll(target.scrollScope, offset, 1)))
  }

  fun fling(
    source: LayoutSource,
    initial: Vec2Packed,
    scrollFactor: Float,
    speedCap: Float,
    continuation: ContinuationFrame,
  ): Any? {
    var currentSource: LayoutSource? = source
    val frame: FlingFrame
    // A frame whose label has the Int.MIN_VALUE bit set means this call is being resumed, and
    // clearing the bit leaves only the suspension point in label. Otherwise a new frame wraps the
    // caller's continuation.
    if (continuation is FlingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
      frame = continuation
      frame.label = frame.label - Int.MIN_VALUE
    } else {
      frame = FlingFrame(this, continuation)
    }
    val result = frame.result
    val label = frame.label
    val velocities = this.velocities
    val done = UnitValue.INSTANCE
    val suspended = SuspendState.COROUTINE_SUSPENDED
    var cap = speedCap
    val deltaRef: FloatRef?
    if (label != 0) {
      if (label != 1) {
        if (label == 2) {
          CoreUtils.throwOnFailure(result)
          return done
        }
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      cap = frame.speedCap
      deltaRef = frame.deltaRef
      currentSource = frame.source
      CoreUtils.throwOnFailure(result)
    } else {
      CoreUtils.throwOnFailure(result)
      // The packed delta holds x in the high 32 bits and y in the low 32 bits, each as raw float
      // bits, so each tracker gets its own axis at the event's uptime.
      val eventRef = Ref()
      eventRef.element = initial
      val uptime = initial.uptime
      val delta = initial.delta
      (velocities.xTracker as AxisVelocityTracker).addPosition(Float.fromBits((delta shr 32).toInt()), uptime)
      (velocities.yTracker as AxisVelocityTracker).addPosition(Float.fromBits((delta and 0xffffffffL).toInt()), uptime)
      // Events queued since then also go to the trackers and are merged into the starting event,
      // so the first scroll covers all of them.
      val pending = drainEvents(this.events)
      if (pending != null) {
        val pendingUptime = pending.uptime
        val pendingDelta = pending.delta
        (velocities.xTracker as AxisVelocityTracker)
          .addPosition(Float.fromBits((pendingDelta shr 32).toInt()), pendingUptime)
        (velocities.yTracker as AxisVelocityTracker)
          .addPosition(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingUptime)
        eventRef.element = (eventRef.element as Vec2Packed).merge(pending)
      }
      deltaRef = FloatRef()
      deltaRef.element = source.toDelta(source.reverseOffset((eventRef.element as Vec2Packed).delta))
      if (AppHelpers.isNearZero(deltaRef.element)) {
        return done
      }
      val velocityRef = Ref()
      velocityRef.element = AnimationStates.create(0.0F, 0.0F, 30)
      val block = FlingScrollBlock(deltaRef, velocityRef, eventRef, scrollFactor, this, speedCap, source, null)
      // The frame stores what the code after runScroll needs. Label 1 is set before the call so
      // that, if runScroll suspends, the resume enters the restore branch.
      frame.source = source
      frame.deltaRef = deltaRef
      frame.speedCap = speedCap
      frame.label = 1
      if (runScroll(block, frame) === suspended) {
        return suspended
      }
    }
    var velocity = CoreUtils.packFloats(
      (velocities.xTracker as AxisVelocityTracker).calculate(Float.MAX_VALUE),
      (velocities.yTracker as AxisVelocityTracker).calculate(Float.MAX_VALUE),
    )
    if (velocity == 0L) {
      // No tracked velocity: derive one from the remaining delta, capped by the given limit.
      val min = Math.min(Math.abs(deltaRef!!.element) / 100.0F, cap)
      // Example: a remaining delta of 250 with cap 4 gives min(2.5, 4) = 2.5, so speed is 2500
      // times the reversed sign of the delta. A delta of 600 is held to the cap of 4, which gives
      // 4000. The speed is then placed on the source's axis only.
      val speed = currentSource!!.reverseFloat(Math.signum(deltaRef.element)) * min * 1000.0F
      velocity = if (speed == 0.0F) {
        0L
      } else if (currentSource.orientation == ScrollAxis.Horizontal) {
        CoreUtils.packFloats(speed, 0.0F)
      } else {
        CoreUtils.packFloats(0.0F, speed)
      }
    }
    val flingVelocity = FlingVelocity(velocity)
    // The references are cleared before the last suspension because nothing after it reads them.
    // With label 2, a resume only checks for failure and returns.
    frame.source = null
    frame.deltaRef = null
    frame.label = 2
    if (flingSink.send(flingVelocity, frame) !== suspended) {
      return done
    }
    return suspended
  }

  fun onPointerScroll(batch: PointerEventBatch): Boolean {
    val configuration = configurationHolder.configuration as ViewConfiguration
    // Both factors are negated, so the sign of a wheel delta is flipped as it becomes a content
    // offset scaled by ViewConfiguration.
    val verticalFactor = -configuration.scaledVerticalScrollFactor
    val horizontalFactor = -configuration.scaledHorizontalScrollFactor
    val changes = batch.changes
    var total = OffsetValue(0L)
    val size = changes.size
    var canScroll = false
    var i = 0
    var packed: Long
    while (true) {
      packed = total.packed
      if (i >= size) break
      val sum = OffsetValue.plus(packed, (changes[i] as PointerChange).scrollDelta)
      total = OffsetValue(sum)
      i++
    }
    // Example: a summed y of 1 with a scaledVerticalScrollFactor of 48 gives y = -48. The two
    // floats are then repacked as raw bits, x high and y low.
    val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
    val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    val logic = scrollLogic
    val magnitude = logic.axisValue(logic.reverseOffset(scaled))
    if (magnitude != 0.0F) {
      val bounds = logic.scrollBounds
      canScroll = if (magnitude > 0.0F) bounds.canScrollForward() else bounds.canScrollBackward()
    }
    if (canScroll) {
      // The queued event takes the uptime of the batch's last change and starts unconsumed. The
      // result is true unless the channel reports it is closed; a zero axis value or a blocked
      // direction returns defaultHandled instead.
      val event = Vec2Packed(scaled, (ListHelpers.last(batch.changes) as PointerChange).uptimeMillis, false)
      return events.trySend(event) !is ClosedResult
    }
    return defaultHandled
  }

  companion object {
    /**
     * Waits up to timeoutMillis for the next queued event through AwaitEventTask. It returns true
     * only if an event arrived and its axis delta is not near zero. A negative timeout returns
     * false without waiting, and a timeout makes withTimeoutOrNull yield null, which also returns
     * false. When an event arrives, it replaces the contents of eventRef, deltaRef and
     * velocityRef, keeping the old consumed flag, and it is fed to the trackers.
     */
    @JvmStatic
    fun awaitFollowUp(
      owner: FlingController,
      eventRef: Ref,
      deltaRef: FloatRef,
      source: LayoutSource,
      velocityRef: Ref,
      timeoutMillis: Long,
      continuation: ContinuationFrame,
    ): Any? {
      val frame: TimeoutFrame
      if (continuation is TimeoutFrame && (continuation.label and Int.MIN_VALUE) != 0) {
        frame = continuation
        frame.label = frame.label - Int.MIN_VALUE
      } else {
        frame = TimeoutFrame(continuation)
      }
      var result = frame.result
      val label = frame.label
      val currentOwner: FlingController
      val currentEventRef: Ref
      val currentDeltaRef: FloatRef
      val currentSource: LayoutSource
      val currentVelocityRef: Ref
      if (label != 0) {
        if (label != 1) {
          Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
          return null
        }
        currentVelocityRef = frame.velocityRef
        currentSource = frame.source
        currentDeltaRef = frame.deltaRef
        currentEventRef = frame.eventRef
        currentOwner = frame.owner
        CoreUtils.throwOnFailure(result)
      } else {
        CoreUtils.throwOnFailure(result)
        if (timeoutMillis < 0L) {
          return false
        }
        val task = AwaitEventTask(owner, null, 5.toByte())
        frame.owner = owner
        frame.eventRef = eventRef
        frame.deltaRef = deltaRef
        frame.source = source
        frame.velocityRef = velocityRef
        frame.label = 1
        result = TimeoutHelpers.withTimeoutOrNull(timeoutMillis, task, frame)
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (result === suspended) {
          return suspended
        }
        currentOwner = owner
        currentEventRef = eventRef
        currentDeltaRef = deltaRef
        currentSource = source
        currentVelocityRef = velocityRef
      }
      val event = result as Vec2Packed?
      val moved: Boolean
      if (event != null) {
        val consumed = (currentEventRef.element as Vec2Packed).consumed
        val delta = event.delta
        val uptime = event.uptime
        currentEventRef.element = Vec2Packed(delta, uptime, consumed)
        currentDeltaRef.element = currentSource.axisValue(currentSource.reverseOffset(delta))
        currentVelocityRef.element = AnimationStates.create(0.0F, 0.0F, 30)
        val velocities = currentOwner.velocities
        val eventUptime = event.uptime
        val eventDelta = event.delta
        (velocities.xTracker as AxisVelocityTracker)
          .addPosition(Float.fromBits((eventDelta shr 32).toInt()), eventUptime)
        (velocities.yTracker as AxisVelocityTracker)
          .addPosition(Float.fromBits((eventDelta and 0xffffffffL).toInt()), eventUptime)
        moved = !AppHelpers.isNearZero(currentDeltaRef.element)
      } else {
        moved = false
      }
      return moved
    }

    /** Takes all queued scroll events and merges them into one, or returns null if none are queued. */
    @JvmStatic
    fun drainEvents(channel: EventChannel): Vec2Packed? {
      val drain = ChannelDrain(channel, 0.toByte())
      var merged: Vec2Packed? = null
      // Each drained event is merged onto the running result in the order the iterator yields it,
      // so the earlier accumulation is always the receiver of merge.
      val iterator = SequenceHelpers.iterator(SequenceBuilderBlock(drain, null))
      while (iterator.hasNext()) {
        var next = iterator.next() as Vec2Packed
        if (merged != null) {
          next = merged.merge(next)
        }
        merged = next
      }
      return merged
    }
  }
}
