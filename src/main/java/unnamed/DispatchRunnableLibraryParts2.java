// Library code R8 merged into DispatchRunnable; the real package holds it; kept out of the build.
// Kinds 4 (action mode finish), 6 (font callbacks), 8 (emoji2 font loading), 9 (compose trackers), 10 (lifecycle
// dispatch) are androidx internals.
package unnamed;

final class DispatchRunnableLibraryParts2 {
    /**
     * The type of obj depends on the case: an action holder, font callbacks, a font loader, a
     * ticker or a lifecycle state.
     */
    void run(Object obj) {
        switch (0) {
            case 4: {
                ActionMode actionMode = ((ActionHolder) obj).actionMode;
                // A null action mode means none is active, so there is nothing to finish.
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 6:
                FontCallbacks.dispatch((FontCallbacks) obj);
                return;
            case 8: {
                FontLoader fontLoader = (FontLoader) obj;
                synchronized (fontLoader.lock) {
                    // The callback is read under the loader's lock, and a null callback skips the
                    // font fetch entirely.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontResult fetchFont = fontLoader.fetchFont();
                    int statusCode = fetchFont.statusCode;
                    if (statusCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Only status 0 goes on to build the typeface. Any other code throws with the
                    // code in its message, is caught below and is reported through onFailed.
                    if (statusCode == 0) {
                        MetadataHolder metadataHolder;
                        try {
                            int traceFlag = TraceSupport.flag;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = fontLoader.context;
                            // createFromFontInfo takes an array, so the single fetch result is
                            // wrapped in one.
                            FontResult[] fontResults = {fetchFont};
                            FontHandler typefaceImpl = TypefaceFactory.impl;
                            Tracing.begin("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            try {
                                typeface = TypefaceFactory.impl.createFromFontInfo(context, fontResults, 0);
                            } finally {
                                // Every begun trace section is closed on each path. This finally
                                // closes the typeface section, the catches below close the
                                // metadata and outer sections on a throw, and the lines after each
                                // catch close them on success.
                                Trace.endSection();
                            }
                            MappedByteBuffer buffer = FontFiles.mmap(fontLoader.context, fetchFont.uri);
                            // A missing mapped buffer or a null typeface both end in "Unable to
                            // open file.", which becomes an onFailed call.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataHolder = new MetadataHolder(typeface, MetadataReader.read(buffer));
                            } catch (Throwable error) {
                                int innerTraceFlag = TraceSupport.flag;
                                Trace.endSection();
                                throw error;
                            }
                            Trace.endSection();
                        } catch (Throwable error) {
                            int outerTraceFlag = TraceSupport.flag;
                            Trace.endSection();
                            throw error;
                        }
                        Trace.endSection();
                        synchronized (fontLoader.lock) {
                            // The callback is read again under the lock rather than reused, so one
                            // set to null during the fetch gets no onLoaded.
                            FontHandler callback = fontLoader.callback;
                            if (callback != null) {
                                callback.onLoaded(metadataHolder);
                            }
                        }
                        // finish runs after both outcomes, here after success and below after
                        // failure.
                        fontLoader.finish();
                        return;
                    } else {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                } catch (Throwable th) {
                    // Any Throwable from the fetch, the build or the callback's own onLoaded is
                    // caught here and passed to onFailed.
                    failure = th;
                }
                synchronized (fontLoader.lock) {
                    FontHandler callback = fontLoader.callback;
                    if (callback != null) {
                        callback.onFailed(failure);
                    }
                }
                fontLoader.finish();
                return;
            }
            case 9: {
                Iterator iterator = ((Ticker) obj).trackers.iterator();
                // Tracker.refresh is called once whenever the collection has at least one element,
                // however many it holds. The element itself is not used.
                if (iterator.hasNext()) {
                    iterator.next();
                    Tracker.refresh();
                }
                return;
            }
            case 10: {
                LifecycleState lifecycleState = (LifecycleState) obj;
                LifecycleDispatcher dispatcher = lifecycleState.dispatcher;
                if (lifecycleState.resumedCount == 0) {
                    // pauseSent is set before ON_PAUSE is dispatched, so the stop check below sees
                    // it in the same pass.
                    lifecycleState.pauseSent = true;
                    dispatcher.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                // ON_STOP needs no started activities and a pause sent now or earlier. With
                // resumedCount 0 and startedCount 0, one run sends ON_PAUSE and then ON_STOP.
                if (lifecycleState.startedCount == 0 && lifecycleState.pauseSent) {
                    dispatcher.handleEvent(LifecycleEvent.ON_STOP);
                    // stopSent is recorded only after ON_STOP has been dispatched.
                    lifecycleState.stopSent = true;
                    return;
                }
                return;
            }
        }
    }
}
