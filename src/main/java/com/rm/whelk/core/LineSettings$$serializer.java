/*
 * Converts SerialConfig objects to and from a structured encoding described under the name
 * com.rm.whelk.core.LineSettings. It has seven indexed elements: baud and dataBits as ints,
 * parity, stopBits, flow and enter as typed values, and localEcho as a boolean. The four typed
 * elements take their serializers from SerialConfig.lazySerializers at the slot equal to their
 * element index, 2 to 5. This holds in childSerializers, deserialize and serialize alike. Decoding
 * records each element read in a 7-bit mask passed to the SerialConfig constructor. Encoding skips
 * an element still at its comparison value unless x on the encoder returns true.
 */
package com.rm.whelk.core;

import unnamed.BaseSession;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.DensityScale;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FlowControl;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.SerialConfig;
import unnamed.NewlineMode;
import unnamed.Parity;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.UnknownFieldException;
import unnamed.h20;

@h20
public final class LineSettings$$serializer implements GeneratedSerializer {
    public static final LineSettings$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor is constructed with it.
        LineSettings$$serializer lineSettings$$serializerVar = new LineSettings$$serializer();
        INSTANCE = lineSettings$$serializerVar;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rm.whelk.core.LineSettings", lineSettings$$serializerVar, 7);
        // The true flag makes every element optional, which allows serialize to omit values at
        // their defaults; the call order fixes the indices 0 to 6.
        pluginGeneratedSerialDescriptor.addElement("baud", true);
        pluginGeneratedSerialDescriptor.addElement("dataBits", true);
        pluginGeneratedSerialDescriptor.addElement("parity", true);
        pluginGeneratedSerialDescriptor.addElement("stopBits", true);
        pluginGeneratedSerialDescriptor.addElement("flow", true);
        pluginGeneratedSerialDescriptor.addElement("enter", true);
        pluginGeneratedSerialDescriptor.addElement("localEcho", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private LineSettings$$serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = SerialConfig.lazySerializers;
        // Ints and the boolean use fixed serializers, while slots 2 to 5 of the shared lazy array
        // supply the parity, stopBits, flow and enter serializers in that order.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue(), (KSerializer) lazyArr[3].getValue(), (KSerializer) lazyArr[4].getValue(), (KSerializer) lazyArr[5].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialConfig deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(elementDescriptor);
        Lazy[] lazyArr = SerialConfig.lazySerializers;
        Parity parity = null;
        DensityScale densityScale = null;
        FlowControl flowControl = null;
        NewlineMode newlineMode = null;
        // Local i holds dataBits, i2 holds baud and i3 the mask. The constructor takes them as
        // mask, baud, dataBits, so swapping i and i2 would swap the two settings.
        int i = 0;
        boolean booleanValue = false;
        int i2 = 0;
        // Bit n of i3 marks element n as read; an input with baud, parity and localEcho gives 1 |
        // 4 | 64 = 69.
        int i3 = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(elementDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i2 = compositeDecoderBeginStructure.decodeIntElement(elementDescriptor, 0);
                    i3 |= 1;
                    break;
                case 1:
                    i = compositeDecoderBeginStructure.decodeIntElement(elementDescriptor, 1);
                    i3 |= 2;
                    break;
                case 2:
                    // The serializer is fetched from its slot each time the element appears, and
                    // the current local is passed in as the previous value. These locals start
                    // null, so a missing typed element reaches the constructor as null.
                    KSerializer serialType = (KSerializer) lazyArr[2].getValue();
                    parity = (Parity) compositeDecoderBeginStructure.decodeSerializableElement(elementDescriptor, 2, serialType, parity);
                    i3 |= 4;
                    break;
                case 3:
                    KSerializer serialType2 = (KSerializer) lazyArr[3].getValue();
                    densityScale = (DensityScale) compositeDecoderBeginStructure.decodeSerializableElement(elementDescriptor, 3, serialType2, densityScale);
                    i3 |= 8;
                    break;
                case 4:
                    KSerializer serialType3 = (KSerializer) lazyArr[4].getValue();
                    flowControl = (FlowControl) compositeDecoderBeginStructure.decodeSerializableElement(elementDescriptor, 4, serialType3, flowControl);
                    i3 |= 16;
                    break;
                case 5:
                    KSerializer serialType4 = (KSerializer) lazyArr[5].getValue();
                    newlineMode = (NewlineMode) compositeDecoderBeginStructure.decodeSerializableElement(elementDescriptor, 5, serialType4, newlineMode);
                    i3 |= 32;
                    break;
                case 6:
                    booleanValue = compositeDecoderBeginStructure.decodeBooleanElement(elementDescriptor, 6);
                    i3 |= 64;
                    break;
                // Indices outside -1 to 6 throw UnknownFieldException before endStructure runs.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(elementDescriptor);
        return new SerialConfig(i3, i2, i, parity, densityScale, flowControl, newlineMode, booleanValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, SerialConfig lineSettings) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(elementDescriptor);
        int i = lineSettings.baud;
        boolean z = compositeEncoderBeginStructure.x(elementDescriptor);
        // baud is left out only when it is 115200 and x returns false, so a rate of 9600 is
        // written. Int elements go to r with the index as the first argument.
        if (z || i != 115200) {
            compositeEncoderBeginStructure.r(0, i, elementDescriptor);
        }
        int i2 = lineSettings.dataBits;
        boolean z2 = compositeEncoderBeginStructure.x(elementDescriptor);
        // dataBits is skipped when it is 8.
        if (z2 || i2 != 8) {
            compositeEncoderBeginStructure.r(1, i2, elementDescriptor);
        }
        Parity parity = lineSettings.parity;
        boolean z3 = compositeEncoderBeginStructure.x(elementDescriptor);
        // The lazy array is read once here and reused by the four typed elements below, each
        // taking the serializer at its own element index.
        Lazy[] lazyArr = SerialConfig.lazySerializers;
        // The comparison values are Parity.NONE for parity, DensityScale.ONE for stopBits,
        // FlowControl.NONE for flow and NewlineMode.CR for enter. Any other value is written with
        // its slot's serializer.
        if (z3 || parity != Parity.NONE) {
            compositeEncoderBeginStructure.encodeSerializableElement(elementDescriptor, 2, (KSerializer) lazyArr[2].getValue(), parity);
        }
        DensityScale densityScale = lineSettings.stopBits;
        boolean z4 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z4 || densityScale != DensityScale.ONE) {
            compositeEncoderBeginStructure.encodeSerializableElement(elementDescriptor, 3, (KSerializer) lazyArr[3].getValue(), densityScale);
        }
        FlowControl flowControl = lineSettings.flow;
        boolean z5 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z5 || flowControl != FlowControl.NONE) {
            compositeEncoderBeginStructure.encodeSerializableElement(elementDescriptor, 4, (KSerializer) lazyArr[4].getValue(), flowControl);
        }
        NewlineMode newlineMode = lineSettings.enter;
        boolean z6 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z6 || newlineMode != NewlineMode.CR) {
            compositeEncoderBeginStructure.encodeSerializableElement(elementDescriptor, 5, (KSerializer) lazyArr[5].getValue(), newlineMode);
        }
        boolean z7 = lineSettings.localEcho;
        boolean z8 = compositeEncoderBeginStructure.x(elementDescriptor);
        // localEcho is written only when it is true or x returns true.
        if (z8 || z7) {
            compositeEncoderBeginStructure.encodeBooleanElement(elementDescriptor, 6, z7);
        }
        compositeEncoderBeginStructure.endStructure(elementDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return BaseSession.EMPTY_SERIALIZERS;
    }

    /**
     * This is the untyped entry point; the cast throws ClassCastException for anything other than
     * a SerialConfig.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (SerialConfig) obj);
    }
}
