/*
 * Converts KnownHost objects to and from a structured encoding through five indexed elements.
 * These are id, keyType and key as strings, updated as a long and deleted as a boolean. The
 * descriptor from the static block serves both directions, so its element order must match
 * childSerializers, the deserialize switch and the serialize indices. The three strings are
 * declared with false and serialize writes them every time; only updated and deleted can be left
 * out.
 */
package com.rm.whelk.core;

import unnamed.BaseSession;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.KnownHost;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.h20;

@h20
public final class KnownHost$$serializer implements GeneratedSerializer {
    public static final KnownHost$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is built first because the descriptor constructor takes it.
        KnownHost$$serializer knownHost$$serializer = new KnownHost$$serializer();
        INSTANCE = knownHost$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rm.whelk.core.KnownHost", knownHost$$serializer, 5);
        // Elements 0 to 2 are flagged false and 3 to 4 true, and serialize follows this split by
        // writing indices 0 to 2 without any condition.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("keyType", false);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("updated", true);
        pluginGeneratedSerialDescriptor.addElement("deleted", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private KnownHost$$serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers follow descriptor order: three strings, then a long for updated and a
        // boolean for deleted.
        KSerializer[] serialTypeArr = {stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        return serialTypeArr;
    }

    @Override
    public KnownHost deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(elementDescriptor);
        // The string locals start null, so an input that lacks id, keyType or key passes null for
        // it to the constructor.
        String string = null;
        String string2 = null;
        String string3 = null;
        boolean booleanValue = false;
        // Bit n is set when element n is read; an input holding every element gives 31, and one
        // holding only the three strings gives 7.
        int i = 0;
        long longValue = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(elementDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    string = compositeDecoderBeginStructure.decodeStringElement(elementDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    string2 = compositeDecoderBeginStructure.decodeStringElement(elementDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    string3 = compositeDecoderBeginStructure.decodeStringElement(elementDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    longValue = compositeDecoderBeginStructure.decodeLongElement(elementDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    booleanValue = compositeDecoderBeginStructure.decodeBooleanElement(elementDescriptor, 4);
                    i |= 16;
                    break;
                // Indices outside -1 to 4 throw UnknownFieldException before endStructure runs.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(elementDescriptor);
        // The mask comes first, then id, keyType, key, updated and deleted in element order.
        return new KnownHost(i, string, string2, string3, longValue, booleanValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, KnownHost knownHost) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(elementDescriptor);
        String str = knownHost.id;
        // The strings are written unconditionally, so every encoding contains id, keyType and key
        // whatever their values.
        compositeEncoderBeginStructure.encodeStringElement(elementDescriptor, 0, str);
        String str2 = knownHost.keyType;
        compositeEncoderBeginStructure.encodeStringElement(elementDescriptor, 1, str2);
        String str3 = knownHost.key;
        compositeEncoderBeginStructure.encodeStringElement(elementDescriptor, 2, str3);
        long j = knownHost.updated;
        // updated is written when x returns true or when it differs from
        // System.currentTimeMillis() read at this point.
        boolean z = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z || j != System.currentTimeMillis()) {
            compositeEncoderBeginStructure.encodeLongElement(elementDescriptor, 3, j);
        }
        boolean z2 = knownHost.deleted;
        boolean z3 = compositeEncoderBeginStructure.x(elementDescriptor);
        // deleted is written only when it is true or x returns true.
        if (z3 || z2) {
            compositeEncoderBeginStructure.encodeBooleanElement(elementDescriptor, 4, z2);
        }
        compositeEncoderBeginStructure.endStructure(elementDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return BaseSession.EMPTY_SERIALIZERS;
    }

    /**
     * This is the untyped entry point; the cast throws ClassCastException for anything other than
     * a KnownHost.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (KnownHost) obj);
    }
}
