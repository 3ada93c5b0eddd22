/*
 * Builds the terminal session screen and the pieces it shows: a top bar, the terminal area, status
 * strips, a search bar, rows of extra keys and several dialogs. renderSessionScreen finds the
 * SessionRecord whose id equals sid in SessionRegistry.sessions and reads settings and config. It
 * keeps per-screen holders for dialogs, search, font size, modifier keys and the TerminalView, and
 * passes these holders to the lambdas it builds. renderEntries and renderList draw key rows that
 * share one SelectionState, while renderSection and renderSessionTabs draw list dialogs. The
 * static helpers at the end read or write those holders, or act on the TerminalView and
 * SessionRegistry.handler. Each render method ends by handing a lambda that holds its own
 * arguments and $changed to the non-null result of $composer.t().
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public abstract class SessionPanelKt {
    public static final xu1 urlPattern = new xu1("(https?|ftp)://[^\\s<>\"'`]+[^\\s<>\"'`.,;:!?)\\]}]");

    /**
     * Pages through items, where each item is a (left, right) pair of KeyInfo lists as built in
     * renderSessionScreen.
     */
    public static final void renderList(List items, SelectionState sel, Function1<Object, Object> send, ql0 $composer, int $changed) {
        $composer.a0(-1816002857);
        // Bit 4 is set when $composer.h reports items as changed, and bit 2 otherwise. The other
        // parameters get no check of their own, so their bits come only from $changed.
        int dirty = $changed | ($composer.h(items) ? 4 : 2);
        // The second argument is false only when the bits 2, 16 and 128 are all set and bit 1 is
        // clear. The only caller in this file passes 432 (256+128+32+16). With items unchanged,
        // dirty is 434 and dirty & 0x93 is 146, so the argument is false. With items changed,
        // dirty is 436 and dirty & 0x93 is 144, so it is true.
        if ($composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            boolean itemsChanged = $composer.h(items);
            Object pageCountSlot = $composer.O();
            dm1 empty = uu.a;
            // The ListSizeLambda is built again only when items changed or the slot read back
            // equals empty. Otherwise the same instance is reused, so pageCount stays the same
            // object from pass to pass.
            if (itemsChanged || pageCountSlot == empty) {
                pageCountSlot = new ListSizeLambda(items, (byte) 1);
                $composer.i0(pageCountSlot);
            }
            jk0 pageCount = (jk0) pageCountSlot;
            il1 defaults = jl1.a;
            Object[] inputs = new Object[0];
            ry1 saver = x00.G;
            // The constants 0 and 0.0F are checked along with pageCount. The hl1 initializer is
            // replaced when any of the three calls reports a change or when the slot is empty.
            boolean invalid = $composer.d(0) | $composer.c(0.0F) | $composer.f(pageCount);
            Object initSlot = $composer.O();
            if (invalid || initSlot == empty) {
                initSlot = new hl1(pageCount, (byte) 0);
                $composer.i0(initSlot);
            }
            x00 pagerState = (x00) h90.L(inputs, saver, (jk0) initSlot, $composer, 0);
            // The current pageCount is written into pagerState on every pass. A ListSizeLambda
            // built for a new items list therefore reaches a pagerState that h90.L returned from
            // its saved inputs.
            pagerState.F.setValue(pageCount);
            ud0 fillWidth = f62.a;
            ka1 modifier = xo2.B(pu0.h(fillWidth, ((or) $composer.j(qr.a)).F, lo.O), 0.0F, 2.0F, 1);
            p81 measurePolicy = kl.c(r4.b, false);
            int keyHash = Long.hashCode($composer.T);
            qn1 locals = $composer.l();
            ka1 materialized = q6.J($composer, modifier);
            ou.u.getClass();
            $composer.c0();
            // The branch on $composer.S chooses between k(iz0.X) and l0(). The y60.S calls that
            // follow apply the measure policy, the locals, the key hash and the modifier in this
            // order, with y60.O between the hash and the modifier. This group is paired with the
            // p(true) at the end of the branch.
            if ($composer.S) {
                $composer.k(iz0.X);
            } else {
                $composer.l0();
            }
            y60.S(r4.B, $composer, measurePolicy);
            y60.S(r4.A, $composer, locals);
            Integer hash = keyHash;
            y60.S(r4.C, $composer, hash);
            y60.O($composer);
            y60.S(r4.z, $composer, materialized);
            // Every page gets the same items, sel and send through PagerPageContent. The page for
            // a given index therefore draws from the (left, right) pair stored in items.
            nb0.d(pagerState, fillWidth, null, null, 1, null, null, false, null, null, null,
                    t42.C(-880207376, new PagerPageContent(items, sel, send), $composer), $composer, 24624);
            $composer.p(true);
        } else {
            $composer.U();
        }
        zt1 scope = $composer.t();
        if (scope != null) {
            // On restart, renderList is called again with the original $changed and tag 18, not
            // with the dirty value worked out above.
            scope.d = new TripleLambda(items, sel, send, $changed, (byte) 18);
        }
    }

    /**
     * Draws items as one row of key boxes. compact changes several values: 40.0F instead of 44.0F
     * for the row, a weight of 1 instead of f62.m(2) for each key, 2.0F instead of 9.0F padding,
     * and auto-sized text. A click on any key runs KeyClickLambda with the entry, sel and send.
     * CtrlModifier and AltModifier entries also get a ModifierToggleLambda as a second handler.
     * Bit 8 of $default means the caller left compact out, and the code then forces it to false.
     */
    public static final void renderEntries(List items, SelectionState sel, Function1<Object, Object> send, boolean compact, ql0 $composer, int $changed, int $default) {
        au setModifier = r4.z;
        au setCompositeKeyHash = r4.C;
        au setLocals = r4.A;
        au setMeasurePolicy = r4.B;
        $composer.a0(1225258269);
        // Each parameter has two bits: items 2/4, sel 16/32, send 128/256 and compact 1024/2048. A
        // parameter is checked only when its bits in $changed are zero. The only caller here
        // passes 432, so sel and send are never checked again.
        int dirty = ($composer.h(items) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            dirty |= $composer.f(sel) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.h(send) ? 256 : 128;
        }
        int compactDefault = $default & 8;
        // A defaulted compact sets both 1024 and 2048 (0xc00) without checking the value, because
        // it is replaced by false before use.
        if (compactDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= $composer.g(compact) ? 2048 : 1024;
        }
        // 0x493 is 1171 and 1170 is 0x492. The second argument is false only when the low bit is
        // clear and the bits 2, 16, 128 and 1024 are all set.
        if ($composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            if (compactDefault != 0) {
                compact = false;
            }
            ix1 shape = ((f52) $composer.j(g52.a)).a;
            jh0 fontFamily = oj2.b($composer);
            ka1 background = pu0.h(f62.a, ((or) $composer.j(qr.a)).F, lo.O);
            ka1 insetsPadding;
            // In compact mode no padding comes from km2.J. The Z/p(false) pair comes first here,
            // while the non-compact branch opens its group, reads km2.T and only then closes it.
            if (compact) {
                $composer.Z(652173733);
                $composer.p(false);
                insetsPadding = ha1.a;
            } else {
                $composer.Z(652174500);
                insetsPadding = km2.J(km2.T($composer));
                $composer.p(false);
            }
            ka1 rowModifier = xo2.B(f62.e(background.c(insetsPadding), compact ? 40.0F : 44.0F), 4.0F, 0.0F, 2);
            rj centerVertically = r4.m;
            // The arrangement is built from 4.0F and true, and rows use r4.m for the cross axis.
            // The constant 54 is the flag value handed to mx1.a.
            nx1 rowPolicy = mx1.a(new wf(4.0F, true, new a((byte) 4)), centerVertically, $composer, 54);
            int keyHash = Long.hashCode($composer.T);
            qn1 locals = $composer.l();
            ka1 rowMaterialized = q6.J($composer, rowModifier);
            ou.u.getClass();
            $composer.c0();
            boolean inserting = $composer.S;
            yb0 nodeFactory = iz0.X;
            if (inserting) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            y60.S(setMeasurePolicy, $composer, rowPolicy);
            y60.S(setLocals, $composer, locals);
            y60.S(setCompositeKeyHash, $composer, keyHash);
            y60.O($composer);
            y60.S(setModifier, $composer, rowMaterialized);
            $composer.Z(83776473);
            // The cast is unchecked. A non-KeyInfo element in items fails with ClassCastException
            // when it is read here.
            for (KeyInfo entry : (List<KeyInfo>) items) {
                boolean isFirstKey = entry instanceof CtrlModifier;
                int active;
                // Only CtrlModifier and AltModifier entries can show as active or locked. Every other
                // entry stays 0 for both.
                if (isFirstKey && sel.isFirstActive() || entry instanceof AltModifier && sel.isSecondActive()) {
                    active = 1;
                } else {
                    active = 0;
                }
                // Example: a CtrlModifier while sel.isFirstActive() is true and firstLocked is
                // false gives active 1 and locked 0. The key then takes the .a color for fill and
                // border and the .b color for text, with no decoration. An entry of any other
                // class always gets 0 and 0.
                int locked;
                if (isFirstKey && (Boolean) sel.firstLocked.getValue()
                        || entry instanceof AltModifier && (Boolean) sel.secondLocked.getValue()) {
                    locked = 1;
                } else {
                    locked = 0;
                }
                // f62.e gets 34.0F for every key. In compact mode each key gets the same weight of
                // 1, so all keys in the row are given equal shares.
                ka1 keySize = f62.e(compact ? new yz0(1.0F, true) : f62.m(2), 34.0F);
                long fillColor;
                // When active, fill and border both use nb0.w($composer).a. When inactive, the
                // fill uses .G and the border uses .B. Each choice sits in its own Z/p(false)
                // group with a distinct key, so the two branches are told apart.
                if (active != 0) {
                    $composer.Z(83788512);
                    fillColor = nb0.w($composer).a;
                } else {
                    $composer.Z(83789773);
                    fillColor = nb0.w($composer).G;
                }
                $composer.p(false);
                ka1 filled = pu0.h(keySize, fillColor, shape);
                long borderColor;
                if (active != 0) {
                    $composer.Z(83792864);
                    borderColor = nb0.w($composer).a;
                } else {
                    $composer.Z(83794119);
                    borderColor = nb0.w($composer).B;
                }
                $composer.p(false);
                d82 borderBrush = new d82(borderColor);
                ka1 bordered = filled.c(new cl(1.0F, borderBrush, shape));
                boolean entryChanged = $composer.f(entry);
                int selBits = dirty & 0x70;
                // selBits == 32 means sel was reported as changed, and (dirty & 0x380) == 256
                // means send was. Either one, or a changed entry, replaces the KeyClickLambda, so
                // a cached handler never keeps a stale sel or send.
                boolean invalid = entryChanged | selBits == 32 | (dirty & 0x380) == 256;
                Object onClickSlot = $composer.O();
                dm1 empty = uu.a;
                if (invalid || onClickSlot == empty) {
                    onClickSlot = new KeyClickLambda(entry, sel, send, (byte) 19);
                    $composer.i0(onClickSlot);
                }
                jk0 onClick = (jk0) onClickSlot;
                // This branch compares with CtrlModifier.INSTANCE and AltModifier.INSTANCE through
                // pu0.g, while the active and locked checks above use instanceof. The byte tag (0
                // or 1) given to ModifierToggleLambda is what tells the Ctrl toggle from the Alt
                // toggle.
                boolean isFirstInstance = pu0.g(entry, CtrlModifier.INSTANCE);
                jg2 decoration = null;
                jk0 onLongClick;
                // For any other entry, onLongClick stays null and the empty Z/p(false) group is
                // still emitted, so the group structure stays the same whatever the entry.
                if (isFirstInstance) {
                    $composer.Z(-1696799727);
                    int selChanged = selBits == 32 ? 1 : 0;
                    Object toggleSlot = $composer.O();
                    if (selChanged != 0 || toggleSlot == empty) {
                        toggleSlot = new ModifierToggleLambda(sel, (byte) 0);
                        $composer.i0(toggleSlot);
                    }
                    onLongClick = (jk0) toggleSlot;
                    $composer.p(false);
                } else if (pu0.g(entry, AltModifier.INSTANCE)) {
                    $composer.Z(-1696704557);
                    int selChanged = selBits == 32 ? 1 : 0;
                    Object toggleSlot = $composer.O();
                    if (selChanged != 0 || toggleSlot == empty) {
                        toggleSlot = new ModifierToggleLambda(sel, (byte) 1);
                        $composer.i0(toggleSlot);
                    }
                    onLongClick = (jk0) toggleSlot;
                    $composer.p(false);
                } else {
                    $composer.Z(-1696615836);
                    $composer.p(false);
                    onLongClick = null;
                }
                // jp0.l gets both handlers, with onLongClick possibly null. Padding is 2.0F in
                // compact mode and 9.0F otherwise.
                ka1 keyModifier = xo2.B(jp0.l(bordered, onClick, onLongClick), compact ? 2.0F : 9.0F, 0.0F, 2);
                p81 boxPolicy = kl.c(r4.f, false);
                int boxKeyHash = Long.hashCode($composer.T);
                qn1 boxLocals = $composer.l();
                ka1 boxMaterialized = q6.J($composer, keyModifier);
                ou.u.getClass();
                $composer.c0();
                if ($composer.S) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                y60.S(setMeasurePolicy, $composer, boxPolicy);
                y60.S(setLocals, $composer, boxLocals);
                y60.S(setCompositeKeyHash, $composer, boxKeyHash);
                y60.O($composer);
                y60.S(setModifier, $composer, boxMaterialized);
                String label = entry.label;
                // The base size is 14. Only compact keys get an ah auto-size object, built from 8,
                // 14 and a step of 0.25. Non-compact keys pass null and keep the 14 fixed size.
                long fontSize = y60.x(14);
                ah autoSize;
                if (compact) {
                    long minSize = y60.x(8);
                    long maxSize = y60.x(14);
                    long step = y60.w(0.25);
                    autoSize = new ah(minSize, maxSize, step);
                } else {
                    autoSize = null;
                }
                long textColor;
                if (active != 0) {
                    $composer.Z(1668629818);
                    textColor = nb0.w($composer).b;
                } else {
                    $composer.Z(1668631130);
                    textColor = nb0.w($composer).q;
                }
                $composer.p(false);
                // decoration is declared inside the loop, so it starts as null for each entry and
                // becomes jg2.c only for a locked one.
                if (locked != 0) {
                    decoration = jg2.c;
                }
                mi2.b(label, null, textColor, autoSize, fontSize, fontFamily, 0L, decoration, 0L, 0, false, 1, 0, null, $composer, 24576, 24576, 245090);
                $composer.p(true);
            }
            // p(false) closes the Z(83776473) group opened before the loop, and p(true) closes the
            // row node opened by c0().
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.U();
        }
        zt1 scope = $composer.t();
        if (scope != null) {
            // The restart lambda gets compact after the default was applied, together with the
            // original $default. On restart, bit 8 still forces the same false value.
            scope.d = new EntriesRestartLambda(items, sel, send, compact, $changed, $default);
        }
    }

    /**
     * Shows the PortForward entries of the current Vault whose connectionId equals the id of
     * record.connection. A record with no connection is compared against null. spawnSession is the
     * first argument to sz.C and also drives the DialogButtonLambda with tag 9. openLinks drives
     * the one with tag 8. The content lambda gets the matching list and the observed
     * forwardEvents, forwardState and state values.
     */
    public static final void renderSessionTabs(SessionRecord record, jk0 spawnSession, jk0 openLinks, ql0 $composer, int $changed) {
        $composer.a0(2052811653);
        // Only record (2/4) and openLinks (128/256) are checked here. spawnSession's bits come
        // only from $changed, and the single caller in this file passes 48, which sets bits 16 and
        // 32.
        int dirty = $changed | ($composer.h(record) ? 4 : 2) | ($composer.h(openLinks) ? 256 : 128);
        int index = 0;
        if ($composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // The three record holders are each read through nb0.p with their current value. The
            // resulting values are handed to the content lambda rather than read again inside it.
            k92 configState = nb0.q(EventBus.config, $composer);
            n92 forwardState = record.forwardState;
            dd1 forwardStateValue = nb0.p(forwardState, forwardState.getValue(), $composer, 0, 0);
            n92 forwardEvents = record.forwardEvents;
            dd1 forwardEventsValue = nb0.p(forwardEvents, forwardEvents.getValue(), $composer, 0, 0);
            n92 state = record.state;
            dd1 stateValue = nb0.p(state, state.getValue(), $composer, 0, 0);
            // portForwards() is read on every pass from the config Vault. The filtered list is
            // rebuilt each time and is not cached in a slot.
            ArrayList forwards = ((Vault) configState.getValue()).portForwards();
            ArrayList matching = new ArrayList<>();
            int size = forwards.size();
            while (index < size) {
                Object forward = forwards.get(index);
                index++;
                String hostId = ((PortForward) forward).connectionId;
                ConnectionParams connection = record.connection;
                if (pu0.g(hostId, connection != null ? connection.id : null)) {
                    matching.add(forward);
                }
            }
            sz.C(spawnSession, t42.C(699509197, new DialogButtonLambda(openLinks, (byte) 8), $composer), null,
                    t42.C(-1868313137, new DialogButtonLambda(spawnSession, (byte) 9), $composer), sz.f0,
                    t42.C(-1425079342, new DialogContentLambda(matching, record, forwardEventsValue, forwardStateValue, stateValue, (byte) 0), $composer),
                    null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 0, 16276);
        } else {
            $composer.U();
        }
        zt1 scope = $composer.t();
        if (scope != null) {
            scope.d = new TripleLambda(record, spawnSession, openLinks, $changed, (byte) 19);
        }
    }

    /**
     * Shows a titled dialog listing content rows, with emptyText for the empty case and rowContent
     * as the per-row callback. onAdd is passed as the first argument of sz.C and to the
     * DialogButtonLambda with tag 7. The callers in this file pass their dismiss lambdas in that
     * place. addDialog, when given, is a pair that LabelLambda tag 1 draws in the confirm slot.
     */
    public static final void renderSection(String title, jk0 onAdd, String emptyText, ArrayList content, Function1<Object, Object> rowContent, pl1 addDialog, ql0 $composer, int $changed, int $default) {
        $composer.a0(-457130106);
        // Only content (1024/2048) and rowContent (8192/16384) are checked. The bits for title,
        // onAdd and emptyText come from $changed, and both callers here pass 438.
        int dirty = $changed | ($composer.h(content) ? 2048 : 1024) | ($composer.h(rowContent) ? 16384 : 8192);
        // Bit 0x20 of $default means addDialog was left out. Its bits are then set to 0x30000
        // without a check, and dialog is replaced by null before use. The Links caller passes null
        // with $default 32.
        int dialogDefault = $default & 0x20;
        int flags;
        pl1 dialog;
        if (dialogDefault != 0) {
            flags = dirty | 0x30000;
            dialog = addDialog;
        } else {
            dialog = addDialog;
            flags = dirty | ($composer.f(addDialog) ? 131072 : 65536);
        }
        // 0x12493 masks the low bit plus the checked bits of every parameter, and 74898 is
        // 0x12492. The body is skipped only when every masked bit except bit 1 is set.
        if ($composer.R(flags & 1, (0x12493 & flags) != 74898)) {
            if (dialogDefault != 0) {
                dialog = null;
            }
            sz.C(onAdd, t42.C(1862819790, new LabelLambda(dialog, (byte) 1), $composer), null,
                    t42.C(1428314192, new DialogButtonLambda(onAdd, (byte) 7), $composer),
                    t42.C(993808594, new TitleLambda(title, (byte) 9), $composer),
                    t42.C(-1370927853, new TripleLambda(content, emptyText, rowContent, (byte) 17), $composer),
                    null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 0, 16276);
        } else {
            $composer.U();
        }
        zt1 scope = $composer.t();
        if (scope != null) {
            // dialog here has already had the default applied. Together with $default, the restart
            // reproduces the same null.
            scope.d = new SectionRestartLambda(title, onAdd, emptyText, content, rowContent, dialog, $changed, $default);
        }
    }

    /**
     * Draws the whole screen for the session whose id is sid, or creates it when missing. The
     * per-screen holders made here are given to the top bar, the terminal, the key rows and each
     * dialog. This keeps all of them on the same flags, search state, font size and TerminalView.
     * Each dialog is shown only while its holder is true or non-null, and the lambda that
     * dismisses it is a StateToggleLambda over that same holder.
     */
    public static final void renderSessionScreen(LayoutSource uiController, int sid, ql0 $composer, int $changed) {
        dm1 empty = uu.a;
        $composer.a0(-222770577);
        // uiController uses bits 2/4 through f, and sid uses 16/32 through d. Later,
        // controllerBits == 4 is how the lambdas tell that uiController changed.
        int dirty = ($composer.f(uiController) ? 4 : 2) | $changed | ($composer.d(sid) ? 32 : 16);
        if ($composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) $composer.j(r6.b);
            dd1 sessionsState = nb0.q(SessionRegistry.sessions, $composer);
            dd1 settingsState = nb0.q(SettingsStore.settings, $composer);
            dd1 configState = nb0.q(EventBus.config, $composer);
            // This is a linear search for the first record whose id equals sid. candidate is null
            // when the list has no such record, including when the list is empty.
            Iterator iterator = ((List) sessionsState.getValue()).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((SessionRecord) candidate).id != sid);
            SessionRecord session = (SessionRecord) candidate;
            // When no record matches, SessionRegistry.create(sid) is called on this pass. An
            // EffectLambda keyed on the created record is set up with uiController, and the method
            // then returns early with restart tag 0. So nothing else is drawn for this id on that
            // pass.
            if (session == null) {
                $composer.Z(-833464065);
                Handler handler = SessionRegistry.handler;
                SessionRecord created = SessionRegistry.create(sid);
                // (dirty & 0xe) == 4 is the uiController-changed case. Either that or a changed
                // created record replaces the effect lambda.
                boolean invalid = $composer.h(created) | (dirty & 0xe) == 4;
                Object effectSlot = $composer.O();
                if (invalid || effectSlot == empty) {
                    effectSlot = new EffectLambda(created, uiController, null, (byte) 3);
                    $composer.i0(effectSlot);
                }
                km2.m((yk0) effectSlot, $composer, created);
                $composer.s();
                zt1 scope = $composer.t();
                if (scope != null) {
                    scope.d = new ScreenRestartLambda(uiController, sid, $changed, (byte) 0);
                    return;
                }
                return;
            }
            $composer.Z(-833229581);
            $composer.s();
            dd1 sessionState = nb0.q(session.state, $composer);
            // The slot is created once with false and no inputs are checked, so it keeps its value
            // for as long as this screen stays. The same pattern holds for the other holders below
            // that only compare against empty.
            Object closeConfirmSlot = $composer.O();
            if (closeConfirmSlot == empty) {
                closeConfirmSlot = y60.H(Boolean.FALSE);
                $composer.i0(closeConfirmSlot);
            }
            dd1 showCloseConfirm = (dd1) closeConfirmSlot;
            SessionStatus currentState = (SessionStatus) sessionState.getValue();
            SessionStatus closed = SessionStatus.CLOSED;
            // open turns false once the status is CLOSED. It goes with a StateToggleLambda (tag 8)
            // over showCloseConfirm to lo.a.
            boolean open = currentState != closed;
            Object onBackSlot = $composer.O();
            if (onBackSlot == empty) {
                onBackSlot = new StateToggleLambda(showCloseConfirm, (byte) 8);
                $composer.i0(onBackSlot);
            }
            lo.a(open, (jk0) onBackSlot, $composer, 48);
            Object modifierKeysSlot = $composer.O();
            if (modifierKeysSlot == empty) {
                // One SelectionState serves the whole screen. The extra-key rows, the send lambda
                // and TerminalUpdateLambda all get this same instance, so modifier state is shared
                // between them.
                modifierKeysSlot = new SelectionState();
                $composer.i0(modifierKeysSlot);
            }
            SelectionState modifierKeys = (SelectionState) modifierKeysSlot;
            // terminalView starts as null and is filled later through the lambdas that receive it.
            // Every use below checks it for null, or goes through helpers that do.
            Object terminalViewSlot = $composer.O();
            if (terminalViewSlot == empty) {
                terminalViewSlot = y60.H(null);
                $composer.i0(terminalViewSlot);
            }
            dd1 terminalView = (dd1) terminalViewSlot;
            Object menuExpandedSlot = $composer.O();
            if (menuExpandedSlot == empty) {
                menuExpandedSlot = y60.H(Boolean.FALSE);
                $composer.i0(menuExpandedSlot);
            }
            dd1 menuExpanded = (dd1) menuExpandedSlot;
            Object sessionMenuSlot = $composer.O();
            if (sessionMenuSlot == empty) {
                sessionMenuSlot = y60.H(Boolean.FALSE);
                $composer.i0(sessionMenuSlot);
            }
            dd1 sessionMenuExpanded = (dd1) sessionMenuSlot;
            Object snippetsSlot = $composer.O();
            if (snippetsSlot == empty) {
                snippetsSlot = y60.H(Boolean.FALSE);
                $composer.i0(snippetsSlot);
            }
            dd1 showSnippets = (dd1) snippetsSlot;
            Object forwardsSlot = $composer.O();
            if (forwardsSlot == empty) {
                forwardsSlot = y60.H(Boolean.FALSE);
                $composer.i0(forwardsSlot);
            }
            dd1 showForwards = (dd1) forwardsSlot;
            Object linksSlot = $composer.O();
            if (linksSlot == empty) {
                linksSlot = y60.H(null);
                $composer.i0(linksSlot);
            }
            dd1 links = (dd1) linksSlot;
            Object pendingSnippetSlot = $composer.O();
            if (pendingSnippetSlot == empty) {
                pendingSnippetSlot = y60.H(null);
                $composer.i0(pendingSnippetSlot);
            }
            dd1 pendingSnippet = (dd1) pendingSnippetSlot;
            Object broadcastSlot = $composer.O();
            if (broadcastSlot == empty) {
                broadcastSlot = y60.H(Boolean.FALSE);
                $composer.i0(broadcastSlot);
            }
            dd1 showBroadcast = (dd1) broadcastSlot;
            k92 typingSessions = nb0.q(SessionRegistry.typingSessions, $composer);
            dd1 menuOptions = nb0.q(session.menuOptions, $composer);
            dd1 menuToggles = nb0.q(session.menuToggles, $composer);
            dd1 exitStatus = nb0.q(session.exitStatus, $composer);
            // Unlike the holders above, recordingPath is rebuilt whenever session changes. It is
            // then seeded from that record's recording().outputPath.
            boolean sessionChanged = $composer.f(session);
            Object recordingSlot = $composer.O();
            if (sessionChanged || recordingSlot == empty) {
                recordingSlot = y60.H(session.recording().outputPath);
                $composer.i0(recordingSlot);
            }
            dd1 recordingPath = (dd1) recordingSlot;
            // The launcher is built for the "text/plain" MIME type. Its result goes to
            // StateCallbackLambda tag 16, which holds the session, the context and recordingPath.
            // That lambda is replaced when any of the three changes.
            c3 createDocument = new c3("text/plain");
            boolean launcherInvalid = $composer.h(session) | $composer.h(context) | $composer.f(recordingPath);
            Object onResultSlot = $composer.O();
            if (launcherInvalid || onResultSlot == empty) {
                onResultSlot = new StateCallbackLambda(session, context, recordingPath, (byte) 16);
                $composer.i0(onResultSlot);
            }
            r71 recordLauncher = kv2.J(createDocument, (Function1<Object, Object>) onResultSlot, $composer, 0);
            // title is seeded once from session.title and has no input check. StateCallbackLambda
            // tag 18 and TerminalUpdateLambda both receive this holder.
            Object titleSlot = $composer.O();
            if (titleSlot == empty) {
                titleSlot = y60.H(session.title);
                $composer.i0(titleSlot);
            }
            dd1 title = (dd1) titleSlot;
            Object searchVisibleSlot = $composer.O();
            if (searchVisibleSlot == empty) {
                searchVisibleSlot = y60.H(Boolean.FALSE);
                $composer.i0(searchVisibleSlot);
            }
            dd1 searchVisible = (dd1) searchVisibleSlot;
            Object searchQuerySlot = $composer.O();
            if (searchQuerySlot == empty) {
                searchQuerySlot = y60.H("");
                $composer.i0(searchQuerySlot);
            }
            dd1 searchQuery = (dd1) searchQuerySlot;
            Object searchMatchesSlot = $composer.O();
            if (searchMatchesSlot == empty) {
                searchMatchesSlot = y60.H(y90.a);
                $composer.i0(searchMatchesSlot);
            }
            dd1 searchMatches = (dd1) searchMatchesSlot;
            // matchIndex starts at -1. While it stays -1, the counter below shows 0 as the current
            // position once there are matches.
            Object matchIndexSlot = $composer.O();
            if (matchIndexSlot == empty) {
                matchIndexSlot = new yl1(-1);
                $composer.i0(matchIndexSlot);
            }
            yl1 matchIndex = (yl1) matchIndexSlot;
            // The font size is seeded once from the settings and later changed through
            // setTextSize. A settings change after that does not reseed this slot.
            Object fontSizeSlot = $composer.O();
            if (fontSizeSlot == empty) {
                int initialSize = getPanelState(settingsState).fontSize;
                yl1 initialFontSize = new yl1(initialSize);
                $composer.i0(initialFontSize);
                fontSizeSlot = initialFontSize;
            }
            yl1 fontSize = (yl1) fontSizeSlot;
            List themes = ThemeRegistry.schemes;
            ConnectionParams connection = session.connection;
            String themeName;
            // A theme set on the connection wins. Example: connection.theme "x" gives "x". A null
            // connection, or a null connection.theme, falls back to the settings theme. The value
            // is read again on every pass.
            if (connection == null || (themeName = connection.theme) == null) {
                themeName = getPanelState(settingsState).theme;
            }
            ColorScheme theme = ThemeRegistry.find(themeName);
            boolean sessionChanged2 = $composer.h(session);
            Object disposeSlot = $composer.O();
            // The StateCallbackLambda with tag 18 is passed to km2.k keyed on session. It is
            // rebuilt only when $composer.h reports session as changed.
            if (sessionChanged2 || disposeSlot == empty) {
                disposeSlot = new StateCallbackLambda(session, terminalView, title, (byte) 18);
                $composer.i0(disposeSlot);
            }
            km2.k(session, (Function1<Object, Object>) disposeSlot, $composer);
            View view = (View) $composer.j(r6.f);
            co2 unit = co2.a;
            // The ViewCallbackLambda tag 6 uses context and the current View. Its key is unit,
            // which never changes, so only a changed context or view replaces it.
            boolean viewInvalid = $composer.h(context) | $composer.h(view);
            Object viewEffectSlot = $composer.O();
            if (viewInvalid || viewEffectSlot == empty) {
                viewEffectSlot = new ViewCallbackLambda(context, view, (byte) 6);
                $composer.i0(viewEffectSlot);
            }
            km2.k(unit, (Function1<Object, Object>) viewEffectSlot, $composer);
            ha1 modifierCompanion = ha1.a;
            ka1 fillSize = f62.c(modifierCompanion);
            // The column uses theme.background, so the area behind the terminal follows the theme
            // chosen above.
            ka1 columnModifier = q6.B(q6.K(q6.T(pu0.i(km2.f(theme.background), fillSize))));
            bs columnPolicy = zr.a(lo.e, r4.p, $composer, 0);
            int columnHash = Long.hashCode(u52.x($composer));
            qn1 columnLocals = $composer.y();
            ka1 columnMaterialized = q6.J($composer, columnModifier);
            ou.u.getClass();
            yb0 nodeFactory = iz0.X;
            $composer.c0();
            if ($composer.C()) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            au setMeasurePolicy = r4.B;
            y60.S(setMeasurePolicy, $composer, columnPolicy);
            au setLocals = r4.A;
            y60.S(setLocals, $composer, columnLocals);
            Integer columnHashValue = columnHash;
            au setCompositeKeyHash = r4.C;
            y60.S(setCompositeKeyHash, $composer, columnHashValue);
            y60.O($composer);
            au setModifier = r4.z;
            y60.S(setModifier, $composer, columnMaterialized);
            ka1 fillWidth = f62.d(modifierCompanion);
            // The top bar uses nb0.w($composer).F with a height value of 44.0F. Its children are
            // placed with lo.c and r4.m.
            ka1 topBarModifier = f62.e(pu0.i(nb0.w($composer).F, fillWidth), 44.0F);
            rj centerVertically = r4.m;
            tf arrangementStart = lo.c;
            nx1 topBarPolicy = mx1.a(arrangementStart, centerVertically, $composer, 48);
            int topBarHash = Long.hashCode(u52.x($composer));
            qn1 topBarLocals = $composer.y();
            ka1 topBarMaterialized = q6.J($composer, topBarModifier);
            $composer.c0();
            if ($composer.C()) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            y60.S(setMeasurePolicy, $composer, topBarPolicy);
            y60.S(setLocals, $composer, topBarLocals);
            y60.S(setCompositeKeyHash, $composer, topBarHash);
            y60.O($composer);
            y60.S(setModifier, $composer, topBarMaterialized);
            boolean stateChanged = $composer.f(sessionState);
            int controllerBits = dirty & 0xe;
            // The back action is rebuilt when sessionState or uiController changes.
            // BackActionLambda also gets showCloseConfirm.
            boolean backInvalid = stateChanged | controllerBits == 4;
            Object backSlot = $composer.O();
            if (backInvalid || backSlot == empty) {
                backSlot = new BackActionLambda(uiController, sessionState, showCloseConfirm);
                $composer.i0(backSlot);
            }
            i81.d((jk0) backSlot, null, false, null, null, sz.t, $composer, 1572864, 62);
            yz0 titleWeight = new yz0(1.0F, true);
            Object titleClickSlot = $composer.O();
            if (titleClickSlot == empty) {
                titleClickSlot = new StateToggleLambda(sessionMenuExpanded, (byte) 16);
                $composer.i0(titleClickSlot);
            }
            // The title area gets a weight of 1, and clicking it toggles sessionMenuExpanded
            // through StateToggleLambda tag 16. The menu at the end of this row reads the same
            // holder.
            ka1 titleModifier = jp0.m(titleWeight, (jk0) titleClickSlot);
            nx1 titlePolicy = mx1.a(arrangementStart, centerVertically, $composer, 48);
            int titleHash = Long.hashCode(u52.x($composer));
            qn1 titleLocals = $composer.y();
            ka1 titleMaterialized = q6.J($composer, titleModifier);
            $composer.c0();
            if ($composer.C()) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            y60.S(setMeasurePolicy, $composer, titlePolicy);
            y60.S(setLocals, $composer, titleLocals);
            y60.S(setCompositeKeyHash, $composer, titleHash);
            y60.O($composer);
            y60.S(setModifier, $composer, titleMaterialized);
            String titleText = getTitle(title);
            r60 typographyLocal = an2.a;
            ij2 titleStyle = ((ym2) $composer.j(typographyLocal)).i;
            mi2.b(titleText, new yz0(1.0F, false), 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, $composer, 0, 24960, 110588);
            // The position text is added only when more than one session exists. Its arguments are
            // indexOf(session) + 1 and the list size. For example, the second of three sessions
            // passes 2 and 3.
            if (((List) sessionsState.getValue()).size() > 1) {
                $composer.Z(-666637953);
                String position = eu.f(" ", ((List) sessionsState.getValue()).indexOf(session) + 1, "/", ((List) sessionsState.getValue()).size());
                ij2 positionStyle = ((ym2) $composer.j(typographyLocal)).m;
                mi2.b(position, null, nb0.w($composer).a, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, positionStyle, $composer, 0, 0, 131066);
                $composer.s();
            } else {
                $composer.Z(-666479791);
                $composer.s();
            }
            gq0.a(xo2.p(), "Switch session", null, 0L, $composer, 48, 12);
            boolean sessionMenuOpen = isFlagSet(sessionMenuExpanded);
            Object sessionMenuDismissSlot = $composer.O();
            if (sessionMenuDismissSlot == empty) {
                sessionMenuDismissSlot = new StateToggleLambda(sessionMenuExpanded, (byte) 17);
                $composer.i0(sessionMenuDismissSlot);
            }
            // The menu's open flag and its dismiss lambda (tag 17) both use sessionMenuExpanded.
            // HostScreenContent gets the session list and the same holder, so it can work with
            // both.
            q8.a(sessionMenuOpen, (jk0) sessionMenuDismissSlot, null, 0L, null, null, null, 0L, 0.0F,
                    t42.C(662807660, new HostScreenContent(session, uiController, context, (Source) sessionsState, (Source) sessionMenuExpanded), $composer), $composer, 48);
            $composer.r();
            Object snippetsButtonSlot = $composer.O();
            if (snippetsButtonSlot == empty) {
                snippetsButtonSlot = new StateToggleLambda(showSnippets, (byte) 18);
                $composer.i0(snippetsButtonSlot);
            }
            i81.d((jk0) snippetsButtonSlot, null, false, null, null, sz.w, $composer, 1572870, 62);
            sj topStart = r4.b;
            p81 menuBoxPolicy = kl.c(topStart, false);
            int menuBoxHash = Long.hashCode(u52.x($composer));
            qn1 menuBoxLocals = $composer.y();
            ka1 menuBoxMaterialized = q6.J($composer, modifierCompanion);
            $composer.c0();
            if ($composer.C()) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            y60.S(setMeasurePolicy, $composer, menuBoxPolicy);
            y60.S(setLocals, $composer, menuBoxLocals);
            y60.S(setCompositeKeyHash, $composer, menuBoxHash);
            y60.O($composer);
            y60.S(setModifier, $composer, menuBoxMaterialized);
            Object menuButtonSlot = $composer.O();
            if (menuButtonSlot == empty) {
                menuButtonSlot = new StateToggleLambda(menuExpanded, (byte) 19);
                $composer.i0(menuButtonSlot);
            }
            i81.d((jk0) menuButtonSlot, null, false, null, null, sz.x, $composer, 1572870, 62);
            // menuExpanded drives both the icon button (tag 19) and the dismiss lambda (tag 12).
            // TerminalMenuLambda gets almost every screen holder, so any menu action can change
            // search, links, forwards, font size, broadcast or recording state.
            boolean menuOpen = getFlag(menuExpanded);
            Object menuDismissSlot = $composer.O();
            if (menuDismissSlot == empty) {
                menuDismissSlot = new StateToggleLambda(menuExpanded, (byte) 12);
                $composer.i0(menuDismissSlot);
            }
            q8.a(menuOpen, (jk0) menuDismissSlot, null, 0L, null, null, null, 0L, 0.0F,
                    t42.C(-1269143414,
                    new TerminalMenuLambda(context, session, uiController, menuOptions, menuToggles, recordLauncher, recordingPath, menuExpanded,
                    terminalView, searchVisible, links, showForwards, fontSize, sessionsState, showBroadcast, sessionState), $composer), $composer, 48);
            // The first r() closes the menu box and the second closes the top-bar row. The
            // terminal box below is then a child of the column.
            $composer.r();
            $composer.r();
            // A weight of 1 goes to the terminal box, so it takes whatever height the bar, strips,
            // search bar and key rows leave.
            ka1 terminalBoxModifier = f62.d(new yz0(1.0F, true));
            p81 terminalBoxPolicy = kl.c(topStart, false);
            int terminalBoxHash = Long.hashCode(u52.x($composer));
            qn1 terminalBoxLocals = $composer.y();
            ka1 terminalBoxMaterialized = q6.J($composer, terminalBoxModifier);
            $composer.c0();
            if ($composer.C()) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            y60.S(setMeasurePolicy, $composer, terminalBoxPolicy);
            y60.S(setLocals, $composer, terminalBoxLocals);
            y60.S(setCompositeKeyHash, $composer, terminalBoxHash);
            y60.O($composer);
            y60.S(setModifier, $composer, terminalBoxMaterialized);
            ka1 terminalModifier = xo2.B(f62.c(modifierCompanion), 2.0F, 0.0F, 2);
            boolean settingsChanged = $composer.f(settingsState);
            Object factorySlot = $composer.O();
            // The factory lambda (tag 19) holds fontSize, settingsState and terminalView. It is
            // replaced only when settingsState changes.
            if (settingsChanged || factorySlot == empty) {
                factorySlot = new StateCallbackLambda(fontSize, settingsState, terminalView, (byte) 19);
                $composer.i0(factorySlot);
            }
            Function1<Object, Object> factory = (Function1<Object, Object>) factorySlot;
            // The update lambda is rebuilt when settings, context, the session list, the session,
            // uiController (controllerBits == 4) or the theme changes. Each rebuild captures the
            // current values of all eleven arguments.
            boolean updateInvalid = $composer.f(settingsState) | $composer.h(context) | $composer.f(sessionsState) | $composer.h(session)
                    | controllerBits == 4 | $composer.h(theme);
            Object updateSlot = $composer.O();
            if (updateInvalid || updateSlot == empty) {
                updateSlot = new TerminalUpdateLambda(modifierKeys, session, theme, settingsState, context, terminalView, fontSize, uiController,
                        sessionsState, searchVisible, title);
                $composer.i0(updateSlot);
            }
            t42.a(factory, terminalModifier, (Function1<Object, Object>) updateSlot, $composer, 48);
            // Only a CLOSED session gets the overlay surface, aligned by r4.j. It gets a padding
            // value of 12.0F and shows SurfaceContentLambda tag 6 with uiController, context,
            // session and exitStatus.
            if ((SessionStatus) sessionState.getValue() == closed) {
                $composer.Z(-1290180320);
                long surfaceColor = nb0.w($composer).G;
                ac2.a(xo2.z(xo2.h(r4.j), 12.0F), null, surfaceColor, 0L, 4.0F, 0.0F,
                        t42.C(150253693, new SurfaceContentLambda(uiController, context, session, exitStatus, (byte) 6), $composer), $composer, 12607488, 106);
                $composer.s();
            } else {
                $composer.Z(-1289260209);
                $composer.s();
            }
            $composer.r();
            // The typing banner needs this session to be in typingSessions and the set to hold at
            // least two ids. With {3, 5} and session 3 it is shown. With {3} alone it is not.
            if (((Set) typingSessions.getValue()).contains(session.id) && ((Set) typingSessions.getValue()).size() > 1) {
                $composer.Z(-1771127770);
                ka1 typingWidth = f62.d(modifierCompanion);
                ka1 typingModifier = xo2.B(pu0.i(nb0.w($composer).c, typingWidth), 12.0F, 0.0F, 2);
                nx1 typingPolicy = mx1.a(arrangementStart, centerVertically, $composer, 48);
                int typingHash = Long.hashCode(u52.x($composer));
                qn1 typingLocals = $composer.y();
                ka1 typingMaterialized = q6.J($composer, typingModifier);
                $composer.c0();
                if ($composer.C()) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                y60.S(setMeasurePolicy, $composer, typingPolicy);
                y60.S(setLocals, $composer, typingLocals);
                y60.S(setCompositeKeyHash, $composer, typingHash);
                y60.O($composer);
                y60.S(setModifier, $composer, typingMaterialized);
                // The label is built from the set size and the strings "Typing in " and "
                // sessions". The size is read from the set again at this point.
                mi2.b(t21.j(((Set) typingSessions.getValue()).size(), "Typing in ", " sessions"), new yz0(1.0F, true), nb0.w($composer).d,
                        null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262136);
                Object typingClickSlot = $composer.O();
                if (typingClickSlot == empty) {
                    typingClickSlot = new ClickLambda((byte) 22);
                    $composer.i0(typingClickSlot);
                }
                km2.s((jk0) typingClickSlot, null, false, null, null, null, sz.P, $composer, 805306374, 510);
                $composer.r();
                $composer.s();
            } else {
                $composer.Z(-1770663607);
                $composer.s();
            }
            // The recording strip appears only while recordingPath holds a non-null path. The text
            // is built from "Recording to " and that path.
            if ((String) recordingPath.getValue() != null) {
                $composer.Z(-1770609729);
                String recordingText = t21.m("Recording to ", (String) recordingPath.getValue());
                ka1 recordingWidth = f62.d(modifierCompanion);
                ka1 recordingModifier = xo2.A(pu0.i(nb0.w($composer).F, recordingWidth), 12.0F, 2.0F);
                ij2 recordingStyle = ((ym2) $composer.j(typographyLocal)).o;
                mi2.b(recordingText, recordingModifier, nb0.w($composer).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, recordingStyle, $composer, 0, 0, 131064);
                $composer.s();
            } else {
                $composer.Z(-1770282679);
                $composer.s();
            }
            if ((Boolean) searchVisible.getValue()) {
                $composer.Z(-1770215595);
                Object focusSlot = $composer.O();
                // The focus requester and the FocusEffectLambda are created once. The effect is
                // keyed on unit, so it does not run again while the bar stays shown.
                if (focusSlot == empty) {
                    focusSlot = new rg0();
                    $composer.i0(focusSlot);
                }
                rg0 focusRequester = (rg0) focusSlot;
                Object focusEffectSlot = $composer.O();
                if (focusEffectSlot == empty) {
                    focusEffectSlot = new FocusEffectLambda(focusRequester, null, (byte) 1);
                    $composer.i0(focusEffectSlot);
                }
                km2.m((yk0) focusEffectSlot, $composer, unit);
                ka1 searchWidth = f62.d(modifierCompanion);
                ka1 searchModifier = xo2.B(pu0.i(nb0.w($composer).F, searchWidth), 4.0F, 0.0F, 2);
                nx1 searchPolicy = mx1.a(arrangementStart, centerVertically, $composer, 48);
                int searchHash = Long.hashCode(u52.x($composer));
                qn1 searchLocals = $composer.y();
                ka1 searchMaterialized = q6.J($composer, searchModifier);
                $composer.c0();
                if ($composer.C()) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                y60.S(setMeasurePolicy, $composer, searchPolicy);
                y60.S(setLocals, $composer, searchLocals);
                y60.S(setCompositeKeyHash, $composer, searchHash);
                y60.O($composer);
                y60.S(setModifier, $composer, searchMaterialized);
                String query = (String) searchQuery.getValue();
                ka1 fieldModifier = xo2.o(xo2.B(new yz0(1.0F, true), 0.0F, 4.0F, 1), focusRequester);
                // The query lambda is replaced only when session changes. searchQuery,
                // searchMatches, matchIndex and terminalView are all holders, so a cached lambda
                // still sees their current values.
                boolean queryInvalid = $composer.h(session);
                Object onQuerySlot = $composer.O();
                if (queryInvalid || onQuerySlot == empty) {
                    onQuerySlot = new SearchQueryLambda(session, searchQuery, searchMatches, matchIndex, terminalView);
                    $composer.i0(onQuerySlot);
                }
                d81.a(query, (Function1<Object, Object>) onQuerySlot, fieldModifier, false, false, null, null, sz.Q, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, $composer, 12582912, 12582912, 8257400);
                // No matches and an empty query give "". No matches with a query give "0".
                // Otherwise the text is the index plus one, then "/" and the count. For example,
                // index 2 of 5 matches shows "3/5", and index -1 with 5 matches shows "0/5".
                mi2.b(((List) searchMatches.getValue()).isEmpty() ? ((String) searchQuery.getValue()).length() == 0 ? "" : "0"
                        : getIndex(matchIndex) + 1 + "/" + ((List) searchMatches.getValue()).size(), xo2.B(modifierCompanion, 8.0F, 0.0F, 2), 0L, null, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, ((ym2) $composer.j(typographyLocal)).n, $composer, 48, 0, 131068);
                // Previous (tag 0) and next (tag 1) share the same three holders and are created
                // once.
                Object previousSlot = $composer.O();
                if (previousSlot == empty) {
                    previousSlot = new MatchStepLambda(searchMatches, matchIndex, terminalView, (byte) 0);
                    $composer.i0(previousSlot);
                }
                km2.s((jk0) previousSlot, null, false, null, null, null, sz.R, $composer, 805306374, 510);
                Object nextSlot = $composer.O();
                if (nextSlot == empty) {
                    nextSlot = new MatchStepLambda(searchMatches, matchIndex, terminalView, (byte) 1);
                    $composer.i0(nextSlot);
                }
                km2.s((jk0) nextSlot, null, false, null, null, null, sz.S, $composer, 805306374, 510);
                Object closeSearchSlot = $composer.O();
                if (closeSearchSlot == empty) {
                    closeSearchSlot = new SearchCloseLambda(searchVisible, searchQuery, searchMatches, terminalView, (byte) 1);
                    $composer.i0(closeSearchSlot);
                }
                km2.s((jk0) closeSearchSlot, null, false, null, null, null, sz.T, $composer, 805306374, 510);
                $composer.r();
                $composer.s();
            } else {
                $composer.Z(-1768904791);
                $composer.s();
            }
            // Extra keys need the extraKeys setting and are hidden while search is open. Because
            // settings are read on every pass, turning the setting on or off takes effect at once.
            if (getPanelState(settingsState).extraKeys && !(Boolean) searchVisible.getValue()) {
                $composer.Z(-1768833925);
                Object sendSlot = $composer.O();
                if (sendSlot == empty) {
                    // sendKey is created once with terminalView and modifierKeys. Both renderList
                    // and renderEntries pass it down as send.
                    sendSlot = new ViewCallbackLambda(terminalView, modifierKeys, (byte) 5);
                    $composer.i0(sendSlot);
                }
                Function1<Object, Object> sendKey = (Function1<Object, Object>) sendSlot;
                if (getPanelState(settingsState).twoRowKeys) {
                    $composer.Z(-1768720868);
                    List firstRowLeft = getPanelState(settingsState).extraKeyTop;
                    List firstRowRight = getPanelState(settingsState).extraKeyBottom;
                    List secondRowLeft = getPanelState(settingsState).extraKeyTop2;
                    List secondRowRight = getPanelState(settingsState).extraKeyBottom2;
                    boolean rowsChanged = $composer.f(firstRowLeft) | $composer.f(firstRowRight) | $composer.f(secondRowLeft) | $composer.f(secondRowRight);
                    Object pagesSlot = $composer.O();
                    if (rowsChanged || pagesSlot == empty) {
                        // The first pair is extraKeyTop with extraKeyBottom, and the second is
                        // extraKeyTop2 with extraKeyBottom2. A pair whose two lists are both empty
                        // is dropped. So with empty second-row lists, only one page is built.
                        Iterable rows = u52.I(new pl1[]{
                                l70.Q(getPanelState(settingsState).extraKeyTop, getPanelState(settingsState).extraKeyBottom),
                                l70.Q(getPanelState(settingsState).extraKeyTop2, getPanelState(settingsState).extraKeyBottom2)});
                        ArrayList nonEmptyRows = new ArrayList<>();
                        for (Object row : rows) {
                            pl1 pair = (pl1) row;
                            Collection left = (List) pair.a;
                            Collection right = (List) pair.b;
                            if (left.isEmpty() && right.isEmpty()) {
                                continue;
                            }
                            nonEmptyRows.add(row);
                        }
                        // er.U(nonEmptyRows, 10) sets the starting capacity. The pages keep the
                        // same order as the non-empty pairs.
                        ArrayList pages = new ArrayList<>(er.U(nonEmptyRows, 10));
                        int size = nonEmptyRows.size();
                        int rowIndex = 0;
                        while (rowIndex < size) {
                            Object row = nonEmptyRows.get(rowIndex);
                            rowIndex++;
                            pl1 pair = (pl1) row;
                            Iterable left = (List) pair.a;
                            Iterable right = (List) pair.b;
                            ArrayList leftEntries = new ArrayList<>();
                            // Tokens with no KeyInfo are skipped, and the remaining entries keep
                            // their order.
                            for (ExtraKey token : (Iterable<ExtraKey>) left) {
                                KeyInfo entry = KeyMapping.parseKeyCode(token);
                                if (entry != null) {
                                    leftEntries.add(entry);
                                }
                            }
                            ArrayList rightEntries = new ArrayList<>();
                            for (ExtraKey token : (Iterable<ExtraKey>) right) {
                                KeyInfo entry = KeyMapping.parseKeyCode(token);
                                if (entry != null) {
                                    rightEntries.add(entry);
                                }
                            }
                            // A page whose tokens all fail to parse still stays as a pair of empty
                            // lists, because the empty check above ran on the raw tokens.
                            pages.add(l70.Q(leftEntries, rightEntries));
                        }
                        $composer.i0(pages);
                        pagesSlot = pages;
                    }
                    // 432 sets the bits 16 and 32 for sel and 128 and 256 for send, so renderList
                    // checks only the pages list.
                    renderList((List) pagesSlot, modifierKeys, sendKey, $composer, 432);
                    $composer.s();
                } else {
                    $composer.Z(-1768204780);
                    // Only extraKeyList is checked. Changes to the two-row lists do not rebuild
                    // this single-row cache.
                    boolean keysChanged = $composer.f(getPanelState(settingsState).extraKeyList);
                    Object entriesSlot = $composer.O();
                    if (keysChanged || entriesSlot == empty) {
                        // Tokens with no KeyInfo are dropped. The list is rebuilt only when
                        // extraKeys differs.
                        Iterable tokens = getPanelState(settingsState).extraKeyList;
                        ArrayList entries = new ArrayList<>();
                        entriesSlot = entries;
                        for (ExtraKey token : (Iterable<ExtraKey>) tokens) {
                            KeyInfo entry = KeyMapping.parseKeyCode(token);
                            if (entry != null) {
                                entries.add(entry);
                            }
                        }
                        $composer.i0(entriesSlot);
                    }
                    // $default 8 makes renderEntries treat compact as left out, so the false
                    // passed here is replaced by false either way.
                    renderEntries((List) entriesSlot, modifierKeys, sendKey, false, $composer, 432, 8);
                    $composer.s();
                }
                $composer.s();
            } else {
                $composer.Z(-1768020919);
                $composer.s();
            }
            $composer.r();
            TerminalView currentView = getTextView(terminalView);
            boolean contextChanged = $composer.h(context);
            Object viewEffect = $composer.O();
            if (contextChanged || viewEffect == empty) {
                viewEffect = new EffectLambda(terminalView, context, null, (byte) 4);
                $composer.i0(viewEffect);
            }
            // The EffectLambda tag 4 gets terminalView and context and goes to km2.n keyed on the
            // current view and the session. A new TerminalView or session therefore gives it a new
            // key.
            km2.n(currentView, session, (yk0) viewEffect, $composer);
            if (isSnippetsVisible(showSnippets)) {
                $composer.Z(-815881640);
                // The snippets are sorted with SnippetComparator tag 24 on every pass while the
                // dialog is shown.
                Iterable snippets = dr.m0(getSessions(configState).snippets(), new SnippetComparator((byte) 24));
                Object dismissSnippetsSlot = $composer.O();
                if (dismissSnippetsSlot == empty) {
                    dismissSnippetsSlot = new StateToggleLambda(showSnippets, (byte) 9);
                    $composer.i0(dismissSnippetsSlot);
                }
                jk0 dismissSnippets = (jk0) dismissSnippetsSlot;
                ArrayList rows = new ArrayList<>(er.U(snippets, 10));
                for (Snippet snippet : (Iterable<Snippet>) snippets) {
                    String name = snippet.name;
                    // An empty name is replaced by the result of la2.J0 with 30 and the snippet
                    // text. Each row is a pair of that name and the full text.
                    if (name.length() == 0) {
                        name = la2.J0(30, snippet.text);
                    }
                    rows.add(l70.Q(name, snippet.text));
                }
                // The pick lambda is replaced when the sorted list or the session changes. It gets
                // pendingSnippet, so picking a snippet can open the variable dialog below.
                boolean pickInvalid = $composer.h(snippets) | $composer.h(session);
                Object pickSlot = $composer.O();
                if (pickInvalid || pickSlot == empty) {
                    pickSlot = new SnippetPickLambda(snippets, session, showSnippets, pendingSnippet, (byte) 7);
                    $composer.i0(pickSlot);
                }
                Function1<Object, Object> onPick = (Function1<Object, Object>) pickSlot;
                int controllerChanged = controllerBits == 4 ? 1 : 0;
                Object newSnippetSlot = $composer.O();
                if (controllerChanged != 0 || newSnippetSlot == empty) {
                    newSnippetSlot = new NewSnippetLambda(uiController, showSnippets, (byte) 1);
                    $composer.i0(newSnippetSlot);
                }
                // $default is 0 here, so the ("New snippet", newSnippet) pair is used as
                // addDialog. newSnippet is rebuilt when uiController changes.
                renderSection("Snippets", dismissSnippets, "No snippets yet.", rows, onPick, l70.Q("New snippet", (jk0) newSnippetSlot), $composer, 438, 0);
                $composer.s();
            } else {
                $composer.Z(-815240653);
                $composer.s();
            }
            if (isHighlightVisible(showCloseConfirm)) {
                $composer.Z(-815207576);
                Object dismissCloseSlot = $composer.O();
                if (dismissCloseSlot == empty) {
                    dismissCloseSlot = new StateToggleLambda(showCloseConfirm, (byte) 10);
                    $composer.i0(dismissCloseSlot);
                }
                // The confirm part (tag 24) gets uiController and the dismiss part (tag 25) gets
                // session. Both also get showCloseConfirm.
                sz.C((jk0) dismissCloseSlot, t42.C(1767884676, new DialogPartLambda(uiController, showCloseConfirm, (byte) 24), $composer), null,
                        t42.C(1886326150, new DialogPartLambda(session, showCloseConfirm, (byte) 25), $composer), sz.W, null, null, 0L, 0L, 0L, 0L, null, $composer,
                        199734, 0, 16340);
                $composer.s();
            } else {
                $composer.Z(-814766477);
                $composer.s();
            }
            // A non-null pendingSnippet opens the variable dialog. Setting it back to null through
            // the dismiss lambda (tag 11) closes it.
            Snippet snippet = getSelectedLink(pendingSnippet);
            if (snippet == null) {
                $composer.Z(-814716196);
                $composer.s();
            } else {
                $composer.Z(-814716195);
                boolean snippetChanged = $composer.f(snippet);
                Object variablesSlot = $composer.O();
                // parseVariables runs only when the snippet changes. The values holder below is
                // rebuilt with the same key, so the names and the entered values stay in step.
                if (snippetChanged || variablesSlot == empty) {
                    xu1 pattern = ShellRef.PATTERN;
                    variablesSlot = ShellRef.parseVariables(snippet.text);
                    $composer.i0(variablesSlot);
                }
                List variables = (List) variablesSlot;
                boolean snippetChanged2 = $composer.f(snippet);
                Object valuesSlot = $composer.O();
                if (snippetChanged2 || valuesSlot == empty) {
                    u72 initialValues = y60.G();
                    valuesSlot = initialValues;
                    // Each variable's defaultValue is put under its name, in the order
                    // parseVariables returned them.
                    for (SchemaField variable : (List<SchemaField>) variables) {
                        initialValues.put(variable.name, variable.defaultValue);
                    }
                    $composer.i0(valuesSlot);
                }
                u72 values = (u72) valuesSlot;
                Object dismissSnippetSlot = $composer.O();
                if (dismissSnippetSlot == empty) {
                    dismissSnippetSlot = new StateToggleLambda(pendingSnippet, (byte) 11);
                    $composer.i0(dismissSnippetSlot);
                }
                jk0 dismissSnippet = (jk0) dismissSnippetSlot;
                // The confirm button gets session, snippet, values and pendingSnippet. The content
                // lambda gets the same objects plus the variable list it renders.
                ot confirmButton = t42.C(-72181441, new SurfaceContentLambda(session, snippet, values, pendingSnippet), $composer);
                ot dismissButton = t42.C(1858944193, new DismissButtonLambda(pendingSnippet, (byte) 18), $composer);
                ot dialogTitle = t42.C(-504897469, new LabelLambda(snippet, (byte) 0), $composer);
                ot dialogText = t42.C(460665348, new DialogContentLambda(variables, values, session, snippet, pendingSnippet), $composer);
                sz.C(dismissSnippet, confirmButton, null, dismissButton, dialogTitle, dialogText, null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 0, 16276);
                $composer.s();
            }
            if (isSessionListVisible(showBroadcast)) {
                $composer.Z(-813549696);
                Object selectedSlot = $composer.O();
                if (selectedSlot == empty) {
                    // The selection is seeded once. It uses the current typing set when that is
                    // non-empty, and otherwise every session id. For example, an empty typing set
                    // with sessions 1 and 4 gives {1, 4}.
                    s72 initialSelection = y60.F();
                    selectedSlot = initialSelection;
                    Collection collection;
                    if (((Set) typingSessions.getValue()).isEmpty()) {
                        Iterable allSessions = (List) sessionsState.getValue();
                        ArrayList ids = new ArrayList<>(er.U(allSessions, 10));
                        collection = ids;
                        for (SessionRecord other : (Iterable<SessionRecord>) allSessions) {
                            ids.add(Integer.valueOf(other.id));
                        }
                    } else {
                        collection = (Collection) (Set) typingSessions.getValue();
                    }
                    initialSelection.addAll(collection);
                    $composer.i0(selectedSlot);
                }
                s72 selected = (s72) selectedSlot;
                Object dismissBroadcastSlot = $composer.O();
                if (dismissBroadcastSlot == empty) {
                    dismissBroadcastSlot = new StateToggleLambda(showBroadcast, (byte) 13);
                    $composer.i0(dismissBroadcastSlot);
                }
                // The confirm part (tag 16) gets session, selected and showBroadcast. The content
                // (tag 0) gets the session list with the same selected set, so checking a row and
                // confirming work on one object.
                sz.C((jk0) dismissBroadcastSlot, t42.C(-1418267421, new TripleLambda(session, selected, showBroadcast, (byte) 16), $composer), null,
                        t42.C(-1299825947, new DismissButtonLambda(showBroadcast, (byte) 19), $composer), sz.b0,
                        t42.C(-1122163736, new DialogPartLambda(sessionsState, selected, (byte) 0), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 0,
                        16276);
                $composer.s();
            } else {
                $composer.Z(-812270605);
                $composer.s();
            }
            // A non-null links list shows the dialog, and the dismiss lambda (tag 14) works on the
            // same holder. An empty but non-null list still opens the dialog, which then shows "No
            // links on screen.".
            Iterable linkList = getLinks(links);
            if (linkList == null) {
                $composer.Z(-812237436);
                $composer.s();
            } else {
                $composer.Z(-812237435);
                Object dismissLinksSlot = $composer.O();
                if (dismissLinksSlot == empty) {
                    dismissLinksSlot = new StateToggleLambda(links, (byte) 14);
                    $composer.i0(dismissLinksSlot);
                }
                jk0 dismissLinks = (jk0) dismissLinksSlot;
                ArrayList rows = new ArrayList<>(er.U(linkList, 10));
                for (String link : (Iterable<String>) linkList) {
                    // Each link becomes a row with an empty second value. The open lambda (tag 17)
                    // gets the list itself to look links up.
                    rows.add(l70.Q(link, ""));
                }
                boolean openInvalid = $composer.h(context) | $composer.h(linkList);
                Object openSlot = $composer.O();
                if (openInvalid || openSlot == empty) {
                    openSlot = new StateCallbackLambda(context, linkList, links, (byte) 17);
                    $composer.i0(openSlot);
                }
                // $default 32 marks addDialog as left out, so the null passed here is what
                // renderSection uses.
                renderSection("Links", dismissLinks, "No links on screen.", rows, (Function1<Object, Object>) openSlot, null, $composer, 438, 32);
                $composer.s();
            }
            if (isLinksVisible(showForwards)) {
                $composer.Z(-811701941);
                Object dismissForwardsSlot = $composer.O();
                if (dismissForwardsSlot == empty) {
                    dismissForwardsSlot = new StateToggleLambda(showForwards, (byte) 15);
                    $composer.i0(dismissForwardsSlot);
                }
                jk0 dismissForwards = (jk0) dismissForwardsSlot;
                boolean controllerChanged = controllerBits == 4;
                boolean actionInvalid = $composer.h(session) | controllerChanged;
                Object actionSlot = $composer.O();
                if (actionInvalid || actionSlot == empty) {
                    // The forwards action is replaced when session or uiController changes. It
                    // goes in as openLinks, and dismissForwards goes in as spawnSession.
                    actionSlot = new ForwardsActionLambda(uiController, session, showForwards, (byte) 0);
                    $composer.i0(actionSlot);
                }
                renderSessionTabs(session, dismissForwards, (jk0) actionSlot, $composer, 48);
                $composer.s();
            } else {
                $composer.Z(-811509741);
                $composer.s();
            }
        } else {
            $composer.U();
        }
        zt1 scope = $composer.t();
        if (scope != null) {
            // Tag 1 sets this normal-path restart apart from the tag-0 restart set in the
            // missing-session branch.
            scope.d = new ScreenRestartLambda(uiController, sid, $changed, (byte) 1);
        }
    }

    /**
     * This cast, like the other accessors below, throws ClassCastException if the holder contains
     * a value of another type. Callers depend on SettingsStore.settings holding an AppSettings.
     */
    public static final AppSettings getPanelState(dd1 source) {
        return (AppSettings) source.getValue();
    }

    public static final TerminalView getTextView(dd1 source) {
        return (TerminalView) source.getValue();
    }

    /**
     * Unboxing the holder's Boolean throws NullPointerException if it holds null. The holders read
     * through this and the similar getters below all start as false.
     */
    public static final boolean getFlag(dd1 source) {
        return (Boolean) source.getValue();
    }

    public static final void setFlag(dd1 source, boolean z) {
        source.setValue(z);
    }

    public static final boolean isFlagSet(dd1 source) {
        return (Boolean) source.getValue();
    }

    public static final Vault getSessions(dd1 source) {
        return (Vault) source.getValue();
    }

    public static final boolean isSnippetsVisible(dd1 source) {
        return (Boolean) source.getValue();
    }

    public static final boolean isLinksVisible(dd1 source) {
        return (Boolean) source.getValue();
    }

    /**
     * null here means no links dialog. The caller tells "no list" apart from an empty list.
     */
    public static final List getLinks(dd1 source) {
        return (List) source.getValue();
    }

    public static final Snippet getSelectedLink(dd1 source) {
        return (Snippet) source.getValue();
    }

    public static final boolean isSessionListVisible(dd1 source) {
        return (Boolean) source.getValue();
    }

    public static final String getTitle(dd1 source) {
        return (String) source.getValue();
    }

    /**
     * The value is read through h() on the holder. renderSessionScreen adds one to it for the
     * match counter.
     */
    public static final int getIndex(yl1 mutableInt) {
        return mutableInt.h();
    }

    public static final boolean isHighlightVisible(dd1 source) {
        return (Boolean) source.getValue();
    }

    /**
     * size comes from n90.h with i, 6 and 40. It is stored in mutableInt, applied to the view if
     * there is one, and persisted through SettingsStore.update with SizeLambda tag 8. Unit 2 is
     * TypedValue.COMPLEX_UNIT_SP, so the value is scaled by the display metrics and truncated to
     * int. At a scale of 2.0, a size of 14 gives 28. When no view exists yet, the setting is still
     * stored.
     */
    public static final void setTextSize(Context context, yl1 mutableInt, dd1 source, int i) {
        int size = n90.h(i, 6, 40);
        mutableInt.i(size);
        TerminalView terminalView = (TerminalView) source.getValue();
        if (terminalView != null) {
            terminalView.setTextSize((int) TypedValue.applyDimension(2, size, context.getResources().getDisplayMetrics()));
        }
        SettingsStore.update(new SizeLambda(size, (byte) 8));
    }

    /**
     * With no TerminalView yet, nothing happens. Otherwise the view takes focus before the soft
     * keyboard is requested for it with flags 0.
     */
    public static final void focusTextInput(dd1 source, Context context) {
        View terminalView = (TerminalView) source.getValue();
        if (terminalView == null) {
            return;
        }
        terminalView.requestFocus();
        context.getSystemService(InputMethodManager.class).showSoftInput(terminalView, 0);
    }

    /**
     * match comes from dr.c0 with i and the match list. When it is null, neither the index nor the
     * view changes. The index is set before the view checks, so it updates even with no view or
     * layout. The highlight fields and scrolling need a non-null layout.
     */
    public static final void scrollToMatch(dd1 source, yl1 mutableInt, dd1 source2, int i) {
        MatchSpan match = (MatchSpan) dr.c0(i, (List) source.getValue());
        if (match != null) {
            mutableInt.i(i);
            TerminalView terminalView = (TerminalView) source2.getValue();
            if (terminalView != null) {
                int row = match.row;
                int start = match.start;
                int end = match.end;
                TextLayout textLayout = terminalView.layout;
                if (textLayout != null) {
                    terminalView.matchRow = row;
                    terminalView.matchStart = start;
                    terminalView.matchEnd = end;
                    int visibleRows = textLayout.visibleRows;
                    int topRow = terminalView.topRow;
                    // A row already inside [topRow, topRow + visibleRows) causes no scroll.
                    // Otherwise topRow becomes row - visibleRows / 2, limited to between
                    // -historyRows and 0. Example: visibleRows 24, historyRows 100 and row -50
                    // give -62. Row 30 gives 18, which becomes 0.
                    if (row < topRow || row >= topRow + visibleRows) {
                        int centered = row - visibleRows / 2;
                        terminalView.topRow = Math.max(-textLayout.buffer.historyRows, Math.min(0, centered));
                    }
                    // invalidate() runs whether or not the view scrolled, so the new highlight is
                    // drawn either way.
                    terminalView.invalidate();
                }
            }
        }
    }

    /**
     * Builds the command text for hostEntry and sends it to sessionRecord. The user name comes
     * from the identity found by the connection's identityId, and the host from the connection.
     * Each falls back to "" when missing. ShellRef.expand fills the text with the host, the user
     * and the values in map. The result is posted as ShareRunnable tag 7 to
     * SessionRegistry.handler, so it runs later on that handler's thread rather than inside this
     * call.
     */
    public static final void shareLink(SessionRecord sessionRecord, Snippet hostEntry, Map map) {
        Vault config = (Vault) EventBus.config.getValue();
        ConnectionParams connection = sessionRecord.connection;
        String host = null;
        // findIdentity is called with null when the record has no connection. userName stays null,
        // and later "", if no identity is found.
        Identity identity = config.findIdentity(connection != null ? connection.identityId : null);
        String userName;
        if (identity != null) {
            userName = identity.username;
        } else {
            userName = null;
        }
        String fallback = "";
        if (userName == null) {
            userName = "";
        }
        xu1 pattern = ShellRef.PATTERN;
        String command = hostEntry.text;
        if (connection != null) {
            host = connection.host;
        }
        String strB = ShellRef.expand(command, host != null ? host : fallback, userName, map);
        // Only entries with enter set pass the text to l82.j together with "\r". Others are sent
        // as expanded.
        if (hostEntry.enter) {
            strB = l82.j(strB, "\r");
        }
        SessionRegistry.handler.post(new ShareRunnable(sessionRecord, strB, (byte) 7));
    }
}
