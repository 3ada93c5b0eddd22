/*
 * Tracks registered resources plus a list of gh1 children, and pushes an active flag down to those
 * children. closeAll releases each resource according to its runtime type, clears the list, then
 * calls e on every child and clears the children. setActive stores the flag and gives each child
 * the AND of its own e field and the new value. The constructors differ only in the starting
 * active value and in kind and payload.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceRegistry {
   public byte kind;
   public Object payload;
   public final ArrayList children;
   public boolean active;
   /**
    * CopyOnWriteArrayList lets resources be added while closeAll iterates; its iterator sees the
    * list as it was when iteration began.
    */
   public final CopyOnWriteArrayList closeables;

   public ResourceRegistry(boolean active) {
      this.children = new ArrayList();
      this.active = active;
      this.closeables = new CopyOnWriteArrayList();
   }

   public ResourceRegistry(Object payload, byte kind) {
      this(false);
      this.kind = kind;
      this.payload = payload;
   }

   public ResourceRegistry(g7 payload) {
      this(true);
      // This constructor fixes kind to 2 and starts the registry active.
      this.kind = (byte)2;
      this.payload = payload;
   }

   private final void onCancelledInternal() {
   }

   private final void onStartedInternal(mh event) {
   }

   private final void onProgressedInternal(mh event) {
   }

   public final void onPressed() {
   }

   public final void onStarted(mh event) {
   }

   public final void onProgressed(mh event) {
   }

   // Releases every registered resource, then closes all children.
   public final void closeAll() {
      try {
         CopyOnWriteArrayList closeables = this.closeables;
         Iterator iterator = closeables.iterator();
         iterator.getClass();
         int i;
         while (true) {
            boolean hasNext = iterator.hasNext();
            // i is reset on every pass. Inside the loop it records whether an interrupt forced
            // shutdownNow for the current service, and after the loop it starts the child index at
            // 0.
            i = 0;
            if (!hasNext) {
               break;
            }

            Object resource = iterator.next();
            if (resource instanceof AutoCloseable) {
               ((AutoCloseable)resource).close();
               continue;
            }

            if (resource instanceof ExecutorService) {
               ExecutorService service = (ExecutorService)resource;
               // The common pool is shared by the whole process and is not shut down here.
               if (service == ForkJoinPool.commonPool()) {
                  continue;
               }

               boolean terminated = service.isTerminated();
               if (!terminated) {
                  service.shutdown();
                  while (!terminated) {
                     try {
                        // Waits in one-day steps, and the loop ends only once the service reports
                        // termination.
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                     } catch (InterruptedException e) {
                        // Interrupted once: force the shutdown and remember to restore the flag.
                        if (i == 0) {
                           service.shutdownNow();
                           i = 1;
                        }
                     }
                  }

                  if (i != 0) {
                     // Catching InterruptedException cleared the thread's interrupt status, so it
                     // is set again here for callers to see.
                     Thread.currentThread().interrupt();
                  }
               }
               continue;
            }

            if (resource instanceof TypedArray) {
               ((TypedArray)resource).recycle();
               continue;
            }

            if (resource instanceof MediaMetadataRetriever) {
               ((MediaMetadataRetriever)resource).release();
               continue;
            }

            if (!(resource instanceof MediaDrm)) {
               // A resource of any other type ends closeAll after ky0.o(), leaving the later
               // resources, the list and the children as they were.
               ky0.o();
               return;
            }

            ((MediaDrm)resource).release();
         }

         closeables.clear();
         ArrayList children = this.children;
         int size = children.size();
         while (i < size) {
            Object child = children.get(i);
            i++;
            ((gh1)child).e();
         }

         children.clear();
      } catch (Throwable thrown) {
         // sneakyThrow rethrows checked exceptions, such as those from AutoCloseable.close,
         // unchanged and without declaring them.
         throw sneakyThrow(thrown);
      }
   }

   public final void setActive(boolean active) {
      this.active = active;
      ArrayList children = this.children;
      int size = children.size();
      int i = 0;

      while (i < size) {
         Object child = children.get(i);
         i++;
         gh1 handle = (gh1)child;
         // Each child receives handle.e && active; with e false it gets false whatever active is.
         handle.f(handle.e && active);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked Throwable leave a method that declares none; the
      // return type exists only so callers can write throw.
      throw (T)thrown;
   }
}
