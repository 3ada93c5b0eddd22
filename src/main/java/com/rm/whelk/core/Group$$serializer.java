/*
 * Converts Group objects to and from a structured encoding by walking five indexed elements: id,
 * name, colour, updated and deleted. Both directions share the one descriptor built in the static
 * block. The element order there must therefore match childSerializers, the deserialize switch and
 * the indices used in serialize. Decoding records each element it sees in a bitmask that goes to
 * the Group constructor. Encoding leaves an element out when its value matches a fixed comparison
 * value, unless x on the encoder returns true.
 */
package com.rm.whelk.core;

import unnamed.BaseSession;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.Group;
import unnamed.IdGenerator;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.ValueChecks;
import unnamed.h20;

@h20
public final class Group$$serializer implements GeneratedSerializer {
    public static final Group$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is constructed with
        // it.
        Group$$serializer gandSerializer = new Group$$serializer();
        INSTANCE = gandSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rm.whelk.core.Group", gandSerializer, 5);
        // The true flag marks each element optional, which is what lets serialize omit it; the
        // order of the addElement calls fixes the indices 0 to 4.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("colour", true);
        pluginGeneratedSerialDescriptor.addElement("updated", true);
        pluginGeneratedSerialDescriptor.addElement("deleted", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private Group$$serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element in descriptor order: indices 0 and 1 are strings, 2 and 3 are
        // longs, and 4 is a boolean.
        KSerializer[] serialTypeArr = {stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        return serialTypeArr;
    }

    @Override
    public Group deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(elementDescriptor);
        String string = null;
        String string2 = null;
        boolean booleanValue = false;
        // Bit n is set when element n is read; input carrying only id and deleted gives 1 | 16 =
        // 17.
        int i = 0;
        long longValue = 0;
        long longValue2 = 0;
        boolean z = true;
        // Elements may arrive in any order or be absent, in which case the local keeps its null, 0
        // or false start value; the loop ends when decodeElementIndex returns -1.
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
                    longValue = compositeDecoderBeginStructure.decodeLongElement(elementDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    longValue2 = compositeDecoderBeginStructure.decodeLongElement(elementDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    booleanValue = compositeDecoderBeginStructure.decodeBooleanElement(elementDescriptor, 4);
                    i |= 16;
                    break;
                // Any index outside -1 to 4 stops decoding with UnknownFieldException before
                // endStructure is reached.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(elementDescriptor);
        // The first long passed is colour and the second is updated, matching element indices 2
        // and 3.
        return new Group(i, string, string2, longValue, longValue2, booleanValue);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Group group) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(elementDescriptor);
        String str = group.id;
        boolean z = compositeEncoderBeginStructure.x(elementDescriptor);
        // The id is compared with a value obtained from IdGenerator.newId() at the moment of this
        // check.
        if (z || !ValueChecks.isEqual(str, IdGenerator.newId())) {
            compositeEncoderBeginStructure.encodeStringElement(elementDescriptor, 0, str);
        }
        String str2 = group.name;
        boolean z2 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z2 || !ValueChecks.isEqual(str2, "")) {
            compositeEncoderBeginStructure.encodeStringElement(elementDescriptor, 1, str2);
        }
        long j = group.colour;
        boolean z3 = compositeEncoderBeginStructure.x(elementDescriptor);
        // A colour of 0 is left out, as is a deleted value of false.
        if (z3 || j != 0) {
            compositeEncoderBeginStructure.encodeLongElement(elementDescriptor, 2, j);
        }
        long j2 = group.updated;
        boolean z4 = compositeEncoderBeginStructure.x(elementDescriptor);
        // The updated value is compared with System.currentTimeMillis() read at this call, so it
        // is written unless it equals that millisecond.
        if (z4 || j2 != System.currentTimeMillis()) {
            compositeEncoderBeginStructure.encodeLongElement(elementDescriptor, 3, j2);
        }
        boolean z5 = group.deleted;
        boolean z6 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z6 || z5) {
            compositeEncoderBeginStructure.encodeBooleanElement(elementDescriptor, 4, z5);
        }
        compositeEncoderBeginStructure.endStructure(elementDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return BaseSession.EMPTY_SERIALIZERS;
    }

    /**
     * This is the untyped entry point; the cast throws ClassCastException for anything other than
     * a Group.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (Group) obj);
    }
}
