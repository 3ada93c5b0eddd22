/*
 * Converts a port-forward record to and from a structured format as eleven named elements, indexed
 * 0 to 10 in the order they are registered in the static block. deserialize takes elements in
 * whatever order the decoder yields them, stores each in a local by its index, and sets one bit
 * per index in a mask before building the record. serialize writes elements by the same indices
 * and skips any whose value matches the literal it is compared with, unless encoder2.x on the
 * descriptor is true. childSerializers lists one element serializer per index, and the serializer
 * for kind comes from slot 3 of PortForward.lazySerializers.
 */
package com.rm.whelk.core;

import unnamed.ForwardType;
import unnamed.IdUtils;
import unnamed.PortForward;
import unnamed.a01;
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
import unnamed.xt0;
import unnamed.y32;

@h20
public final class PortForward$$serializer implements wl0 {

    /**
     * Declared before the static block so that it is already non-null when the descriptor builder
     * below receives it, because Java runs static initializers in textual order.
     */
    public static final PortForward$$serializer INSTANCE = new PortForward$$serializer();
    private static final y32 descriptor;

    static {
        // The count 11 must equal the number of names registered below and the length of the
        // childSerializers array, and the registration order fixes each index, so "kind" is 3 and
        // "deleted" is 10.
        vp1 descriptorBuilder = new vp1("com.rm.whelk.core.PortForward", INSTANCE, 11);
        descriptorBuilder.l("id", true);
        descriptorBuilder.l("name", true);
        descriptorBuilder.l("connectionId", true);
        descriptorBuilder.l("kind", true);
        descriptorBuilder.l("bindHost", true);
        descriptorBuilder.l("bindPort", true);
        descriptorBuilder.l("destHost", true);
        descriptorBuilder.l("destPort", true);
        descriptorBuilder.l("autoStart", true);
        descriptorBuilder.l("updated", true);
        descriptorBuilder.l("deleted", true);
        descriptor = descriptorBuilder;
    }

    private PortForward$$serializer() {
    }

    @Override
    public final ax0[] childSerializers() {
        a01[] descriptors = PortForward.lazySerializers;
        ka2 instanceStr = ka2.a;
        // Entries are positional and must line up with the descriptor indices: ka2.a sits at
        // string slots 0, 1, 2, 4 and 6, the lazily fetched serializer at 3, xt0.a at the port
        // slots 5 and 7, wk.a at the boolean slots 8 and 10, and r61.a at the long slot 9.
        ax0[] childArray = new ax0[]{instanceStr, instanceStr, instanceStr, (ax0) descriptors[3].getValue(), instanceStr, xt0.a, instanceStr, xt0.a, wk.a, r61.a, wk.a};
        return childArray;
    }

    @Override
    public final PortForward deserialize(vz decoder) {
        y32 descriptor = PortForward$$serializer.descriptor;
        av decoder2 = decoder.a(descriptor);
        a01[] deserializers = PortForward.lazySerializers;
        // Bit n is set once element n is read, so a payload holding only id and bindPort gives 1 |
        // 32 = 33, and every field never read stays null, 0 or false here.
        int seenMask = 0;
        int bindPort = 0;
        int destPort = 0;
        boolean autoStart = false;
        boolean deleted = false;
        String id = null;
        String name = null;
        String connectionId = null;
        ForwardType kind = null;
        String bindHost = null;
        String destHost = null;
        long updated = 0L;
        boolean reading = true;
        while (reading) {
            int elementIndex = decoder2.h(descriptor);
            switch (elementIndex) {
                // The loop ends only on -1, and any index outside 0 to 10 reaches the default
                // branch and throws eo2 with that index.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = decoder2.m(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    name = decoder2.m(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    connectionId = decoder2.m(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // The value decoded so far is passed as the last argument, so a repeated kind
                    // element gets the earlier value, while the other elements simply overwrite
                    // their local.
                    kind = (ForwardType) decoder2.t(descriptor, 3, (ax0) deserializers[3].getValue(), kind);
                    seenMask |= 8;
                    break;
                case 4:
                    bindHost = decoder2.m(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    bindPort = decoder2.u(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    destHost = decoder2.m(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    destPort = decoder2.u(descriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    autoStart = decoder2.q(descriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    updated = decoder2.z(descriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    deleted = decoder2.q(descriptor, 10);
                    seenMask |= 1024;
                    break;
                default:
                    throw new eo2(elementIndex);
            }
        }
        // Runs only after the loop has seen -1, on the same descriptor that was passed to
        // decoder.a.
        decoder2.p(descriptor);
        return new PortForward(seenMask, id, name, connectionId, kind, bindHost, bindPort, destHost, destPort, autoStart, updated, deleted);
    }

    @Override
    public final y32 getDescriptor() {
        return PortForward$$serializer.descriptor;
    }

    public final void serialize(ea0 encoder, PortForward value) {
        boolean deleted = value.deleted;
        long updated = value.updated;
        boolean autoStart = value.autoStart;
        int destPort = value.destPort;
        String destHost = value.destHost;
        int bindPort = value.bindPort;
        String bindHost = value.bindHost;
        ForwardType kind = value.kind;
        String connectionId = value.connectionId;
        String name = value.name;
        String id = value.id;
        y32 descriptor = PortForward$$serializer.descriptor;
        ga2 encoder2 = encoder.a(descriptor);
        a01[] deserializers = PortForward.lazySerializers;
        // Fields still holding their default values are skipped unless the format asks for defaults
        if (encoder2.x(descriptor) || !pu0.g(id, IdUtils.newId())) {
            encoder2.v(descriptor, 0, id);
        }
        if (encoder2.x(descriptor) || !pu0.g(name, "")) {
            encoder2.v(descriptor, 1, name);
        }
        if (encoder2.x(descriptor) || !pu0.g(connectionId, "")) {
            encoder2.v(descriptor, 2, connectionId);
        }
        // Compared by reference with the enum constant, so only LOCAL is omitted and any other
        // value, null included, is written at index 3.
        if (encoder2.x(descriptor) || kind != ForwardType.LOCAL) {
            encoder2.u(descriptor, 3, (ax0) deserializers[3].getValue(), kind);
        }
        if (encoder2.x(descriptor) || !pu0.g(bindHost, "127.0.0.1")) {
            encoder2.v(descriptor, 4, bindHost);
        }
        // Here r takes the index first and the descriptor last, unlike the string writes, so a
        // bindPort of 2222 is written at index 5 while 8080 is left out.
        if (encoder2.x(descriptor) || bindPort != 8080) {
            encoder2.r(5, bindPort, descriptor);
        }
        if (encoder2.x(descriptor) || !pu0.g(destHost, "localhost")) {
            encoder2.v(descriptor, 6, destHost);
        }
        if (encoder2.x(descriptor) || destPort != 80) {
            encoder2.r(7, destPort, descriptor);
        }
        // Both booleans are written only when true, unless the x check forces them.
        if (encoder2.x(descriptor) || autoStart) {
            encoder2.o(descriptor, 8, autoStart);
        }
        if (encoder2.x(descriptor) || updated != System.currentTimeMillis()) {
            encoder2.s(descriptor, 9, updated);
        }
        if (encoder2.x(descriptor) || deleted) {
            encoder2.o(descriptor, 10, deleted);
        }
        encoder2.w(descriptor);
    }

    @Override
    public ax0[] typeParametersSerializers() {
        return t42.O;
    }

    @Override
    public void serialize(ea0 encoder, Object value) {
        // Bridges the untyped interface method to the typed one, and a value of any other class
        // fails the cast with ClassCastException.
        serialize(encoder, (PortForward) value);
    }
}
