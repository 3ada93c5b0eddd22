/*
 * Converts SyncTarget objects to and from a structured format through an encoder and a decoder.
 * One static descriptor lists nine named elements in a fixed index order, from id at 0 to
 * lastError at 8. childSerializers, deserialize and serialize all rely on that order. Decoding
 * accepts elements in whatever order the decoder yields them and records which ones arrived in a
 * bitmask. Encoding always writes the required elements and writes the optional ones only when
 * they are needed.
 */
package unnamed;

public final class SyncTargetSerializer implements Serializer {
    public static final SyncTargetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new SyncTargetSerializer();
        // The final argument, 9, is the element count and must match the addElement calls below.
        // The boolean marks an element as optional: folder, file and passphrase are required, and
        // the other six may be absent.
        ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder("com.rm.whelk.data.SyncTarget", (Serializer) SyncTargetSerializer.INSTANCE, 9);
        classDescriptorBuilder.addElement("id", true);
        classDescriptorBuilder.addElement("folder", false);
        classDescriptorBuilder.addElement("folderName", true);
        classDescriptorBuilder.addElement("file", false);
        classDescriptorBuilder.addElement("passphrase", false);
        classDescriptorBuilder.addElement("team", true);
        classDescriptorBuilder.addElement("groupId", true);
        classDescriptorBuilder.addElement("lastSync", true);
        classDescriptorBuilder.addElement("lastError", true);
        descriptor = (SerialDescriptor)classDescriptorBuilder;
    }

    @Override
    public final ChildSerializer[] childSerializers() {
        final ChildSerializer groupIdSerializer = BaseSession.nullableStringSerializer();
        final ChildSerializer lastErrorSerializer = BaseSession.nullableStringSerializer();
        final StringSerializer instance = StringSerializer.INSTANCE;
        // Positions match the descriptor indexes: strings for 0 to 4, a boolean for team, a
        // nullable string for groupId, a long for lastSync and a nullable string for lastError.
        // Reordering this array without reordering the descriptor would pair elements with the
        // wrong serializer.
        return new ChildSerializer[] { instance, instance, instance, instance, instance, BooleanSerializer.INSTANCE, groupIdSerializer, LongSerializer.INSTANCE, lastErrorSerializer };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = SyncTargetSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String lastError = null;
        // Bit i is set when element i is decoded; a record holding only id, folder, file and
        // passphrase gives 0x1|0x2|0x8|0x10 = 0x1B.
        int seen = 0;
        boolean team = false;
        String id = null;
        String folder = null;
        String folderName = null;
        String file = null;
        String passphrase = null;
        String groupId = null;
        long lastSync = 0L;
        // Elements that never arrive keep these initial values: null strings, false and 0.
        boolean reading = true;
        while (reading) {
            // The decoder chooses the order. An index of -1 marks the end of the structure, and
            // any index outside 0..8 throws UnknownFieldIndexException.
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    seen = (seen | 0x1);
                    continue;
                }
                case 1: {
                    folder = beginStructure.decodeStringElement(descriptor, 1);
                    seen = (seen | 0x2);
                    continue;
                }
                case 2: {
                    folderName = beginStructure.decodeStringElement(descriptor, 2);
                    seen = (seen | 0x4);
                    continue;
                }
                case 3: {
                    file = beginStructure.decodeStringElement(descriptor, 3);
                    seen = (seen | 0x8);
                    continue;
                }
                case 4: {
                    passphrase = beginStructure.decodeStringElement(descriptor, 4);
                    seen = (seen | 0x10);
                    continue;
                }
                case 5: {
                    team = beginStructure.decodeBooleanElement(descriptor, 5);
                    seen = (seen | 0x20);
                    continue;
                }
                case 6: {
                    final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    groupId = (String)beginStructure.decodeNullableSerializableElement(descriptor, 6, groupId);
                    seen = (seen | 0x40);
                    continue;
                }
                case 7: {
                    lastSync = beginStructure.decodeLongElement(descriptor, 7);
                    seen = (seen | 0x80);
                    continue;
                }
                case 8: {
                    final StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
                    lastError = (String)beginStructure.decodeNullableSerializableElement(descriptor, 8, lastError);
                    seen = (seen | 0x100);
                    continue;
                }
                default: {
                    throw new UnknownFieldIndexException(decodeElementIndex);
                }
            }
        }
        // The structure opened by beginStructure is closed before the object is built.
        beginStructure.endStructure(descriptor);
        // The bitmask and all nine values are passed in descriptor order.
        return new SyncTarget(seen, id, folder, folderName, file, passphrase, team, groupId, lastSync, lastError);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SyncTargetSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SyncTarget syncTarget = (SyncTarget)o;
        final String id = syncTarget.id;
        // Every write below targets the same descriptor instance that getDescriptor returns.
        final CompositeEncoder beginStructure = encoder.beginStructure(SyncTargetSerializer.descriptor);
        // Each optional element is written only when the format asks for defaults or the value
        // differs from its default. Here the default is IdGenerator.newId().
        if (beginStructure.shouldEncodeElementDefault(SyncTargetSerializer.descriptor) || !ValueChecks.areEqual(id, IdGenerator.newId())) {
            beginStructure.encodeStringElement(SyncTargetSerializer.descriptor, 0, id);
        }
        final String folder = syncTarget.folder;
        final String lastError = syncTarget.lastError;
        final long lastSync = syncTarget.lastSync;
        final String groupId = syncTarget.groupId;
        final boolean team = syncTarget.team;
        final String folderName = syncTarget.folderName;
        // folder, file and passphrase are required, so they are written on every call without a
        // default check.
        beginStructure.encodeStringElement(SyncTargetSerializer.descriptor, 1, folder);
        // folderName is left out when it is the empty string, unless the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(SyncTargetSerializer.descriptor) || !ValueChecks.areEqual(folderName, "")) {
            beginStructure.encodeStringElement(SyncTargetSerializer.descriptor, 2, folderName);
        }
        beginStructure.encodeStringElement(SyncTargetSerializer.descriptor, 3, syncTarget.file);
        beginStructure.encodeStringElement(SyncTargetSerializer.descriptor, 4, syncTarget.passphrase);
        // team defaults to false, so it is written only when it is true or when defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(SyncTargetSerializer.descriptor) || team) {
            beginStructure.encodeBooleanElement(SyncTargetSerializer.descriptor, 5, team);
        }
        // groupId and lastError default to null and lastSync defaults to 0; each is skipped when
        // it holds its default.
        if (beginStructure.shouldEncodeElementDefault(SyncTargetSerializer.descriptor) || groupId != null) {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(SyncTargetSerializer.descriptor, 6, groupId);
        }
        if (beginStructure.shouldEncodeElementDefault(SyncTargetSerializer.descriptor) || lastSync != 0L) {
            beginStructure.encodeLongElement(SyncTargetSerializer.descriptor, 7, lastSync);
        }
        if (beginStructure.shouldEncodeElementDefault(SyncTargetSerializer.descriptor) || lastError != null) {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(SyncTargetSerializer.descriptor, 8, lastError);
        }
        beginStructure.endStructure(SyncTargetSerializer.descriptor);
    }
}
