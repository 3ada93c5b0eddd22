/*
 * A function object that turns a lock delay count into a settings label. For example, -1 gives
 * "Off", 0 gives the leave-the-app text, 1 gives the singular minute text, and any other value
 * goes through t21.j with "After " and " minutes away".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LockDelayLabel extends jl0 implements Function1<Object, Object> {

    /** Static instance */
    public static final LockDelayLabel INSTANCE = new LockDelayLabel(1, BaseSession.class, "lockName", "lockName(I)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        if (intValue == -1) {
            return "Off";
        } else if (intValue == 0) {
            return "Whenever I leave the app";
        } else if (intValue != 1) {
            return t21.j(intValue, "After ", " minutes away");
        } else {
            return "After 1 minute away";
        }
    }

    /**
     * The arguments describe the referenced lockName function on BaseSession and go straight to
     * jl0.
     */
    public LockDelayLabel(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
