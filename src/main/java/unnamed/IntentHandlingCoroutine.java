/*
 * Runs one of four coroutine bodies, chosen by the `state` byte. State 0 generates an OpenSSH key
 * of a given type, and state 1 generates a keystore-backed key; both return the outcome, success
 * or Failure, inside a ResultBox. State 2 creates a directory over an SFTP client. The default
 * state, built by the Intent constructor with 4, reacts to a new Intent on MainActivity by
 * navigating to a session. Control always flows invoke → create → invokeSuspend: create copies the
 * captured fields into a fresh instance and stores its receiver argument in `intent`, then
 * invokeSuspend runs the body for that state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.rm.whelk.MainActivity;

import java.security.SecureRandom;
import kotlin.jvm.functions.Function2;

public final class IntentHandlingCoroutine extends BaseContinuation implements Function2<Object, Object, Object> {
    /**
     * Selects the body. The four-argument constructor sets 0, 1 or 2, and the Intent constructor
     * sets 4; any value outside 0–2 falls to the default branch in every switch.
     */
    public final byte state;
    /**
     * Per-state payload: the key type (0), a Context (1), the parent path (2) or the MainActivity
     * (default).
     */
    public final Object activity;
    /**
     * Per-state payload: the MutableValue that the key comment is read from (0, 1), the child
     * directory name (2), or a Boolean flag that suppresses intent handling (default).
     */
    public final Object flowSource;
    /**
     * For states 0–2 this holds the receiver that create assigns after construction (a
     * CoroutineScope or SftpClientWrapper), which is why it is not final; for the default state it
     * is the Intent itself.
     */
    public Object intent;

    public IntentHandlingCoroutine(Intent intent, MainActivity activity, MutableValue flowSource, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = 4;
        this.intent = intent;
        this.activity = activity;
        this.flowSource = flowSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte i = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                kotlinx.coroutines.CoroutineScope p0 = (kotlinx.coroutines.CoroutineScope) obj;
                return ((IntentHandlingCoroutine) create((kotlin.coroutines.Continuation) obj2, p0)).invokeSuspend(unit);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope p0 = (kotlinx.coroutines.CoroutineScope) obj;
                return ((IntentHandlingCoroutine) create((kotlin.coroutines.Continuation) obj2, p0)).invokeSuspend(unit);
            }
            case 2: {
                SftpClientWrapper p02 = (SftpClientWrapper) obj;
                ((IntentHandlingCoroutine) create((kotlin.coroutines.Continuation) obj2, p02)).invokeSuspend(unit);
                return unit;
            }
            default: {
                kotlinx.coroutines.CoroutineScope p12 = (kotlinx.coroutines.CoroutineScope) obj;
                ((IntentHandlingCoroutine) create((kotlin.coroutines.Continuation) obj2, p12)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        byte i = this.state;
        Object flowSource = this.flowSource;
        Object activity = this.activity;
        switch (i) {
            case 0: {
                IntentHandlingCoroutine coroutine = new IntentHandlingCoroutine((GeneratedKeyType) activity, (MutableValue) flowSource, continuation, (byte) 0);
                coroutine.intent = value;
                return coroutine;
            }
            case 1: {
                IntentHandlingCoroutine coroutine = new IntentHandlingCoroutine((Context) activity, (MutableValue) flowSource, continuation, (byte) 1);
                coroutine.intent = value;
                return coroutine;
            }
            case 2: {
                IntentHandlingCoroutine coroutine = new IntentHandlingCoroutine((String) activity, (String) flowSource, continuation, (byte) 2);
                coroutine.intent = value;
                return coroutine;
            }
            default:
                return new IntentHandlingCoroutine((Intent) this.intent, (MainActivity) activity, (MutableValue) flowSource, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte i = this.state;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                kotlinx.coroutines.CoroutineScope p0 = (kotlinx.coroutines.CoroutineScope) this.intent;
                // If the resume value is a failure, throwOnFailure throws it before any work is
                // done; the same guard opens every branch.
                KotlinSupport.throwOnFailure(obj);
                GeneratedKeyType keyType = (GeneratedKeyType) this.activity;
                MutableValue cursor = (MutableValue) this.flowSource;
                Object result;
                // Any Throwable from key generation is caught and wrapped as a Failure, so the
                // caller always receives a ResultBox instead of an exception.
                try {
                    SecureRandom random = SshKeyUtil.RANDOM;
                    result = SshKeyUtil.generateOpenSshKey(keyType, ConnectionScreens.keyComment(cursor));
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                return new ResultBox(result);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope p02 = (kotlinx.coroutines.CoroutineScope) this.intent;
                KotlinSupport.throwOnFailure(obj);
                Context context = (Context) this.activity;
                MutableValue it4 = (MutableValue) this.flowSource;
                Object result;
                try {
                    KeystoreKeyManager keyManager = KeystoreKeyManager.INSTANCE;
                    result = KeystoreKeyManager.generateKey(context, ConnectionScreens.keyComment(it4));
                } catch (Throwable e2) {
                    result = new Failure(e2);
                }
                return new ResultBox(result);
            }
            case 2: {
                SftpClientWrapper sftpClientWrapper = (SftpClientWrapper) this.intent;
                KotlinSupport.throwOnFailure(obj);
                String parent = (String) this.activity;
                String name = (String) this.flowSource;
                String str = SftpCompanion.joinPath(parent, name);
                try {
                // Unlike states 0 and 1, failures here are not boxed, so an IOException from mkdir
                // propagates to the caller.
                sftpClientWrapper.client.mkdir(str);
                } catch (java.io.IOException e) {
                    // Passed on unchecked, as the suspend body (Kotlin) does.
                    throw SftpCompanion.rethrow(e);
                }
                return unit;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.activity;
                KotlinSupport.throwOnFailure(obj);
                Intent newIntent = (Intent) this.intent;
                // A null Intent is a no-op that still returns Unit.
                if (newIntent != null) {
                    MutableValue forceClean = (MutableValue) this.flowSource;
                    // The Intent is acted on only when the flag is false; when it is true, the
                    // Intent is left untouched.
                    if (!(Boolean) forceClean.getValue()) {
                        // The activity's stored intent state is cleared before the action is
                        // examined, even when the action matches neither case.
                        mainActivity.intentState.setValue(null);
                        LayoutSource targetEditProfile = mainActivity.appState;
                        if (ValueChecks.areEqual(newIntent.getAction(), "com.rm.whelk.SHOW_SESSION")) {
                            // The action is cleared whether or not a session is found, but
                            // navigation happens only when findWithParent returns a record; a
                            // missing extra yields -1.
                            int age = newIntent.getIntExtra("session", -1);
                            newIntent.setAction(null);
                            Handler handler = SessionRegistry.mainHandler;
                            SessionRecord findSessionWithParent = SessionRegistry.findWithParent(age);
                            if (findSessionWithParent != null) {
                                targetEditProfile.navigate(new SessionRoute(findSessionWithParent.id));
                            }
                        } else if (ValueChecks.areEqual(newIntent.getAction(), "com.rm.whelk.CONNECT")) {
                            // The connection is looked up by the "connection" extra in the vault's
                            // current value. The action is cleared only on a match, so an
                            // unmatched CONNECT Intent keeps its action.
                            ConnectionParams connection = ((Vault) VaultStore.state.getValue()).findConnection(newIntent.getStringExtra("connection"));
                            if (connection != null) {
                                newIntent.setAction(null);
                                Handler handler2 = SessionRegistry.mainHandler;
                                // Creates a new session for the connection, then navigates to a
                                // SessionRoute built from its id.
                                targetEditProfile.navigate(new SessionRoute(SessionRegistry.createSessionDefaults(mainActivity, connection, null, 28).id));
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for states 0–2; `intent` stays null until create assigns it.
     */
    public IntentHandlingCoroutine(Object activity, Object flowSource, kotlin.coroutines.Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.activity = activity;
        this.flowSource = flowSource;
    }
}
