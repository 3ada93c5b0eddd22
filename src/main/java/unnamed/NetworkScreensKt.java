/*
 * Builds connection, host, group, identity and snippet screens, a session row and a labelled
 * two-button prompt, plus helpers that start a session or open a forwarded port in a browser. Each
 * screen function folds per-argument change bits into the caller's flags and runs its body when
 * composer.R returns true, calling composer.U otherwise. On its normal path it then gives the
 * scope from composer.t a restart lambda holding the original arguments and flags. Values kept
 * across runs come from composer.O and are rebuilt only when that returns the uu.a marker or a
 * tracked input reports a change. List screens pass a content object to p70.h, and the host and
 * identity lists add showLabel while their selection state is non-null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

// Composable network/connection screens.
public abstract class NetworkScreensKt {

    /**
     * A single state created at class load and handed to every HostListContent that showHostList
     * builds, so all host lists share this one object.
     */
    public static final bm1 falseState = y60.H(Boolean.FALSE);
    /**
     * The pattern has three groups: an optional user before @, a host that is either a bracketed
     * run of hex digits and colons or a run of letters, digits, dots and hyphens, and an optional
     * port of one to five digits. For example, "root@[::1]:2222" gives root, [::1] and 2222, while
     * "example.org" fills only the host group.
     */
    public static final xu1 hostPattern = new xu1("^(?:([^@\\s]+)@)?(\\[[0-9a-fA-F:]+]|[A-Za-z0-9.-]+)(?::(\\d{1,5}))?$");

    /**
     * Shows labelText with two button slots, onConfirm in the first and onDismiss in the second,
     * and also passes onDismiss as the first argument of sz.C.
     */
    public static final void showLabel(final String labelText, final jk0 onDismiss,
                                       final jk0 onConfirm, ql composer, final int flags) {
        labelText.getClass();
        onDismiss.getClass();
        onConfirm.getClass();
        composer.a0(-466699592);
        // Bits 2/4 report the label and bits 128/256 report onConfirm; onDismiss adds no bits.
        // With the flags 48 both callers pass, an unchanged label and callback give 48|2|128 =
        // 178, and 178 & 147 = 146, so the body is skipped. A changed label gives 180, and 180 &
        // 147 = 144, so the body runs.
        int flags3 = flags | (composer.f(labelText) ? 4 : 2) | (composer.h(onConfirm) ? 256 : 128);
        if (composer.R(flags3 & 1, (flags3 & 147) != 146)) {
            sz.C(onDismiss, t42.C(1450845440, new ButtonSlot(onConfirm, (byte) 3), composer),
                    null, t42.C(143703042, new ButtonSlot(onDismiss, (byte) 4), composer),
                    t42.C(-1163439356, new LabelSlot(labelText, (byte) 8), composer),
                    null, null, 0L, 0L, 0L, 0L, null, composer, 199734, 0, 16340);
        }
        else {
            composer.U();
        }
        // The restart lambda captures the caller's flags, not flags3, so a rerun works out the
        // change bits again from scratch.
        zt1 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenLambda(labelText, onDismiss, onConfirm, flags, (byte) 13);
        }
    }

    /**
     * Draws one connection row from a summary string, the first coloured group, a flag taken from
     * the combined state flows of this connection's sessions, an optional menu slot and click
     * handling. A null connection gives the text "local" and no menu or long-click action.
     */
    public static final void showConnection(final ConnectionParams connection, final Vault repo,
                                            final LayoutSource params, final jk0 callback1,
                                            final jk0 callback2, ql composer, final int flags) {
        composer.a0(-1154845103);
        // Each argument has its own bits: connection 2/4, repo 16/32, params 128/256 and callback1
        // 1024/2048. The connection bits are added only when the caller left bits 2 and 4 clear.
        int flags2 = ((flags & 6) == 0 ? (composer.h(connection) ? 4 : 2) | flags : flags)
                | (composer.h(repo) ? 32 : 16) | (composer.f(params) ? 256 : 128)
                | (composer.h(callback1) ? 2048 : 1024);
        // callback2 gets bits 8192/16384, added only when the caller left both of those bits
        // clear.
        int flags3 = (flags & 24576) == 0 ? flags2 | (composer.h(callback2) ? 16384 : 8192) : flags2;
        // 9362 is every "unchanged" bit (2+16+128+1024+8192), and 9363 adds bit 1. So the body is
        // skipped only when all five arguments report no change and bit 1 is clear.
        if (composer.R(flags3 & 1, (flags3 & 9363) != 9362)) {
            // The loading flag is built only when composer.O returns the uu.a marker; on later
            // runs the held object is cast back and reused.
            Object localStateHolder = composer.O();
            dm1 empty = uu.a;
            if (localStateHolder == empty) {
                localStateHolder = y60.H(Boolean.FALSE);
                composer.i0(localStateHolder);
            }
            final dd1 isLoading = (dd1) localStateHolder;
            final k92 activeSessions = nb0.q(SessionRegistry.sessions, composer);
            final String connString;
            if (connection == null) {
                connString = "local";
            } else {
                final int port = connection.port;
                final Protocol type = connection.type;
                if (type == Protocol.LOCAL) {
                    connString = "local";
                } else if (type == Protocol.SERIAL) {
                    final SerialConfig lineSettings = connection.line;
                    final int baudRate = lineSettings.baudRate;
                    final int dataBits = lineSettings.dataBits;
                    final String parityCode = lineSettings.parity.label;
                    // Only the first character of the parity label is used. An empty label is
                    // reported through oz.x, and the method returns before drawing anything or
                    // setting a restart lambda.
                    if (parityCode.length() == 0) {
                        oz.x("Char sequence is empty.");
                        return;
                    }
                    // For example, baud 9600, 8 data bits, a parity label starting with N and a
                    // stop-bits label "1" give "usb 9600 8N1".
                    connString = "usb ".concat(baudRate + " " + dataBits + parityCode.charAt(0) + lineSettings.stopBits.label);
                } else if (type == Protocol.BLUETOOTH) {
                    connString = t21.m("bt ", connection.device);
                } else {
                    String typeStr;
                    // TCP is written as "tcp". Any other remaining type uses its label lowercased
                    // with Locale.ROOT, so the result does not depend on the device locale.
                    if (type == Protocol.TCP) {
                        typeStr = "tcp";
                    } else {
                        typeStr = type.label.toLowerCase(Locale.ROOT);
                        typeStr.getClass();
                    }
                    final StringBuilder appendable = new StringBuilder(typeStr);
                    appendable.append(" ");
                    final Identity identity = repo.findIdentity(connection.identityId);
                    if (identity != null) {
                        String userName = identity.username;
                        if (userName != null) {
                            if (userName.length() <= 0) {
                                userName = null;
                            }
                            if (userName != null) {
                                appendable.append(userName);
                                appendable.append("@");
                            }
                        }
                    }
                    appendable.append(connection.host);
                    if (port != type.defaultPort) {
                        appendable.append(":");
                        appendable.append(port);
                    }
                    // A connection found for viaId appends " via " and that connection's own
                    // display name, resolved against the same repo.
                    final ConnectionParams viaConn = repo.findConnection(connection.viaId);
                    if (viaConn != null) {
                        appendable.append(" via ");
                        appendable.append(viaConn.displayName(repo));
                    }
                    connString = appendable.toString();
                }
            }
            // Colour of the first group of the connection that has a non-zero colour.
            Long groupColor = null;
            // Groups are checked in list order and the first with a non-zero color wins. With no
            // such group, groupColor stays null and is passed to LambdaDispatch as null.
            if (connection != null && connection.groupIds != null) {
                for (Object groupId : connection.groupIds) {
                    final Group group = repo.findGroup((String) groupId);
                    if (group != null && group.color != 0L) {
                        groupColor = group.color;
                        break;
                    }
                }
            }
            final List sessionsValue = (List) activeSessions.getValue();
            final String connectionId = connection != null ? connection.id : null;
            // The combined flow is rebuilt only on the first run or when the session list or this
            // connection's id reports a change.
            boolean sessionsChanged = composer.f(sessionsValue) | composer.f(connectionId);
            Object activeFlow = composer.O();
            if (sessionsChanged || activeFlow == empty) {
                final Iterable allSessions = (List) activeSessions.getValue();
                final ArrayList matching = new ArrayList<>();
                // A session is kept when pu0.g holds for its connection's id (null if it has none)
                // and this connection's id. With a null connection nothing is kept, so the
                // CombinedFlow gets an empty array.
                for (Object element : allSessions) {
                    final SessionRecord session = (SessionRecord) element;
                    if (connection != null) {
                        final ConnectionParams sessionConnection = session.connection;
                        if (pu0.g(sessionConnection != null ? sessionConnection.id : null, connection.id)) {
                            matching.add(element);
                        }
                    }
                }
                final ArrayList flows = new ArrayList<>(er.U(matching, 10));
                final int size = matching.size();
                for (int index = 0; index < size; index++) {
                    flows.add(((SessionRecord) matching.get(index)).state);
                }
                // The sessions' state flows, in session order, go through dr.p0 into an array for
                // a kind-0 CombinedFlow, which is then passed to composer.i0.
                final df0[] flowArray = (df0[]) dr.p0(flows).toArray(new df0[0]);
                final CombinedFlow combined = new CombinedFlow(flowArray, (byte) 0);
                composer.i0(combined);
                activeFlow = combined;
            }
            // activeFlags comes from nb0.p over the remembered flow with Boolean.FALSE, and is
            // passed into the leading ScreenLambda slot together with connection and repo.
            final dd1 activeFlags = nb0.p((df0) activeFlow, Boolean.FALSE, composer, 48, 2);
            final ot sshButton;
            // Both branches make a Z call with their own key followed by p(false), so the same
            // sequence of calls happens whether or not a connection exists. Only a real connection
            // gets the menu slot.
            if (connection != null) {
                composer.Z(-1300134401);
                sshButton = t42.C(1538806904, new ConnectionMenuSlot(isLoading, params, connection, repo, callback2, (byte) 1), composer);
                composer.p(false);
            }
            else { composer.Z(-1298173652); composer.p(false); sshButton = null; }
            final jk0 longClickAction;
            if (connection != null) {
                composer.Z(-1298065306);
                // (flags3 & 896) == 256 holds when the params bits say it changed, so a new
                // NavigationAction is built when either params or connection changes.
                boolean changed = (flags3 & 896) == 256 | composer.h(connection);
                Object remembered = composer.O();
                if (changed || remembered == empty) {
                    remembered = new NavigationAction(params, connection, (byte) 1);
                    composer.i0(remembered);
                }
                longClickAction = (jk0) remembered;
                composer.p(false);
            }
            else {
                composer.Z(-1298017908);
                composer.p(false);
                longClickAction = null;
            }
            // callback1 must be non-null, because getClass throws NullPointerException on null,
            // while longClickAction may be null. callback1 takes the position that
            // composeWithCallbacks gives to its onClick argument.
            callback1.getClass();
            final ka1 modifier = pu0.m(ha1.a, longClickAction, callback1);
            z60.l(t42.C(-2102800973, new ScreenLambda(connection, repo, activeFlags, (byte) 12), composer),
                    modifier,
                    t42.C(-1395766448, new LabelSlot(connString, (byte) 7), composer),
                    t42.C(-1160088273, new LambdaDispatch(groupColor, (byte) 13), composer),
                    sshButton,
                    null, composer, 27654, 452);
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            scope.d = new ConnectionRowRestart(connection, repo, params, callback1, callback2, flags);
        }
    }

    public static final void setFlag(dd1 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Lists connections filtered by a search query and a group filter. When neither filter is
     * active, recent connections are built separately, and a showLabel prompt appears while a
     * connection is selected.
     */
    public static final void showHostList(final LayoutSource params, final Vault repository,
                                          ql composer, final int flags) {
        composer.a0(-1214592269);
        // params uses bits 2/4 and repository bits 16/32. With flags 0 and both unchanged, 2|16 =
        // 18 and 18 & 19 = 18, so the body is skipped.
        int flags2 = (composer.f(params) ? 4 : 2) | flags | (composer.h(repository) ? 32 : 16);
        if (composer.R(flags2 & 1, (flags2 & 19) != 18)) {
            final Context context = (Context) composer.j(r6.b);
            final dd1 activeSessions = nb0.q(SessionRegistry.sessions, composer);
            // The query, group filter and selection each keep their state across runs; the query
            // starts as "" and the other two start as null.
            Object queryState = composer.O();
            dm1 empty = uu.a;
            if (queryState == empty) {
                queryState = y60.H("");
                composer.i0(queryState);
            }
            final dd1 query = (dd1) queryState;
            Object groupFilterState = composer.O();
            if (groupFilterState == empty) {
                groupFilterState = y60.H(null);
                composer.i0(groupFilterState);
            }
            final dd1 groupFilter = (dd1) groupFilterState;
            Object selectedState = composer.O();
            if (selectedState == empty) {
                selectedState = y60.H(null);
                composer.i0(selectedState);
            }
            final dd1 selectedConnection = (dd1) selectedState;
            final ArrayList allConnections = repository.connections();
            final ArrayList filtered = new ArrayList<>();
            final int size = allConnections.size();
            for (int index = 0; index < size; index++) {
                final Object element = allConnections.get(index);
                final ConnectionParams candidate = (ConnectionParams) element;
                // A connection passes when no group is chosen or its groupIds contain the chosen
                // id, and the query test also holds. That test holds through la2.w0 on the query
                // or through a la2.p0 match on display name or host, each call given true.
                if (((String) groupFilter.getValue() == null || dr.X(candidate.groupIds, (String) groupFilter.getValue()))
                        && (la2.w0((String) query.getValue())
                        || la2.p0(candidate.displayName(repository), (String) query.getValue(), true)
                        || la2.p0(candidate.host, (String) query.getValue(), true))) {
                    filtered.add(element);
                }
            }
            List sorted = dr.m0(filtered, new ConnectionOrder(repository, (byte) 0));
            // showRecent needs both la2.w0 on the query and a null group filter. In that case
            // every connection passes the filter above, so sorted holds all of them before the
            // recent ones are taken out.
            boolean showRecent = la2.w0((String) query.getValue()) && (String) groupFilter.getValue() == null;
            final List recentConnections;
            if (showRecent) {
                final SortKey selector = new SortKey((byte) 11);
                // Recent connections come from the unfiltered list, ordered by RecentOrder with a
                // kind-11 SortKey and passed to dr.n0 with 5. Otherwise y90.a is used.
                recentConnections = dr.n0(dr.m0(allConnections, new RecentOrder(selector, repository)), 5);
            }
            else {
                recentConnections = y90.a;
            }
            // Recent connections are shown separately, so leave them out of the main list.
            if (showRecent) {
                final ArrayList remaining = new ArrayList<>();
                // Entries are matched by id through pu0.g, checking each sorted entry against each
                // recent one, so the cost grows with the product of both list sizes. The remaining
                // entries keep their order.
                for (Object element : sorted) {
                    final ConnectionParams candidate = (ConnectionParams) element;
                    boolean isRecent = false;
                    for (Object recent : recentConnections) {
                        if (pu0.g(((ConnectionParams) recent).id, candidate.id)) {
                            isRecent = true;
                            break;
                        }
                    }
                    if (!isRecent) {
                        remaining.add(element);
                    }
                }
                sorted = remaining;
            }
            final ud0 padding = f62.b;
            // HostListContent captures all of these inputs, so it is rebuilt when any of them
            // reports a change. (flags2 & 14) == 4 stands for params having changed.
            boolean changed = composer.f(activeSessions) | (flags2 & 14) == 4 | composer.h(repository) | composer.h(context)
                    | composer.g(showRecent) | composer.h(recentConnections) | composer.h(sorted) | composer.h(allConnections);
            Object content = composer.O();
            if (changed || content == empty) {
                final HostListContent listContent = new HostListContent(repository, showRecent, recentConnections, sorted, allConnections,
                        activeSessions, params, query, groupFilter, context, selectedConnection, NetworkScreensKt.falseState);
                composer.i0(listContent);
                content = listContent;
            }
            p70.h(6, 510, null, null, null, null, (Function1<Object, Object>) content, composer, null, padding, null, false);
            // While a connection is selected, showLabel shows its display name. The clear action
            // is built once, and the confirm action is rebuilt whenever the selected object
            // changes, because ClickAction holds it.
            final ConnectionParams selected = (ConnectionParams) selectedConnection.getValue();
            if (selected == null) {
                composer.Z(1187279234);
                composer.p(false);
            } else {
                composer.Z(1187279235);
                final String connDisplayName = selected.displayName(repository);
                Object dismissState = composer.O();
                if (dismissState == empty) {
                    dismissState = new DismissAction(selectedConnection, (byte) 29);
                    composer.i0(dismissState);
                }
                final jk0 clearAction = (jk0) dismissState;
                final boolean selectedChanged = composer.h(selected);
                Object confirmState = composer.O();
                if (selectedChanged || confirmState == empty) {
                    confirmState = new ClickAction(selected, selectedConnection);
                    composer.i0(confirmState);
                }
                showLabel(connDisplayName, clearAction, (jk0) confirmState, composer, 48);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            // ListScreenRestart is shared by four list screens, which differ only in this byte: 3
            // here, 1 in showServerGroups, 2 in showSelectedItem and 0 in showAllItems.
            scope.d = new ListScreenRestart(params, repository, flags, (byte) 3);
        }
    }

    /**
     * Shows text using the k field of the ym2 read from an2.a and the s colour of the or read from
     * qr.a, with xo2.z given 16.0F. Only the text's bits 2/4 are tracked, and only when the caller
     * left them clear.
     */
    public static final void showTitle(final String text, ql composer, final int flags) {
        composer.a0(-972829236);
        int flags2 = flags;
        if ((flags & 6) == 0) {
            flags2 |= composer.f(text) ? 4 : 2;
        }
        if (composer.R(flags2 & 1, (flags2 & 3) != 2)) {
            final ij2 bodyMedium = ((ym2) composer.j(an2.a)).k;
            final long secondaryText = ((or) composer.j(qr.a)).s;
            mi2.b(text, xo2.z(ha1.a, 16.0F), secondaryText, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, flags2 & 14 | 48, 0, 131064);
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            scope.d = new TextRestart(text, flags, (byte) 1);
        }
    }

    /**
     * Sorts repository.portForwards() through ps with two key functions, GroupSortKey first and a
     * kind-5 KindDispatcher second, then renders the result through a GroupListContent.
     */
    public static final void showServerGroups(final LayoutSource params, final Vault repository,
                                              ql composer, final int flags) {
        composer.a0(465720254);
        int flags2 = (composer.f(params) ? 4 : 2) | flags | (composer.h(repository) ? 32 : 16);
        if (composer.R(flags2 & 1, (flags2 & 19) != 18)) {
            final Context context = (Context) composer.j(r6.b);
            final dd1 activeSessions = nb0.q(SessionRegistry.sessions, composer);
            final ArrayList groups = repository.portForwards();
            // The primary key holds repository, so it is rebuilt when repository changes; the
            // secondary key has no inputs and is built only once.
            final boolean repositoryChanged = composer.h(repository);
            Object primaryState = composer.O();
            dm1 empty = uu.a;
            if (repositoryChanged || primaryState == empty) {
                primaryState = new GroupSortKey(repository, (byte) 2);
                composer.i0(primaryState);
            }
            final Function1<Object, Object> primaryKey = (Function1<Object, Object>) primaryState;
            Object secondaryState = composer.O();
            if (secondaryState == empty) {
                secondaryState = new KindDispatcher((byte) 5);
                composer.i0(secondaryState);
            }
            final Function1[] sortKeys = {primaryKey, (Function1<Object, Object>) secondaryState};
            final List sorted = dr.m0(groups, new ps(sortKeys));
            final ud0 padding = f62.b;
            // The content is rebuilt when the sorted list, repository, session state, params bits
            // or context reports a change.
            boolean changed = composer.h(sorted) | composer.h(repository) | composer.f(activeSessions)
                    | (flags2 & 14) == 4 | composer.h(context);
            Object callback = composer.O();
            if (changed || callback == empty) {
                final GroupListContent content = new GroupListContent(sorted, repository, params, activeSessions, context, (byte) 3);
                composer.i0(content);
                callback = content;
            }
            p70.h(6, 510, null, null, null, null, (Function1<Object, Object>) callback, composer, null, padding, null, false);
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            scope.d = new ListScreenRestart(params, repository, flags, (byte) 1);
        }
    }

    /**
     * Takes flags first and the composer second. The body calls p70.l with f62.l() and is skipped
     * only when flags is 0.
     */
    public static final void showPlaceholder(final int flags, ql composer) {
        composer.a0(1053649476);
        if (composer.R(flags & 1, flags != 0)) {
            p70.l(composer, f62.l());
        }
        else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            scope.d = new IntRestart(flags, (byte) 20);
        }
    }

    /**
     * params and item must be non-null. item's change bits (16/32) come from composer.d on its
     * ordinal rather than on the object itself.
     */
    public static final void showStatusItem(final LayoutSource params, final Section item, ql composer, final int flags) {
        params.getClass();
        item.getClass();
        composer.a0(-1087781567);
        int flags2 = flags | (composer.f(params) ? 4 : 2) | (composer.d(item.ordinal()) ? 32 : 16);
        if (composer.R(flags2 & 1, (flags2 & 19) != 18)) {
            // eventState is passed only to the last slot, SettingsContentLambda, while the three
            // SectionSlot slots take item and params.
            final dd1 eventState = nb0.q(EventBus.events, composer);
            h90.d(null,
                    t42.C(19555837, new SectionSlot((byte) 0, item, params), composer),
                    t42.C(1128371036, new SectionSlot((byte) 1, item, params), composer),
                    null,
                    t42.C(-948965862, new SectionSlot(params, item), composer),
                    0, 0L, 0L, null,
                    t42.C(-189178798, new SettingsContentLambda(eventState, item, params, (byte) 1), composer),
                    composer, 805331376, 489);
        }
        else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            // SectionSlot's three-argument constructor serves as the restart lambda, holding the
            // original flags.
            scope.d = new SectionSlot(params, item, flags);
        }
    }

    /**
     * Lists identities sorted with a kind-13 SortKey through a kind-3 Probe that also gets the
     * selection state. While an identity is selected, showLabel shows its displayName.
     */
    public static final void showSelectedItem(final LayoutSource params, final Vault repository,
                                              ql composer, final int flags) {
        composer.a0(-2115242768);
        int flags2 = (composer.f(params) ? 4 : 2) | flags | (composer.h(repository) ? 32 : 16);
        if (composer.R(flags2 & 1, (flags2 & 19) != 18)) {
            Object selectedState = composer.O();
            dm1 empty = uu.a;
            if (selectedState == empty) {
                selectedState = y60.H(null);
                composer.i0(selectedState);
            }
            final dd1 selectedItem = (dd1) selectedState;
            final List sorted = dr.m0(repository.identities(), new SortKey((byte) 13));
            final ud0 padding = f62.b;
            boolean changed = composer.h(sorted) | composer.h(repository) | (flags2 & 14) == 4;
            Object callback = composer.O();
            if (changed || callback == empty) {
                final Probe content = new Probe(sorted, repository, params, selectedItem, (byte) 3);
                composer.i0(content);
                callback = content;
            }
            p70.h(6, 510, null, null, null, null, (Function1<Object, Object>) callback, composer, null, padding, null, false);
            final Identity identity = (Identity) selectedItem.getValue();
            if (identity == null) {
                composer.Z(564336623);
                composer.p(false);
            } else {
                composer.Z(564336624);
                final String label = identity.displayName();
                // The clear action is built once; the select action holds the identity and is
                // rebuilt whenever the identity changes.
                Object clearSelection = composer.O();
                if (clearSelection == empty) {
                    clearSelection = new DismissAction(selectedItem, (byte) 28);
                    composer.i0(clearSelection);
                }
                final jk0 clear = (jk0) clearSelection;
                final boolean identityChanged = composer.h(identity);
                Object selectAction = composer.O();
                if (identityChanged || selectAction == empty) {
                    selectAction = new StateAction(identity, selectedItem, (byte) 22);
                    composer.i0(selectAction);
                }
                showLabel(label, clear, (jk0) selectAction, composer, 48);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            scope.d = new ListScreenRestart(params, repository, flags, (byte) 2);
        }
    }

    /**
     * Shows one session row built from its state and detail, with nine colours merged from
     * defaults and onBack as the click action with no long-click.
     */
    public static final void showDetails(final SessionRecord session, final jk0 onBack,
                                         ql composer, final int flags) {
        composer.a0(-524247568);
        int flags2 = (composer.h(session) ? 4 : 2) | flags | (composer.h(onBack) ? 32 : 16);
        if (composer.R(flags2 & 1, (flags2 & 19) != 18)) {
            final n92 stateFlow = session.state;
            final dd1 sessionState = nb0.p(stateFlow, stateFlow.getValue(), composer, 0, 0);
            final n92 detailFlow = session.detail;
            final dd1 sessionDetail = nb0.p(detailFlow, detailFlow.getValue(), composer, 0, 0);
            final r60 colorSchemeKey = qr.a;
            final long containerColor = ((or) composer.j(colorSchemeKey)).F;
            final long overrideColor = jr.g;
            final o41 defaults = y60.r((or) composer.j(colorSchemeKey));
            // 16L marks an unspecified colour, which falls back to the defaults.
            final long color1 = containerColor == 16L ? defaults.a : containerColor;
            // Only the first colour uses containerColor; the other eight all use overrideColor.
            // When jr.g is 16L all eight come from the defaults, and otherwise all eight equal
            // jr.g. color9 tests the inverse condition with the branches swapped, which gives the
            // same result.
            final long color2 = overrideColor != 16L ? overrideColor : defaults.b;
            final long color3 = overrideColor != 16L ? overrideColor : defaults.c;
            final long color4 = overrideColor != 16L ? overrideColor : defaults.d;
            final long color5 = overrideColor != 16L ? overrideColor : defaults.e;
            final long color6 = overrideColor != 16L ? overrideColor : defaults.f;
            final long color7 = overrideColor != 16L ? overrideColor : defaults.g;
            final long color8 = overrideColor != 16L ? overrideColor : defaults.h;
            final long color9 = overrideColor == 16L ? defaults.i : overrideColor;
            final o41 chipColors = new o41(color1, color2, color3, color4, color5, color6, color7, color8, color9);
            final ka1 modifier = composeWithCallbacks(ha1.a, onBack, null);
            z60.l(t42.C(-2126156846, new SessionSlot(session, (byte) 0), composer),
                    modifier,
                    t42.C(1378431919, new SessionLambda(sessionState, sessionDetail, (byte) 12), composer),
                    t42.C(-1748339122, new SessionStatusSlot(sessionState, (byte) 0), composer),
                    t42.C(-580142867, new SessionSlot(session, (byte) 1), composer),
                    chipColors,
                    composer, 224262, 388);
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            scope.d = new SessionLambda((byte) 13, flags, session, onBack);
        }
    }

    /**
     * Lists snippets sorted with a kind-14 SortKey through a kind-16 Probe that gets no selection
     * state. The Probe is rebuilt only when the sorted list or the params bits report a change.
     */
    public static final void showAllItems(final LayoutSource params, final Vault repository,
                                          ql composer, final int flags) {
        composer.a0(-107563498);
        int flags2 = (composer.f(params) ? 4 : 2) | flags | (composer.h(repository) ? 32 : 16);
        if (composer.R(flags2 & 1, (flags2 & 19) != 18)) {
            final List allItems = dr.m0(repository.snippets(), new SortKey((byte) 14));
            final ud0 padding = f62.b;
            boolean changed = composer.h(allItems) | (flags2 & 14) == 4;
            Object callback = composer.O();
            if (changed || callback == uu.a) {
                callback = new Probe(allItems, repository, params, null, (byte) 16);
                composer.i0(callback);
            }
            p70.h(6, 510, null, null, null, null, (Function1<Object, Object>) callback, composer, null, padding, null, false);
        } else {
            composer.U();
        }
        zt1 scope = composer.t();
        if (scope != null) {
            scope.d = new ListScreenRestart(params, repository, flags, (byte) 0);
        }
    }

    /**
     * Passes onLongClick before onClick to pu0.m. base and onClick must be non-null, since
     * getClass throws NullPointerException on null, while onLongClick may be null, as
     * composeWithCallback passes it.
     */
    public static final ka1 composeWithCallbacks(ka1 base, jk0 onClick, jk0 onLongClick) {
        base.getClass();
        onClick.getClass();
        return pu0.m(base, onLongClick, onClick);
    }

    public static ka1 composeWithCallback(ka1 base, jk0 onClick) {
        return composeWithCallbacks(base, onClick, null);
    }

    /**
     * Starts a session for connection through SessionRegistry.startSession with null and 28. It
     * then pushes a SessionRoute for the new session's id onto params.backStack, which must be an
     * s72 for the cast to hold.
     */
    public static final void addShortcut(final LayoutSource params, final Context context, final ConnectionParams connection) {
        params.getClass();
        context.getClass();
        final Handler handler = SessionRegistry.handler;
        final SessionRecord session = SessionRegistry.startSession(context, connection, null, 28);
        final SessionRoute route = new SessionRoute(session.id);
        ((s72) params.backStack).add(route);
    }

    /**
     * The tag prefixes "h" to the label, so "Hosts" gives "hHosts". The content is wrapped in an
     * ot with key -1954688777 and true before going to p11.U with 2.
     */
    public static final void showTabTitle(final p11 params, final String label) {
        final String tag = "h".concat(label);
        final TabTitleContent content = new TabTitleContent(label, (byte) 1);
        p11.U(params, tag, new ot(-1954688777, true, content), 2);
    }

    public static final void openInBrowser(final Context context, final PortForward portForward) {
        context.getClass();
        final String host = portForward.bindAddress;
        final int port = portForward.remotePort;
        String scheme = "http";
        if (port == 443 || port == 8443) {
            scheme = "https";
        }
        String targetHost = host;
        if (pu0.g(host, "0.0.0.0") || host.length() == 0) {
            targetHost = "127.0.0.1";
        }
        final String url = scheme + "://" + targetHost + ":" + portForward.localPort + "/";
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
        catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "No browser to open it with", 0).show();
        }
    }

    /** An 8 dp gap between two buttons of a row (the extra keys editor). */
    public static void spacer(int changed, Object composer) {
        Spacers.gap(changed, composer);
    }

    /** The text of an empty list ("None yet." / "No matches."): the section title style, padded. */
    public static void emptyMessage(String text, Object composer, int changed) {
        // composer must be a ql, or the cast throws ClassCastException.
        showTitle(text, (ql) composer, changed);
    }
}
