package unnamed;

import java.util.Objects;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl as the app's callable references extend it: arity, owner, name and JVM
 * signature of the referenced function, equal when they name the same function (as Kotlin's references are).
 * Not a subclass of the real one: it implements kotlin.Function raw, which Java cannot combine with the app's
 * generic FunctionN interfaces on the same class.
 */
public abstract class FunctionReferenceBase implements FunctionReference {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    protected FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FunctionReferenceBase))
            return false;
        FunctionReferenceBase ref = (FunctionReferenceBase) other;
        return owner == ref.owner && name.equals(ref.name) && signature.equals(ref.signature) && flags == ref.flags;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
