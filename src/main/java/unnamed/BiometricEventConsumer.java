/*
 * Applies values from the biometric view-model holders to fragment, with kind choosing the
 * handler: 0 takes a success fk, 1 an error tj, 2 a help text, and 3, 4 and any other kind a
 * boolean signal. Each handler ignores null or false input. After acting, most handlers pass null
 * or Boolean.FALSE to kk.f with a holder of Z (p, q, s or v), and such a value leads to no action
 * here. Kind 4 instead ends with Z.e(false).
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.rm.whelk.R;

import java.util.concurrent.Executor;

public final class BiometricEventConsumer implements sg1 {

    public final byte kind;
    public final ck fragment;

    public BiometricEventConsumer(ck fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void d(Object t) {
        switch (this.kind) {
            case 0: {
                // A null success is skipped; otherwise Q gets the result before holder p is handed
                // null.
                fk result = (fk) t;
                if (result != null) {
                    fragment.Q(result);
                    kk viewModel = fragment.Z;
                    hc1 succeededData = viewModel.p;
                    if (succeededData == null) {
                        succeededData = new hc1();
                        viewModel.p = succeededData;
                    }
                    kk.f(succeededData, null);
                }
                break;
            }
            case 1: {
                tj errorResult = (tj)t;
                int count = 0;

                if (errorResult != null) {
                    int errorCode = errorResult.a;

                    CharSequence errString = errorResult.b;
                    int errCountStart = errorCode;
                    // Codes 1 to 5 and 7 to 15 pass through unchanged; any other code, 0 and 6
                    // included, becomes 8, so code 6 or 42 is handled as 8.
                    switch (errCountStart) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            break;
                        default:
                            errCountStart = 8;
                    }

                    Context context = fragment.j();

                    handled: {
                        // Below API 29, a lockout code with a context, a keyguard manager for
                        // which cy0.b is true and a true q6.D(Z.c()) makes fragment.N() run. break
                        // handled then skips the message handling but still reaches the reset of
                        // holder q.
                        if (Build.VERSION.SDK_INT < 29 && (errCountStart == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT || errCountStart == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT) && context != null) {
                            KeyguardManager keyguardManager = cy0.a(context);
                            if ((keyguardManager == null ? false : cy0.b(keyguardManager)) && q6.D(fragment.Z.c())) {
                                fragment.N();
                                break handled;
                            }
                        }

                        // When M() is true and the error text is null, the message falls back to
                        // d81.r for the code.
                        if (fragment.M()) {
                            CharSequence message = errString;
                            if (errString == null) {
                                message = d81.r(fragment.j(), errCountStart);
                            }

                            kk viewModel = fragment.Z;
                            // A cancel calls P only while Z.j is 0 or 3, and always calls J.
                            if (errCountStart == BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
                                byte promptState = viewModel.j;
                                if (promptState == 0 || promptState == 3) {
                                    fragment.P(errCountStart, message);
                                }
                                fragment.J();
                            } else {
                                // Once u is set, errors go straight to O; while it is false the
                                // text goes through R and a vj for the code and text is posted to
                                // fragment.Y.
                                if (viewModel.u) {
                                    fragment.O(errCountStart, message);
                                } else {
                                    fragment.R(message);
                                    Handler uiThreadHandler = fragment.Y;
                                    vj runnableTemp = new vj(fragment, errCountStart, message);
                                    Context delayContext = fragment.j();

                                    // Devices listed by model prefix on Android 9 hide the error without delay
                                    count = 2000;
                                    // count starts at 2000 ms and a null context keeps it; the
                                    // loop stops at the first matching prefix.
                                    if (delayContext != null) {
                                        String model = Build.MODEL;
                                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && model != null) {
                                            String[] prefixes = delayContext.getResources()
                                                    .getStringArray(R.array.hide_fingerprint_instantly_prefixes);
                                            for (String prefix : prefixes) {
                                                if (model.startsWith(prefix)) {
                                                    count = 0;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                    uiThreadHandler.postDelayed(runnableTemp, count);
                                }

                                // u is set after both the direct and the delayed path, so later
                                // non-cancel errors skip the delayed post.
                                fragment.Z.u = true;
                            }
                        } else {
                            CharSequence message;
                            if (errString == null) {
                                // Without M() the text is the default error string, a space and
                                // the code; code 7 with null text gives that string followed by "
                                // 7".
                                message = fragment.m(R.string.default_error_msg) + " " + errCountStart;
                            } else {
                                message = errString;
                            }

                            fragment.O(errCountStart, message);
                        }
                    }

                    // Every non-null error, whichever path ran above, ends by handing null to
                    // holder q.
                    kk viewModel = fragment.Z;
                    hc1 errorData = viewModel.q;
                    if (errorData == null) {
                        errorData = new hc1();
                        viewModel.q = errorData;
                    }
                    kk.f(errorData, null);
                }
                break;
            }
            case 2: {
                // Help text reaches R only when M() is true, and is followed by null to holder q,
                // the same holder the error branch resets.
                CharSequence helpString = (CharSequence)t;
                if (helpString != null) {
                    if (fragment.M()) {
                        fragment.R(helpString);
                    }
                    kk viewModel = fragment.Z;
                    hc1 errorData = viewModel.q;
                    if (errorData == null) {
                        errorData = new hc1();
                        viewModel.q = errorData;
                    }
                    kk.f(errorData, null);
                }
                break;
            }
            case 3: {
                // Unboxing needs t to be a non-null Boolean. Only true is acted on, so the FALSE
                // handed to holder s at the end leads to no action here.
                boolean result = (boolean)t;
                if (result) {
                    if (fragment.M()) {
                        fragment.R(fragment.m(R.string.fingerprint_not_recognized));
                    }

                    kk viewModel = fragment.Z;
                    if (!viewModel.l) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        Executor executor;
                        // The y5 task runs on the view model's executor b, or on a new ak((byte)1)
                        // when b is null, and only while Z.l is true.
                        if (viewModel.b == null) {
                            executor = new ak((byte)1);
                        } else {
                            executor = viewModel.b;
                        }
                        executor.execute(new y5(fragment, (byte)2));
                    }

                    kk currentViewModel = fragment.Z;
                    hc1 failedData = currentViewModel.s;
                    if (failedData == null) {
                        failedData = new hc1();
                        currentViewModel.s = failedData;
                    }
                    kk.f(failedData, Boolean.FALSE);
                }
                break;
            }
            case 4: {
                boolean result = (boolean)t;
                if (result) {
                    // If L() is true N() runs. Otherwise O gets code 13 with message i; when i is
                    // null the message is an empty string if d is set, or the default error string
                    // if d is also null.
                    if (fragment.L()) {
                        fragment.N();
                    } else {
                        kk viewModel = fragment.Z;
                        String lastErrorMessage = viewModel.i;
                        if (lastErrorMessage == null) {
                            if (viewModel.d != null) {
                                lastErrorMessage = "";
                            } else {
                                lastErrorMessage = null;
                            }
                        }

                        fragment.O(13, lastErrorMessage == null ? fragment.m(R.string.default_error_msg) : lastErrorMessage);
                        // I(2) follows O on this path only, while Z.e(false) runs for every true
                        // signal.
                        fragment.I(2);
                    }

                    fragment.Z.e(false);
                }
                break;
            }
            default: {
                boolean result = (boolean)t;
                if (result) {
                    // I(1) and J() run before Boolean.FALSE goes to holder v, so a FALSE delivered
                    // after that does nothing.
                    fragment.I(1);
                    fragment.J();
                    kk viewModel = fragment.Z;
                    hc1 negativeButtonData = viewModel.v;
                    if (negativeButtonData == null) {
                        negativeButtonData = new hc1();
                        viewModel.v = negativeButtonData;
                    }
                    kk.f(negativeButtonData, Boolean.FALSE);
                }
            }
        }
    }
}
