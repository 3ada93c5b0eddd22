/*
 * A SerialDescriptor whose real descriptor comes from a Function0, run through kotlin's lazy the
 * first time any member is called. The constructor never runs the function, so the function may
 * refer to descriptors that are not built yet. Every member fetches the real descriptor through
 * original() and passes the call on to it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * kotlinx.serialization.json's defer(deferred): a SerialDescriptor that makes the real one on first use (so
 * recursive JsonElement descriptors can refer to each other) and hands every call on to it.
 */
public final class cw0 implements SerialDescriptor {
    private final kotlin.Lazy<Object> original;

    @SuppressWarnings("unchecked")
    public cw0(Object deferred) {
        // The function is cast to Function0 here, so a wrong type fails at construction. The
        // default lazy mode is synchronized, so the value is made at most once across threads.
        this.original = kotlin.LazyKt.lazy((Function0) deferred);
    }

    /**
     * The cast happens on every call. A function that returns something other than a
     * SerialDescriptor fails at its first use, not at construction.
     */
    private SerialDescriptor original() {
        return (SerialDescriptor) original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }
}
