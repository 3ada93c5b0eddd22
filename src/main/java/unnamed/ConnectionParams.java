/*
 * Describes one saved connection target as an immutable record of 28 fields. The sync layer sees
 * it through SyncRecord as an id, an update time and a deleted flag. Instances come from the full
 * constructor, from the short constructor that fills most fields with defaults, or from the
 * mask-first constructor whose bits say which arguments were supplied, and copy derives a changed
 * instance from an existing one. In every mask here bit n (value 2 to the n) matches the n-th
 * constructor argument, so 1 is id, 16 is port and 134217728 is deleted. equals, hashCode and
 * toString cover every field, and displayName turns the fields into a label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A saved, named connection target: where to connect and with what settings.
 */
public final class ConnectionParams implements SyncRecord {
    /**
     * Key returned by getId; both defaulting constructors draw a fresh one from Lazies.newId
     * instead of leaving it empty.
     */
    public final String id;
    public final String name;
    /**
     * Chooses the displayName branch, and its defaultPort decides whether the port is shown; SSH
     * when not supplied.
     */
    public final Protocol type;
    public final String host;
    /**
     * Defaults to 22 in both defaulting constructors, whatever the protocol.
     */
    public final int port;
    public final String identityId;
    public final String viaId;
    /**
     * Defaults to EmptyList.INSTANCE; hashCode reads it without a null check, so it must not be
     * null.
     */
    public final List groupIds;
    public final String startSnippetId;
    /**
     * Defaults to 30 when not supplied.
     */
    public final int keepAlive;
    public final boolean compression;
    public final boolean legacyAlgorithms;
    public final boolean forwardAgent;
    public final String theme;
    public final String moshServer;
    public final SerialConfig line;
    public final String charset;
    public final BackspaceMode backspace;
    public final Map env;
    public final String tmux;
    public final ProxySettings proxy;
    public final List watch;
    public final String device;
    public final String deviceName;
    /**
     * Zero when neither defaulting constructor receives a value.
     */
    public final long lastUsed;
    public final boolean secretsKept;
    /**
     * Reported by getUpdated; the defaulting constructors stamp it with System.currentTimeMillis,
     * so two otherwise identical default instances built in different milliseconds are not equal.
     */
    public final long updated;
    /**
     * Reported by isDeleted; false by default, but copy sets it to true unless mask bit 134217728
     * is set.
     */
    public final boolean deleted;
    /**
     * One slot per field in constructor order, 28 slots. Only index 2 (type), 7 (groupIds), 17
     * (backspace), 18 (env) and 21 (watch) hold a serializer, each wrapped by Lazies.lazy, and the
     * rest are null.
     */
    public static final SerializerBase[] childSerializers;
    public static final ConnectionParamsCompanion Companion = new ConnectionParamsCompanion();
    /** The same slots as LazyBox values, as Connection$$serializer reads them. */
    public static final LazyBox[] $childSerializers;
    
    /**
     * Stores every argument exactly as given, with no defaults and no checks; the short
     * constructor and copy resolve their defaults first and then end here.
     */
    public ConnectionParams(String id, String name, Protocol type, String host, int port, String identityId, String viaId, List groupIds, String startSnippetId, int keepAlive, boolean compression, boolean legacyAlgorithms, boolean forwardAgent, String theme, String moshServer, SerialConfig line, String charset, BackspaceMode backspace, Map env, String tmux, ProxySettings proxy, List watch, String device, String deviceName, long lastUsed, boolean secretsKept, long updated, boolean deleted) {

        this.id = id;
        this.name = name;
        this.type = type;
        this.host = host;
        this.port = port;
        this.identityId = identityId;
        this.viaId = viaId;
        this.groupIds = groupIds;
        this.startSnippetId = startSnippetId;
        this.keepAlive = keepAlive;
        this.compression = compression;
        this.legacyAlgorithms = legacyAlgorithms;
        this.forwardAgent = forwardAgent;
        this.theme = theme;
        this.moshServer = moshServer;
        this.line = line;
        this.charset = charset;
        this.backspace = backspace;
        this.env = env;
        this.tmux = tmux;
        this.proxy = proxy;
        this.watch = watch;
        this.device = device;
        this.deviceName = deviceName;
        this.lastUsed = lastUsed;
        this.secretsKept = secretsKept;
        this.updated = updated;
        this.deleted = deleted;

    }

    
    /**
     * Builds a new connection with a fresh id, where a set mask bit replaces its argument with a
     * default: 2 makes name "", 4 makes type SSH, 8 makes host "", 16 makes port 22, 32 and 64
     * make identityId and viaId null, 512 makes keepAlive 30, 1024 makes compression false and
     * 32768 gives the stock SerialConfig. Fields without a parameter always get their defaults,
     * and updated is set to the current time. This polarity is the reverse of the mask-first
     * constructor. Example: mask 16 with port 2222 still yields port 22.
     */
    public ConnectionParams(String name, Protocol type, String host, int port, String identityId, String viaId, int keepAlive, boolean compression, SerialConfig line, int mask) {
        this(Lazies.newId(), (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? Protocol.SSH : type, (mask & 8) != 0 ? "" : host, (mask & 16) != 0 ? 22 : port, (mask & 32) != 0 ? null : identityId, (mask & 64) != 0 ? null : viaId, EmptyList.INSTANCE, null, (mask & 512) != 0 ? 30 : keepAlive, (mask & 1024) != 0 ? false : compression, false, false, null, null, (mask & 32768) != 0 ? new SerialConfig(0, 0, null, null, null, 127) : line, "UTF-8", BackspaceMode.DEL, EmptyMap.INSTANCE, null, new ProxySettings(), EmptyList.INSTANCE, "", "", 0L, false, System.currentTimeMillis(), false);
    }

    /**
     * Returns a new instance where each field takes the source's value when its mask bit is set,
     * and the passed argument otherwise. The source is not changed, and lists and maps are passed
     * on by reference, not copied. Example: mask 1 | 2 = 3 keeps the source's id and name and
     * takes every other field from the arguments.
     */
    public static ConnectionParams copy(ConnectionParams source, String id, String name, Protocol protocol, String host, int port, String identityId, String viaId, List groupIds, String startSnippetId, int keepAlive, boolean compression, boolean legacyAlgorithms, boolean forwardAgent, String theme, String moshServer, SerialConfig line, String charset, BackspaceMode backspace, Map env, String tmux, ProxySettings proxy, ArrayList watch, String device, String deviceName, long lastUsed, boolean secretsKept, long updated, int mask) {
        String newId = (mask & 1) != 0 ? source.id : id;
        String newName = (mask & 2) != 0 ? source.name : name;
        Protocol newType = (mask & 4) != 0 ? source.type : protocol;
        String newHost = (mask & 8) != 0 ? source.host : host;
        int newPort = (mask & 16) != 0 ? source.port : port;
        String newIdentityId = (mask & 32) != 0 ? source.identityId : identityId;
        String newViaId = (mask & 64) != 0 ? source.viaId : viaId;
        List newGroupIds = (mask & 128) != 0 ? source.groupIds : groupIds;
        String newStartSnippetId = (mask & 256) != 0 ? source.startSnippetId : startSnippetId;
        int newKeepAlive = (mask & 512) != 0 ? source.keepAlive : keepAlive;
        boolean newCompression = (mask & 1024) != 0 ? source.compression : compression;
        boolean newLegacyAlgorithms = (mask & 2048) != 0 ? source.legacyAlgorithms : legacyAlgorithms;
        boolean newForwardAgent = (mask & 4096) != 0 ? source.forwardAgent : forwardAgent;
        String newTheme = (mask & 8192) != 0 ? source.theme : theme;
        String newMoshServer = (mask & 16384) != 0 ? source.moshServer : moshServer;
        SerialConfig newLine = (mask & 32768) != 0 ? source.line : line;
        String newCharset = (mask & 65536) != 0 ? source.charset : charset;
        BackspaceMode newBackspace = (mask & 131072) != 0 ? source.backspace : backspace;
        Map newEnv = (mask & 262144) != 0 ? source.env : env;
        String newTmux = (mask & 524288) != 0 ? source.tmux : tmux;
        ProxySettings newProxy = (mask & 1048576) != 0 ? source.proxy : proxy;
        List newWatch = (mask & 2097152) != 0 ? source.watch : watch;
        String newDevice = (mask & 4194304) != 0 ? source.device : device;
        String newDeviceName = (mask & 8388608) != 0 ? source.deviceName : deviceName;
        long newLastUsed = (mask & 16777216) != 0 ? source.lastUsed : lastUsed;
        boolean newSecretsKept = (mask & 33554432) != 0 ? source.secretsKept : secretsKept;
        long newUpdated = (mask & 67108864) != 0 ? source.updated : updated;
        // There is no deleted argument: a clear bit 134217728 marks the copy deleted, so a caller
        // that wants to keep the flag must include that bit.
        boolean newDeleted = (mask & 134217728) != 0 ? source.deleted : true;
        return new ConnectionParams(newId, newName, newType, newHost, newPort, newIdentityId, newViaId, newGroupIds, newStartSnippetId, newKeepAlive, newCompression, newLegacyAlgorithms, newForwardAgent, newTheme, newMoshServer, newLine, newCharset, newBackspace, newEnv, newTmux, newProxy, newWatch, newDevice, newDeviceName, newLastUsed, newSecretsKept, newUpdated, newDeleted);
    }

    /**
     * Satisfies SyncRecord with the id field.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Compares all 28 fields in declaration order and returns false at the first difference.
     * Reference-typed fields go through ValueChecks.equal, while the enums type and backspace and
     * all primitives are compared with != or ==.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionParams)) {
            return false;
        }
        ConnectionParams other = (ConnectionParams) o;
        if (!ValueChecks.equal(id, other.id)) {
            return false;
        }
        if (!ValueChecks.equal(name, other.name)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!ValueChecks.equal(host, other.host)) {
            return false;
        }
        if (port != other.port) {
            return false;
        }
        if (!ValueChecks.equal(identityId, other.identityId)) {
            return false;
        }
        if (!ValueChecks.equal(viaId, other.viaId)) {
            return false;
        }
        if (!ValueChecks.equal(groupIds, other.groupIds)) {
            return false;
        }
        if (!ValueChecks.equal(startSnippetId, other.startSnippetId)) {
            return false;
        }
        if (keepAlive != other.keepAlive) {
            return false;
        }
        if (compression != other.compression) {
            return false;
        }
        if (legacyAlgorithms != other.legacyAlgorithms) {
            return false;
        }
        if (forwardAgent != other.forwardAgent) {
            return false;
        }
        if (!ValueChecks.equal(theme, other.theme)) {
            return false;
        }
        if (!ValueChecks.equal(moshServer, other.moshServer)) {
            return false;
        }
        if (!ValueChecks.equal(line, other.line)) {
            return false;
        }
        if (!ValueChecks.equal(charset, other.charset)) {
            return false;
        }
        if (backspace != other.backspace) {
            return false;
        }
        if (!ValueChecks.equal(env, other.env)) {
            return false;
        }
        if (!ValueChecks.equal(tmux, other.tmux)) {
            return false;
        }
        if (!ValueChecks.equal(proxy, other.proxy)) {
            return false;
        }
        if (!ValueChecks.equal(watch, other.watch)) {
            return false;
        }
        if (!ValueChecks.equal(device, other.device)) {
            return false;
        }
        if (!ValueChecks.equal(deviceName, other.deviceName)) {
            return false;
        }
        if (lastUsed != other.lastUsed) {
            return false;
        }
        if (secretsKept != other.secretsKept) {
            return false;
        }
        if (updated != other.updated) {
            return false;
        }
        return deleted == other.deleted;
    }

    /**
     * Lists every field in declaration order; the text starts with Connection( rather than the
     * class name.
     */
    @Override
    public final String toString() {
        StringBuilder builder = FormatOps.startBuilder("Connection(id=", this.id, ", name=", this.name, ", type=");
        builder.append(this.type);
        builder.append(", host=");
        builder.append(this.host);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", identityId=");
        builder.append(this.identityId);
        builder.append(", viaId=");
        builder.append(this.viaId);
        builder.append(", groupIds=");
        builder.append(this.groupIds);
        builder.append(", startSnippetId=");
        builder.append(this.startSnippetId);
        builder.append(", keepAlive=");
        builder.append(this.keepAlive);
        builder.append(", compression=");
        builder.append(this.compression);
        builder.append(", legacyAlgorithms=");
        builder.append(this.legacyAlgorithms);
        builder.append(", forwardAgent=");
        builder.append(this.forwardAgent);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", moshServer=");
        builder.append(this.moshServer);
        builder.append(", line=");
        builder.append(this.line);
        builder.append(", charset=");
        builder.append(this.charset);
        builder.append(", backspace=");
        builder.append(this.backspace);
        builder.append(", env=");
        builder.append(this.env);
        builder.append(", tmux=");
        builder.append(this.tmux);
        builder.append(", proxy=");
        builder.append(this.proxy);
        builder.append(", watch=");
        builder.append(this.watch);
        builder.append(", device=");
        FormatOps.appendPairs(builder, this.device, ", deviceName=", this.deviceName, ", lastUsed=");
        return builder.append(this.lastUsed).append(", secretsKept=").append(this.secretsKept).append(", updated=").append(this.updated).append(", deleted=").append(this.deleted).append(")").toString();
    }

    /**
     * Chains every field's hash with factor 31 in the same order as equals, using ValueOps,
     * FormatOps and ProviderHelpers helpers for strings, ints, booleans and longs, so equal
     * instances hash alike.
     */
    @Override
    public final int hashCode() {
        // id, type, groupIds, line, backspace, env, proxy and watch are dereferenced directly, so
        // none may be null here. identityId, viaId, startSnippetId, theme, moshServer and tmux
        // count as 0 when null.
        int nameHash = ValueOps.mixStringHash(this.id.hashCode() * 31, 31, this.name);
        int hostHash = ValueOps.mixStringHash((this.type.hashCode() + nameHash) * 31, 31, this.host);
        int portHash = FormatOps.mixIntHash(this.port, hostHash, 31);
        int result = (portHash + (this.identityId == null ? 0 : this.identityId.hashCode())) * 31;
        result = (result + (this.viaId == null ? 0 : this.viaId.hashCode())) * 31;
        result = (this.groupIds.hashCode() + result) * 31;
        result = (result + (this.startSnippetId == null ? 0 : this.startSnippetId.hashCode())) * 31;
        result = ValueOps.mixBooleanHash(ValueOps.mixBooleanHash(ValueOps.mixBooleanHash(FormatOps.mixIntHash(this.keepAlive, result, 31), 31, this.compression), 31, this.legacyAlgorithms), 31, this.forwardAgent);
        result = (result + (this.theme == null ? 0 : this.theme.hashCode())) * 31;
        result = (result + (this.moshServer == null ? 0 : this.moshServer.hashCode())) * 31;
        result = ValueOps.mixStringHash((this.line.hashCode() + result) * 31, 31, this.charset);
        result = (this.backspace.hashCode() + result) * 31;
        result = (this.env.hashCode() + result) * 31;
        result = (result + (this.tmux != null ? this.tmux.hashCode() : 0)) * 31;
        result = (this.proxy.hashCode() + result) * 31;
        result = ProviderHelpers.mixLongHash(ValueOps.mixBooleanHash(ProviderHelpers.mixLongHash(ValueOps.mixStringHash(ValueOps.mixStringHash((this.watch.hashCode() + result) * 31, 31, this.device), 31, this.deviceName), 31, this.lastUsed), 31, this.secretsKept), 31, this.updated);
        // deleted is added last without a further multiply.
        return Boolean.hashCode(this.deleted) + result;
    }

    static {
        // Each non-null slot gets its own SerializerInit code, 20 to 24 in slot order.
        SerializerInit typeInit = new SerializerInit((byte) 20);
        LazyMode mode = LazyMode.PUBLICATION;
        childSerializers = new SerializerBase[]{null, null, Lazies.lazy(mode, typeInit), null, null, null, null, Lazies.lazy(mode, new SerializerInit((byte) 21)), null, null, null, null, null, null, null, null, null, Lazies.lazy(mode, new SerializerInit((byte) 22)), Lazies.lazy(mode, new SerializerInit((byte) 23)), null, null, Lazies.lazy(mode, new SerializerInit((byte) 24)), null, null, null, null, null, null};
        // $childSerializers holds the same 28 slots after conversion by Lazies.boxes.
        $childSerializers = Lazies.boxes(childSerializers);
    }

    /**
     * Fills fields from a presence mask: a set bit takes the argument and a clear bit uses the
     * default. Mask 0 therefore gives the same values as the short constructor with all its
     * default bits set, including a fresh id and the current time. Example: mask 1 | 8 | 16 = 25
     * keeps the given id, host and port and defaults everything else.
     */
    public ConnectionParams(int mask, String id, String name, Protocol type, String host, int port, String identityId, String viaId, List groupIds, String startSnippetId, int keepAlive, boolean compression, boolean legacyAlgorithms, boolean forwardAgent, String theme, String moshServer, SerialConfig line, String charset, BackspaceMode backspace, Map env, String tmux, ProxySettings proxy, List watch, String device, String deviceName, long lastUsed, boolean secretsKept, long updated, boolean deleted) {

        if ((mask & 1) == 0) {
            // An absent id is replaced by a new one, so it never falls back to null.
            this.id = Lazies.newId();
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.type = Protocol.SSH;
        } else {
            this.type = type;
        }
        if ((mask & 8) == 0) {
            this.host = "";
        } else {
            this.host = host;
        }
        if ((mask & 16) == 0) {
            this.port = 22;
        } else {
            this.port = port;
        }
        if ((mask & 32) == 0) {
            this.identityId = null;
        } else {
            this.identityId = identityId;
        }
        if ((mask & 64) == 0) {
            this.viaId = null;
        } else {
            this.viaId = viaId;
        }
        if ((mask & 128) == 0) {
            this.groupIds = EmptyList.INSTANCE;
        } else {
            this.groupIds = groupIds;
        }
        if ((mask & 256) == 0) {
            this.startSnippetId = null;
        } else {
            this.startSnippetId = startSnippetId;
        }
        if ((mask & 512) == 0) {
            this.keepAlive = 30;
        } else {
            this.keepAlive = keepAlive;
        }
        if ((mask & 1024) == 0) {
            this.compression = false;
        } else {
            this.compression = compression;
        }
        if ((mask & 2048) == 0) {
            this.legacyAlgorithms = false;
        } else {
            this.legacyAlgorithms = legacyAlgorithms;
        }
        if ((mask & 4096) == 0) {
            this.forwardAgent = false;
        } else {
            this.forwardAgent = forwardAgent;
        }
        if ((mask & 8192) == 0) {
            this.theme = null;
        } else {
            this.theme = theme;
        }
        if ((mask & 16384) == 0) {
            this.moshServer = null;
        } else {
            this.moshServer = moshServer;
        }
        if ((32768 & mask) == 0) {
            this.line = new SerialConfig(0, 0, null, null, null, 127);
        } else {
            this.line = line;
        }
        if ((65536 & mask) == 0) {
            this.charset = "UTF-8";
        } else {
            this.charset = charset;
        }
        if ((131072 & mask) == 0) {
            this.backspace = BackspaceMode.DEL;
        } else {
            this.backspace = backspace;
        }
        if ((262144 & mask) == 0) {
            this.env = EmptyMap.INSTANCE;
        } else {
            this.env = env;
        }
        if ((524288 & mask) == 0) {
            this.tmux = null;
        } else {
            this.tmux = tmux;
        }
        if ((1048576 & mask) == 0) {
            this.proxy = new ProxySettings();
        } else {
            this.proxy = proxy;
        }
        if ((2097152 & mask) == 0) {
            this.watch = EmptyList.INSTANCE;
        } else {
            this.watch = watch;
        }
        if ((4194304 & mask) == 0) {
            this.device = "";
        } else {
            this.device = device;
        }
        if ((8388608 & mask) == 0) {
            this.deviceName = "";
        } else {
            this.deviceName = deviceName;
        }
        if ((16777216 & mask) == 0) {
            this.lastUsed = 0L;
        } else {
            this.lastUsed = lastUsed;
        }
        if ((33554432 & mask) == 0) {
            this.secretsKept = false;
        } else {
            this.secretsKept = secretsKept;
        }
        if ((67108864 & mask) == 0) {
            // An absent timestamp becomes the construction time in milliseconds since the epoch.
            this.updated = System.currentTimeMillis();
        } else {
            this.updated = updated;
        }
        if ((mask & 134217728) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
    }

    @Override
    public final boolean isDeleted() {
        return this.deleted;
    }

    @Override
    public final long getUpdated() {
        return this.updated;
    }

    /**
     * Builds a readable label: a non-empty name wins, and otherwise the protocol decides. Only the
     * final branch, for protocols other than LOCAL, SERIAL, BLUETOOTH and TCP, consults
     * schemeSource, so for those four protocols or a named connection it is not touched.
     */
    public final String displayName(Vault schemeSource) {
        if (this.name.length() > 0) {
            return this.name;
        }
        // LOCAL ignores host and port entirely.
        if (this.type == Protocol.LOCAL) {
            return "Local shell";
        }
        if (this.type == Protocol.SERIAL) {
            // An empty deviceName falls back to a fixed label.
            return this.deviceName.length() == 0 ? "USB serial" : this.deviceName;
        }
        if (this.type == Protocol.BLUETOOTH) {
            return this.deviceName.length() == 0 ? "Bluetooth serial" : this.deviceName;
        }
        if (this.type == Protocol.TCP) {
            // Example: host example.org with port 8080 gives example.org:8080 when 8080 differs
            // from TCP's defaultPort, and just example.org at the default port.
            if (this.port != this.type.defaultPort) {
                return this.host + ':' + this.port;
            }
            return this.host;
        }
        // When findIdentity returns null, or the identity has a null or empty username, the label
        // has no user@ prefix.
        Identity identity = schemeSource.findIdentity(this.identityId);
        String username = identity != null ? identity.username : null;
        // The suffix is empty at the protocol's default port; otherwise ValueOps.joinNumber builds
        // it from the port and a colon.
        String portSuffix = this.port != this.type.defaultPort ? ValueOps.joinNumber(this.port, ":") : "";
        if (username != null && username.length() != 0) {
            return new StringBuilder(username).append("@").append(this.host).append(portSuffix).toString();
        }
        return ProviderHelpers.concat(this.host, portSuffix);
    }
}
