/*
 * Runs one action chosen by kind, casting target and argument to the types that kind needs; a kind
 * with no case here does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.WeakHashMap;

/**
 * kind picks the action on target and argument: 0, 2, 3 and 4 here. The other kinds are library
 * code (TaskRunnableLibraryParts); the real packages run them.
 */
public final class TaskRunnable implements o30 {
    //region Fields
    public final byte kind;
    public final Object target;
    public final Object argument;
    //endregion

    //region Constructor
    public TaskRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
    //endregion

    //region Implementation
    @Override
    public final void a() {
        switch (kind) {
            case (byte)0: {
                ph pending = (ph)target;
                bu callbacks = (bu)argument;

                // pending.a is checked first, so when both fields are set only callbacks.b.e()
                // runs; with neither set, ky0.y("Unreachable") is called.
                if (pending.a != null) {
                    callbacks.b.e();
                } else {
                    if (pending.b != null) {
                        callbacks.a.g();
                    } else {
                        ky0.y("Unreachable");
                    }
                }
                return;
            }
            case (byte)2: {
                d21 sink = (d21)target;
                Object message = argument;
                // The argument goes unchanged to sink.c.k.
                sink.c.k(message);
                return;
            }
            case (byte)3: {
                Context context = (Context)target;
                View view = (View)argument;
                InputMethodManager imm = context.getSystemService(InputMethodManager.class);
                // Flags 0 asks the input method manager to hide the soft keyboard tied to the
                // view's window token.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }
            case (byte)4: {
                dd1 source = (dd1)target;
                mr1 currentOperation = (mr1)(source.getValue());
                // A non-null value is wrapped in lr1, given to args.c when args is not null, then
                // cleared to null, so each value is handed out at most once; a null value changes
                // nothing.
                if (currentOperation != null) {
                    lr1 publishedOperation = new lr1(currentOperation);
                    gc1 args= (gc1)(argument);
                    if (args != null)
                        args.c(publishedOperation);
                    source.setValue(null);
                }
                return;
            }
        }
    }
    //endregion
}
