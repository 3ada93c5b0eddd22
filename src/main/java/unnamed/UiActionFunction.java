/*
 * A no-argument function that either passes trimmed, non-blank text from a Source to a Function1
 * or focuses text input with a Context. The first constructor stores an action and the text source
 * under the given kind; the second stores a Context under kind 2. invoke picks the branch by kind
 * and always returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Function reference that submits a name dialog or shows the terminal keyboard. */
public final class UiActionFunction extends FunctionReferenceBase implements Function0<Object> {
    /**
     * Kinds 0 and 1 submit text through a Function1. Any other kind shows the keyboard using a
     * Context.
     */
    public final byte kind;
    /**
     * Holds a Function1 for kinds 0 and 1 and a Context otherwise; invoke casts by kind, so the
     * first constructor must be given kind 0 or 1.
     */
    public final Object payload;
    public final Source textState;

    public UiActionFunction(Function1<Object, Object> action, Source<String> textState, byte kind) {
        super(0, DocumentHelpers.class, "submit", "NameDialog$submit(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.payload = action;
                this.textState = textState;
                break;
            }
            default: {
                this.payload = action;
                this.textState = textState;
                break;
            }
        }
    }

    public UiActionFunction(Source<String> textState, Context context) {
        super(0, DocumentHelpers.class, "showKeyboard", "TerminalScreen$showKeyboard(Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V", 0);
        // Kind 2 sends invoke to its default branch, which treats payload as a Context.
        this.kind = (byte)2;
        this.payload = context;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Source source = this.textState;
        Object obj = this.payload;

        switch (i) {
            case 0: {
                Function1<Object, Object> action = (Function1<Object, Object>) obj;
                // Blank text such as "   " is skipped; "  abc " reaches the action as "abc".
                if (!StringHelpers.isBlank((String) source.getValue())) {
                    action.invoke(StringHelpers.trim((String) source.getValue()).toString());
                }
                return unit;
            }
            case 1: {
                Function1<Object, Object> action2 = (Function1<Object, Object>) obj;
                if (!StringHelpers.isBlank((String) source.getValue())) {
                    action2.invoke(StringHelpers.trim((String) source.getValue()).toString());
                }
                return unit;
            }
            default: {
                 Context context = (Context) obj;
                 // The text source and the Context are handed to focusTextInput.
                 SessionPanelKt.focusTextInput(source, context);
                 return unit;
            }
        }
    }
}
