/*
 * Logger that discards everything: every level check returns false and every logging overload has
 * an empty body. Messages, arguments and throwables are therefore ignored without error. It
 * reports its name as NOP, and callers share the single INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class NopLogger implements Logger, Serializable {
    /**
     * The class has no fields, so one shared object serves every caller.
     */
    public static final NopLogger INSTANCE = new NopLogger();
    
    @Override
    public final String getName() {
        return "NOP";
    }

    /**
     * Because every level check is false, a caller that tests the level before formatting a
     * message skips that work entirely.
     */
    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }


    /**
     * Each trace, debug, info, warn and error overload below has an empty body, whichever
     * parameter order it takes.
     */
    @Override
    public final void trace(final String message) {
    }

    @Override
    public final void trace(final String message, final Object arg1, final Object arg2) {
    }

    @Override
    public final void trace(final Object arg, final String message) {
    }

    @Override
    public final void trace(final String message, final Throwable throwable) {
    }

    @Override
    public final void debug(final String message) {
    }

    /**
     * Varargs overloads still make the caller allocate an argument array, even though the body
     * ignores it.
     */
    @Override
    public final void debug(final String message, final Object... args) {
    }

    @Override
    public final void debug(final String message, final Object arg1, final Object arg2) {
    }

    @Override
    public final void debug(final Object arg, final String message) {
    }

    @Override
    public final void error(final Object... args) {
    }

    @Override
    public final void error(final String message, final Object arg1, final Object arg2) {
    }

    @Override
    public final void error(final Object arg, final String message) {
    }

    @Override
    public final void error(final String message, final Exception exception) {
    }

    @Override
    public final void info(final Object arg, final String message) {
    }

    @Override
    public final void info(final String message) {
    }

    @Override
    public final void info(final String message, final Object arg1, final Object arg2) {
    }

    @Override
    public final void warn(final String message) {
    }

    @Override
    public final void warn(final Object... args) {
    }

    @Override
    public final void warn(final String message, final Object arg1, final Object arg2) {
    }

    @Override
    public final void warn(final Object arg, final String message) {
    }

    @Override
    public final void warn(final String message, final Exception exception) {
    }

    @Override
    public final void warn(final RuntimeException exception, final String message) {
    }
}
