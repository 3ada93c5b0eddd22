/*
 * Runs one of three jobs chosen by kind, with its inputs passed as three untyped arguments whose
 * real types depend on that kind. Kind 2 opens a connection on an NFC YubiKey and kind 3 starts an
 * SSH port forward; every other kind opens a connection on a USB YubiKey. The YubiKey jobs report
 * to a Callback as a Result. The forward job instead updates two maps held by a SessionHost, its
 * open forwards and its per-id error messages, each replaced whole through compare-and-set so that
 * several tasks can update them at once.
 */
package unnamed;

import android.os.Handler;

import com.yubico.yubikit.android.transport.nfc.NfcYubiKeyDevice;
import com.yubico.yubikit.android.transport.usb.UsbYubiKeyDevice;
import com.yubico.yubikit.core.YubiKeyConnection;
import com.yubico.yubikit.core.util.Callback;
import com.yubico.yubikit.core.util.Result;

import java.io.IOException;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchTask implements Runnable {
   /**
    * Selects the branch in run; the casts of arg1 to arg3 must match it, or run throws
    * ClassCastException.
    */
   public final byte kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   /**
    * For kind 2 or the default pass the device, the connection class and the callback; for kind 3
    * pass the PortForward, the SshConnection and the SessionHost.
    */
   public DispatchTask(Object arg1, Object arg2, Object arg3, byte kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         // An IOException from opening, or from closing after the callback returns, reaches the
         // same callback as Result.failure; other exceptions leave run.
         case 2:
            // The body of NfcYubiKeyDevice.requestConnection's task: open, hand the connection to the callback, close.
            try (YubiKeyConnection connection = ((NfcYubiKeyDevice) this.arg1).openConnection((Class) this.arg2)) {
               ((Callback) this.arg3).invoke(Result.success(connection));
            } catch (IOException e) {
               ((Callback) this.arg3).invoke(Result.failure(e));
            }
            return;
         case 3:
            {
               // The id keys both maps, so a later forward with the same id replaces the stored
               // session and clears or overwrites its error.
               PortForward request = (PortForward) this.arg1;
               String id = request.id;
               SshConnection factory = (SshConnection) this.arg2;
               SessionHost registry = (SessionHost) this.arg3;
               n92 errors = registry.forwardEvents;
               try {
                  // destPort and destHost feed only the local and remote forwards; a dynamic
                  // forward uses just bindPort and bindHost.
                  ForwardType connectionKind = request.kind;
                  int timeout = request.destPort;
                  String user = request.destHost;
                  int port = request.bindPort;
                  String host = request.bindHost;
                  // Ordinals 0, 1 and 2 select local, remote and dynamic forwarding; any other
                  // value throws, and the catch below stores that as this id's error like any
                  // other start failure.
                  int ordinal = connectionKind.ordinal();
                  java.io.Closeable session;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           throw new IllegalStateException("Unknown connection kind");
                        }
                        session = factory.startDynamicForward(port, host);
                     } else {
                        session = factory.startRemoteForward(host, port, user, timeout);
                     }
                  } else {
                     session = factory.startLocalForward(host, port, user, timeout);
                  }
                  // Add the new session under its id, retrying until the swap succeeds
                  n92 sessions = registry.forwards;
                  Object expected;
                  Map updated;
                  // Each pass builds a new map from a snapshot instead of editing the current one,
                  // which may be an immutable singleton; if another task swapped the map in the
                  // meantime, compareAndSet fails and the pass repeats on the fresh value.
                  do {
                     Object value;
                     expected = value = sessions.getValue();
                     Map current = (Map) value;
                     if (current.isEmpty()) {
                        updated = Collections.singletonMap(id, session);
                     } else {
                        AbstractMap copy = new LinkedHashMap<>(current);
                        copy.put(id, session);
                        updated = copy;
                     }
                  } while (!sessions.compareAndSet(expected, updated));
                  // Drop any earlier error for this id
                  Object expectedErrors;
                  Map remaining;
                  // The result is shrunk to its smallest form: with errors {a: x, b: y} and id a,
                  // one entry remains and the singleton map {b: y} is stored; removing the last
                  // entry stores the empty map.
                  do {
                     Object value;
                     expectedErrors = value = errors.getValue();
                     Map current = (Map) value;
                     LinkedHashMap copy = new LinkedHashMap<>(current);
                     remaining = copy;
                     remaining.remove(id);
                     int size = remaining.size();
                     if (size != 0) {
                        if (size == 1) {
                           Map.Entry entry = (Map.Entry) copy.entrySet().iterator().next();
                           remaining = Collections.singletonMap(entry.getKey(), entry.getValue());
                        }
                     } else {
                        remaining = Collections.emptyMap();
                     }
                  } while (!errors.compareAndSet(expectedErrors, remaining));
                  // The notification and widget refresh is posted only after a successful start.
                  SessionRegistry.mainHandler.post(new WorkerTask((byte) 5));
               } catch (Exception e) {
                  // When starting the forward fails, no session is stored and nothing is posted. A
                  // message-less exception is recorded by its simple class name, for example
                  // NullPointerException.
                  Throwable failure = e;
                  Object expected;
                  Map updated;
                  do {
                     Object value;
                     expected = value = errors.getValue();
                     Map current = (Map) value;
                     String message = failure.getMessage();
                     if (message == null) {
                        message = failure.getClass().getSimpleName();
                     }
                     if (current.isEmpty()) {
                        updated = Collections.singletonMap(id, message);
                     } else {
                        AbstractMap copy = new LinkedHashMap<>(current);
                        copy.put(id, message);
                        updated = copy;
                     }
                  } while (!errors.compareAndSet(expected, updated));
               }
               return;
            }
         // Any kind other than 2 or 3 arrives here, so an unexpected kind is handled as a USB
         // request.
         default:
            // The body of UsbYubiKeyDevice.requestConnection's task, as for NFC above.
            try (YubiKeyConnection connection = ((UsbYubiKeyDevice) this.arg1).openConnection((Class) this.arg2)) {
               ((Callback) this.arg3).invoke(Result.success(connection));
            } catch (IOException e) {
               ((Callback) this.arg3).invoke(Result.failure(e));
            }
            return;
      }
   }
}
