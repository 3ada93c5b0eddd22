/*
 * Converts Identity objects to and from a structured encoding through thirteen indexed elements.
 * These are three plain strings, six nullable strings (password, privateKey, publicKey,
 * passphrase, certificate and hardwareKey), three booleans and the updated long. Both directions
 * use the one descriptor from the static block, so its element order must match childSerializers,
 * the deserialize switch and the serialize indices. Decoding records each element it sees in a
 * 13-bit mask passed with the values to the Identity constructor. Encoding omits an element whose
 * value matches its comparison value unless x on the encoder returns true.
 */
package com.rm.whelk.core;

import unnamed.BaseSession;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.IdGenerator;
import unnamed.Identity;
import unnamed.KSerializer;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.StringSerializer;
import unnamed.UnknownFieldException;
import unnamed.ValueChecks;
import unnamed.h20;

@h20
public final class Identity$$serializer implements GeneratedSerializer {
    public static final Identity$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance exists before the descriptor because the descriptor is constructed with it.
        Identity$$serializer identity$$serializerVar = new Identity$$serializer();
        INSTANCE = identity$$serializerVar;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rm.whelk.core.Identity", identity$$serializerVar, 13);
        // Every element is flagged true, making it optional, so serialize may leave any of the
        // thirteen out; the call order fixes the indices 0 to 12.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("username", true);
        pluginGeneratedSerialDescriptor.addElement("password", true);
        pluginGeneratedSerialDescriptor.addElement("privateKey", true);
        pluginGeneratedSerialDescriptor.addElement("publicKey", true);
        pluginGeneratedSerialDescriptor.addElement("passphrase", true);
        pluginGeneratedSerialDescriptor.addElement("certificate", true);
        pluginGeneratedSerialDescriptor.addElement("offerToAll", true);
        pluginGeneratedSerialDescriptor.addElement("hardwareKey", true);
        pluginGeneratedSerialDescriptor.addElement("secretsKept", true);
        pluginGeneratedSerialDescriptor.addElement("updated", true);
        pluginGeneratedSerialDescriptor.addElement("deleted", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private Identity$$serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Six nullable string serializers are requested, one for each nullable element; they land
        // at indices 3 to 7 and 9 below.
        KSerializer serialTypeNullable0 = BaseSession.nullableStringSerializer();
        KSerializer serialTypeNullable = BaseSession.nullableStringSerializer();
        KSerializer serialTypeNullable2 = BaseSession.nullableStringSerializer();
        KSerializer serialTypeNullable3 = BaseSession.nullableStringSerializer();
        KSerializer serialTypeNullable4 = BaseSession.nullableStringSerializer();
        KSerializer serialTypeNullable5 = BaseSession.nullableStringSerializer();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 0 to 2 are strings and 3 to 7 are nullable strings. Index 8 is the offerToAll
        // boolean, 9 the nullable hardwareKey, 10 the secretsKept boolean, 11 the updated long and
        // 12 the deleted boolean.
        KSerializer[] serialTypeArr = {stringSerializer, stringSerializer, stringSerializer, serialTypeNullable0, serialTypeNullable, serialTypeNullable2, serialTypeNullable3, serialTypeNullable4, BooleanSerializer.INSTANCE, serialTypeNullable5, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        return serialTypeArr;
    }

    @Override
    public Identity deserialize(Decoder decoder) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(elementDescriptor);
        String string = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        String string8 = null;
        // string9 holds hardwareKey at index 9, while element 8 goes into booleanValue, so these
        // local names do not follow the index numbering.
        String string9 = null;
        boolean booleanValue = false;
        boolean booleanValue2 = false;
        long longValue = 0;
        // Bit n marks element n as read; an input with all thirteen elements gives 8191, and one
        // with only id and password gives 1 | 8 = 9.
        int i = 0;
        boolean booleanValue3 = false;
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
                    // Nullable elements call x with the current local as the last argument and
                    // cast the result to String. Their locals start null, so a nullable element
                    // absent from the input reaches the constructor as null.
                    string4 = (String) compositeDecoderBeginStructure.x(elementDescriptor, 3, string4);
                    i |= 8;
                    break;
                case 4:
                    string5 = (String) compositeDecoderBeginStructure.x(elementDescriptor, 4, string5);
                    i |= 16;
                    break;
                case 5:
                    string6 = (String) compositeDecoderBeginStructure.x(elementDescriptor, 5, string6);
                    i |= 32;
                    break;
                case 6:
                    string7 = (String) compositeDecoderBeginStructure.x(elementDescriptor, 6, string7);
                    i |= 64;
                    break;
                case 7:
                    string8 = (String) compositeDecoderBeginStructure.x(elementDescriptor, 7, string8);
                    i |= 128;
                    break;
                case 8:
                    booleanValue = compositeDecoderBeginStructure.decodeBooleanElement(elementDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    string9 = (String) compositeDecoderBeginStructure.x(elementDescriptor, 9, string9);
                    i |= 512;
                    break;
                case 10:
                    booleanValue2 = compositeDecoderBeginStructure.decodeBooleanElement(elementDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    longValue = compositeDecoderBeginStructure.decodeLongElement(elementDescriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    booleanValue3 = compositeDecoderBeginStructure.decodeBooleanElement(elementDescriptor, 12);
                    i |= 4096;
                    break;
                // Any index outside -1 to 12 throws UnknownFieldException and ends decoding
                // without endStructure.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(elementDescriptor);
        // The mask comes first and the rest follow element order, so booleanValue for offerToAll
        // sits between string8 and string9.
        return new Identity(i, string, string2, string3, string4, string5, string6, string7, string8, booleanValue, string9, booleanValue2, longValue, booleanValue3);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Identity identity) {
        SerialDescriptor elementDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(elementDescriptor);
        String str = identity.id;
        // Each element below is written when x returns true; otherwise the second condition alone
        // decides.
        boolean z = compositeEncoderBeginStructure.x(elementDescriptor);
        // The id is compared with a value obtained from IdGenerator.newId() at the moment of this
        // check.
        if (z || !ValueChecks.isEqual(str, IdGenerator.newId())) {
            compositeEncoderBeginStructure.encodeStringElement(elementDescriptor, 0, str);
        }
        String str2 = identity.name;
        boolean z2 = compositeEncoderBeginStructure.x(elementDescriptor);
        // Both name and username are skipped when ValueChecks.isEqual matches them to the empty
        // literal.
        if (z2 || !ValueChecks.isEqual(str2, "")) {
            compositeEncoderBeginStructure.encodeStringElement(elementDescriptor, 1, str2);
        }
        String str3 = identity.username;
        boolean z3 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z3 || !ValueChecks.isEqual(str3, "")) {
            compositeEncoderBeginStructure.encodeStringElement(elementDescriptor, 2, str3);
        }
        String str4 = identity.password;
        boolean z4 = compositeEncoderBeginStructure.x(elementDescriptor);
        // All six nullable strings are passed to t only when non-null, so a null field with x
        // false is absent from the output. Decoding then leaves that field's local at null.
        if (z4 || str4 != null) {
            compositeEncoderBeginStructure.t(elementDescriptor, 3, str4);
        }
        String str5 = identity.privateKey;
        boolean z5 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z5 || str5 != null) {
            compositeEncoderBeginStructure.t(elementDescriptor, 4, str5);
        }
        String str6 = identity.publicKey;
        boolean z6 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z6 || str6 != null) {
            compositeEncoderBeginStructure.t(elementDescriptor, 5, str6);
        }
        String str7 = identity.passphrase;
        boolean z7 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z7 || str7 != null) {
            compositeEncoderBeginStructure.t(elementDescriptor, 6, str7);
        }
        String str8 = identity.certificate;
        boolean z8 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z8 || str8 != null) {
            compositeEncoderBeginStructure.t(elementDescriptor, 7, str8);
        }
        boolean z9 = identity.offerToAll;
        boolean z10 = compositeEncoderBeginStructure.x(elementDescriptor);
        // offerToAll, secretsKept and deleted are written only when true.
        if (z10 || z9) {
            compositeEncoderBeginStructure.encodeBooleanElement(elementDescriptor, 8, z9);
        }
        String str9 = identity.hardwareKey;
        boolean z11 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z11 || str9 != null) {
            compositeEncoderBeginStructure.t(elementDescriptor, 9, str9);
        }
        boolean z12 = identity.secretsKept;
        boolean z13 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z13 || z12) {
            compositeEncoderBeginStructure.encodeBooleanElement(elementDescriptor, 10, z12);
        }
        long j = identity.updated;
        boolean z14 = compositeEncoderBeginStructure.x(elementDescriptor);
        // updated is written unless it equals System.currentTimeMillis() as read at this call.
        if (z14 || j != System.currentTimeMillis()) {
            compositeEncoderBeginStructure.encodeLongElement(elementDescriptor, 11, j);
        }
        boolean z15 = identity.deleted;
        boolean z16 = compositeEncoderBeginStructure.x(elementDescriptor);
        if (z16 || z15) {
            compositeEncoderBeginStructure.encodeBooleanElement(elementDescriptor, 12, z15);
        }
        compositeEncoderBeginStructure.endStructure(elementDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return BaseSession.EMPTY_SERIALIZERS;
    }

    /**
     * This is the untyped entry point; the cast throws ClassCastException for anything other than
     * an Identity.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (Identity) obj);
    }
}
