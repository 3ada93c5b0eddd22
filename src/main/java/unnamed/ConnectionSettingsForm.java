/*
 * Renders the editable fields of one connection as a sequence of form controls. Each control reads
 * its current value from a holder given to the constructor and gets a change callback built over
 * that same holder. The callback objects are what the editing code hands back into the holders. f
 * unboxes its arguments and calls invoke. invoke runs the whole body only when composer.R returns
 * true, and otherwise calls composer.U. The Protocol in the type holder is read again before each
 * section, so each protocol decides which blocks appear: Host and Port, serial, Bluetooth,
 * transport options, identity and jump host, encoding, and the Advanced block. The Vault in the
 * profile holder supplies the identity, jump host, snippet, group and colour choices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Editor body for one connection. Every field reads and writes one of the holders passed to the
 * constructor, and which fields appear depends on the current Protocol.
 */
public final class ConnectionSettingsForm implements zk0 {
    public final dd1 $bluetoothAddress$delegate;
    public final dd1 $backspaceMode;
    public final dd1 $colours$delegate;
    public final dd1 $compression$delegate;
    public final dd1 $encoding$delegate;
    public final dd1 $environment$delegate;
    public final dd1 $forwardAgent$delegate;
    public final dd1 $groupNames$delegate;
    public final dd1 $host$delegate;
    public final dd1 $hostSuffix$delegate;
    public final dd1 $identity$delegate;
    public final dd1 $jumpHost$delegate;
    /**
     * Holds a SerialConfig, read for the transport options and written through the qa callback
     * built over it.
     */
    public final dd1 $key;
    /**
     * The only yd2 holder here. It is never read by this form, only handed to the key action
     * button's callback.
     */
    public final yd2 $keyAction;
    public final dd1 $keepaliveSeconds$delegate;
    public final dd1 $moshServerCommand$delegate;
    public final dd1 $nickname$delegate;
    public final dd1 $notifyWords$delegate;
    public final dd1 $oldAlgorithms$delegate;
    public final dd1 $password$delegate;
    public final dd1 $port$delegate;
    /**
     * Holds the Vault. Its identities, connections, snippets, groups and colour scheme names fill
     * the dropdowns, so a different Vault changes the choices offered.
     */
    public final k92 $profile$delegate;
    public final dd1 $proxy$delegate;
    /**
     * Holds a Boolean rather than the password text. The proxy password itself lives in the
     * ProxySettings of $proxy, and this value is passed to passwordField as passwordVisible.
     */
    public final dd1 $proxyPassword$delegate;
    /**
     * Only its id is read, to keep the connection being edited out of the jump host choices.
     */
    public final ConnectionParams $selectedHost;
    public final dd1 $serialBaud$delegate;
    public final dd1 $serialPort$delegate;
    public final dd1 $startupSnippet$delegate;
    public final dd1 $tmuxSession$delegate;
    public final dd1 $type$delegate;
    public final dd1 $username$delegate;

    /**
     * Stores each holder reference as given and reads none of them. Every value shown is therefore
     * fetched from the holders each time invoke runs.
     */
    public ConnectionSettingsForm(dd1 profile, yd2 keyAction, dd1 type, dd1 port, dd1 nickname, dd1 host, dd1 hostSuffix, dd1 serialPort, dd1 serialBaud, dd1 bluetoothAddress, dd1 key, dd1 identity, dd1 username, dd1 password, ConnectionParams selectedHost, dd1 jumpHost, dd1 startupSnippet, dd1 groupNames, dd1 encoding, dd1 backspaceMode, dd1 colours, dd1 notifyWords, dd1 tmuxSession, dd1 environment, dd1 keepaliveSeconds, dd1 compression, dd1 oldAlgorithms, dd1 forwardAgent, dd1 proxy, dd1 proxyPassword, dd1 moshServerCommand) {
        this.$profile$delegate = profile;
        this.$keyAction = keyAction;
        this.$type$delegate = type;
        this.$port$delegate = port;
        this.$nickname$delegate = nickname;
        this.$host$delegate = host;
        this.$hostSuffix$delegate = hostSuffix;
        this.$serialPort$delegate = serialPort;
        this.$serialBaud$delegate = serialBaud;
        this.$bluetoothAddress$delegate = bluetoothAddress;
        this.$key = key;
        this.$identity$delegate = identity;
        this.$username$delegate = username;
        this.$password$delegate = password;
        this.$selectedHost = selectedHost;
        this.$jumpHost$delegate = jumpHost;
        this.$startupSnippet$delegate = startupSnippet;
        this.$groupNames$delegate = groupNames;
        this.$encoding$delegate = encoding;
        this.$backspaceMode = backspaceMode;
        this.$colours$delegate = colours;
        this.$notifyWords$delegate = notifyWords;
        this.$tmuxSession$delegate = tmuxSession;
        this.$environment$delegate = environment;
        this.$keepaliveSeconds$delegate = keepaliveSeconds;
        this.$compression$delegate = compression;
        this.$oldAlgorithms$delegate = oldAlgorithms;
        this.$forwardAgent$delegate = forwardAgent;
        this.$proxy$delegate = proxy;
        this.$proxyPassword$delegate = proxyPassword;
        this.$moshServerCommand$delegate = moshServerCommand;
    }

    /**
     * Casts the three arguments to the scope, composer and Integer flags, then returns co2.a once
     * invoke has finished. A null third argument would fail while unboxing.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        invoke((cs) obj, (ql0) obj2, (int) (Integer) obj3);
        return co2.a;
    }

    /**
     * Builds every control in a fixed top-to-bottom order. The AnimatedVisibility scope is
     * accepted but not used by the body.
     */
    private void invoke(cs AnimatedVisibility, ql0 composer, int flags) {
        // The body runs only when composer.R returns true, given the low bit of flags and whether
        // flags masked with 0x11 differs from 16. When R returns false, only composer.U() in the
        // final else runs.
        if (composer.R(flags & 1, (flags & 0x11) != 16)) {
            Protocol type = (Protocol) this.$type$delegate.getValue();
            List types = kg.m0(Protocol.values());
            // Every callback in this method follows the same shape. The object from composer.O()
            // is compared with uu.a, and only on a match is a new object built and passed to
            // composer.i0. Otherwise the object returned is used as it is.
            Object typeLabel = composer.O();
            dm1 empty = uu.a;
            if (typeLabel == empty) {
                typeLabel = new sp((byte) 18);
                composer.i0(typeLabel);
            }
            Object onTypeChange = composer.O();
            if (onTypeChange == empty) {
                // The type callback is built over the port holder as well as the type holder, so
                // di receives both.
                onTypeChange = new di(this.$port$delegate, this.$type$delegate, (byte) 7);
                composer.i0(onTypeChange);
            }
            FormFields.dropdown("Type", type, types, (Function1<Object, Object>) typeLabel, (Function1<Object, Object>) onTypeChange, composer, 27654);
            String nickname = (String) this.$nickname$delegate.getValue();
            Object onNicknameChange = composer.O();
            if (onNicknameChange == empty) {
                onNicknameChange = new s80(this.$nickname$delegate, (byte) 14);
                composer.i0(onNicknameChange);
            }
            FormFields.textField("Nickname", nickname, (Function1<Object, Object>) onNicknameChange, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
            // The type is read again here and before each later section, instead of reusing the
            // value read at the top of the body.
            Protocol currentType = (Protocol) this.$type$delegate.getValue();
            // Host and Port appear for every protocol except LOCAL, SERIAL and BLUETOOTH, so for
            // example SSH, MOSH and TCP get them.
            if (currentType != Protocol.LOCAL && currentType != Protocol.SERIAL && currentType != Protocol.BLUETOOTH) {
                // Both branches call composer.Z with their own constant and then
                // composer.p(false). Whichever way the test goes, each run emits one Z and one
                // matching p, and every conditional section below keeps the same pairing.
                composer.Z(-93385733);
                String host = (String) this.$host$delegate.getValue();
                Object onHostChange = composer.O();
                if (onHostChange == empty) {
                    // The host callback is built over both the host and hostSuffix holders.
                    onHostChange = new di(this.$host$delegate, this.$hostSuffix$delegate, (byte) 3);
                    composer.i0(onHostChange);
                }
                // The current hostSuffix value is passed in the tenth argument position, next to
                // the host text.
                FormFields.textField("Host", host, (Function1<Object, Object>) onHostChange, null, false, false, false, 0, false, (String) this.$hostSuffix$delegate.getValue(), null, false, composer, 390, 3576);
                String port = (String) this.$port$delegate.getValue();
                Object onPortChange = composer.O();
                if (onPortChange == empty) {
                    onPortChange = new qa(this.$port$delegate, (byte) 9);
                    composer.i0(onPortChange);
                }
                // The port is kept as a String. Like the Keepalive and Proxy port fields, this
                // call passes true in the sixth argument position and 196998 as its first int.
                FormFields.textField("Port", port, (Function1<Object, Object>) onPortChange, null, false, true, false, 0, false, null, null, false, composer, 196998, 4056);
                composer.p(false);
            } else {
                composer.Z(-93213714);
                composer.p(false);
            }
            // Serial settings appear for SERIAL only. One callback, built over both holders,
            // serves the port and the baud.
            if (((Protocol) this.$type$delegate.getValue()) == Protocol.SERIAL) {
                composer.Z(-93167152);
                String serialPort = (String) this.$serialPort$delegate.getValue();
                String serialBaud = (String) this.$serialBaud$delegate.getValue();
                Object onSerialChange = composer.O();
                if (onSerialChange == empty) {
                    onSerialChange = new s70(this.$serialPort$delegate, this.$serialBaud$delegate, (byte) 0);
                    composer.i0(onSerialChange);
                }
                ConnectionFields.serialFields(serialPort, serialBaud, (yk0) onSerialChange, composer, 384);
                composer.p(false);
            } else {
                composer.Z(-93076818);
                composer.p(false);
            }
            // Bluetooth reads the same serialPort and serialBaud holders that SERIAL uses, plus
            // bluetoothAddress. A port or baud typed under one of these types therefore shows
            // unchanged after switching to the other.
            if (((Protocol) this.$type$delegate.getValue()) == Protocol.BLUETOOTH) {
                composer.Z(-93026133);
                String serialPort = (String) this.$serialPort$delegate.getValue();
                String serialBaud = (String) this.$serialBaud$delegate.getValue();
                k92 bluetoothAddressState = this.$bluetoothAddress$delegate;
                String bluetoothAddress = (String) bluetoothAddressState.getValue();
                Object onBluetoothChange = composer.O();
                if (onBluetoothChange == empty) {
                    onBluetoothChange = new i7(this.$serialPort$delegate, this.$serialBaud$delegate, bluetoothAddressState, (byte) 6);
                    composer.i0(onBluetoothChange);
                }
                ConnectionFields.bluetoothFields(serialPort, serialBaud, bluetoothAddress, (yk0) onBluetoothChange, composer, 3072);
                composer.p(false);
            } else {
                composer.Z(-92900242);
                composer.p(false);
            }
            Protocol transportType = (Protocol) this.$type$delegate.getValue();
            // Transport options are shown for TCP, SERIAL and BLUETOOTH. Here both branches call
            // composer.Z, and they share the single composer.p(false) after the if.
            if (transportType != Protocol.TCP && transportType != Protocol.SERIAL && transportType != Protocol.BLUETOOTH) {
                composer.Z(-92838738);
            } else {
                composer.Z(-2081205896);
                Protocol selectedType = (Protocol) this.$type$delegate.getValue();
                // $key is cast to SerialConfig for all three types, TCP included.
                SerialConfig option = (SerialConfig) this.$key.getValue();
                Object onOptionChange = composer.O();
                if (onOptionChange == empty) {
                    onOptionChange = new qa(this.$key, (byte) 10);
                    composer.i0(onOptionChange);
                }
                ConnectionFields.transportOptions(selectedType, option, (Function1<Object, Object>) onOptionChange, composer, 384);
            }
            composer.p(false);
            k92 profileState = this.$profile$delegate;
            // Identity, username, password, the key action button and the jump host appear only
            // for SSH and MOSH.
            if (((Protocol) this.$type$delegate.getValue()) != Protocol.SSH && ((Protocol) this.$type$delegate.getValue()) != Protocol.MOSH) {
                composer.Z(-91792178);
                composer.p(false);
            } else {
                composer.Z(-92736841);
                // Identities come from the current Vault, passed through dr.m0 together with a dh0
                // built with tag 9.
                Iterable identities = dr.m0(((Vault) profileState.getValue()).identities(), new dh0((byte) 9));
                String identity = (String) this.$identity$delegate.getValue();
                List noIdentity = u52.H(null);
                ArrayList identityNames = new ArrayList<>(er.U(identities, 10));
                for (Identity item : (Iterable<Identity>) identities) {
                    identityNames.add(item.id);
                }
                // dr.j0 receives noIdentity first and the identity ids second. The list it returns
                // is the dropdown's choices.
                ArrayList identityOptions = dr.j0(noIdentity, identityNames);
                boolean profileChanged = composer.f(profileState);
                Object identityLabel = composer.O();
                // The label callback is built over profileState, so it is also rebuilt whenever
                // composer.f(profileState) returns true. The change callback just below is rebuilt
                // only on the uu.a match.
                if (profileChanged || identityLabel == empty) {
                    identityLabel = new b10(profileState, (byte) 1);
                    composer.i0(identityLabel);
                }
                Object onIdentityChange = composer.O();
                if (onIdentityChange == empty) {
                    onIdentityChange = new qa(this.$identity$delegate, (byte) 11);
                    composer.i0(onIdentityChange);
                }
                FormFields.dropdown("Identity", identity, identityOptions, (Function1<Object, Object>) identityLabel, (Function1<Object, Object>) onIdentityChange, composer, 24582);
                // Username and Password are asked for only while no identity is chosen. Choosing
                // an identity removes both fields.
                if (((String) this.$identity$delegate.getValue()) == null) {
                    composer.Z(-92391098);
                    String username = (String) this.$username$delegate.getValue();
                    Object onUsernameChange = composer.O();
                    if (onUsernameChange == empty) {
                        onUsernameChange = new s80(this.$username$delegate, (byte) 1);
                        composer.i0(onUsernameChange);
                    }
                    FormFields.textField("Username", username, (Function1<Object, Object>) onUsernameChange, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
                    String password = (String) this.$password$delegate.getValue();
                    Object onPasswordChange = composer.O();
                    if (onPasswordChange == empty) {
                        onPasswordChange = new s80(this.$password$delegate, (byte) 2);
                        composer.i0(onPasswordChange);
                    }
                    // Password differs from the other text fields by passing true in the fifth
                    // argument position and 24966 as its first int.
                    FormFields.textField("Password", password, (Function1<Object, Object>) onPasswordChange, null, true, false, false, 0, false, null, null, false, composer, 24966, 4072);
                    composer.p(false);
                } else {
                    composer.Z(-92229650);
                    composer.p(false);
                }
                yd2 keyAction = this.$keyAction;
                boolean keyActionChanged = composer.f(keyAction);
                Object onKeyActionClick = composer.O();
                // The button callback follows the same rebuild rule as the identity label, keyed
                // here on composer.f(keyAction).
                if (keyActionChanged || onKeyActionClick == empty) {
                    onKeyActionClick = new ei(keyAction, (byte) 5);
                    composer.i0(onKeyActionClick);
                }
                km2.s((jk0) onKeyActionClick, null, false, null, null, null, FormFields.buttonContent, composer, 805306368, 510);
                ArrayList connections = ((Vault) profileState.getValue()).connections();
                ArrayList sshHosts = new ArrayList<>();
                int connectionCount = connections.size();
                int index = 0;
                // Indexed walk over the Vault's connections that keeps their order. Only entries
                // of type SSH pass the type test, so MOSH connections are never offered as jump
                // hosts, even when the form is editing a MOSH connection.
                while (index < connectionCount) {
                    Object item = connections.get(index);
                    index++;
                    ConnectionParams connection = (ConnectionParams) item;
                    // Only other SSH hosts can serve as a jump host
                    if (!pu0.g(connection.id, this.$selectedHost.id) && connection.type == Protocol.SSH) {
                        sshHosts.add(item);
                    }
                }
                // Example: editing A when the Vault holds A (SSH), B (MOSH) and C (SSH) leaves
                // sshHosts as [C]. dr.j0 then receives noJumpHost and C's id.
                String jumpHost = (String) this.$jumpHost$delegate.getValue();
                List noJumpHost = u52.H(null);
                ArrayList jumpHostIds = new ArrayList<>(er.U(sshHosts, 10));
                int sshHostCount = sshHosts.size();
                int hostIndex = 0;
                while (hostIndex < sshHostCount) {
                    Object item = sshHosts.get(hostIndex);
                    hostIndex++;
                    jumpHostIds.add(((ConnectionParams) item).id);
                }
                ArrayList jumpHostOptions = dr.j0(noJumpHost, jumpHostIds);
                boolean profileChangedForHosts = composer.f(profileState);
                Object jumpHostLabel = composer.O();
                if (profileChangedForHosts || jumpHostLabel == empty) {
                    jumpHostLabel = new b10(profileState, (byte) 2);
                    composer.i0(jumpHostLabel);
                }
                Object onJumpHostChange = composer.O();
                if (onJumpHostChange == empty) {
                    onJumpHostChange = new s80(this.$jumpHost$delegate, (byte) 3);
                    composer.i0(onJumpHostChange);
                }
                FormFields.dropdown("Connect via", jumpHost, jumpHostOptions, (Function1<Object, Object>) jumpHostLabel, (Function1<Object, Object>) onJumpHostChange, composer, 24582);
                composer.p(false);
            }
            // The section is skipped outright only for LOCAL when the Vault has no snippets. Every
            // other case enters the else branch.
            if (((Protocol) this.$type$delegate.getValue()) == Protocol.LOCAL && ((Vault) profileState.getValue()).snippets().isEmpty()) {
                composer.Z(-91345778);
                composer.p(false);
            } else {
                composer.Z(-91701348);
                ArrayList snippets = ((Vault) profileState.getValue()).snippets();
                // The type test above changes only which composer.Z constants run. Because of this
                // inner check, the snippet dropdown appears exactly when snippets is non-empty,
                // for LOCAL or any other type. The outer composer.p(false) after this if closes
                // the outer Z.
                if (!snippets.isEmpty()) {
                    composer.Z(-91616129);
                    String startupSnippet = (String) this.$startupSnippet$delegate.getValue();
                    List noSnippet = u52.H(null);
                    ArrayList snippetNames = new ArrayList<>(er.U(snippets, 10));
                    int snippetCount = snippets.size();
                    int index = 0;
                    while (index < snippetCount) {
                        Object item = snippets.get(index);
                        index++;
                        snippetNames.add(((Snippet) item).id);
                    }
                    ArrayList snippetOptions = dr.j0(noSnippet, snippetNames);
                    boolean profileChanged = composer.f(profileState);
                    Object snippetLabel = composer.O();
                    if (profileChanged || snippetLabel == empty) {
                        snippetLabel = new b10(profileState, (byte) 3);
                        composer.i0(snippetLabel);
                    }
                    Object onSnippetChange = composer.O();
                    if (onSnippetChange == empty) {
                        onSnippetChange = new s80(this.$startupSnippet$delegate, (byte) 4);
                        composer.i0(onSnippetChange);
                    }
                    FormFields.dropdown("Run snippet on connect", startupSnippet, snippetOptions, (Function1<Object, Object>) snippetLabel, (Function1<Object, Object>) onSnippetChange, composer, 24582);
                    composer.p(false);
                } else {
                    composer.Z(-91355698);
                    composer.p(false);
                }
                composer.p(false);
            }
            // Groups come from the Vault through dr.m0 with a dh0 built with tag 10. The header
            // and list appear only when that result is non-empty.
            List groups = dr.m0(((Vault) profileState.getValue()).groups(), new dh0((byte) 10));
            if (!groups.isEmpty()) {
                composer.Z(-91224103);
                FormFields.sectionHeader("Groups", composer, 6);
                // The group list content is built over the same groups list and the groupNames
                // holder, so selections are written to groupNames.
                y60.b(null, new wf(8.0F, true, new a((byte) 4)), null, null, 0, 0, t42.C(620466200, new po0(groups, this.$groupNames$delegate, (byte) 1), composer), composer, 1572912, 61);
                composer.p(false);
            } else {
                composer.Z(-90773394);
                composer.p(false);
            }
            // Encoding and Backspace are shown for every type except LOCAL.
            if (((Protocol) this.$type$delegate.getValue()) != Protocol.LOCAL) {
                composer.Z(-90723453);
                String encoding = (String) this.$encoding$delegate.getValue();
                // The encoding choices are the fixed list Encodings.all, not anything from the
                // Vault.
                List encodings = Encodings.all;
                Object encodingLabel = composer.O();
                if (encodingLabel == empty) {
                    encodingLabel = new sp((byte) 19);
                    composer.i0(encodingLabel);
                }
                Object onEncodingChange = composer.O();
                if (onEncodingChange == empty) {
                    onEncodingChange = new s80(this.$encoding$delegate, (byte) 5);
                    composer.i0(onEncodingChange);
                }
                FormFields.dropdown("Encoding", encoding, encodings, (Function1<Object, Object>) encodingLabel, (Function1<Object, Object>) onEncodingChange, composer, 27654);
                BackspaceMode backspaceMode = (BackspaceMode) this.$backspaceMode.getValue();
                List backspaceModes = kg.m0(BackspaceMode.values());
                Object backspaceLabel = composer.O();
                if (backspaceLabel == empty) {
                    backspaceLabel = new sp((byte) 20);
                    composer.i0(backspaceLabel);
                }
                Object onBackspaceChange = composer.O();
                if (onBackspaceChange == empty) {
                    onBackspaceChange = new s80(this.$backspaceMode, (byte) 6);
                    composer.i0(onBackspaceChange);
                }
                FormFields.dropdown("Backspace sends", backspaceMode, backspaceModes, (Function1<Object, Object>) backspaceLabel, (Function1<Object, Object>) onBackspaceChange, composer, 27654);
                composer.p(false);
            } else {
                composer.Z(-90528370);
                composer.p(false);
            }
            String colours = (String) this.$colours$delegate.getValue();
            List noColours = u52.H(null);
            List schemes = ColourSchemes.schemes;
            // dr.j0 receives noColours and the scheme names ColourSchemes.namesFor gives for the
            // current Vault, so the colour choices follow the profile.
            ArrayList colourOptions = dr.j0(noColours, ColourSchemes.namesFor((Vault) profileState.getValue()));
            Object colourLabel = composer.O();
            if (colourLabel == empty) {
                colourLabel = new sp((byte) 21);
                composer.i0(colourLabel);
            }
            Object onColoursChange = composer.O();
            if (onColoursChange == empty) {
                onColoursChange = new s80(this.$colours$delegate, (byte) 7);
                composer.i0(onColoursChange);
            }
            FormFields.dropdown("Colours", colours, colourOptions, (Function1<Object, Object>) colourLabel, (Function1<Object, Object>) onColoursChange, composer, 27654);
            // The words are kept as one String exactly as typed. Nothing here splits them at
            // commas.
            String notifyWords = (String) this.$notifyWords$delegate.getValue();
            Object onNotifyWordsChange = composer.O();
            if (onNotifyWordsChange == empty) {
                onNotifyWordsChange = new s80(this.$notifyWords$delegate, (byte) 8);
                composer.i0(onNotifyWordsChange);
            }
            FormFields.textField("Notify on these words, comma between", notifyWords, (Function1<Object, Object>) onNotifyWordsChange, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
            // The Advanced block is for SSH and MOSH. Its composer.Z here is closed by the last of
            // the two composer.p(false) calls at the block's end.
            if (((Protocol) this.$type$delegate.getValue()) != Protocol.SSH && ((Protocol) this.$type$delegate.getValue()) != Protocol.MOSH) {
                composer.Z(-88375730);
                composer.p(false);
            } else {
                composer.Z(-90183371);
                FormFields.sectionHeader("Advanced", composer, 6);
                String tmuxSession = (String) this.$tmuxSession$delegate.getValue();
                Object onTmuxChange = composer.O();
                if (onTmuxChange == empty) {
                    onTmuxChange = new s80(this.$tmuxSession$delegate, (byte) 9);
                    composer.i0(onTmuxChange);
                }
                FormFields.textField("Attach to tmux session", tmuxSession, (Function1<Object, Object>) onTmuxChange, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
                String environment = (String) this.$environment$delegate.getValue();
                Object onEnvironmentChange = composer.O();
                if (onEnvironmentChange == empty) {
                    onEnvironmentChange = new s80(this.$environment$delegate, (byte) 10);
                    composer.i0(onEnvironmentChange);
                }
                // Unlike the single-line fields, Environment passes 2 and true in the eighth and
                // ninth argument positions and 114819462 as its first int.
                FormFields.textField("Environment, NAME=value", environment, (Function1<Object, Object>) onEnvironmentChange, null, false, false, false, 2, true, null, null, false, composer, 114819462, 3640);
                String keepaliveSeconds = (String) this.$keepaliveSeconds$delegate.getValue();
                Object onKeepaliveChange = composer.O();
                if (onKeepaliveChange == empty) {
                    onKeepaliveChange = new s80(this.$keepaliveSeconds$delegate, (byte) 11);
                    composer.i0(onKeepaliveChange);
                }
                // The keepalive is kept as a String. No number is parsed from it here, so the 0 in
                // the label is not checked by this form.
                FormFields.textField("Keepalive seconds (0 for off)", keepaliveSeconds, (Function1<Object, Object>) onKeepaliveChange, null, false, true, false, 0, false, null, null, false, composer, 196998, 4056);
                boolean compression = (Boolean) this.$compression$delegate.getValue();
                Object onCompressionChange = composer.O();
                if (onCompressionChange == empty) {
                    onCompressionChange = new s80(this.$compression$delegate, (byte) 12);
                    composer.i0(onCompressionChange);
                }
                FormFields.switchRow("Compression", compression, (Function1<Object, Object>) onCompressionChange, composer, 390);
                boolean oldAlgorithms = (Boolean) this.$oldAlgorithms$delegate.getValue();
                Object onOldAlgorithmsChange = composer.O();
                if (onOldAlgorithmsChange == empty) {
                    onOldAlgorithmsChange = new s80(this.$oldAlgorithms$delegate, (byte) 13);
                    composer.i0(onOldAlgorithmsChange);
                }
                FormFields.switchRow("Allow old, weak algorithms", oldAlgorithms, (Function1<Object, Object>) onOldAlgorithmsChange, composer, 390);
                // The hint is shown only while the old algorithms switch is on. This section and
                // the next two call composer.Z in both branches and share one composer.p(false)
                // after the if.
                if ((Boolean) this.$oldAlgorithms$delegate.getValue()) {
                    composer.Z(-2081103571);
                    FormFields.hint("Only for old devices that can't connect otherwise", composer, 6);
                } else {
                    composer.Z(-89646482);
                }
                composer.p(false);
                // Forward agent is offered for SSH only, not MOSH.
                if (((Protocol) this.$type$delegate.getValue()) == Protocol.SSH) {
                    composer.Z(-2081100302);
                    boolean forwardAgent = (Boolean) this.$forwardAgent$delegate.getValue();
                    Object onForwardAgentChange = composer.O();
                    if (onForwardAgentChange == empty) {
                        onForwardAgentChange = new s80(this.$forwardAgent$delegate, (byte) 15);
                        composer.i0(onForwardAgentChange);
                    }
                    FormFields.switchRow("Forward agent", forwardAgent, (Function1<Object, Object>) onForwardAgentChange, composer, 390);
                } else {
                    composer.Z(-89540338);
                }
                composer.p(false);
                // All proxy fields read from the single ProxySettings in $proxy. The type, host,
                // port, username and password callbacks are each built over that one holder and
                // differ only in their class and byte tag.
                ProxyType proxyType = ((ProxySettings) this.$proxy$delegate.getValue()).type;
                List proxyTypes = kg.m0(ProxyType.values());
                Object proxyLabel = composer.O();
                if (proxyLabel == empty) {
                    proxyLabel = new sp((byte) 22);
                    composer.i0(proxyLabel);
                }
                Object onProxyTypeChange = composer.O();
                if (onProxyTypeChange == empty) {
                    onProxyTypeChange = new s80(this.$proxy$delegate, (byte) 16);
                    composer.i0(onProxyTypeChange);
                }
                FormFields.dropdown("Proxy", proxyType, proxyTypes, (Function1<Object, Object>) proxyLabel, (Function1<Object, Object>) onProxyTypeChange, composer, 27654);
                // The hint appears only for MOSH combined with any proxy type other than NONE.
                if (((Protocol) this.$type$delegate.getValue()) == Protocol.MOSH && ((ProxySettings) this.$proxy$delegate.getValue()).type != ProxyType.NONE) {
                    composer.Z(-89308272);
                    FormFields.hint("Mosh logs in through the proxy, then connects directly", composer, 6);
                    composer.p(false);
                } else {
                    composer.Z(-89217938);
                    composer.p(false);
                }
                // Host, port, username and password appear only once a proxy type other than NONE
                // is chosen.
                if (((ProxySettings) this.$proxy$delegate.getValue()).type != ProxyType.NONE) {
                    composer.Z(-89133339);
                    String proxyHost = ((ProxySettings) this.$proxy$delegate.getValue()).host;
                    Object onProxyHostChange = composer.O();
                    if (onProxyHostChange == empty) {
                        onProxyHostChange = new s80(this.$proxy$delegate, (byte) 17);
                        composer.i0(onProxyHostChange);
                    }
                    FormFields.textField("Proxy host", proxyHost, (Function1<Object, Object>) onProxyHostChange, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
                    // The port held in ProxySettings is shown through String.valueOf, so a value
                    // of 1080 appears as the text "1080".
                    String proxyPort = String.valueOf(((ProxySettings) this.$proxy$delegate.getValue()).port);
                    Object onProxyPortChange = composer.O();
                    if (onProxyPortChange == empty) {
                        onProxyPortChange = new s80(this.$proxy$delegate, (byte) 18);
                        composer.i0(onProxyPortChange);
                    }
                    FormFields.textField("Proxy port", proxyPort, (Function1<Object, Object>) onProxyPortChange, null, false, true, false, 0, false, null, null, false, composer, 196998, 4056);
                    String proxyUsername = ((ProxySettings) this.$proxy$delegate.getValue()).username;
                    Object onProxyUsernameChange = composer.O();
                    if (onProxyUsernameChange == empty) {
                        onProxyUsernameChange = new qa(this.$proxy$delegate, (byte) 6);
                        composer.i0(onProxyUsernameChange);
                    }
                    FormFields.textField("Proxy username", proxyUsername, (Function1<Object, Object>) onProxyUsernameChange, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
                    // SOCKS4 has no password authentication
                    if (((ProxySettings) this.$proxy$delegate.getValue()).type != ProxyType.SOCKS4) {
                        composer.Z(-88710933);
                        String proxyPassword = ((ProxySettings) this.$proxy$delegate.getValue()).password;
                        Object onProxyPasswordChange = composer.O();
                        if (onProxyPasswordChange == empty) {
                            onProxyPasswordChange = new qa(this.$proxy$delegate, (byte) 7);
                            composer.i0(onProxyPasswordChange);
                        }
                        // Visibility comes from the separate $proxyPassword holder, so the
                        // password text and its visibility are stored apart.
                        boolean passwordVisible = (Boolean) this.$proxyPassword$delegate.getValue();
                        Object onToggleVisibility = composer.O();
                        if (onToggleVisibility == empty) {
                            onToggleVisibility = new pa(this.$proxyPassword$delegate, (byte) 11);
                            composer.i0(onToggleVisibility);
                        }
                        FormFields.passwordField("Proxy password", proxyPassword, (Function1<Object, Object>) onProxyPasswordChange, passwordVisible, (jk0) onToggleVisibility, composer, 24966);
                        composer.p(false);
                    } else {
                        composer.Z(-88523538);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.Z(-88509650);
                    composer.p(false);
                }
                // The Mosh server command is offered only for MOSH.
                if (((Protocol) this.$type$delegate.getValue()) == Protocol.MOSH) {
                    composer.Z(-2081063581);
                    String moshServerCommand = (String) this.$moshServerCommand$delegate.getValue();
                    Object onMoshCommandChange = composer.O();
                    if (onMoshCommandChange == empty) {
                        onMoshCommandChange = new qa(this.$moshServerCommand$delegate, (byte) 8);
                        composer.i0(onMoshCommandChange);
                    }
                    FormFields.textField("Mosh server command", moshServerCommand, (Function1<Object, Object>) onMoshCommandChange, null, false, false, false, 0, true, null, null, false, composer, 100663686, 3832);
                } else {
                    composer.Z(-88385650);
                }
                // This call closes the MOSH section. The next one closes the Advanced block opened
                // when the SSH or MOSH test passed.
                composer.p(false);
                composer.p(false);
            }
        } else {
            composer.U();
        }
    }
}
