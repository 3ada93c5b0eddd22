package unnamed;

// kotlin.jvm.internal.FunctionReference as the app casts to it: implemented by the app's function references (jl0, FunctionReferenceBase),
// which extend the real kotlin.jvm.internal.FunctionReferenceImpl.
public interface FunctionReference {
}
