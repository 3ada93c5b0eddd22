/*
 * Maps a subscriber count to sharing commands sent to the collector.
 */
package unnamed

internal suspend fun LifecycleObserverCoroutine(collector: CommandCollector, count: Int) {

    if (count > 0) {
        val start: ShareCommand = ShareCommand.START
        collector.emit(start)
    } else {
        // A count of zero or less stops sharing after yielding, and the cache reset is emitted
        // only once the maximum Long delay returns.
        Delays.delay(0L)
        val stop: ShareCommand = ShareCommand.STOP
        collector.emit(stop)
        Delays.delay(9223372036854775807L)
        val reset: ShareCommand = ShareCommand.STOP_AND_RESET_REPLAY_CACHE
        collector.emit(reset)
    }
}
