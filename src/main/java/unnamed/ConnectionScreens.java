/*
 * Screen functions for editing stored connections, port forwards, groups, identities and snippets,
 * plus pickers for paired devices, USB serial adapters and serial line settings. Each editor looks
 * up its entry by id in the current Vault snapshot from ConfigRepository.state, or builds a
 * default entry. It then copies that entry's fields into separate holders, which are handed to a
 * content object and a save action. Every screen function follows one pattern: fold the arguments
 * into dirty flags, run the body or skip it through composer.U(), and finally give the scope from
 * composer.t() a restart object carrying the same arguments. The static helpers at the end support
 * the identity form (key comment, pending key cleanup, passphrase fallback, key import) and check
 * port text and certificate lines.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbManager;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public abstract class ConnectionScreens {
    /**
     * Ten long values, the first 0; each of the other nine is larger than Integer.MAX_VALUE, which
     * is why the list holds Long rather than Integer. Entries keep the order written here.
     */
    public static final List COLOR_PALETTE = u52.I(new Long[]{0L, 4293227379L, 4294948685L, 4294963574L, 4286695300L,
            4283289825L, 4284790262L, 4290406600L, 4288776319L, 4287669422L});

    /**
     * Shows one of three things: a grant-permission button, a hint with a refresh button when
     * there is no option, or the device dropdown. Which one depends on the permission holder and
     * on what the option list holds. selectedDevice is an address, empty for none. pendingDevice
     * is used only as the label of a selected address that is missing from the paired list. A
     * non-null pendingLabel is shown as text under the dropdown. onSelect is handed to
     * OptionSelectHandler together with the option list.
     */
    public static final void deviceSelector(String selectedDevice, String pendingDevice, String pendingLabel, yk0 onSelect,
            ql0 composer, int changed) {
        composer.a0(805070239);
        // dirty merges changed with one flag pair per argument: composer.f gives 4 or 2 for
        // selectedDevice, 32 or 16 for pendingDevice and 256 or 128 for pendingLabel. onSelect
        // adds no flag of its own, so a new onSelect alone does not change these bits.
        int dirty = changed | (composer.f(selectedDevice) ? 4 : 2) | (composer.f(pendingDevice) ? 32 : 16)
                | (composer.f(pendingLabel) ? 256 : 128);
        zt1 scope;
        DeviceSelectorRestart restart;
        // When composer.R returns false the body is skipped through composer.U() in the else
        // branch, and only the restart registration at the end runs.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(r6.b);
            Object permissionValue = composer.O();
            dm1 empty = uu.a;
            if (permissionValue == empty) {
                // The permission holder is seeded once from BluetoothDevices.hasPermission and
                // kept; it is not re-read on later passes. It is then passed to
                // ActivityResultHandler below.
                permissionValue = y60.H(BluetoothDevices.hasPermission(context));
                composer.i0(permissionValue);
            }
            dd1 permissionGranted = (dd1) permissionValue;
            Object devicesValue = composer.O();
            if (devicesValue == empty) {
                // The paired list is read once and kept instead of being queried on every pass. In
                // this method only ActivityResultHandler and RefreshDevicesAction are given this
                // holder.
                devicesValue = y60.H(BluetoothDevices.pairedDevices(context));
                composer.i0(devicesValue);
            }
            dd1 devices = (dd1) devicesValue;
            d3 contract = new d3((byte) 4);
            boolean contextChanged = composer.h(context);
            Object resultValue = composer.O();
            // The result handler is constructed with context, the permission holder and the device
            // holder. It is rebuilt when contextChanged is true, so it is never left with an
            // earlier Context.
            if (contextChanged || resultValue == empty) {
                resultValue = new ActivityResultHandler(context, permissionGranted, devices, (byte) 0);
                composer.i0(resultValue);
            }
            // launcher comes from the contract and the result handler. In this method only the
            // grant button's LauncherAction uses it.
            r71 launcher = kv2.J(contract, (Function1<Object, Object>) resultValue, composer, 0);
            // Without permission the device list is not looked at. Only a button is drawn, and its
            // label is EditorComponents.grantPermissionLabel.
            if (!(Boolean) permissionGranted.getValue()) {
                composer.Z(750595949);
                ix1 shape = ((f52) composer.j(g52.a)).b;
                boolean launcherChanged = composer.h(launcher);
                Object requestValue = composer.O();
                if (launcherChanged || requestValue == empty) {
                    // The click action wraps launcher and is rebuilt when launcherChanged, so a
                    // click always goes through the launcher of the current pass.
                    requestValue = new LauncherAction(launcher, (byte) 7);
                    composer.i0(requestValue);
                }
                km2.o((jk0) requestValue, null, false, shape, null, null, null, EditorComponents.grantPermissionLabel,
                        composer, 805306368, 502);
                // The grant branch closes its group, takes the scope and returns early. This way
                // composer.t() runs once on this path, the same as on the paths that reach the end
                // of the method.
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new DeviceSelectorRestart(selectedDevice, pendingDevice, pendingLabel, onSelect, changed,
                            (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.Z(750770851);
            composer.p(false);
            Iterable pairedDevices = (List) devices.getValue();
            // One option per paired device in list order, each holding the address first and the
            // name second; the address becomes the dropdown key and the name its label.
            ArrayList options = new ArrayList<>(er.U(pairedDevices, 10));
            for (SerialPortEntry entry : (Iterable<SerialPortEntry>) pairedDevices) {
                String address = entry.address;
                String name = entry.name;
                options.add(new pl1(address, name));
            }
            // A selected device that is no longer paired is still offered, so the selection stays visible.
            List extra;
            resolve: {
                // The search walks the current device list for an entry whose address equals
                // selectedDevice. A match leaves extra as y90.a. No match, or an empty list, falls
                // through to the single extra entry built below.
                if (selectedDevice.length() > 0) {
                    List current = (List) devices.getValue();
                    notPaired: {
                        if (current == null || !current.isEmpty()) {
                            Iterator iterator = current.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break notPaired;
                                }
                            } while (!((SerialPortEntry) iterator.next()).address.equals(selectedDevice));
                            extra = y90.a;
                            break resolve;
                        }
                    }
                    // Example: selectedDevice "AA:BB" with pendingDevice "" gives the entry
                    // ("AA:BB", "AA:BB"). With pendingDevice "Printer" it gives ("AA:BB",
                    // "Printer").
                    String label = pendingDevice.length() == 0 ? selectedDevice : pendingDevice;
                    extra = u52.H(new pl1(selectedDevice, label));
                } else {
                    // With nothing selected there is nothing to keep visible, so extra is y90.a
                    // without a search.
                    extra = y90.a;
                }
            }
            ArrayList allOptions = dr.j0(options, extra);
            // On an empty option list the dropdown is replaced by a hint and a refresh button. The
            // branch then returns early, ending its group and scope the same way as the permission
            // branch.
            if (allOptions.isEmpty()) {
                composer.Z(751005118);
                mi2.b("No paired devices. Pair one in the phone's settings.", xo2.B(ha1.a, 0.0F, 8.0F, 1), 0L, null, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
                boolean contextChanged1 = composer.h(context);
                Object refreshValue = composer.O();
                if (contextChanged1 || refreshValue == empty) {
                    // RefreshDevicesAction variant 3 gets the context and the device holder. It is
                    // rebuilt only when the context changes, because the holder itself is the same
                    // object on every pass.
                    refreshValue = new RefreshDevicesAction(context, devices, (byte) 3);
                    composer.i0(refreshValue);
                }
                km2.s((jk0) refreshValue, null, false, null, null, null, EditorComponents.refreshLabel, composer,
                        805306368, 510);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new DeviceSelectorRestart(selectedDevice, pendingDevice, pendingLabel, onSelect, changed,
                            (byte) 1);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.Z(751225187);
            composer.p(false);
            // An empty selectedDevice is passed as null, so the dropdown gets no selected key
            // rather than an empty one.
            String selected = selectedDevice.length() == 0 ? null : selectedDevice;
            // keys holds the first component of each option, in the same order as allOptions, so
            // index i of keys and index i of allOptions describe the same device.
            ArrayList keys = new ArrayList<>(er.U(allOptions, 10));
            int size = allOptions.size();
            int index = 0;
            while (index < size) {
                Object option = allOptions.get(index);
                index++;
                keys.add((String) ((pl1) option).a);
            }
            boolean optionsChanged = composer.h(allOptions);
            Object labelValue = composer.O();
            if (optionsChanged || labelValue == empty) {
                // The label lookup and the select handler both capture allOptions and are rebuilt
                // whenever optionsChanged. Keys, labels and the value handed to onSelect therefore
                // always come from one list.
                labelValue = new OptionLabelLookup(allOptions, (byte) 2);
                composer.i0(labelValue);
            }
            Function1<Object, Object> labelOf = (Function1<Object, Object>) labelValue;
            boolean optionsChanged1 = composer.h(allOptions);
            Object selectValue = composer.O();
            if (optionsChanged1 || selectValue == empty) {
                selectValue = new OptionSelectHandler(onSelect, allOptions, (byte) 1);
                composer.i0(selectValue);
            }
            EditorComponents.dropdownField("Device", selected, keys, labelOf, (Function1<Object, Object>) selectValue, composer, 6);
            // A null pendingLabel draws nothing. A non-null one is drawn as text in the colour
            // read from the value at qr.a.
            if (pendingLabel == null) {
                composer.Z(751500745);
                composer.p(false);
            } else {
                composer.Z(751500746);
                mi2.b(pendingLabel, null, ((or) composer.j(qr.a)).w, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262138);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        // Reached after the dropdown path or after a skipped body. This registers the third
        // DeviceSelectorRestart variant; the two early returns register their own variants with
        // the same arguments.
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new DeviceSelectorRestart(selectedDevice, pendingDevice, pendingLabel, onSelect, changed, (byte) 2);
        scope.d = restart;
    }

    /**
     * Edits the connection with this id, or a default ConnectionParams when id is null or unknown. Every
     * field is copied into its own holder once, from the first initial. Later changes to the
     * stored connection do not reach the form while it stays on screen.
     */
    public static final void connectionEditor(LayoutSource navigator, String id, ql0 composer, int changed) {
        composer.a0(-1543419035);
        // Only navigator and id add flags to dirty: 4 or 2 for navigator, 32 or 16 for id.
        int dirty = changed | (composer.f(navigator) ? 4 : 2) | (composer.f(id) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // snapshot is read again on every pass. It feeds the content and the delete label,
            // while the field holders below depend only on initial.
            dd1 snapshot = nb0.q(ConfigRepository.state, composer);
            Object initialValue = composer.O();
            dm1 empty = uu.a;
            if (initialValue == empty) {
                initialValue = ((Vault) snapshot.getValue()).findConnection(id);
                if (initialValue == null) {
                    initialValue = new ConnectionParams(null, null, null, 0, null, null, 0, false, null, 268435455);
                }
                // initial is stored before any holder is made, so all the holders below are seeded
                // from the same ConnectionParams.
                composer.i0(initialValue);
            }
            ConnectionParams initial = (ConnectionParams) initialValue;
            Object nameValue = composer.O();
            if (nameValue == empty) {
                nameValue = y60.H(initial.name);
                composer.i0(nameValue);
            }
            dd1 name = (dd1) nameValue;
            Object typeValue = composer.O();
            if (typeValue == empty) {
                typeValue = y60.H(initial.type);
                composer.i0(typeValue);
            }
            dd1 type = (dd1) typeValue;
            Object hostValue = composer.O();
            if (hostValue == empty) {
                hostValue = y60.H(initial.host);
                composer.i0(hostValue);
            }
            dd1 host = (dd1) hostValue;
            Object portValue = composer.O();
            if (portValue == empty) {
                // port is edited as text, for example 22 becomes "22". SaveConnectionAction
                // receives the text holder, not an int.
                portValue = y60.H(String.valueOf(initial.port));
                composer.i0(portValue);
            }
            dd1 port = (dd1) portValue;
            Object usernameValue = composer.O();
            if (usernameValue == empty) {
                // username is seeded with an empty string rather than from initial, unlike name,
                // host and the other fields.
                usernameValue = y60.H("");
                composer.i0(usernameValue);
            }
            dd1 username = (dd1) usernameValue;
            Object identityValue = composer.O();
            if (identityValue == empty) {
                identityValue = y60.H(initial.identityId);
                composer.i0(identityValue);
            }
            dd1 identityId = (dd1) identityValue;
            Object jumpHostValue = composer.O();
            if (jumpHostValue == empty) {
                jumpHostValue = y60.H(initial.viaId);
                composer.i0(jumpHostValue);
            }
            dd1 jumpHostId = (dd1) jumpHostValue;
            Object groupValue = composer.O();
            if (groupValue == empty) {
                groupValue = y60.H(initial.groupIds);
                composer.i0(groupValue);
            }
            dd1 groupId = (dd1) groupValue;
            Object keepAliveValue = composer.O();
            if (keepAliveValue == empty) {
                // keepAlive is also edited as text: a stored 30 becomes "30".
                keepAliveValue = y60.H(String.valueOf(initial.keepAlive));
                composer.i0(keepAliveValue);
            }
            dd1 keepAlive = (dd1) keepAliveValue;
            Object compressionValue = composer.O();
            if (compressionValue == empty) {
                compressionValue = y60.H(initial.compression);
                composer.i0(compressionValue);
            }
            dd1 compression = (dd1) compressionValue;
            Object algorithmsValue = composer.O();
            if (algorithmsValue == empty) {
                algorithmsValue = y60.H(initial.legacyAlgorithms);
                composer.i0(algorithmsValue);
            }
            dd1 algorithms = (dd1) algorithmsValue;
            Object themeValue = composer.O();
            if (themeValue == empty) {
                // A stored theme is resolved through ThemeRegistry.find and only the found entry's
                // name is kept. A null theme stays null, so the holder may hold null.
                themeValue = y60.H(initial.theme == null ? null : ThemeRegistry.find(initial.theme).name);
                composer.i0(themeValue);
            }
            dd1 terminalTheme = (dd1) themeValue;
            Object agentValue = composer.O();
            if (agentValue == empty) {
                agentValue = y60.H(initial.forwardAgent);
                composer.i0(agentValue);
            }
            dd1 forwardAgent = (dd1) agentValue;
            Object moshValue = composer.O();
            if (moshValue == empty) {
                String moshServerCommand = initial.moshServer;
                // A null mosh server command becomes "", so the holder always starts with a
                // String.
                moshValue = y60.H(moshServerCommand == null ? "" : moshServerCommand);
                composer.i0(moshValue);
            }
            dd1 moshServer = (dd1) moshValue;
            Object lineEndingValue = composer.O();
            if (lineEndingValue == empty) {
                lineEndingValue = y60.H(initial.line);
                composer.i0(lineEndingValue);
            }
            dd1 lineEnding = (dd1) lineEndingValue;
            Object charsetValue = composer.O();
            if (charsetValue == empty) {
                charsetValue = y60.H(initial.charset);
                composer.i0(charsetValue);
            }
            dd1 charset = (dd1) charsetValue;
            Object backspaceValue = composer.O();
            if (backspaceValue == empty) {
                backspaceValue = y60.H(initial.backspace);
                composer.i0(backspaceValue);
            }
            dd1 backspaceKey = (dd1) backspaceValue;
            Object environmentValue = composer.O();
            if (environmentValue == empty) {
                // Environment entries are joined into one string, one entry per line, each entry
                // formatted by LabelFormatter variant 17. Two entries give two lines with a single
                // "\n" between them and no trailing newline.
                environmentValue = y60.H(dr.f0((Iterable) initial.env.entrySet(), "\n", null, null,
                        new LabelFormatter((byte) 17), 30));
                composer.i0(environmentValue);
            }
            dd1 environment = (dd1) environmentValue;
            Object tmuxValue = composer.O();
            if (tmuxValue == empty) {
                String session = initial.tmux;
                // A null tmux session name becomes "" for the same reason as the mosh command.
                tmuxValue = y60.H(session == null ? "" : session);
                composer.i0(tmuxValue);
            }
            dd1 tmuxSession = (dd1) tmuxValue;
            // The stored proxy password is not put into the form; only whether one exists.
            Object proxyValue = composer.O();
            if (proxyValue == empty) {
                // The blanked copy, not initial.proxy, is what the form and the save action see.
                proxyValue = y60.H(ProxySettings.copy(initial.proxy, null, null, 0, null, "", 15));
                composer.i0(proxyValue);
            }
            dd1 proxySettings = (dd1) proxyValue;
            Object proxyPasswordValue = composer.O();
            if (proxyPasswordValue == empty) {
                // Example: a stored proxy password "x" gives true, an empty one false. Both the
                // content and the save action receive this flag.
                proxyPasswordValue = y60.H(initial.proxy.password.length() > 0);
                composer.i0(proxyPasswordValue);
            }
            dd1 hasProxyPassword = (dd1) proxyPasswordValue;
            Object watchValue = composer.O();
            if (watchValue == empty) {
                // Watch patterns are shown as one line joined with ", ": two patterns "a" and "b"
                // become "a, b".
                watchValue = y60.H(dr.f0(initial.watch, ", ", null, null, null, 62));
                composer.i0(watchValue);
            }
            dd1 watchPatterns = (dd1) watchValue;
            Object reconnectValue = composer.O();
            if (reconnectValue == empty) {
                // autoReconnect is seeded from initial.device and reconnectDelay from
                // initial.deviceName. Both go to the content and to the save action.
                reconnectValue = y60.H(initial.device);
                composer.i0(reconnectValue);
            }
            dd1 autoReconnect = (dd1) reconnectValue;
            Object delayValue = composer.O();
            if (delayValue == empty) {
                delayValue = y60.H(initial.deviceName);
                composer.i0(delayValue);
            }
            dd1 reconnectDelay = (dd1) delayValue;
            Object formErrorValue = composer.O();
            jk0 onDelete = null;
            if (formErrorValue == empty) {
                // formError and statusMessage start null and confirmDelete starts false. Like the
                // field holders, they live as long as the form does.
                formErrorValue = y60.H(null);
                composer.i0(formErrorValue);
            }
            dd1 formError = (dd1) formErrorValue;
            Object confirmValue = composer.O();
            if (confirmValue == empty) {
                confirmValue = y60.H(Boolean.FALSE);
                composer.i0(confirmValue);
            }
            dd1 confirmDelete = (dd1) confirmValue;
            Object statusValue = composer.O();
            if (statusValue == empty) {
                statusValue = y60.H(null);
                composer.i0(statusValue);
            }
            dd1 statusMessage = (dd1) statusValue;
            Object passwordValue = composer.O();
            if (passwordValue == empty) {
                // password and passphrase start empty on every form; nothing from initial is
                // copied into them.
                passwordValue = y60.H("");
                composer.i0(passwordValue);
            }
            dd1 password = (dd1) passwordValue;
            Object passphraseValue = composer.O();
            if (passphraseValue == empty) {
                passphraseValue = y60.H("");
                composer.i0(passphraseValue);
            }
            dd1 passphrase = (dd1) passphraseValue;
            // A null id means a new connection, which sets the title here and decides below
            // whether a delete action exists.
            String title = id == null ? "New connection" : "Edit connection";
            // navigatorChanged is taken from navigator's bits in dirty. It is reused for every
            // action that captures navigator, instead of asking the composer again.
            boolean navigatorChanged = (dirty & 0xe) == 4;
            Object backValue = composer.O();
            if (navigatorChanged || backValue == empty) {
                backValue = new NavigateBack(navigator, (byte) 3);
                composer.i0(backValue);
            }
            jk0 onBack = (jk0) backValue;
            // The save action is rebuilt when initial or navigator changes. It receives every
            // holder, so a new form field needs a holder here, passed to both SaveConnectionAction
            // and ConnectionEditorContent.
            boolean saveChanged = composer.h(initial) | navigatorChanged;
            Object saveValue = composer.O();
            if (saveChanged || saveValue == empty) {
                saveValue = new SaveConnectionAction(initial, navigator, type, host, statusMessage, autoReconnect,
                        formError, username, password, passphrase, name, port, identityId, jumpHostId, groupId, keepAlive,
                        compression, algorithms, terminalTheme, forwardAgent, moshServer, lineEnding, charset,
                        backspaceKey, environment, tmuxSession, proxySettings, hasProxyPassword, watchPatterns,
                        reconnectDelay);
                composer.i0(saveValue);
            }
            jk0 onSave = (jk0) saveValue;
            // onDelete stays null for a new connection, so editorScaffold is handed no delete
            // action in that case.
            if (id != null) {
                composer.Z(1928202278);
                Object deleteValue = composer.O();
                if (deleteValue == empty) {
                    // FlagActions variant 23 is given confirmDelete; the confirmation dialog below
                    // is drawn on any pass where that flag is true.
                    deleteValue = new FlagActions(confirmDelete, (byte) 23);
                    composer.i0(deleteValue);
                }
                onDelete = (jk0) deleteValue;
            } else {
                composer.Z(1928230456);
            }
            composer.p(false);
            // The content object is handed the snapshot, navigator and every holder, including the
            // secret and flag holders. Editing in the form therefore only touches these holders
            // until save runs.
            ConnectionEditorContent content = new ConnectionEditorContent(snapshot, navigator, type, port, name, host,
                    statusMessage, autoReconnect, reconnectDelay, formError, lineEnding, username, password, passphrase,
                    initial, identityId, groupId, jumpHostId, charset, backspaceKey, terminalTheme, watchPatterns,
                    tmuxSession, environment, keepAlive, compression, algorithms, forwardAgent, proxySettings,
                    hasProxyPassword, moshServer);
            k92 snapshotState = snapshot;
            EditorComponents.editorScaffold(title, onBack, onSave, onDelete, t42.C(1226883220, content, composer),
                    composer, 24576, 0);
            // The dialog label comes from initial.displayName with the current vault. It names the
            // stored connection, not the name being edited.
            if ((Boolean) confirmDelete.getValue()) {
                composer.Z(1933580592);
                String label = initial.displayName((Vault) snapshotState.getValue());
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new FlagActions(confirmDelete, (byte) 24);
                    composer.i0(dismissValue);
                }
                jk0 onDismiss = (jk0) dismissValue;
                boolean deleteChanged = composer.h(initial) | navigatorChanged;
                Object confirmDeleteValue = composer.O();
                if (deleteChanged || confirmDeleteValue == empty) {
                    // DeleteConnectionAction captures navigator and initial and is rebuilt on the
                    // same condition as the save action.
                    confirmDeleteValue = new DeleteConnectionAction(navigator, initial, (byte) 0);
                    composer.i0(confirmDeleteValue);
                }
                DeleteConfirmation.dialog(label, onDismiss, (jk0) confirmDeleteValue, composer, 48);
                composer.p(false);
            } else {
                composer.Z(1933777597);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            // EditorRestart variant 2 carries navigator, id and the original changed value, not
            // dirty.
            scope.d = new EditorRestart(navigator, id, changed, (byte) 2);
        }
    }

    /**
     * Edits the port forward with this id, or a new one. For a new forward connectionId, when
     * given, seeds its connection. For an existing forward connectionId is not used when seeding
     * the form.
     */
    public static final void portForwardEditor(LayoutSource navigator, String id, String connectionId, ql0 composer,
            int changed) {
        composer.a0(-1557151087);
        // Three flag pairs: 4 or 2 for navigator, 32 or 16 for id, 256 or 128 for connectionId.
        int dirty = changed | (composer.f(navigator) ? 4 : 2) | (composer.f(id) ? 32 : 16)
                | (composer.f(connectionId) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            dd1 snapshot = nb0.q(ConfigRepository.state, composer);
            Object initialValue = composer.O();
            dm1 empty = uu.a;
            if (initialValue == empty) {
                initialValue = ((Vault) snapshot.getValue()).findForward(id);
                if (initialValue == null) {
                    // A null connectionId becomes "", so a new forward always has a String
                    // connection id, possibly empty.
                    initialValue = new PortForward(connectionId == null ? "" : connectionId, null, null, 0, null, 0,
                            2043);
                }
                composer.i0(initialValue);
            }
            PortForward initial = (PortForward) initialValue;
            Object nameValue = composer.O();
            if (nameValue == empty) {
                nameValue = y60.H(initial.name);
                composer.i0(nameValue);
            }
            dd1 name = (dd1) nameValue;
            Object connectionValue = composer.O();
            if (connectionValue == empty) {
                // connection holds the connection id, edited by choosing from the SSH connections
                // computed below.
                connectionValue = y60.H(initial.connectionId);
                composer.i0(connectionValue);
            }
            dd1 connection = (dd1) connectionValue;
            Object directionValue = composer.O();
            if (directionValue == empty) {
                directionValue = y60.H(initial.kind);
                composer.i0(directionValue);
            }
            dd1 direction = (dd1) directionValue;
            Object bindValue = composer.O();
            if (bindValue == empty) {
                bindValue = y60.H(initial.bindHost);
                composer.i0(bindValue);
            }
            dd1 bindAddress = (dd1) bindValue;
            Object localPortValue = composer.O();
            if (localPortValue == empty) {
                // Both ports are edited as text, for example bindPort 8080 becomes "8080" and
                // destPort 80 becomes "80".
                localPortValue = y60.H(String.valueOf(initial.bindPort));
                composer.i0(localPortValue);
            }
            dd1 localPort = (dd1) localPortValue;
            Object remoteHostValue = composer.O();
            if (remoteHostValue == empty) {
                remoteHostValue = y60.H(initial.destHost);
                composer.i0(remoteHostValue);
            }
            dd1 remoteHost = (dd1) remoteHostValue;
            Object remotePortValue = composer.O();
            if (remotePortValue == empty) {
                remotePortValue = y60.H(String.valueOf(initial.destPort));
                composer.i0(remotePortValue);
            }
            dd1 remotePort = (dd1) remotePortValue;
            Object autoStartValue = composer.O();
            if (autoStartValue == empty) {
                // autoStart is copied from the stored forward, or from the default PortForward for
                // a new one.
                autoStartValue = y60.H(initial.autoStart);
                composer.i0(autoStartValue);
            }
            dd1 autoStart = (dd1) autoStartValue;
            Object confirmValue = composer.O();
            if (confirmValue == empty) {
                confirmValue = y60.H(Boolean.FALSE);
                composer.i0(confirmValue);
            }
            dd1 confirmDelete = (dd1) confirmValue;
            Object errorValue = composer.O();
            jk0 onDelete = null;
            if (errorValue == empty) {
                // error starts null and is one of the holders SavePortForwardAction receives.
                errorValue = y60.H(null);
                composer.i0(errorValue);
            }
            dd1 error = (dd1) errorValue;
            // Port forwards can only run over SSH connections.
            ArrayList connections = ((Vault) snapshot.getValue()).connections();
            // sshConnections is rebuilt from the snapshot on every pass, in the order
            // connections() returns. A connection whose type is anything other than Protocol.SSH
            // is left out.
            ArrayList sshConnections = new ArrayList<>();
            int size = connections.size();
            int index = 0;
            while (index < size) {
                Object candidate = connections.get(index);
                index++;
                if (((ConnectionParams) candidate).type == Protocol.SSH) {
                    sshConnections.add(candidate);
                }
            }
            String title = id == null ? "New port forward" : "Edit port forward";
            // navigatorChanged comes from navigator's bits in dirty and gates the rebuild of
            // onBack, onSave and the delete action.
            boolean navigatorChanged = (dirty & 0xe) == 4;
            Object backValue = composer.O();
            if (navigatorChanged || backValue == empty) {
                backValue = new NavigateBack(navigator, (byte) 1);
                composer.i0(backValue);
            }
            jk0 onBack = (jk0) backValue;
            // Unlike the other editors, the save action here is also rebuilt when snapshot
            // differs, because SavePortForwardAction is constructed with the snapshot itself.
            boolean saveChanged = composer.f(snapshot) | composer.h(initial) | navigatorChanged;
            Object saveValue = composer.O();
            if (saveChanged || saveValue == empty) {
                SavePortForwardAction save = new SavePortForwardAction(navigator, snapshot, connection, error, initial,
                        name, direction, bindAddress, localPort, remoteHost, remotePort, autoStart);
                composer.i0(save);
                saveValue = save;
            }
            jk0 onSave = (jk0) saveValue;
            // Only an existing forward gets a delete action; for a new one onDelete stays null.
            if (id != null) {
                composer.Z(855608858);
                Object deleteValue = composer.O();
                if (deleteValue == empty) {
                    // Opening uses FlagActions variant 25 on confirmDelete, while dismissing uses
                    // DialogFlagActions variant 1 on the same flag.
                    deleteValue = new FlagActions(confirmDelete, (byte) 25);
                    composer.i0(deleteValue);
                }
                onDelete = (jk0) deleteValue;
            } else {
                composer.Z(855637036);
            }
            composer.p(false);
            EditorComponents.editorScaffold(title, onBack, onSave, onDelete,
                    t42.C(337840192, new PortForwardEditorContent(sshConnections, snapshot, name, connection, error,
                            direction, bindAddress, localPort, remoteHost, remotePort, autoStart), composer),
                    composer, 24576, 0);
            if ((Boolean) confirmDelete.getValue()) {
                composer.Z(856842441);
                // The label comes from the stored forward's displayName, not from the edited
                // fields.
                String label = initial.displayName();
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new DialogFlagActions(confirmDelete, (byte) 1);
                    composer.i0(dismissValue);
                }
                jk0 onDismiss = (jk0) dismissValue;
                boolean deleteChanged = composer.h(initial) | navigatorChanged;
                Object confirmDeleteValue = composer.O();
                if (deleteChanged || confirmDeleteValue == empty) {
                    // DeleteEntryAction variant 14 is shared in form with the group and snippet
                    // editors, which use variants 13 and 12.
                    confirmDeleteValue = new DeleteEntryAction(navigator, initial, (byte) 14);
                    composer.i0(confirmDeleteValue);
                }
                DeleteConfirmation.dialog(label, onDismiss, (jk0) confirmDeleteValue, composer, 48);
                composer.p(false);
            } else {
                composer.Z(857034641);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            // FormRestart variant 9 carries all three arguments and changed.
            scope.d = new FormRestart(navigator, id, connectionId, changed, (byte) 9);
        }
    }

    /**
     * Edits the group with this id, or a new group, through a name field and a colour holder.
     */
    public static final void groupEditor(LayoutSource navigator, String id, ql0 composer, int changed) {
        composer.a0(391263510);
        // Same flag pairs as the other two-argument editors: 4 or 2 for navigator and 32 or 16 for
        // id.
        int dirty = (composer.f(navigator) ? 4 : 2) | changed | (composer.f(id) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            k92 snapshot = nb0.q(ConfigRepository.state, composer);
            Object initialValue = composer.O();
            dm1 empty = uu.a;
            if (initialValue == empty) {
                Group existing = ((Vault) snapshot.getValue()).findGroup(id);
                if (existing == null) {
                    // A new group gets a fresh id from Ids.newId(), an empty name, colour 0 and
                    // the current time. Because initial is stored, the id and time are made once
                    // per form and not on each pass.
                    initialValue = new Group(Ids.newId(), "", 0L, System.currentTimeMillis(), false);
                } else {
                    initialValue = existing;
                }
                composer.i0(initialValue);
            }
            Group initial = (Group) initialValue;
            Object nameValue = composer.O();
            if (nameValue == empty) {
                nameValue = y60.H(initial.name);
                composer.i0(nameValue);
            }
            dd1 name = (dd1) nameValue;
            Object colorValue = composer.O();
            if (colorValue == empty) {
                // color holds a long seeded from initial.colour; a new group starts at 0.
                colorValue = y60.H(initial.colour);
                composer.i0(colorValue);
            }
            dd1 color = (dd1) colorValue;
            Object confirmValue = composer.O();
            if (confirmValue == empty) {
                confirmValue = y60.H(Boolean.FALSE);
                composer.i0(confirmValue);
            }
            dd1 confirmDelete = (dd1) confirmValue;
            String title = id == null ? "New group" : "Edit group";
            boolean navigatorChanged = (dirty & 0xe) == 4;
            Object backValue = composer.O();
            if (navigatorChanged || backValue == empty) {
                backValue = new NavigateBack(navigator, (byte) 2);
                composer.i0(backValue);
            }
            jk0 onBack = (jk0) backValue;
            boolean saveChanged = composer.h(initial) | navigatorChanged;
            Object saveValue = composer.O();
            if (saveChanged || saveValue == empty) {
                // SaveGroupAction is given navigator, initial and the two holders. It is rebuilt
                // when initial or navigator changes.
                saveValue = new SaveGroupAction(navigator, initial, name, color, (byte) 2);
                composer.i0(saveValue);
            }
            jk0 onSave = (jk0) saveValue;
            jk0 onDelete;
            // Only an existing group offers delete; a new one passes null.
            if (id != null) {
                composer.Z(-409386283);
                Object deleteValue = composer.O();
                if (deleteValue == empty) {
                    deleteValue = new FlagActions(confirmDelete, (byte) 21);
                    composer.i0(deleteValue);
                }
                onDelete = (jk0) deleteValue;
                composer.p(false);
            } else {
                composer.Z(-409358105);
                composer.p(false);
                onDelete = null;
            }
            EditorComponents.editorScaffold(title, onBack, onSave, onDelete,
                    t42.C(-356778361, new GroupEditorContent(name, color, (byte) 1), composer), composer, 24576, 0);
            if ((Boolean) confirmDelete.getValue()) {
                composer.Z(-408681963);
                // The label is the stored group name, and an empty name becomes "group" so the
                // dialog never shows an empty label.
                String label = initial.name;
                if (label.length() == 0) {
                    label = "group";
                }
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new FlagActions(confirmDelete, (byte) 22);
                    composer.i0(dismissValue);
                }
                jk0 onDismiss = (jk0) dismissValue;
                boolean deleteChanged = composer.h(initial) | navigatorChanged;
                Object confirmDeleteValue = composer.O();
                if (deleteChanged || confirmDeleteValue == empty) {
                    confirmDeleteValue = new DeleteEntryAction(navigator, initial, (byte) 13);
                    composer.i0(confirmDeleteValue);
                }
                DeleteConfirmation.dialog(label, onDismiss, (jk0) confirmDeleteValue, composer, 48);
                composer.p(false);
            } else {
                composer.Z(-408260084);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            // EditorRestart variant 1 carries navigator, id and changed.
            scope.d = new EditorRestart(navigator, id, changed, (byte) 1);
        }
    }

    /**
     * Edits an identity: name, username, password, a private key pasted, imported from a file or
     * generated, a key alias, a public key, a passphrase and a certificate. Each way of setting a
     * key has its own dialog or launcher. All of them write into the same holders, which
     * SaveIdentityAction reads.
     */
    public static final void identityEditor(LayoutSource navigator, String id, ql0 composer, int changed) {
        composer.a0(1085848389);
        int dirty = changed | (composer.f(navigator) ? 4 : 2) | (composer.f(id) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The Context is read on every pass and feeds both file launchers and the content.
            Context context = (Context) composer.j(r6.b);
            k92 snapshot = nb0.q(ConfigRepository.state, composer);
            Object initialValue = composer.O();
            dm1 empty = uu.a;
            if (initialValue == empty) {
                Identity existing = ((Vault) snapshot.getValue()).findIdentity(id);
                if (existing == null) {
                    // An unknown or null id gives a default Identity built once and kept for the
                    // life of the form.
                    initialValue = new Identity(8191, null, null, null, null, null);
                } else {
                    initialValue = existing;
                }
                composer.i0(initialValue);
            }
            Identity initial = (Identity) initialValue;
            Object nameValue = composer.O();
            if (nameValue == empty) {
                nameValue = y60.H(initial.name);
                composer.i0(nameValue);
            }
            dd1 name = (dd1) nameValue;
            Object usernameValue = composer.O();
            if (usernameValue == empty) {
                usernameValue = y60.H(initial.username);
                composer.i0(usernameValue);
            }
            dd1 username = (dd1) usernameValue;
            Object passwordValue = composer.O();
            if (passwordValue == empty) {
                // The password field starts empty. hasStoredPassword is seeded from whether
                // initial.password is non-null, so an empty stored password still counts as
                // stored.
                passwordValue = y60.H("");
                composer.i0(passwordValue);
            }
            dd1 password = (dd1) passwordValue;
            Object storedPasswordValue = composer.O();
            if (storedPasswordValue == empty) {
                storedPasswordValue = y60.H(initial.password != null);
                composer.i0(storedPasswordValue);
            }
            dd1 hasStoredPassword = (dd1) storedPasswordValue;
            Object privateKeyValue = composer.O();
            if (privateKeyValue == empty) {
                String key = initial.privateKey;
                // A null stored private key or public key becomes "", so both text holders always
                // start with a String.
                privateKeyValue = y60.H(key == null ? "" : key);
                composer.i0(privateKeyValue);
            }
            dd1 privateKey = (dd1) privateKeyValue;
            Object publicKeyValue = composer.O();
            if (publicKeyValue == empty) {
                String key = initial.publicKey;
                publicKeyValue = y60.H(key == null ? "" : key);
                composer.i0(publicKeyValue);
            }
            dd1 publicKey = (dd1) publicKeyValue;
            Object aliasValue = composer.O();
            if (aliasValue == empty) {
                // keyAlias is seeded from initial.hardwareKey and may be null. keyType is seeded
                // from initial.offerToAll.
                aliasValue = y60.H(initial.hardwareKey);
                composer.i0(aliasValue);
            }
            dd1 keyAlias = (dd1) aliasValue;
            Object keyTypeValue = composer.O();
            if (keyTypeValue == empty) {
                keyTypeValue = y60.H(initial.offerToAll);
                composer.i0(keyTypeValue);
            }
            dd1 keyType = (dd1) keyTypeValue;
            // hasKey is computed on every pass from the current holders, not from initial. It
            // becomes true once a pasted, imported or generated key fills privateKey, or once
            // keyAlias is set. It is true when keyAlias is non-null or when la2.w0 rejects the
            // privateKey text.
            boolean hasKey = !la2.w0((String) privateKey.getValue()) || (String) keyAlias.getValue() != null;
            Object passphraseValue = composer.O();
            if (passphraseValue == empty) {
                passphraseValue = y60.H("");
                composer.i0(passphraseValue);
            }
            dd1 passphrase = (dd1) passphraseValue;
            Object storedPassphraseValue = composer.O();
            if (storedPassphraseValue == empty) {
                // As with the password, only the presence of a stored passphrase is recorded; the
                // passphrase field itself starts empty.
                storedPassphraseValue = y60.H(initial.passphrase != null);
                composer.i0(storedPassphraseValue);
            }
            dd1 hasStoredPassphrase = (dd1) storedPassphraseValue;
            Object certificateValue = composer.O();
            if (certificateValue == empty) {
                String cert = initial.certificate;
                // A null certificate becomes "", so the certificate holder always starts with a
                // String.
                certificateValue = y60.H(cert == null ? "" : cert);
                composer.i0(certificateValue);
            }
            dd1 certificate = (dd1) certificateValue;
            Object certificateDialogValue = composer.O();
            if (certificateDialogValue == empty) {
                certificateDialogValue = y60.H(Boolean.FALSE);
                composer.i0(certificateDialogValue);
            }
            dd1 showCertificateDialog = (dd1) certificateDialogValue;
            Object generateDialogValue = composer.O();
            if (generateDialogValue == empty) {
                generateDialogValue = y60.H(Boolean.FALSE);
                composer.i0(generateDialogValue);
            }
            dd1 showGenerateDialog = (dd1) generateDialogValue;
            Object errorValue = composer.O();
            jk0 onDelete = null;
            if (errorValue == empty) {
                // error and busy are shared by the content and every dialog below, so any of them
                // can show an error or mark work in progress.
                errorValue = y60.H(null);
                composer.i0(errorValue);
            }
            dd1 error = (dd1) errorValue;
            Object busyValue = composer.O();
            if (busyValue == empty) {
                // Each dialog flag starts false; a dialog is drawn on any pass where its flag is
                // true.
                busyValue = y60.H(Boolean.FALSE);
                composer.i0(busyValue);
            }
            dd1 busy = (dd1) busyValue;
            Object keyOptionsValue = composer.O();
            if (keyOptionsValue == empty) {
                keyOptionsValue = y60.H(Boolean.FALSE);
                composer.i0(keyOptionsValue);
            }
            dd1 showKeyOptions = (dd1) keyOptionsValue;
            Object confirmValue = composer.O();
            if (confirmValue == empty) {
                confirmValue = y60.H(Boolean.FALSE);
                composer.i0(confirmValue);
            }
            dd1 confirmDelete = (dd1) confirmValue;
            Object privateKeyDialogValue = composer.O();
            if (privateKeyDialogValue == empty) {
                privateKeyDialogValue = y60.H(Boolean.FALSE);
                composer.i0(privateKeyDialogValue);
            }
            dd1 showPrivateKeyDialog = (dd1) privateKeyDialogValue;
            Object scopeValue = composer.O();
            if (scopeValue == empty) {
                // coroutineScope is made once and kept. The content, the generate dialog and the
                // key options dialog all receive this same scope.
                scopeValue = km2.C(composer);
                composer.i0(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
            d3 keyFileContract = new d3((byte) 0);
            // The key file handler is rebuilt when context or initial changes. It is given every
            // holder a key import writes to, plus initial.
            boolean keyFileChanged = composer.h(context) | composer.h(initial);
            Object keyFileValue = composer.O();
            if (keyFileChanged || keyFileValue == empty) {
                keyFileValue = new KeyFileResultHandler(context, error, passphrase, initial, hasStoredPassphrase, username,
                        publicKey, privateKey, keyAlias);
                composer.i0(keyFileValue);
            }
            r71 keyFileLauncher = kv2.J(keyFileContract, (Function1<Object, Object>) keyFileValue, composer, 0);
            d3 certificateContract = new d3((byte) 0);
            boolean contextChanged = composer.h(context);
            Object certificateFileValue = composer.O();
            if (contextChanged || certificateFileValue == empty) {
                // The certificate file handler is given only error and certificate, and it is
                // rebuilt when the context changes.
                certificateFileValue = new ActivityResultHandler(context, error, certificate, (byte) 1);
                composer.i0(certificateFileValue);
            }
            // Both launchers are built from a d3 contract with the same variant 0 but different
            // result handlers.
            r71 certificateLauncher = kv2.J(certificateContract, (Function1<Object, Object>) certificateFileValue, composer, 0);
            String title = id == null ? "New identity" : "Edit identity";
            boolean navigatorChanged = (dirty & 0xe) == 4;
            Object backValue = composer.O();
            if (navigatorChanged || backValue == empty) {
                backValue = new NavigateBack(navigator, (byte) 4);
                composer.i0(backValue);
            }
            jk0 onBack = (jk0) backValue;
            boolean saveChanged = composer.h(initial) | navigatorChanged;
            Object saveValue = composer.O();
            if (saveChanged || saveValue == empty) {
                // SaveIdentityAction receives the typed password and passphrase alongside
                // hasStoredPassword and hasStoredPassphrase, as well as keyAlias, keyType and
                // certificate.
                saveValue = new SaveIdentityAction(initial, navigator, privateKey, publicKey, passphrase,
                        hasStoredPassphrase, username, error, name, password, hasStoredPassword, keyAlias, keyType,
                        certificate);
                composer.i0(saveValue);
            }
            jk0 onSave = (jk0) saveValue;
            // Delete opens through FlagActions variant 29 and is dismissed through variant 28,
            // both on confirmDelete.
            if (id != null) {
                composer.Z(-1178658682);
                Object deleteValue = composer.O();
                if (deleteValue == empty) {
                    deleteValue = new FlagActions(confirmDelete, (byte) 29);
                    composer.i0(deleteValue);
                }
                onDelete = (jk0) deleteValue;
            } else {
                composer.Z(-1178630504);
            }
            composer.p(false);
            // IdentityEditorContent gets hasKey as a plain boolean computed on this pass, together
            // with both launchers and the dialog flags it can set.
            EditorComponents.editorScaffold(title, onBack, onSave, onDelete,
                    t42.C(-1539198924,
                            new IdentityEditorContent(hasKey, name, username, password, hasStoredPassword, publicKey,
                                    keyAlias, privateKey, passphrase, error, hasStoredPassphrase, busy, coroutineScope,
                                    context, initial, keyFileLauncher, showKeyOptions, certificate, showGenerateDialog,
                                    showPrivateKeyDialog, keyType, certificateLauncher, showCertificateDialog),
                            composer),
                    composer, 24576, 0);
            // The generate dialog's content, ScreenContent, is handed the scope, initial, the
            // dialog flag, busy, the two option holders and every key holder. Dismissing goes
            // through DialogFlagActions variant 0 on showGenerateDialog.
            if ((Boolean) showGenerateDialog.getValue()) {
                composer.Z(-1174044735);
                Object defaultOptionValue = composer.O();
                // The Security key dialog's Type (true: Ed25519) and Ask for the PIN each time start true and false.
                if (defaultOptionValue == empty) {
                    defaultOptionValue = y60.H(Boolean.TRUE);
                    composer.i0(defaultOptionValue);
                }
                dd1 defaultOption = (dd1) defaultOptionValue;
                Object extraOptionValue = composer.O();
                if (extraOptionValue == empty) {
                    extraOptionValue = y60.H(Boolean.FALSE);
                    composer.i0(extraOptionValue);
                }
                dd1 extraOption = (dd1) extraOptionValue;
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new DialogFlagActions(showGenerateDialog, (byte) 0);
                    composer.i0(dismissValue);
                }
                sz.C((jk0) dismissValue,
                        t42.C(335155730,
                                new ScreenContent(coroutineScope, initial, (MutableValue) showGenerateDialog, (MutableValue) busy,
                                        (MutableValue) defaultOption, (MutableValue) extraOption, (MutableValue) username,
                                        (MutableValue) privateKey, (MutableValue) keyAlias, (MutableValue) publicKey,
                                        (MutableValue) passphrase, (MutableValue) hasStoredPassphrase, (MutableValue) certificate,
                                        (MutableValue) error),
                                composer),
                        null, t42.C(-1698238316, new DialogSlots(showGenerateDialog, (byte) 10), composer),
                        EditorComponents.securityKeyTitle,
                        t42.C(1694121559, new ShortcutSettingsContent(defaultOption, extraOption, (byte) 1), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.p(false);
            } else {
                composer.Z(-1172141955);
                composer.p(false);
            }
            // certificateText is only created on passes where this dialog is drawn.
            // CertificateConfirmButton receives it together with error and certificate.
            if ((Boolean) showCertificateDialog.getValue()) {
                composer.Z(-1172097842);
                Object certificateTextValue = composer.O();
                if (certificateTextValue == empty) {
                    certificateTextValue = y60.H("");
                    composer.i0(certificateTextValue);
                }
                dd1 certificateText = (dd1) certificateTextValue;
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new DialogFlagActions(showCertificateDialog, (byte) 2);
                    composer.i0(dismissValue);
                }
                // The body slot is DialogSlots variant 6 on certificateText and the dismiss slot
                // is variant 5 on the dialog flag.
                sz.C((jk0) dismissValue,
                        t42.C(1967688443,
                                new CertificateConfirmButton(showCertificateDialog, certificateText, error, certificate),
                                composer),
                        null, t42.C(2086129917, new DialogSlots(showCertificateDialog, (byte) 5), composer),
                        EditorComponents.certificateTitle,
                        t42.C(-2031175168, new DialogSlots(certificateText, (byte) 6), composer), null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 0, 16276);
                composer.p(false);
            } else {
                composer.Z(-1171437635);
                composer.p(false);
            }
            // The key options dialog uses the fixed EditorComponents.keyOptionsConfirm as its
            // confirm slot. Its content, KeyOptionsContent, receives the scope, initial, busy and
            // the key holders.
            if ((Boolean) showKeyOptions.getValue()) {
                composer.Z(-1171372814);
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new FlagActions(showKeyOptions, (byte) 26);
                    composer.i0(dismissValue);
                }
                sz.C((jk0) dismissValue, EditorComponents.keyOptionsConfirm, null,
                        t42.C(-1100022180, new DialogSlots(showKeyOptions, (byte) 7), composer),
                        EditorComponents.keyOptionsTitle,
                        t42.C(-922359969,
                                new KeyOptionsContent(coroutineScope, initial, showKeyOptions, busy, username, privateKey,
                                        keyAlias, publicKey, passphrase, hasStoredPassphrase, error),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.p(false);
            } else {
                composer.Z(-1170039907);
                composer.p(false);
            }
            // keyText is only created on passes where the private key dialog is drawn.
            // PrivateKeyConfirmButton receives the same holders importPrivateKey takes, plus
            // initial and the dialog flag.
            if ((Boolean) showPrivateKeyDialog.getValue()) {
                composer.Z(-1170005218);
                Object keyTextValue = composer.O();
                if (keyTextValue == empty) {
                    keyTextValue = y60.H("");
                    composer.i0(keyTextValue);
                }
                dd1 keyText = (dd1) keyTextValue;
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new FlagActions(showPrivateKeyDialog, (byte) 27);
                    composer.i0(dismissValue);
                }
                sz.C((jk0) dismissValue,
                        t42.C(-109648455,
                                new PrivateKeyConfirmButton(initial, showPrivateKeyDialog, keyText, passphrase,
                                        hasStoredPassphrase, username, publicKey, privateKey, keyAlias, error),
                                composer),
                        null, t42.C(8793019, new DialogSlots(showPrivateKeyDialog, (byte) 8), composer),
                        EditorComponents.privateKeyTitle,
                        t42.C(186455230, new DialogSlots(keyText, (byte) 9), composer), null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598, 0, 16276);
                composer.p(false);
            } else {
                composer.Z(-1169514147);
                composer.p(false);
            }
            if ((Boolean) confirmDelete.getValue()) {
                composer.Z(-1169481938);
                // The label comes from the stored identity's displayName, not from the edited
                // name.
                String label = initial.displayName();
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new FlagActions(confirmDelete, (byte) 28);
                    composer.i0(dismissValue);
                }
                jk0 onDismiss = (jk0) dismissValue;
                boolean deleteChanged = composer.h(initial) | navigatorChanged;
                Object confirmDeleteValue = composer.O();
                if (deleteChanged || confirmDeleteValue == empty) {
                    // DeleteIdentityAction also receives keyAlias, in addition to initial and
                    // navigator.
                    confirmDeleteValue = new DeleteIdentityAction(initial, navigator, keyAlias, (byte) 5);
                    composer.i0(confirmDeleteValue);
                }
                DeleteConfirmation.dialog(label, onDismiss, (jk0) confirmDeleteValue, composer, 48);
                composer.p(false);
            } else {
                composer.Z(-1169098499);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            // EditorRestart variant 3 carries navigator, id and changed.
            scope.d = new EditorRestart(navigator, id, changed, (byte) 3);
        }
    }

    /**
     * Builds the comment passed to PrivateKeys.publicKeyOf: the current username, or a fixed
     * fallback word when it is empty, followed by "@" and that same fixed word.
     */
    public static final String keyComment(dd1 username) {
        String value = (String) username.getValue();
        // Example: username "root" gives "root@" plus the fixed word, while an empty username
        // gives the fixed word on both sides of the "@".
        return String.valueOf(value.length() == 0 ? "whelk" : value) + "@whelk";
    }

    // Deletes a key alias created in this session unless it is the one the identity already uses.
    public static final void discardPendingKey(dd1 keyAlias, Identity identity) {
        String value = (String) keyAlias.getValue();
        if (value != null) {
            // An alias equal to the identity's stored hardwareKey is treated as null here, so that
            // key is not passed to KeystoreKeyManager.deleteKey.
            if (value.equals(identity.hardwareKey)) {
                value = null;
            }
            if (value != null) {
                KeystoreKeyManager.deleteKey(value);
            }
        }
        // Runs on every path, so after this call keyAlias is null even when the alias was the
        // stored one and was kept.
        keyAlias.setValue(null);
    }

    // A blank passphrase field falls back to the stored passphrase when that one is kept.
    public static final String passphraseFor(dd1 passphrase, Identity identity, dd1 hasStoredPassphrase) {
        String value = (String) passphrase.getValue();
        // Example: typed "" with a stored passphrase returns identity.passphrase; typed "" without
        // one returns null; typed "pw" returns "pw" regardless of the stored flag.
        if (value.length() == 0) {
            if ((Boolean) hasStoredPassphrase.getValue()) {
                return identity.passphrase;
            }
            value = null;
        }
        return value;
    }

    /**
     * Writes value into the flag holder.
     */
    public static final void setFlag(dd1 flag, boolean value) {
        flag.setValue(value);
    }

    /**
     * Reads a private key from text and fills publicKey, privateKey and error. On success any
     * alias made in this session is discarded. On failure the holders are left unchanged, except
     * in the case where the key is encrypted and no passphrase is available.
     */
    public static final void importPrivateKey(dd1 passphrase, Identity identity, dd1 hasStoredPassphrase, dd1 username,
            dd1 publicKey, dd1 privateKey, dd1 keyAlias, dd1 error, String text) {
        // keyText is the text passed through la2.K0 and l82.j with "\n". The same keyText is used
        // both for deriving the public key and for the encryption check.
        String keyText = l82.j(la2.K0(text).toString(), "\n");
        try {
            // The public key is derived first. If publicKeyOf throws, privateKey, keyAlias and
            // error have not been touched yet by the success path.
            publicKey.setValue(PrivateKeys.publicKeyOf(keyText, passphraseFor(passphrase, identity, hasStoredPassphrase),
                    keyComment(username)));
            privateKey.setValue(keyText);
            // A key taken from text replaces any key alias made in this session, through
            // discardPendingKey.
            discardPendingKey(keyAlias, identity);
            error.setValue(null);
            return;
        } catch (Exception e) {
            // An encrypted key with no usable passphrase is kept with an empty public key and the
            // "Needs its passphrase" error. In this branch keyAlias is not cleared.
            if (PrivateKeys.isEncrypted(keyText) && passphraseFor(passphrase, identity, hasStoredPassphrase) == null) {
                privateKey.setValue(keyText);
                publicKey.setValue("");
                error.setValue("Needs its passphrase");
            } else {
                // Any other failure leaves the key fields unchanged and shows the exception
                // message, or a fixed fallback text when the message is null.
                String message = e.getMessage();
                error.setValue(message == null ? "Not a key Whelk can read" : message);
            }
            return;
        }
    }

    /**
     * Edits the snippet with this id, or a new one, through a name, a text and a sendEnter switch.
     */
    public static final void snippetEditor(LayoutSource navigator, String id, ql0 composer, int changed) {
        composer.a0(-1256266700);
        int dirty = changed | (composer.f(navigator) ? 4 : 2) | (composer.f(id) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            k92 snapshot = nb0.q(ConfigRepository.state, composer);
            Object initialValue = composer.O();
            dm1 empty = uu.a;
            if (initialValue == empty) {
                Snippet existing = ((Vault) snapshot.getValue()).findSnippet(id);
                if (existing == null) {
                    // A new snippet gets a fresh id and the current time once per form, with an
                    // empty name and text.
                    initialValue = new Snippet(Ids.newId(), "", "", true, System.currentTimeMillis(), false);
                } else {
                    initialValue = existing;
                }
                composer.i0(initialValue);
            }
            Snippet initial = (Snippet) initialValue;
            Object nameValue = composer.O();
            if (nameValue == empty) {
                nameValue = y60.H(initial.name);
                composer.i0(nameValue);
            }
            dd1 name = (dd1) nameValue;
            Object textValue = composer.O();
            if (textValue == empty) {
                textValue = y60.H(initial.text);
                composer.i0(textValue);
            }
            dd1 text = (dd1) textValue;
            Object sendEnterValue = composer.O();
            if (sendEnterValue == empty) {
                // sendEnter is seeded from initial.enter and is passed to the content cast to
                // Source.
                sendEnterValue = y60.H(initial.enter);
                composer.i0(sendEnterValue);
            }
            dd1 sendEnter = (dd1) sendEnterValue;
            Object confirmValue = composer.O();
            if (confirmValue == empty) {
                confirmValue = y60.H(Boolean.FALSE);
                composer.i0(confirmValue);
            }
            dd1 confirmDelete = (dd1) confirmValue;
            String title = id == null ? "New snippet" : "Edit snippet";
            boolean navigatorChanged = (dirty & 0xe) == 4;
            Object backValue = composer.O();
            if (navigatorChanged || backValue == empty) {
                backValue = new NavigateBack(navigator, (byte) 6);
                composer.i0(backValue);
            }
            jk0 onBack = (jk0) backValue;
            boolean saveChanged = composer.h(initial) | navigatorChanged;
            Object saveValue = composer.O();
            if (saveChanged || saveValue == empty) {
                // SaveSnippetAction variant 1 gets navigator, initial and the three holders, and
                // is rebuilt when initial or navigator changes.
                SaveSnippetAction save = new SaveSnippetAction(navigator, initial, name, text, sendEnter, (byte) 1);
                composer.i0(save);
                saveValue = save;
            }
            jk0 onSave = (jk0) saveValue;
            jk0 onDelete;
            if (id != null) {
                composer.Z(904463671);
                Object deleteValue = composer.O();
                if (deleteValue == empty) {
                    // Opening the delete dialog uses DialogFlagActions variant 6, while dismissing
                    // it uses FlagActions variant 12; both act on confirmDelete.
                    deleteValue = new DialogFlagActions(confirmDelete, (byte) 6);
                    composer.i0(deleteValue);
                }
                onDelete = (jk0) deleteValue;
                composer.p(false);
            } else {
                composer.Z(904491849);
                composer.p(false);
                onDelete = null;
            }
            EditorComponents.editorScaffold(title, onBack, onSave, onDelete,
                    t42.C(1430000997, new SettingsContentLambda(name, text, (Source) sendEnter, (byte) 4), composer), composer,
                    24576, 0);
            if ((Boolean) confirmDelete.getValue()) {
                composer.Z(904736595);
                // An empty stored name shows "snippet" in the dialog.
                String label = initial.name;
                if (label.length() == 0) {
                    label = "snippet";
                }
                Object dismissValue = composer.O();
                if (dismissValue == empty) {
                    dismissValue = new FlagActions(confirmDelete, (byte) 12);
                    composer.i0(dismissValue);
                }
                jk0 onDismiss = (jk0) dismissValue;
                boolean deleteChanged = composer.h(initial) | navigatorChanged;
                Object confirmDeleteValue = composer.O();
                if (deleteChanged || confirmDeleteValue == empty) {
                    // DeleteEntryAction variant 12 is rebuilt on the same condition as the save
                    // action.
                    confirmDeleteValue = new DeleteEntryAction(navigator, initial, (byte) 12);
                    composer.i0(confirmDeleteValue);
                }
                DeleteConfirmation.dialog(label, onDismiss, (jk0) confirmDeleteValue, composer, 48);
                composer.p(false);
            } else {
                composer.Z(904947054);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            // EditorRestart variant 0 carries navigator, id and changed.
            scope.d = new EditorRestart(navigator, id, changed, (byte) 0);
        }
    }

    /**
     * Edits the line settings of a connection. For Protocol.SERIAL it adds baud, data bits,
     * parity, stop bits and flow control before the two rows every type gets, the newline mode and
     * local echo. Each change goes out through onChange by way of a handler built with the current
     * settings.
     */
    public static final void lineSettingsEditor(Protocol type, SerialConfig settings, Function1<Object, Object> onChange, ql0 composer,
            int changed) {
        composer.a0(-300853466);
        // The type's flag pair comes from its ordinal through composer.d, and settings comes
        // through composer.h. onChange adds no flag.
        int dirty = changed | (composer.d(type.ordinal()) ? 4 : 2) | (composer.h(settings) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Protocol serial = Protocol.SERIAL;
            dm1 empty = uu.a;
            // Only the serial branch draws the hardware fields. Both branches draw the "Line"
            // header, so the rows after the if appear under it in either case.
            if (type == serial) {
                composer.Z(871303650);
                EditorComponents.sectionHeader("Line", composer, 6);
                Object customBaudValue = composer.O();
                if (customBaudValue == empty) {
                    // customBaud is seeded once: true when settings.baudRate is not in
                    // STANDARD_BAUD_RATES, so a stored non-standard rate opens the form in custom
                    // mode. Later settings changes do not re-seed it; BaudSelectHandler is given
                    // the holder.
                    customBaudValue = y60.H(!SerialConfig.STANDARD_BAUD_RATES.contains(settings.baudRate));
                    composer.i0(customBaudValue);
                }
                k92 customBaud = (dd1) customBaudValue;
                // -1 stands for a custom rate typed in below.
                Integer baudChoice = ((Boolean) customBaud.getValue()).booleanValue() ? -1 : settings.baudRate;
                // The baud dropdown offers the standard rates plus -1. LabelFormatter variant 11
                // supplies the label of each entry, -1 included.
                ArrayList baudOptions = dr.k0(SerialConfig.STANDARD_BAUD_RATES, -1);
                Object baudLabelValue = composer.O();
                if (baudLabelValue == empty) {
                    baudLabelValue = new LabelFormatter((byte) 11);
                    composer.i0(baudLabelValue);
                }
                Function1<Object, Object> baudLabel = (Function1<Object, Object>) baudLabelValue;
                boolean settingsChanged = composer.h(settings);
                Object baudSelectValue = composer.O();
                if (settingsChanged || baudSelectValue == empty) {
                    // BaudSelectHandler captures onChange, settings and customBaud and is rebuilt
                    // whenever settingsChanged is true.
                    baudSelectValue = new BaudSelectHandler(onChange, settings, customBaud, (byte) 7);
                    composer.i0(baudSelectValue);
                }
                EditorComponents.dropdownField("Baud", baudChoice, baudOptions, baudLabel, (Function1<Object, Object>) baudSelectValue,
                        composer, 3078);
                // The typed-rate field is drawn only in custom mode. It shows the current rate as
                // text, and SerialSettingUpdater variant 3 handles what is typed.
                if ((Boolean) customBaud.getValue()) {
                    composer.Z(871637365);
                    String baudText = String.valueOf(settings.baudRate);
                    boolean settingsChanged1 = composer.h(settings);
                    Object baudTextValue = composer.O();
                    if (settingsChanged1 || baudTextValue == empty) {
                        // Each SerialSettingUpdater captures the settings of its pass, which is
                        // why every one of them is rebuilt on settingsChanged. The variants used
                        // here are 3 for baud text, 4 for data bits, 5 for parity, 6 for stop
                        // bits, 0 for flow control, 1 for the newline mode and 2 for echo.
                        baudTextValue = new SerialSettingUpdater(onChange, settings, (byte) 3);
                        composer.i0(baudTextValue);
                    }
                    EditorComponents.textField("Baud rate", baudText, (Function1<Object, Object>) baudTextValue, null, false, true, false, 0,
                            false, null, null, false, composer, 196614, 4056);
                    composer.p(false);
                } else {
                    composer.Z(871797852);
                    composer.p(false);
                }
                Integer dataBits = settings.dataBits;
                // Data bits are offered in the fixed order 8, 7, 6, 5.
                List dataBitsOptions = u52.I(new Integer[]{8, 7, 6, 5});
                Object dataBitsLabelValue = composer.O();
                if (dataBitsLabelValue == empty) {
                    dataBitsLabelValue = new LabelFormatter((byte) 13);
                    composer.i0(dataBitsLabelValue);
                }
                Function1<Object, Object> dataBitsLabel = (Function1<Object, Object>) dataBitsLabelValue;
                boolean settingsChanged2 = composer.h(settings);
                Object dataBitsSelectValue = composer.O();
                if (settingsChanged2 || dataBitsSelectValue == empty) {
                    dataBitsSelectValue = new SerialSettingUpdater(onChange, settings, (byte) 4);
                    composer.i0(dataBitsSelectValue);
                }
                EditorComponents.dropdownField("Data bits", dataBits, dataBitsOptions, dataBitsLabel,
                        (Function1<Object, Object>) dataBitsSelectValue, composer, 3462);
                Parity parity = settings.parity;
                // Parity options follow the order of Parity.values().
                List parityOptions = kg.m0(Parity.values());
                Object parityLabelValue = composer.O();
                if (parityLabelValue == empty) {
                    parityLabelValue = new LabelFormatter((byte) 14);
                    composer.i0(parityLabelValue);
                }
                Function1<Object, Object> parityLabel = (Function1<Object, Object>) parityLabelValue;
                boolean settingsChanged3 = composer.h(settings);
                Object paritySelectValue = composer.O();
                if (settingsChanged3 || paritySelectValue == empty) {
                    paritySelectValue = new SerialSettingUpdater(onChange, settings, (byte) 5);
                    composer.i0(paritySelectValue);
                }
                EditorComponents.dropdownField("Parity", parity, parityOptions, parityLabel, (Function1<Object, Object>) paritySelectValue,
                        composer, 3078);
                DensityScale stopBits = settings.stopBits;
                // Stop bits are represented by DensityScale and offered in the order of
                // DensityScale.values().
                List stopBitsOptions = kg.m0(DensityScale.values());
                Object stopBitsLabelValue = composer.O();
                if (stopBitsLabelValue == empty) {
                    stopBitsLabelValue = new LabelFormatter((byte) 15);
                    composer.i0(stopBitsLabelValue);
                }
                Function1<Object, Object> stopBitsLabel = (Function1<Object, Object>) stopBitsLabelValue;
                boolean settingsChanged4 = composer.h(settings);
                Object stopBitsSelectValue = composer.O();
                if (settingsChanged4 || stopBitsSelectValue == empty) {
                    stopBitsSelectValue = new SerialSettingUpdater(onChange, settings, (byte) 6);
                    composer.i0(stopBitsSelectValue);
                }
                EditorComponents.dropdownField("Stop bits", stopBits, stopBitsOptions, stopBitsLabel,
                        (Function1<Object, Object>) stopBitsSelectValue, composer, 3078);
                FlowControl flowControl = settings.flowControl;
                List flowControlOptions = kg.m0(FlowControl.values());
                Object flowLabelValue = composer.O();
                if (flowLabelValue == empty) {
                    flowLabelValue = new LabelFormatter((byte) 16);
                    composer.i0(flowLabelValue);
                }
                Function1<Object, Object> flowLabel = (Function1<Object, Object>) flowLabelValue;
                boolean settingsChanged5 = composer.h(settings);
                Object flowSelectValue = composer.O();
                if (settingsChanged5 || flowSelectValue == empty) {
                    flowSelectValue = new SerialSettingUpdater(onChange, settings, (byte) 0);
                    composer.i0(flowSelectValue);
                }
                EditorComponents.dropdownField("Flow control", flowControl, flowControlOptions, flowLabel,
                        (Function1<Object, Object>) flowSelectValue, composer, 3078);
                composer.p(false);
            } else {
                // Types other than SERIAL only get the header before the shared rows.
                composer.Z(872288861);
                EditorComponents.sectionHeader("Line", composer, 6);
                composer.p(false);
            }
            // The newline mode dropdown and the echo switch are drawn for every type, serial or
            // not.
            NewlineMode enterSends = settings.newlineMode;
            List enterOptions = kg.m0(NewlineMode.values());
            Object enterLabelValue = composer.O();
            if (enterLabelValue == empty) {
                enterLabelValue = new LabelFormatter((byte) 12);
                composer.i0(enterLabelValue);
            }
            Function1<Object, Object> enterLabel = (Function1<Object, Object>) enterLabelValue;
            boolean settingsChanged = composer.h(settings);
            Object enterSelectValue = composer.O();
            if (settingsChanged || enterSelectValue == empty) {
                // SerialSettingUpdater variant 1 handles the newline mode and is rebuilt when
                // settingsChanged is true.
                enterSelectValue = new SerialSettingUpdater(onChange, settings, (byte) 1);
                composer.i0(enterSelectValue);
            }
            EditorComponents.dropdownField("Enter sends", enterSends, enterOptions, enterLabel, (Function1<Object, Object>) enterSelectValue,
                    composer, 3078);
            boolean localEcho = settings.localEcho;
            boolean settingsChanged1 = composer.h(settings);
            Object echoValue = composer.O();
            if (settingsChanged1 || echoValue == empty) {
                echoValue = new SerialSettingUpdater(onChange, settings, (byte) 2);
                composer.i0(echoValue);
            }
            // The switch shows settings.localEcho, and SerialSettingUpdater variant 2 receives its
            // changes.
            EditorComponents.switchRow("Show what I type", localEcho, (Function1<Object, Object>) echoValue, composer, 6);
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            // FormRestart variant 8 carries type, settings, onChange and changed.
            scope.d = new FormRestart(type, settings, onChange, changed, (byte) 8);
        }
    }

    /**
     * Lets the user pick a USB serial adapter, or "Any adapter" keyed by the empty string. A
     * chosen adapter that is not plugged in stays in the list under pendingLabel. A refresh button
     * rescans the adapters.
     */
    public static final void usbAdapterPicker(String pendingDevice, String pendingLabel, yk0 onSelect, ql0 composer,
            int changed) {
        composer.a0(-726996516);
        // Flag pairs: 4 or 2 for pendingDevice and 32 or 16 for pendingLabel; onSelect adds none.
        int dirty = changed | (composer.f(pendingDevice) ? 4 : 2) | (composer.f(pendingLabel) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(r6.b);
            Object adaptersValue = composer.O();
            // extra starts as y90.a. The same value serves as the port list when there is no
            // UsbManager, and as the no-extra result when the pending adapter is found.
            List extra = y90.a;
            dm1 empty = uu.a;
            if (adaptersValue == empty) {
                // getSystemService can return null, and then the adapter list is built from y90.a
                // instead of a scan.
                UsbManager usbManager = context.getSystemService(UsbManager.class);
                List ports;
                if (usbManager == null) {
                    ports = extra;
                } else {
                    // The default prober returns a driver for each attached USB device it has a
                    // driver for. Each driver is wrapped in a UsbPortEntry, in the order returned.
                    Iterable drivers = UsbSerialProber.getDefaultProber().findAllDrivers(usbManager);
                    ArrayList wrapped = new ArrayList<>(er.U(drivers, 10));
                    ports = wrapped;
                    for (UsbSerialDriver driver : (Iterable<UsbSerialDriver>) drivers) {
                        wrapped.add(new UsbPortEntry(driver));
                    }
                }
                // Each port becomes a key and label pair taken from UsbPortEntry.key() and
                // label().
                ArrayList pairs = new ArrayList<>(er.U(ports, 10));
                for (UsbPortEntry port : (List<UsbPortEntry>) ports) {
                    String key = port.key();
                    String label = port.label();
                    pairs.add(new pl1(key, label));
                }
                // The scan runs only when the holder is first created. RefreshDevicesAction, which
                // receives the holder, is the only code here that gets a chance to replace the
                // list.
                adaptersValue = y60.H(pairs);
                composer.i0(adaptersValue);
            }
            dd1 adapters = (dd1) adaptersValue;
            // "Any adapter" is always the first option, and its key "" matches an empty
            // pendingDevice.
            ArrayList options = dr.j0(u52.H(new pl1("", "Any adapter")), (List) adapters.getValue());
            // A chosen adapter that is not plugged in is still offered, so the selection stays visible.
            resolve: {
                // The search compares each adapter key with pendingDevice through pu0.g. A match
                // leaves extra unchanged. No match, or an empty adapter list, adds one entry for
                // the pending adapter.
                if (pendingDevice.length() > 0) {
                    List current = (List) adapters.getValue();
                    missing: {
                        if (current == null || !current.isEmpty()) {
                            Iterator iterator = current.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break missing;
                                }
                            } while (!pu0.g(((pl1) iterator.next()).a, pendingDevice));
                            break resolve;
                        }
                    }
                    // Example: pendingDevice "1234:5678" with pendingLabel "" gives the entry
                    // ("1234:5678", "1234:5678"); with pendingLabel "FTDI" the label is "FTDI".
                    String label = pendingLabel.length() == 0 ? pendingDevice : pendingLabel;
                    extra = u52.H(new pl1(pendingDevice, label));
                }
            }
            ArrayList allOptions = dr.j0(options, extra);
            // keys holds the first component of each option in list order, so "" comes first.
            ArrayList keys = new ArrayList<>(er.U(allOptions, 10));
            int size = allOptions.size();
            int index = 0;
            while (index < size) {
                Object option = allOptions.get(index);
                index++;
                keys.add((String) ((pl1) option).a);
            }
            // The label lookup and the select handler capture allOptions and are rebuilt whenever
            // it differs, keeping keys, labels and selection in step.
            boolean optionsChanged = composer.h(allOptions);
            Object labelValue = composer.O();
            if (optionsChanged || labelValue == empty) {
                labelValue = new OptionLabelLookup(allOptions, (byte) 1);
                composer.i0(labelValue);
            }
            Function1<Object, Object> labelOf = (Function1<Object, Object>) labelValue;
            boolean optionsChanged1 = composer.h(allOptions);
            Object selectValue = composer.O();
            if (optionsChanged1 || selectValue == empty) {
                selectValue = new OptionSelectHandler(onSelect, allOptions, (byte) 0);
                composer.i0(selectValue);
            }
            // The selected key is pendingDevice itself, which may be "", selecting "Any adapter".
            EditorComponents.dropdownField("Adapter", pendingDevice, keys, labelOf, (Function1<Object, Object>) selectValue, composer,
                    dirty << 3 & 0x70 | 6);
            boolean contextChanged = composer.h(context);
            Object refreshValue = composer.O();
            if (contextChanged || refreshValue == empty) {
                // RefreshDevicesAction variant 0 receives the context and the adapter holder;
                // deviceSelector uses variant 3 with its device holder.
                refreshValue = new RefreshDevicesAction(context, adapters, (byte) 0);
                composer.i0(refreshValue);
            }
            // The refresh button's content, UsbRefreshContent, also receives the adapter holder.
            km2.s((jk0) refreshValue, null, false, null, null, null,
                    t42.C(1416288063, new UsbRefreshContent(adapters, (byte) 1), composer), composer, 805306368, 510);
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            // FormRestart variant 7 carries pendingDevice, pendingLabel, onSelect and changed.
            scope.d = new FormRestart(pendingDevice, pendingLabel, onSelect, changed, (byte) 7);
        }
    }

    /**
     * Returns the port from text when parsing succeeds and the value lies in 0..65535; otherwise
     * it returns fallback unchanged.
     */
    public static final int parsePort(int fallback, String text) {
        // The text is passed through la2.K0 before sa2.m0 parses it; a null result means the text
        // did not parse and fallback is returned.
        Integer parsed = sa2.m0(la2.K0(text).toString());
        if (parsed != null) {
            int value = parsed.intValue();
            // The bounds accept 0 and 65535 and reject 65536. With fallback 22, a parsed 8080
            // returns 8080, while a parsed 70000 or -1 returns 22.
            if (value < 0 || value >= 65536) {
                parsed = null;
            }
            if (parsed != null) {
                fallback = parsed;
            }
        }
        // fallback is returned as is on every failure path, so callers can pass the value already
        // stored to keep it.
        return fallback;
    }

    // Returns null for a well-formed OpenSSH certificate line, else the error to show.
    public static final String validateCertificate(String text) {
        // The text is first passed through la2.K0, and the checks below work on that result.
        String trimmed = la2.K0(text).toString();
        // Runs of whitespace of any length separate the fields, so "a  b\tc" gives "a", "b" and
        // "c".
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(trimmed);
        List parts;
        // Text with no whitespace becomes a single field; an empty text gives one empty field and
        // so fails the field-count check.
        if (!matcher.find()) {
            parts = u52.H(trimmed.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                // Each field is the text between the end of one whitespace run and the start of
                // the next.
                pieces.add(trimmed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The text after the last whitespace run is added as the final field.
            pieces.add(trimmed.subSequence(start, trimmed.length()).toString());
            parts = pieces;
        }
        if (parts.size() >= 2 && la2.p0((CharSequence) parts.get(0), "-cert-v01@openssh.com", false)) {
            try {
                // The decoded bytes are not kept. Only whether the second field is valid standard
                // Base64 matters, and IllegalArgumentException from the decoder becomes the same
                // error text as a bad first field.
                Base64.getDecoder().decode((String) parts.get(1));
                return null;
            } catch (IllegalArgumentException e) {
                return "That isn't an OpenSSH certificate";
            }
        }
        return "That isn't an OpenSSH certificate";
    }
}
