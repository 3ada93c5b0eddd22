package unnamed;

import androidx.lifecycle.Lifecycle;

// Thin wrapper of a real androidx.lifecycle.LifecycleOwner (R8 name f31); it is itself a LifecycleOwner.
public final class f31 implements androidx.lifecycle.LifecycleOwner {
    public final androidx.lifecycle.LifecycleOwner real;

    private f31(androidx.lifecycle.LifecycleOwner real) {
        this.real = real;
    }

    public static f31 of(androidx.lifecycle.LifecycleOwner owner) {
        if (owner == null || owner instanceof f31) {
            return (f31) owner;
        }
        return new f31(owner);
    }

    @Override
    public Lifecycle getLifecycle() {
        return real.getLifecycle();
    }
}
