/*
 * Builds list content when invoked with a p11 list scope. It adds a header item only when
 * titleState holds a value. It then adds one item per entry of items, with keys and content types
 * taken from that list. Last, it adds a placeholder item only when ownerState and passwordState
 * are both null and items is empty. The state holders, scope, actions, context and navController
 * are only captured and handed to the header and item builders, and the result is co2.a.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ItemsListContent implements Function1<Object, Object> {
    public final ArrayList items;
    public final dd1 titleState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kv1 actions;
    public final dd1 nameState;
    public final dd1 ownerState;
    public final dd1 emailState;
    public final dd1 passwordState;
    public final dd1 settingsState;
    public final Context context;
    public final dd1 stateL;
    public final r71 navController;
    public final dd1 stateN;
    public final dd1 stateP;
    public final dd1 stateQ;
    public final dd1 stateR;
    public final dd1 stateS;

    public ItemsListContent(kotlinx.coroutines.CoroutineScope scope, r71 navController, dd1 titleState, dd1 nameState, dd1 ownerState, dd1 emailState, dd1 passwordState, dd1 settingsState, dd1 stateL, dd1 stateN, dd1 stateP, dd1 stateQ, dd1 stateR, dd1 stateS, kv1 actions, Context context, ArrayList items) {
        this.items = items;
        this.titleState = titleState;
        this.scope = scope;
        this.actions = actions;
        this.nameState = nameState;
        this.ownerState = ownerState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.settingsState = settingsState;
        this.context = context;
        this.stateL = stateL;
        this.navController = navController;
        this.stateN = stateN;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
    }

    @Override
    public final Object invoke(Object o) {
        p11 listScope = (p11) o;
        // The getClass call throws NullPointerException if the function is invoked with null.
        listScope.getClass();
        dd1 titleState = this.titleState;
        String value = (String) titleState.getValue();
        String title;
        // A null title value leaves title null, so no header is added; otherwise u42.b derives the
        // header text from the value.
        if (value != null) {
            SftpClientWrapper.Companion.getClass();
            title = u42.b(value);
        } else {
            title = null;
        }
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        kv1 actions = this.actions;
        dd1 nameState = this.nameState;
        dd1 ownerState = this.ownerState;
        dd1 emailState = this.emailState;
        dd1 passwordState = this.passwordState;
        dd1 settingsState = this.settingsState;
        if (title != null) {
            zc0 header = new zc0(scope, nameState, titleState, ownerState, emailState, passwordState, settingsState, actions, title);
            p11.U(listScope, null, new ot(-1838853663, true, header), 3);
        }
        sp keyFn = new sp((byte) 25);
        ArrayList items = this.items;
        // The item count is read once here and passed along with key and content-type builders
        // that read the same items list.
        int size = items.size();
        e9 itemKey = new e9(keyFn, items, (byte) 4);
        p9 contentType = new p9(items, (byte) 1);
        nd0 itemContent;
        itemContent = new nd0(scope, navController, nameState, titleState, ownerState, emailState, passwordState, settingsState, stateL, stateN, stateP, stateQ, stateR, stateS, actions, context, items);
        listScope.V(size, itemKey, contentType, new ot(802480018, true, itemContent));
        // All three conditions must hold: a non-null password, a non-null owner or any item keeps
        // the placeholder out.
        if ((String) ownerState.getValue() == null && (String) passwordState.getValue() == null && items.isEmpty()) {
            p11.U(listScope, null, lo.y, 3);
        }
        return co2.a;
    }
}
