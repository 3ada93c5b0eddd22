// Library code R8 merged into IntentHandlingCoroutine; the real package holds it; kept out of the build.
package unnamed;

/**
 * Parts of a coroutine's invoke, create and invokeSuspend steps. Invoke builds a fresh
 * IntentHandlingCoroutine for the given scope and runs its body. Create stores that scope in the
 * intent field. The body then launches two StateMachineCoroutine jobs, kinds 1 and 2, on that
 * scope, sharing one ServiceBinding and CancellableCallback.
 */
final class IntentHandlingCoroutineLibraryParts {
    void run(Object obj) {
        switch (0) {
            case 3: {
                kotlinx.coroutines.CoroutineScope p03 = (kotlinx.coroutines.CoroutineScope) obj;
                return ((IntentHandlingCoroutine) create((kotlin.coroutines.Continuation) obj2, p03)).invokeSuspend(unit);
            }
            case 3: {
                IntentHandlingCoroutine coroutine = new IntentHandlingCoroutine((ServiceBinding) activity, (CancellableCallback) flowSource, continuation, (byte) 3);
                // The scope arrives as value and is kept in intent, where the body reads it back
                // to launch into.
                coroutine.intent = value;
                return coroutine;
            }
            case 3: {
                KotlinSupport.throwOnFailure(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.intent;
                ServiceBinding serviceBinder = (ServiceBinding) this.activity;
                CancellableCallback onBound = (CancellableCallback) this.flowSource;
                CoroutineBuilders.launch(coroutineScope, null, new StateMachineCoroutine(serviceBinder, onBound, null, (byte) 1), 1);
                // The job of the second launch is the result.
                return CoroutineBuilders.launch(coroutineScope, null, new StateMachineCoroutine(serviceBinder, onBound, null, (byte) 2), 1);
            }
        }
    }
}
