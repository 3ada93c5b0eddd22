// Library code R8 merged into DispatchTask; the real package holds it; kept out of the build.
package unnamed;

final class DispatchTaskLibraryParts {
    void run(Object obj) {
        switch (0) {
         case 0:
            {
               // The three values are an action mode host, its callbacks and the session to close
               // if no action mode starts. host.actionMode stays null in that case.
               ActionModeHost host = (ActionModeHost) this.arg1;
               ActionModeCallbacks callbacks = (ActionModeCallbacks) this.arg2;
               ActionModeSession session = (ActionModeSession) this.arg3;
               // Type 1 requests a floating action mode; without one the session is closed
               if ((host.actionMode = host.view.startActionMode(new ActionModeWrapper(callbacks), 1)) == null) {
                  session.close();
               }
               return;
            }
         case 1:
            {
               EmojiFontSource source = (EmojiFontSource) this.arg1;
               EmojiLoadCallback callback = (EmojiLoadCallback) this.arg2;
               ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg3;
               try {
                  FontConfig config = EmojiConfigs.createFontConfig(source.context);
                  // A null config throws, and that lands in the catch below.
                  if (config == null) {
                     throw new RuntimeException("EmojiCompat font provider not available on this device.");
                  }
                  FontMetadataLoader loader = (FontMetadataLoader) config.loader;
                  synchronized (loader.lock) {
                     // The executor is stored in the loader under the loader's lock before load is
                     // called.
                     loader.executor = executor;
                  }
                  // On success the executor stays running and goes to the relay together with the
                  // callback.
                  config.loader.load(new EmojiLoadRelay(callback, executor));
               } catch (Throwable e) {
                  // On any failure, including a throw from load itself, the callback gets the
                  // error and the executor is shut down.
                  callback.onFailed(e);
                  executor.shutdown();
               }
               return;
            }
         case 4:
            {
               RemoteStore store = (RemoteStore) this.arg1;
               StoreEntry entry = (StoreEntry) this.arg2;
               String key = (String) this.arg3;
               // Only the entry and the key are used; the store read into the local above is
               // passed to nothing.
               RemoteStore.apply(entry, key);
               return;
            }
        }
    }
}
