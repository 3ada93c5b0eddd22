/*
 * Holds serial line settings as an immutable value: baud rate, data bits, parity, stop bits, flow
 * control, newline mode and local echo. One constructor fills fields from a bitmask of supplied
 * values, a second takes every value as given, and a third swaps chosen arguments for defaults.
 * copy builds a new instance mixing an existing config with new arguments. The defaults are 115200
 * baud, 8 data bits, no parity, ONE stop bits, no flow control, CR newlines and echo off. The
 * baud, flow and enter fields always repeat baudRate, flowControl and newlineMode, and a static
 * list gives the selectable baud rates.
 */
package unnamed;

import java.util.List;

public final class SerialConfig {
    
    public final int baudRate;
    public final int dataBits;
    public final Parity parity;
    public final DensityScale stopBits;
    public final FlowControl flowControl;
    public final NewlineMode newlineMode;
    public final boolean localEcho;
    public static final SerialConfigCompanion Companion;
    /**
     * There is one slot per property in field order. Only the four enum-typed properties, parity
     * through newlineMode, get lazily built entries; the int and boolean slots are null.
     */
    public static final kotlin.Lazy[] $childSerializers;
    /** The same slots as LazyBox values, as LineSettings$$serializer reads them. */
    public static final LazyBox[] lazySerializers;
    /** The JSON element names of baudRate, flowControl and newlineMode (LineSettings$$serializer reads these). */
    public final int baud;
    public final FlowControl flow;
    public final NewlineMode enter;
    public static final List baudRates;
    /** baudRates under the name the connection form reads. */
    public static final List STANDARD_BAUD_RATES;
    
    /**
     * Bits of {@code seenMask} tell which values were supplied; missing ones take their defaults.
     */
    public SerialConfig(final int seenMask, final int baudRate, final int dataBits, final Parity parity, final DensityScale stopBits, final FlowControl flowControl, final NewlineMode newlineMode, final boolean localEcho) {
        // A set bit means the value was supplied; with seenMask 0x03 the given baud and data bits
        // are kept and every other field takes its default.
        this.baudRate = (seenMask & 1) == 0 ? 115200 : baudRate;
        if ((seenMask & 2) == 0) {
            this.dataBits = 8;
        } else {
            this.dataBits = dataBits;
        }
        if ((seenMask & 4) == 0) {
            this.parity = Parity.NONE;
        } else {
            this.parity = parity;
        }
        if ((seenMask & 8) == 0) {
            this.stopBits = DensityScale.ONE;
        } else {
            this.stopBits = stopBits;
        }
        if ((seenMask & 0x10) == 0) {
            this.flowControl = FlowControl.NONE;
        } else {
            this.flowControl = flowControl;
        }
        if ((seenMask & 0x20) == 0) {
            this.newlineMode = NewlineMode.CR;
        } else {
            this.newlineMode = newlineMode;
        }
        // The mirrors are copied only after defaults are resolved, so they always hold the final
        // values.
        this.baud = this.baudRate;
        this.flow = this.flowControl;
        this.enter = this.newlineMode;
        if ((seenMask & 0x40) == 0) {
            this.localEcho = false;
            return;
        }
        this.localEcho = localEcho;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerialConfig)) {
            return false;
        }
        final SerialConfig serialConfig = (SerialConfig)o;
        // Compares the seven primary fields only; the mirror fields need no check because they are
        // always copied from those fields.
        return this.baudRate == serialConfig.baudRate && this.dataBits == serialConfig.dataBits && this.parity == serialConfig.parity && this.stopBits == serialConfig.stopBits && this.flowControl == serialConfig.flowControl && this.newlineMode == serialConfig.newlineMode && this.localEcho == serialConfig.localEcho;
    }
    
    @Override
    public final int hashCode() {
        // A chained 31-multiplier hash over the same seven fields that equals compares, taken in
        // declaration order.
        final int baudHash = Integer.hashCode(this.baudRate) * 31;
        final int dataBitsHash = HashUtil.combine(this.dataBits, baudHash, 31);
        final int parityHash = (this.parity.hashCode() + dataBitsHash) * 31;
        final int stopBitsHash = (this.stopBits.hashCode() + parityHash) * 31;
        final int flowHash = (this.flowControl.hashCode() + stopBitsHash) * 31;
        final int newlineHash = (this.newlineMode.hashCode() + flowHash) * 31;
        return Boolean.hashCode(this.localEcho) + newlineHash;
    }
    
    @Override
    public final String toString() {
        // The text starts with "LineSettings(" and labels the flow control and newline mode as
        // flow and enter.
        return Strings.builderOf(this.baudRate, this.dataBits, "LineSettings(baud=", ", dataBits=", ", parity=").append(this.parity).append(", stopBits=").append(this.stopBits)
                .append(", flow=").append(this.flowControl).append(", enter=").append(this.newlineMode).append(", localEcho=").append(this.localEcho).append(")")
                .toString();
    }
    
    /**
     * Parity, stopBits and flowControl are checked for null here; newlineMode is stored without a
     * check.
     */
    public SerialConfig(final int baudRate, final int dataBits, final Parity parity, final DensityScale stopBits, final FlowControl flowControl, final NewlineMode newlineMode, final boolean localEcho) {
        parity.getClass();
        stopBits.getClass();
        flowControl.getClass();
        this.baudRate = baudRate;
        this.dataBits = dataBits;
        this.parity = parity;
        this.stopBits = stopBits;
        this.flowControl = flowControl;
        this.newlineMode = newlineMode;
        this.localEcho = localEcho;
        this.baud = baudRate;
        this.flow = flowControl;
        this.enter = newlineMode;
    }
    
    /**
     * Bits of {@code defaultsMask} mark the arguments to replace with their defaults.
     */
    public SerialConfig(final int baudRate, final int dataBits, final Parity parity, final DensityScale stopBits, final FlowControl flowControl, final int defaultsMask) {
        // Here the mask works the other way round: a set bit picks the default. Mask 0x01 with a
        // baud of 9600 stores 115200. Newline mode and local echo always take CR and false.
        this((defaultsMask & 1) != 0 ? 115200 : baudRate, (defaultsMask & 2) != 0 ? 8 : dataBits, (defaultsMask & 4) != 0 ? Parity.NONE : parity,
                (defaultsMask & 8) != 0 ? DensityScale.ONE : stopBits, (defaultsMask & 0x10) != 0 ? FlowControl.NONE : flowControl, NewlineMode.CR, false);
    }
    
    /**
     * Bits of {@code mask} mark the values to take from {@code config} instead of the arguments.
     */
    public static SerialConfig copy(final SerialConfig config, final int baudRateArg, final int dataBitsArg, final Parity parity, final DensityScale densityScale, final FlowControl flowControl, final NewlineMode newlineModeArg, final boolean b, final int mask) {
        // A set bit takes the value from config and a clear bit takes the argument; mask 0x7E
        // copies everything but the baud rate, which comes from baudRateArg.
        final int n3 = mask & 0x1;
        int baudRate;
        if (n3 != 0) {
            baudRate = config.baudRate;
        }
        else {
            baudRate = baudRateArg;
        }
        int dataBits;
        if ((mask & 0x2) != 0x0) {
            dataBits = config.dataBits;
        }
        else {
            dataBits = dataBitsArg;
        }
        Parity parity2;
        if ((mask & 0x4) != 0x0) {
            parity2 = config.parity;
        }
        else {
            parity2 = parity;
        }
        DensityScale densityScale2;
        if ((mask & 0x8) != 0x0) {
            densityScale2 = config.stopBits;
        }
        else {
            densityScale2 = densityScale;
        }
        FlowControl flowControl2;
        if ((mask & 0x10) != 0x0) {
            flowControl2 = config.flowControl;
        }
        else {
            flowControl2 = flowControl;
        }
        NewlineMode newlineMode;
        if ((mask & 0x20) != 0x0) {
            newlineMode = config.newlineMode;
        }
        else {
            newlineMode = newlineModeArg;
        }
        boolean localEcho;
        if ((mask & 0x40) != 0x0) {
            localEcho = config.localEcho;
        }
        else {
            localEcho = b;
        }
        // The null checks run on the chosen values, so a null argument fails only when its mask
        // bit did not replace it.
        config.getClass();
        parity2.getClass();
        densityScale2.getClass();
        flowControl2.getClass();
        newlineMode.getClass();
        return new SerialConfig(baudRate, dataBits, parity2, densityScale2, flowControl2, newlineMode, localEcho);
    }
    
    static {
        Companion = new SerialConfigCompanion();
        // Uses publication-mode lazies for the serializer slots.
        final LazyMode lazyMode = LazyMode.PUBLICATION;
        $childSerializers = new kotlin.Lazy[] { null, null, DescriptorKind.lazyOf(lazyMode, new ConfigFactory((byte)17)), DescriptorKind.lazyOf(lazyMode, new ConfigFactory((byte)18)), DescriptorKind.lazyOf(lazyMode, new ConfigFactory((byte)19)), DescriptorKind.lazyOf(lazyMode, new ConfigFactory((byte)20)), null };
        lazySerializers = Lazies.boxes($childSerializers);
        // Sixteen rates in ascending order, from 300 up to 3000000, with 115200 matching the
        // default.
        baudRates = SingletonList.listOf(new Integer[] { 300, 1200, 2400, 4800, 9600, 19200, 38400, 57600, 115200, 230400, 460800, 921600, 1000000, 1500000, 2000000, 3000000 });
        // Refers to the very same list object, not a copy.
        STANDARD_BAUD_RATES = baudRates;
    }
}
