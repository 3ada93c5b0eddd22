// The blocking bridge from connection threads to the dialogs on screen. A worker thread calls ask(request) and
// waits; the UI collects `requests` (the open SessionPrompts, oldest first), shows each and calls answer(request,
// value), where value null means cancelled. Closing a session cancels its prompts.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public final class PasswordDialogs {
    /** The open prompts (List of SessionPrompt), for the UI. */
    public static final n92 requests = Store.create(java.util.Collections.emptyList());
    private static final Map<Object, CompletableFuture<String>> waiting = new LinkedHashMap<>();

    private PasswordDialogs() {
    }

    /** Shows request and waits for the answer; null when the user or the session cancelled it. */
    public static String ask(Object request) {
        CompletableFuture<String> future = new CompletableFuture<>();
        synchronized (waiting) {
            waiting.put(request, future);
            publish();
        }
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            return null;
        } finally {
            synchronized (waiting) {
                if (waiting.get(request) == future) waiting.remove(request);
                publish();
            }
        }
    }

    public static String prompt(Object request) {
        return ask(request);
    }

    public static String promptFor(Object request) {
        return ask(request);
    }

    public static String showPrompt(Object request) {
        return ask(request);
    }

    /** The UI's answer to request (null: cancelled). */
    public static void answer(Object request, String value) {
        CompletableFuture<String> future;
        synchronized (waiting) {
            future = waiting.remove(request);
            publish();
        }
        if (future != null) future.complete(value);
    }

    /** Cancels every open prompt of the session. */
    public static void cancel(int sessionId) {
        List<CompletableFuture<String>> cancelled = new ArrayList<>();
        synchronized (waiting) {
            for (Map.Entry<Object, CompletableFuture<String>> entry : new ArrayList<>(waiting.entrySet())) {
                Object request = entry.getKey();
                if (request instanceof SessionPrompt && ((SessionPrompt) request).getSessionId() == sessionId) {
                    waiting.remove(request);
                    cancelled.add(entry.getValue());
                }
            }
            publish();
        }
        for (CompletableFuture<String> future : cancelled) future.complete(null);
    }

    public static void cancelPrompts(int sessionId) {
        cancel(sessionId);
    }

    public static void dismiss(int sessionId) {
        cancel(sessionId);
    }

    private static void publish() {
        requests.setValue(new ArrayList<>(waiting.keySet()));
    }
}
