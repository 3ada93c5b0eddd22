/*
 * Draws the connection editor's column each time Compose runs it: the save error, then the status
 * message, then the connection form. If Compose may skip the call, nothing is drawn. Otherwise it
 * remembers three holders of its own: the host note (starts null), the start snippet (starts from
 * initial.startSnippetId) and the proxy password's visibility (starts false). It records the
 * snippet holder in startSnippets under initial. It then builds a ConnectionSettingsForm over the
 * constructor's holders plus those three and runs it. The constructor only stores its arguments,
 * and invoke reads them.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The connection editor's column: the save error (if any), then the connection form
 * (ConnectionSettingsForm) over the editor's holders. The holders the editor does not keep itself
 * (the note after the host, the snippet run on connect, the proxy password's visibility) are
 * remembered here.
 */
public final class ConnectionEditorContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * The "Run snippet on connect" holder of each open editor, by the edited connection (the
     * editor's remembered initial value), for SaveConnectionAction.
     */
    public static final Map<ConnectionParams, dd1> startSnippets = new WeakHashMap<>();

    public final dd1 snapshot;
    public final LayoutSource navigator;
    public final dd1 type;
    public final dd1 port;
    public final dd1 name;
    public final dd1 host;
    public final dd1 statusMessage;
    public final dd1 device;
    public final dd1 deviceName;
    public final dd1 formError;
    public final dd1 line;
    public final dd1 username;
    public final dd1 password;
    public final dd1 passphrase;
    /**
     * Unlike the other fields, this is a plain value rather than a holder: its startSnippetId
     * seeds the snippet holder and it is the key in startSnippets.
     */
    public final ConnectionParams initial;
    public final dd1 identityId;
    public final dd1 groupIds;
    public final dd1 viaId;
    public final dd1 charset;
    public final dd1 backspace;
    public final dd1 theme;
    public final dd1 watch;
    public final dd1 tmux;
    public final dd1 env;
    public final dd1 keepAlive;
    public final dd1 compression;
    public final dd1 legacyAlgorithms;
    public final dd1 forwardAgent;
    public final dd1 proxy;
    public final dd1 hasProxyPassword;
    public final dd1 moshServer;

    public ConnectionEditorContent(dd1 snapshot, LayoutSource navigator, dd1 type, dd1 port, dd1 name, dd1 host, dd1 statusMessage,
                                   dd1 device, dd1 deviceName, dd1 formError, dd1 line, dd1 username, dd1 password, dd1 passphrase,
                                   ConnectionParams initial, dd1 identityId, dd1 groupIds, dd1 viaId, dd1 charset, dd1 backspace, dd1 theme,
                                   dd1 watch, dd1 tmux, dd1 env, dd1 keepAlive, dd1 compression, dd1 legacyAlgorithms, dd1 forwardAgent,
                                   dd1 proxy, dd1 hasProxyPassword, dd1 moshServer) {
        this.snapshot = snapshot;
        this.navigator = navigator;
        this.type = type;
        this.port = port;
        this.name = name;
        this.host = host;
        this.statusMessage = statusMessage;
        this.device = device;
        this.deviceName = deviceName;
        this.formError = formError;
        this.line = line;
        this.username = username;
        this.password = password;
        this.passphrase = passphrase;
        this.initial = initial;
        this.identityId = identityId;
        this.groupIds = groupIds;
        this.viaId = viaId;
        this.charset = charset;
        this.backspace = backspace;
        this.theme = theme;
        this.watch = watch;
        this.tmux = tmux;
        this.env = env;
        this.keepAlive = keepAlive;
        this.compression = compression;
        this.legacyAlgorithms = legacyAlgorithms;
        this.forwardAgent = forwardAgent;
        this.proxy = proxy;
        this.hasProxyPassword = hasProxyPassword;
        this.moshServer = moshServer;
    }

    /**
     * Compose hands back remembered slots by call position, so the three calls in invoke must keep
     * their order. On the first composition the slot holds Composer.Empty, so initialValue is
     * wrapped by y60.H and stored. Later runs get the same holder back, and initialValue is then
     * ignored.
     */
    private static dd1 remember(androidx.compose.runtime.Composer real, Object initialValue) {
        Object value = real.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = y60.H(initialValue);
            real.updateRememberedValue(value);
        }
        return (dd1) value;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        androidx.compose.runtime.Composer real = composer.real;
        // Skip check: with changed equal to 16 in bits 0 and 4, the first argument is false and
        // shouldExecute may let Compose skip the group, keeping what was drawn before.
        if (!real.shouldExecute((changed & 17) != 16, changed & 1)) {
            real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        dd1 hostNote = remember(real, null);
        dd1 startSnippet = remember(real, this.initial.startSnippetId);
        dd1 proxyPasswordVisible = remember(real, Boolean.FALSE);
        // Runs on every execution of the body; the same initial key replaces its entry. The
        // WeakHashMap drops the entry once the key is no longer strongly reachable.
        startSnippets.put(this.initial, startSnippet);
        Object error = this.formError.getValue();
        // Each message is drawn only when its holder is non-null, as its toString(): the error in
        // bodyMedium, the status below it in bodySmall.
        if (error != null) {
            AppContent.text(error.toString(), null, 0L, AppContent.typography(composer).getBodyMedium(), composer);
        }
        Object status = this.statusMessage.getValue();
        if (status != null) {
            AppContent.text(status.toString(), null, 0L, AppContent.typography(composer).getBodySmall(), composer);
        }
        // Arguments are positional and must match ConnectionSettingsForm's constructor order. The
        // three remembered holders take the slots that no field fills.
        new ConnectionSettingsForm(this.snapshot, null, this.type, this.port, this.name, this.host, hostNote, this.device, this.deviceName,
                this.device, this.line, this.identityId, this.username, this.password, this.initial, this.viaId, startSnippet, this.groupIds,
                this.charset, this.backspace, this.theme, this.watch, this.tmux, this.env, this.keepAlive, this.compression,
                this.legacyAlgorithms, this.forwardAgent, this.proxy, proxyPasswordVisible, this.moshServer).f(null, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
