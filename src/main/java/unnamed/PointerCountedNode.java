/*
 * A list node that packs two counters into one volatile int: the upper 16 bits start as the
 * pointer count given to the constructor, and the lower bits are raised by retain. Each subclass
 * supplies a threshold, and a node still linked to a next node counts as cleanable once the packed
 * value equals that threshold. retain removes the node at that point. release and tryRetain move
 * the upper half down and up. The same field is updated both through an AtomicIntegerFieldUpdater
 * and through raw Unsafe access at its offset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class PointerCountedNode extends ListNode implements Uncompleted {
    
    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater stateUpdater;
    public static final long stateOffset;
    
    static {
        // Both the updater and the raw offset point at the same field, so their updates act on one
        // shared value.
        stateUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class, "cleanedAndPointers$volatile");
        try {
            stateOffset = UnsafeHolder.UNSAFE.objectFieldOffset(PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public final long handle;
    
    public final void retain() {
        // Adds 1 to the lower bits; the call that brings the value exactly to the threshold is the
        // one that removes the node.
        if (stateUpdater.incrementAndGet(this) == getThreshold()) {
            remove();
        }
    }
    
    public final boolean release() {
        // Adding 0xFFFF0000 is adding -0x10000, which lowers the upper count by one: 0x20000
        // becomes 0x10000.
        int newState = stateUpdater.addAndGet(this, 0xFFFF0000);
        return newState == getThreshold() && getNext() != null;
    }
    
    public final boolean tryRetain() {
        while (true) {
            // Compare-and-swap loop that retries until it wins the race, but gives up without
            // changing anything once the node is at its threshold and still linked.
            int oldState = UnsafeHolder.UNSAFE.getIntVolatile(this, stateOffset);
            if (oldState == getThreshold() && getNext() != null) {
                break;
            }
            
            if (UnsafeHolder.UNSAFE.compareAndSwapInt(this, stateOffset, oldState, oldState + 0x10000)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean isCleanable() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, stateOffset) == getThreshold() && getNext() != null;
    }
    
    public PointerCountedNode(final long handle, final PointerCountedNode child, final int pointerCount) {
        super(child);
        this.handle = handle;
        // A pointer count of 2 gives an initial value of 0x20000, with the lower bits at zero.
        this.cleanedAndPointers$volatile = pointerCount << 16;
    }
    
    public abstract int getThreshold();
    
    public abstract void visit(int p0, final ExecutionContext p1);
    
    // Rethrows any throwable without wrapping it, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
