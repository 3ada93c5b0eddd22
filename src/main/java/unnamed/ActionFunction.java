/*
 * A single Function1 whose behaviour is fixed at construction by a small integer code. invoke
 * switches on that code and casts its argument to the type the chosen branch expects. The branch
 * then computes a value from the argument, applies a side effect and returns Unit, or returns a
 * constant. Nothing but the code is kept between calls, so one instance behaves the same on every
 * call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1<Object, Object> {
    /**
     * Set once in the constructor. Values 0 to 27 each pick a branch; 28 and any other value make
     * every call throw.
     */
    public final byte kind;

    public ActionFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                MenuState state = (MenuState) obj;
                // True unless a non-null state has mode 2, so a null argument yields true.
                return !(state != null && state.mode == 2);
            }
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return Boolean.TRUE;
            case 4:
                return ScopeUtils.resolve((Scope) obj);
            case 5:
                return (Placeholder) obj;
            case 6: {
                LocalConsumer consumer = (LocalConsumer) obj;
                LocalKey configurationKey = AndroidLocals.configuration;
                // The configuration lookup's result is discarded; the value returned is the
                // Resources of the context local.
                Common.currentValueOf(consumer, configurationKey);
                return ((Context) Common.currentValueOf(consumer, AndroidLocals.context)).getResources();
            }
            case 7:
                return ScopeUtils.resolve((Scope) obj);
            case 8: {
                IndexedSource source = (IndexedSource) obj;
                PropertyRef[] properties = SemanticsKeys.properties;
                source.set(Flags.primaryMarker, unit);
                return unit;
            }
            // Unboxing forces the argument to be a non-null Long, otherwise it throws. The number
            // itself is not used.
            case 9:
                ((Long) obj).longValue();
                return unit;
            case 10: {
                IndexedSource source = (IndexedSource) obj;
                PropertyRef[] properties = SemanticsKeys.properties;
                source.set(Flags.secondaryMarker, unit);
                return unit;
            }
            case 11:
                ((Long) obj).longValue();
                return unit;
            case 12:
                return unit;
            case 13: {
                HandlerHost host = (HandlerHost) obj;
                Handler handler = host.getHandler();
                SignalConsumer consumer = host.consumer;
                // The consumer is not called here. A TaskRunnable with code 4 is queued on the
                // host's Handler, so it runs later on that handler's thread and invoke returns
                // Unit at once.
                handler.post(new TaskRunnable(consumer, (byte) 4));
                return unit;
            }
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return unit;
            case 17:
                // Any span that is not a BlockSpan gives true. A null argument is not an instance,
                // so it also gives true.
                return !((Span) obj instanceof BlockSpan);
            case 18:
                NodeOps.markDirty((Node) obj);
                return unit;
            case 19:
                ((Node) obj).release();
                return unit;
            case 20: {
                CachedMeasurable measurable = (CachedMeasurable) obj;
                // The upper 32 bits of the packed size become the start offset; for example, a
                // packed value of 0x0000006400000032 gives 100.
                measurable.putStop(TransformKeys.startOffset, (int) (measurable.measure().packedSize() >> 32));
                measurable.putStop(TransformKeys.endValue, 0.0f);
                return unit;
            }
            case 21:
                return unit;
            case 22:
                ((ResetHandle) obj).reset();
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25: {
                LocalConsumer consumer = (LocalConsumer) obj;
                LocalKey contextKey = AndroidLocals.context;
                Object profile;
                // Leanback marks a TV device.
                if (!((Context) Common.currentValueOf(consumer, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    profile = StandardProfile.DEFAULT;
                } else {
                    profile = TvProfile.DEFAULT;
                }
                return profile;
            }
            case 26:
                SemanticsKeys.applyInt((IndexedSource) obj, 0);
                return unit;
            case 27:
                return unit;
            case 28:
                // Code 28 is handled the same as an unknown code: the call always fails with
                // ClassCastException.
                throw new ClassCastException();
            default:
                throw new ClassCastException();
        }
    }
}
