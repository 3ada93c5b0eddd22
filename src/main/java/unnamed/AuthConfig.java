// R8 merged two small classes here. With (sessionId, callback): the login context of one connection attempt
// (prompts are tied to sessionId; showStatus prints progress into the terminal). With no arguments: the settings
// of the unlock prompt, built into androidx.biometric's PromptInfo.
package unnamed;

import androidx.biometric.BiometricPrompt;

import kotlin.jvm.functions.Function1;

public final class AuthConfig {
    public final int sessionId;
    public final int user;
    public final int label;
    public final int context;
    public final Object callback;
    public String title;
    public int allowedAuthenticators;

    public AuthConfig(int sessionId, Object callback) {
        this.sessionId = sessionId;
        this.user = sessionId;
        this.label = sessionId;
        this.context = sessionId;
        this.callback = callback;
    }

    public AuthConfig() {
        this(0, null);
    }

    /** Prints a progress line ("Connecting to …") over the previous one. */
    public void showStatus(String text) {
        Object target = callback;
        String line = "\u001b[2K\r" + text;
        if (target instanceof Function1) {
            ((Function1<Object, Object>) target).invoke(line);
        }
    }

    public BiometricPrompt.PromptInfo build() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title == null ? "" : title)
                .setAllowedAuthenticators(allowedAuthenticators)
                .build();
    }
}
