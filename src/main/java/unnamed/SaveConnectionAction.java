/*
 * On each call a() reads the editor's state holders. It stops at the first invalid host or port
 * with a message in formError. Otherwise it builds a ConnectionParams that keeps initial's id,
 * lastUsed and secretsKept. The vault changes through VaultStore.update with a function that swaps
 * in the connection of the same id where it stood and adds any identity created here. Only after
 * that write is formError cleared and the navigator sent back; an early return leaves the editor
 * open.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Save of the connection editor: checks the form, builds the ConnectionParams from its holders
 * (a typed username and password become a new identity of their own), puts it in the vault in
 * place of the edited one (or adds it), and closes the editor. A problem is shown in formError.
 */
public final class SaveConnectionAction implements jk0 {
    /**
     * Source of the id and of the fallbacks: keepAlive, the stored proxy password, the start
     * snippet, lastUsed and secretsKept.
     */
    public final ConnectionParams initial;
    public final LayoutSource navigator;
    public final dd1 type;
    public final dd1 host;
    public final dd1 statusMessage;
    public final dd1 device;
    public final dd1 formError;
    public final dd1 username;
    public final dd1 password;
    public final dd1 passphrase;
    public final dd1 name;
    public final dd1 port;
    public final dd1 identityId;
    public final dd1 viaId;
    public final dd1 groupIds;
    public final dd1 keepAlive;
    public final dd1 compression;
    public final dd1 legacyAlgorithms;
    public final dd1 theme;
    public final dd1 forwardAgent;
    public final dd1 moshServer;
    public final dd1 line;
    public final dd1 charset;
    public final dd1 backspace;
    public final dd1 env;
    public final dd1 tmux;
    public final dd1 proxy;
    public final dd1 hasProxyPassword;
    public final dd1 watch;
    public final dd1 deviceName;

    public SaveConnectionAction(ConnectionParams initial, LayoutSource navigator, dd1 type, dd1 host, dd1 statusMessage, dd1 device,
                                dd1 formError, dd1 username, dd1 password, dd1 passphrase, dd1 name, dd1 port, dd1 identityId, dd1 viaId,
                                dd1 groupIds, dd1 keepAlive, dd1 compression, dd1 legacyAlgorithms, dd1 theme, dd1 forwardAgent,
                                dd1 moshServer, dd1 line, dd1 charset, dd1 backspace, dd1 env, dd1 tmux, dd1 proxy, dd1 hasProxyPassword,
                                dd1 watch, dd1 deviceName) {
        this.initial = initial;
        this.navigator = navigator;
        this.type = type;
        this.host = host;
        this.statusMessage = statusMessage;
        this.device = device;
        this.formError = formError;
        this.username = username;
        this.password = password;
        this.passphrase = passphrase;
        this.name = name;
        this.port = port;
        this.identityId = identityId;
        this.viaId = viaId;
        this.groupIds = groupIds;
        this.keepAlive = keepAlive;
        this.compression = compression;
        this.legacyAlgorithms = legacyAlgorithms;
        this.theme = theme;
        this.forwardAgent = forwardAgent;
        this.moshServer = moshServer;
        this.line = line;
        this.charset = charset;
        this.backspace = backspace;
        this.env = env;
        this.tmux = tmux;
        this.proxy = proxy;
        this.hasProxyPassword = hasProxyPassword;
        this.watch = watch;
        this.deviceName = deviceName;
    }

    /**
     * Null reads as an empty string and every value is trimmed, so a field of only spaces counts
     * as empty.
     */
    private static String text(dd1 holder) {
        Object value = holder.getValue();
        return value == null ? "" : value.toString().trim();
    }

    @Override
    public final Object a() {
        ConnectionParams initial = this.initial;
        Protocol type = (Protocol) this.type.getValue();
        String host = text(this.host);
        // Only SSH, MOSH, Telnet and TCP need a host and a port; any other type keeps
        // type.defaultPort and may have an empty host.
        boolean network = type == Protocol.SSH || type == Protocol.MOSH || type == Protocol.TELNET || type == Protocol.TCP;
        if (network && host.isEmpty()) {
            this.formError.setValue("No host name");
            return kotlin.Unit.INSTANCE;
        }
        int port = type.defaultPort;
        if (network) {
            port = ConnectionScreens.parsePort(-1, text(this.port));
            // Any parsed value of zero or below is rejected.
            if (port <= 0) {
                this.formError.setValue("The port is a number from 1 to 65535");
                return kotlin.Unit.INSTANCE;
            }
        }
        int keepAlive;
        try {
            // Negative numbers clamp to 0 ("-5" gives 0); text that is not a number, including an
            // empty field, keeps initial.keepAlive.
            keepAlive = Math.max(0, Integer.parseInt(text(this.keepAlive)));
        } catch (NumberFormatException e) {
            keepAlive = initial.keepAlive;
        }
        // Environment: one NAME=value per line; lines without '=' are left out.
        Map env = new LinkedHashMap();
        for (String entry : text(this.env).split("\n")) {
            // The first '=' splits, so "X=a=b" gives X and "a=b"; equals > 0 also skips lines
            // starting with '='. A repeated name keeps its first position but takes the last
            // value.
            int equals = entry.indexOf('=');
            if (equals > 0) {
                env.put(entry.substring(0, equals).trim(), entry.substring(equals + 1).trim());
            }
        }
        List watch = new ArrayList();
        // Comma-separated names are trimmed and blanks dropped: " a, ,b" gives [a, b].
        for (String word : text(this.watch).split(",")) {
            if (!word.trim().isEmpty()) {
                watch.add(word.trim());
            }
        }
        // The proxy password field starts empty: empty keeps the stored one.
        ProxySettings proxy = (ProxySettings) this.proxy.getValue();
        // This applies only when the stored connection has a proxy and hasProxyPassword is true;
        // the other proxy fields still come from the form.
        if ((proxy.password == null || proxy.password.isEmpty()) && Boolean.TRUE.equals(this.hasProxyPassword.getValue())
                && initial.proxy != null) {
            proxy = new ProxySettings(proxy.type, proxy.host, proxy.port, proxy.username, initial.proxy.password);
        }
        long now = System.currentTimeMillis();
        String identityId = (String) this.identityId.getValue();
        Identity created = null;
        // Applies only when no identity is picked; an empty password is stored as null, and
        // identityId then points at the new identity.
        if ((type == Protocol.SSH || type == Protocol.MOSH) && identityId == null && !text(this.username).isEmpty()) {
            // A username (and password) typed into the connection becomes an identity of its own.
            String password = this.password.getValue() == null ? "" : this.password.getValue().toString();
            created = new Identity(IdGenerator.newId(), "", text(this.username), password.isEmpty() ? null : password, null, null, null,
                    null, false, null, false, now, false);
            identityId = created.id;
        }
        // A start snippet chosen in the editor (a holder keyed by initial) wins over the saved
        // startSnippetId.
        dd1 snippetHolder = ConnectionEditorContent.startSnippets.get(initial);
        String startSnippetId = snippetHolder == null ? initial.startSnippetId : (String) snippetHolder.getValue();
        String tmux = text(this.tmux);
        String moshServer = text(this.moshServer);
        List groups = (List) this.groupIds.getValue();
        // initial.id is kept so the update below finds the old entry. An empty charset falls back
        // to "UTF-8", and an empty tmux or moshServer becomes null. The group list is copied, so
        // the saved entry does not share the holder's list.
        final ConnectionParams saved = new ConnectionParams(initial.id, text(this.name), type, host, port, identityId,
                (String) this.viaId.getValue(), groups == null ? new ArrayList() : new ArrayList(groups), startSnippetId, keepAlive,
                Boolean.TRUE.equals(this.compression.getValue()), Boolean.TRUE.equals(this.legacyAlgorithms.getValue()),
                Boolean.TRUE.equals(this.forwardAgent.getValue()), (String) this.theme.getValue(), moshServer.isEmpty() ? null : moshServer,
                (SerialConfig) this.line.getValue(), text(this.charset).isEmpty() ? "UTF-8" : text(this.charset),
                (BackspaceMode) this.backspace.getValue(), env, tmux.isEmpty() ? null : tmux, proxy, watch,
                text(this.device), text(this.deviceName), initial.lastUsed, initial.secretsKept, now, false);
        // A final copy of created, which the lambda cannot capture because it is reassigned above.
        final Identity newIdentity = created;
        VaultStore.update(value -> {
            Vault vault = (Vault) value;
            ArrayList connections = new ArrayList();
            boolean replaced = false;
            for (Object item : vault.connections) {
                // Every entry with the same id is replaced in place, keeping list order; a new id
                // is appended at the end.
                if (((ConnectionParams) item).id.equals(saved.id)) {
                    connections.add(saved);
                    replaced = true;
                } else {
                    connections.add(item);
                }
            }
            if (!replaced) {
                connections.add(saved);
            }
            Vault result = vault.with(0, connections);
            if (newIdentity != null) {
                ArrayList identities = new ArrayList(result.identities);
                identities.add(newIdentity);
                result = result.with(1, identities);
            }
            return result;
        });
        // The error is cleared only after the vault update returns.
        this.formError.setValue(null);
        this.navigator.back();
        return kotlin.Unit.INSTANCE;
    }
}
