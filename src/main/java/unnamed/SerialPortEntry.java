// A paired Bluetooth serial device as the connection settings list it: its MAC address and name.
package unnamed;

public final class SerialPortEntry {
    public final String address;
    public final String name;

    public SerialPortEntry(String address, String name) {
        this.address = address;
        this.name = name == null || name.length() == 0 ? address : name;
    }
}
