/*
 * Emits a screen's entries as a three-argument composable body, with two layouts chosen by kind.
 * Kind 0, set by the second constructor, emits a column of ContainerFrame entries for one
 * ConnectionParams: add-shortcut, pin-shortcut when the system supports it, connect,
 * protocol-dependent entries, and edit. Any other kind, set to 1 by the first constructor, emits
 * one row for each SessionRecord in hostsState, then a progress call, a header entry and a footer
 * entry. Each entry's click action is stored in the composer slot and rebuilt only when some of
 * its captured inputs change. hostsState is captured by the actions but never part of those
 * checks.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutManager;

import java.util.List;

public final class HostScreenContent implements TriFunction {
  /**
   * 0 selects the ConnectionParams layout and any other value selects the SessionRecord list. The
   * constructors set only 0 or 1.
   */
  public final byte kind;
  /**
   * Holds a Context for kind 1 and a Vault for kind 0, and invoke casts it to match.
   */
  public final Object context;
  /**
   * For kind 1, getValue must return a List of SessionRecord. In both kinds it is handed to the
   * actions built in invoke.
   */
  public final Source hostsState;
  /**
   * A SessionRecord for kind 1 and a ConnectionParams for kind 0.
   */
  public final Object session;
  /**
   * Kind 1 hands this Source to the row, header and footer actions.
   */
  public final Object sessionsState;
  /**
   * Checked with changed, which compares by equality, rather than changedInstance when deciding
   * whether to rebuild the actions that capture it.
   */
  public final LayoutSource scope;

  public HostScreenContent(SessionRecord session, LayoutSource scope, Context context, Source hostsState, Source sessionsState) {
    this.kind = 1;
    this.session = session;
    this.scope = scope;
    this.context = context;
    this.hostsState = hostsState;
    this.sessionsState = sessionsState;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    PrefsKeyStore prefsKeyStore = ConstantsHolder.KEY;
    Object sessionsValue = this.sessionsState;
    Object contextValue = this.context;
    Object sessionValue = this.session;
    // Kind 0 casts the fields to ConnectionParams, Vault and SocketFactory. Every other kind
    // falls to default and casts them to SessionRecord, Context and Source. A field whose type
    // does not match its kind throws ClassCastException here.
    switch (b) {
      case 0: {
        final ConnectionParams sshSession = (ConnectionParams) sessionValue;
        final Vault scheme = (Vault) contextValue;
        SocketFactory onAddFolder = (SocketFactory) sessionsValue;
        RecomposeScope $this$SessionInfo = (RecomposeScope) obj;
        Composer $composer = (Composer) obj2;
        int $dirty = (Integer) obj3;
        // Throws NullPointerException when the receiver scope is null.
        $this$SessionInfo.getClass();
        // The mask 0x11 covers bits 0 and 4. $dirty = 16 gives (16 & 1) = 0 and (16 & 0x11) == 16,
        // so the second argument is false. $dirty = 17 gives 1 and true.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            ComposableFunction template = Icons.addShortcut;
            LayoutSource scope = this.scope;
            // The first action depends on scope by equality and on sshSession by identity. The
            // same three captures are used again below with the bytes 1 and 2.
            boolean invalid$iv = $composer.changed(scope) | $composer.changedInstance(sshSession);
            Object value$iv = $composer.getValue();
            Source hostsState = this.hostsState;
            if (invalid$iv || value$iv == prefsKeyStore) {
              value$iv = new AddItemAction(scope, sshSession, hostsState, (byte) 0);
              $composer.updateValue(value$iv);
            }
            ComposeWidgets.ContainerFrame(template, (SocketFactory) value$iv, null, null, null, false, null, null, $composer, 6, 508);
            LocalKey localContext = CompositionLocals.LOCAL_CONTEXT;
            // The Context comes from the LOCAL_CONTEXT composition local, not from the context
            // field, which holds a Vault for kind 0.
            Context currentContext = (Context) $composer.consume(localContext);
            currentContext.getClass();
            // ShortcutManager.isRequestPinShortcutSupported decides whether the pin entry is
            // emitted. Each branch opens its own keyed group, so the slot layout follows the
            // chosen path.
            if (currentContext.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported()) {
              $composer.startReplaceableGroup(-1233328197);
              final Context context2 = (Context) $composer.consume(localContext);
              ComposableFunction template2 = Icons.pinShortcut;
              boolean invalid$iv2 = $composer.changedInstance(context2) | $composer.changedInstance(scheme) | $composer.changedInstance(sshSession);
              Object value$iv2 = $composer.getValue();
              if (invalid$iv2 || value$iv2 == prefsKeyStore) {
                ActionExecutor executor = new ActionExecutor(context2, scheme, sshSession, hostsState, (byte) 3);
                $composer.updateValue(executor);
                value$iv2 = executor;
              }
              ComposeWidgets.ContainerFrame(template2, (SocketFactory) value$iv2, null, null, null, false, null, null, $composer, 6, 508);
              $composer.endReplaceableGroup(false);
            } else {
              $composer.startReplaceableGroup(-1233109089);
              $composer.endReplaceableGroup(false);
            }
            ComposableFunction template3 = Icons.connect;
            boolean invalid$iv3 = $composer.changedInstance(sshSession);
            Object value$iv3 = $composer.getValue();
            // The connect action is rebuilt only when sshSession changes identity.
            if (invalid$iv3 || value$iv3 == prefsKeyStore) {
              value$iv3 = new ConnectAction(hostsState, sshSession);
              $composer.updateValue(value$iv3);
            }
            ComposeWidgets.ContainerFrame(template3, (SocketFactory) value$iv3, null, null, null, false, null, null, $composer, 6, 508);
            // connType drives the optional entries that follow. SSH gets the ssh entry, the
            // mosh-icon entry when Hosts.findIdentity finds one, and the forward entry. MOSH gets
            // only the first two, and any other protocol gets none, each skipped entry leaving an
            // empty keyed group.
            Protocol connType = sshSession.type;
            Protocol ssh = Protocol.SSH;
            if (connType != ssh && connType != Protocol.MOSH) {
                $composer.startReplaceableGroup(-1232549601);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-1232704322);
                ComposableFunction template4 = Icons.ssh;
                boolean invalid$iv4 = $composer.changed(scope) | $composer.changedInstance(sshSession);
                Object value$iv4 = $composer.getValue();
                if (invalid$iv4 || value$iv4 == prefsKeyStore) {
                  value$iv4 = new AddItemAction(scope, sshSession, hostsState, (byte) 1);
                  $composer.updateValue(value$iv4);
                }
                ComposeWidgets.ContainerFrame(template4, (SocketFactory) value$iv4, null, null, null, false, null, null, $composer, 6, 508);
                $composer.endReplaceableGroup(false);
            }
            // The identity entry is only offered for SSH/MOSH hosts that have an identity
            if (connType != ssh && connType != Protocol.MOSH || Hosts.findIdentity(sshSession) == null) {
                $composer.startReplaceableGroup(-1232164705);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-1232399189);
                Context context5 = (Context) $composer.consume(localContext);
                ComposableFunction template5 = Icons.mosh;
                boolean invalid$iv5 = $composer.changedInstance(context5) | $composer.changedInstance(sshSession);
                Object value$iv5 = $composer.getValue();
                if (invalid$iv5 || value$iv5 == prefsKeyStore) {
                  value$iv5 = new ContextAction(context5, sshSession, hostsState, (byte) 8);
                  $composer.updateValue(value$iv5);
                }
                ComposeWidgets.ContainerFrame(template5, (SocketFactory) value$iv5, null, null, null, false, null, null, $composer, 6, 508);
                $composer.endReplaceableGroup(false);
            }
            if (connType == ssh) {
                $composer.startReplaceableGroup(-1232100690);
                ComposableFunction template6 = Icons.forward;
                boolean invalid$iv6 = $composer.changed(scope) | $composer.changedInstance(sshSession);
                Object value$iv6 = $composer.getValue();
                if (invalid$iv6 || value$iv6 == prefsKeyStore) {
                  value$iv6 = new AddItemAction(scope, sshSession, hostsState, (byte) 2);
                  $composer.updateValue(value$iv6);
                }
                ComposeWidgets.ContainerFrame(template6, (SocketFactory) value$iv6, null, null, null, false, null, null, $composer, 6, 508);
                $composer.endReplaceableGroup(false);
            } else {
                $composer.startReplaceableGroup(-1231930593);
                $composer.endReplaceableGroup(false);
            }
            ComposableFunction template7 = Icons.edit;
            // The edit action is rebuilt only when onAddFolder changes by equality.
            boolean invalid$iv7 = $composer.changed(onAddFolder);
            Object value$iv7 = $composer.getValue();
            if (invalid$iv7 || value$iv7 == prefsKeyStore) {
              value$iv7 = new CallbackAction(onAddFolder, hostsState, (byte) 21);
              $composer.updateValue(value$iv7);
            }
            ComposeWidgets.ContainerFrame(template7, (SocketFactory) value$iv7, null, null, null, false, null, null, $composer, 6, 508);
        } else {
            $composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        final SessionRecord sessionModel = (SessionRecord) sessionValue;
        final Context context3 = (Context) contextValue;
        Source onRecentClick = (Source) sessionsValue;
        RecomposeScope $this$item = (RecomposeScope) obj;
        Composer $composer2 = (Composer) obj2;
        int $dirty = (Integer) obj3;
        $this$item.getClass();
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
            // The whole loop sits in one keyed group, closed before the progress call, the header
            // and the footer.
            $composer2.startReplaceableGroup(1303003227);
            LayoutSource scope = this.scope;
            // An empty list emits no rows, and an element that is not a SessionRecord throws
            // ClassCastException.
            for (Object item : (List) this.hostsState.getValue()) {
                final SessionRecord connection = (SessionRecord) item;
                // isClosed is true when the record's state is SessionStatus.CLOSED. It feeds both
                // the row's content block and its trailing block.
                boolean isClosed = connection.state.getValue() == SessionStatus.CLOSED;
                ComposableFunction template7 = Properties.rememberBlockFunction(539534238, new BttDirect(connection, isClosed, sessionModel), $composer2);
                // The row action is rebuilt when this connection or sessionModel changes identity
                // or scope changes by equality. onRecentClick is captured but not compared.
                boolean invalid$iv13 = $composer2.changedInstance(connection) | $composer2.changedInstance(sessionModel) | $composer2.changed(scope);
                Object value$iv11 = $composer2.getValue();
                if (invalid$iv13 || value$iv11 == prefsKeyStore) {
                  ActionExecutor executor = new ActionExecutor(connection, sessionModel, scope, onRecentClick, (byte) 8);
                  $composer2.updateValue(executor);
                  value$iv11 = executor;
                }
                ComposableFunction template8 = Properties.rememberBlockFunction(-1775811743, new ComposeComposable((byte) 1, isClosed), $composer2);
                // template8 goes in the fourth argument, which the kind 0 entries leave null. The
                // flags here are 3078 and 500, not the 6 and 508 used everywhere else.
                ComposeWidgets.ContainerFrame(template7, (SocketFactory) value$iv11, null, template8, null, false, null, null, $composer2, 3078, 500);
            }
            $composer2.endReplaceableGroup(false);
            // A progress call with 0.0f is emitted between the rows and the header entry.
            StringUtils.progress(null, 0.0f, 0L, $composer2, 0);
            ComposableFunction template9 = Sections.header;
            boolean invalid$iv15 = $composer2.changed(scope) | $composer2.changedInstance(context3);
            Object value$iv12 = $composer2.getValue();
            if (invalid$iv15 || value$iv12 == prefsKeyStore) {
              // The header action depends on scope and context3, while the footer action below
              // depends on scope alone.
              value$iv12 = new ContextAction(scope, context3, onRecentClick, (byte) 18);
              $composer2.updateValue(value$iv12);
            }
            ComposeWidgets.ContainerFrame(template9, (SocketFactory) value$iv12, null, null, null, false, null, null, $composer2, 6, 508);
            ComposableFunction template10 = Sections.footer;
            boolean invalid$iv17 = $composer2.changed(scope);
            Object value$iv13 = $composer2.getValue();
            if (invalid$iv17 || value$iv13 == prefsKeyStore) {
              value$iv13 = new ScopeAction(scope, onRecentClick, (byte) 3);
              $composer2.updateValue(value$iv13);
            }
            ComposeWidgets.ContainerFrame(template10, (SocketFactory) value$iv13, null, null, null, false, null, null, $composer2, 6, 508);
        } else {
            $composer2.skipToGroupEnd();
        }
        return unit;
      }
    }
  }

    /**
     * Kind 0 constructor. The argument names do not match the field roles: context stores a
     * Vault, and sessionsState stores the SocketFactory used by the edit entry.
     */
    public HostScreenContent(LayoutSource scope, ConnectionParams session, Vault context, SocketFactory sessionsState, Source hostsState) {
        kind = 0;
        this.scope = scope;
        this.session = session;
        this.context = context;
        this.sessionsState = sessionsState;
        this.hostsState = hostsState;
    }

}
