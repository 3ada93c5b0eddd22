// Unlock before the widget picker: on success the picker is shown; an error or cancel closes the setup.
package unnamed;

import android.content.ComponentName;

import androidx.biometric.BiometricPrompt;

import com.rm.whelk.widget.WidgetSetup;

public final class UnlockCallback extends BiometricPrompt.AuthenticationCallback {
    public final WidgetSetup activity;
    public final int appWidgetId;
    public final ComponentName provider;

    public UnlockCallback(WidgetSetup activity, int appWidgetId, ComponentName provider) {
        this.activity = activity;
        this.appWidgetId = appWidgetId;
        this.provider = provider;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        activity.showPicker(appWidgetId, provider);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        activity.finish();
    }
}
