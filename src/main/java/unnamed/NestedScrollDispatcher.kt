/*
 * Forwards fling velocities to a parent reached through primary, falling back to secondary for
 * post-fling, and returns the consumed amount as a packed vector. The result is zero when no
 * parent is found. getCoroutineScope asks scopeProvider for the scope and reports an error when
 * none is provided.
 */
package unnamed

class NestedScrollDispatcher {
    var primary: Bounds? = null
    var secondary: Bounds? = null
    var scope: CoroutineScope? = null
    var scopeProvider: Invokable = BoundAction(this, 22.toByte())

    suspend fun dispatchPostFling(velocityX: Long, velocityY: Long): Any {
        var total = 0L
        val parent = primary?.getPostFling()
        if (parent == null) {
            val fallback = secondary
            if (fallback != null) {
                total = ((fallback.dispatchFling(velocityX, velocityY)) as Vec2Packed).packedValue
            }
        } else {
            val currentParent = primary?.getPostFling()
            if (currentParent != null) {
                total = ((currentParent.dispatchFling(velocityX, velocityY)) as Vec2Packed).packedValue
            }
        }
        return Vec2Packed(total)
    }

    /**
     * Pre-fling has no fallback: with no parent from primary, the result is Vec2Packed(0).
     */
    suspend fun dispatchPreFling(velocity: Long): Any {
        var total = 0L
        val parent = primary?.getPostFling()
        if (parent != null) {
            total = ((parent.dispatchPreFling(velocity)) as Vec2Packed).packedValue
        }
        return Vec2Packed(total)
    }

    fun getCoroutineScope(): CoroutineScope? {
        val provided = scopeProvider.invoke() as CoroutineScope?
        if (provided != null) {
            return provided
        }
        InternalErrors.error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }
}
