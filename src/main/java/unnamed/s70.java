package unnamed;

// The USB adapter picker's onSelect (kind 0): keeps the picked device key and its label.
public final class s70 implements yk0 {
    public final byte kind;
    public final dd1 device;
    public final dd1 label;

    public s70(dd1 device, dd1 label, byte kind) {
        this.kind = kind;
        this.device = device;
        this.label = label;
    }

    @Override
    public final Object g(Object device, Object label) {
        this.device.setValue(device);
        this.label.setValue(label);
        return kotlin.Unit.INSTANCE;
    }
}
