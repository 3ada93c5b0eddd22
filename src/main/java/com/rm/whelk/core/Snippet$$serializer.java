/*
 * Converts a snippet record to and from a structured format as six named elements: id, name, text,
 * enter, updated and deleted, at indices 0 to 5. deserialize reads elements by index into locals,
 * tracks which indices arrived as a bit mask, and passes the mask with the values to the Snippet
 * constructor. serialize writes the same indices and omits some values based on fixed comparisons
 * unless compositeEncoder.x on the descriptor is true. No element needs a lazily created
 * serializer, so childSerializers builds its array directly from ka2.a, wk.a and r61.a.
 */
package com.rm.whelk.core;

import unnamed.IdUtils;
import unnamed.Snippet;
import unnamed.av;
import unnamed.ax0;
import unnamed.ea0;
import unnamed.eo2;
import unnamed.ga2;
import unnamed.h20;
import unnamed.ka2;
import unnamed.pu0;
import unnamed.r61;
import unnamed.t42;
import unnamed.vp1;
import unnamed.vz;
import unnamed.wk;
import unnamed.wl0;
import unnamed.y32;

@h20
public final class Snippet$$serializer implements wl0 {

    /**
     * Created before the static block runs, so the builder there receives a non-null instance.
     */
    public static final Snippet$$serializer INSTANCE = new Snippet$$serializer();
    private static final y32 descriptor;

    static {
        // The count 6 must match the six names registered below and the six childSerializers
        // entries, and the registration order is what fixes the indices used by the switch and the
        // writes.
        vp1 descriptorBuilder = new vp1("com.rm.whelk.core.Snippet", INSTANCE, 6);
        descriptorBuilder.l("id", true);
        descriptorBuilder.l("name", true);
        descriptorBuilder.l("text", true);
        descriptorBuilder.l("enter", true);
        descriptorBuilder.l("updated", true);
        descriptorBuilder.l("deleted", true);
        descriptor = descriptorBuilder;
    }

    private Snippet$$serializer() {
    }

    @Override
    public final ax0[] childSerializers() {
        ka2 stringSerializer = ka2.a;
        wk booleanSerializer = wk.a;
        // Position matters: ka2.a serves the three string slots 0 to 2, wk.a serves the booleans
        // at 3 and 5, and r61.a serves the long at 4.
        return new ax0[]{stringSerializer, stringSerializer, stringSerializer, booleanSerializer, r61.a, booleanSerializer};
    }

    @Override
    public final Snippet deserialize(vz decoder) {
        y32 elementDescriptor = Snippet$$serializer.descriptor;
        av compositeDecoder = decoder.a(elementDescriptor);
        // Bit n marks element n as read, so a payload with text and enter only produces 4 | 8 =
        // 12, and the fields that were not read stay null, 0 or false.
        int seenMask = 0;
        boolean enter = false;
        boolean deleted = false;
        String id = null;
        String name = null;
        String text = null;
        long updated = 0L;
        boolean reading = true;
        while (reading) {
            int elementIndex = compositeDecoder.h(elementDescriptor);
            // The loop stops only when the index is -1, and any index above 5 throws eo2 carrying
            // that index.
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = compositeDecoder.m(elementDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    name = compositeDecoder.m(elementDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    text = compositeDecoder.m(elementDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    enter = compositeDecoder.q(elementDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    updated = compositeDecoder.z(elementDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    deleted = compositeDecoder.q(elementDescriptor, 5);
                    seenMask |= 32;
                    break;
                default:
                    throw new eo2(elementIndex);
            }
        }
        // Runs only after -1 has ended the loop, and it uses the same descriptor that opened
        // compositeDecoder.
        compositeDecoder.p(elementDescriptor);
        return new Snippet(seenMask, id, name, text, enter, updated, deleted);
    }

    @Override
    public final y32 getDescriptor() {
        return Snippet$$serializer.descriptor;
    }

    public final void serialize(ea0 encoder, Snippet snippet) {
        boolean deleted = snippet.deleted;
        long updated = snippet.updated;
        boolean enter = snippet.enter;
        String text = snippet.text;
        String name = snippet.name;
        String id = snippet.id;
        y32 elementDescriptor = Snippet$$serializer.descriptor;
        ga2 compositeEncoder = encoder.a(elementDescriptor);
        // Fields still holding their default values are skipped unless the format asks for defaults
        if (compositeEncoder.x(elementDescriptor) || !pu0.g(id, IdUtils.newId())) {
            compositeEncoder.v(elementDescriptor, 0, id);
        }
        if (compositeEncoder.x(elementDescriptor) || !pu0.g(name, "")) {
            compositeEncoder.v(elementDescriptor, 1, name);
        }
        if (compositeEncoder.x(elementDescriptor) || !pu0.g(text, "")) {
            compositeEncoder.v(elementDescriptor, 2, text);
        }
        // The test is inverted compared with deleted, so enter is written only when it is false
        // and a true value is left out.
        if (compositeEncoder.x(elementDescriptor) || !enter) {
            compositeEncoder.o(elementDescriptor, 3, enter);
        }
        if (compositeEncoder.x(elementDescriptor) || updated != System.currentTimeMillis()) {
            compositeEncoder.s(elementDescriptor, 4, updated);
        }
        // deleted is written only when true, unless the x check forces every element out.
        if (compositeEncoder.x(elementDescriptor) || deleted) {
            compositeEncoder.o(elementDescriptor, 5, deleted);
        }
        // Runs after all six conditional writes, on the descriptor that opened compositeEncoder.
        compositeEncoder.w(elementDescriptor);
    }

    @Override
    public ax0[] typeParametersSerializers() {
        return t42.O;
    }

    @Override
    public void serialize(ea0 encoder, Object value) {
        // Bridges the generic interface method, and a non-Snippet argument fails the cast with
        // ClassCastException.
        serialize(encoder, (Snippet) value);
    }
}
