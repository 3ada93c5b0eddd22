/*
 * Stores one device selection in three places. The device and label go into their own states, and
 * the address state gets the device value as well.
 */
package unnamed;

// The Bluetooth device picker's onSelect (kind 6): keeps the device's address and name.
public final class i7 implements yk0 {
    public final byte kind;
    public final dd1 device;
    public final dd1 label;
    public final k92 address;

    public i7(dd1 device, dd1 label, k92 address, byte kind) {
        this.kind = kind;
        this.device = device;
        this.label = label;
        this.address = address;
    }

    @Override
    public final Object g(Object device, Object label) {
        this.device.setValue(device);
        this.label.setValue(label);
        // The address state receives the device argument itself, not the label.
        this.address.setValue(device);
        return kotlin.Unit.INSTANCE;
    }
}
