/*
 * Converts the vault, a record of seven lists (connections, identities, groups, snippets,
 * forwards, knownHosts, colourSchemes), to and from a structured format, with the lists at indices
 * 0 to 6. Each list element uses the serializer held in the same slot of Vault.lazySerializers, so
 * childSerializers, deserialize and serialize all take slot n for element n. deserialize collects
 * each list by index and records the indices it read as bits in a mask that it passes to the Vault
 * constructor. serialize writes a list only when it differs from y90.a or when compositeEncoder.x
 * on the descriptor is true.
 */
package com.rm.whelk.core;

import java.util.List;

import unnamed.Vault;
import unnamed.a01;
import unnamed.av;
import unnamed.ax0;
import unnamed.ea0;
import unnamed.eo2;
import unnamed.ga2;
import unnamed.h20;
import unnamed.pu0;
import unnamed.t42;
import unnamed.vp1;
import unnamed.vz;
import unnamed.wl0;
import unnamed.y32;
import unnamed.y90;

@h20
public final class Vault$$serializer implements wl0 {

    /**
     * Built before the static block so that the descriptor builder there gets a non-null instance.
     */
    public static final Vault$$serializer INSTANCE = new Vault$$serializer();
    private static final y32 descriptor;

    static {
        // The count 7 must match the seven names registered below and the seven lazily fetched
        // serializers, and registration order fixes the indices, from "connections" at 0 to
        // "colourSchemes" at 6.
        vp1 descriptorBuilder = new vp1("com.rm.whelk.core.Vault", INSTANCE, 7);
        descriptorBuilder.l("connections", true);
        descriptorBuilder.l("identities", true);
        descriptorBuilder.l("groups", true);
        descriptorBuilder.l("snippets", true);
        descriptorBuilder.l("forwards", true);
        descriptorBuilder.l("knownHosts", true);
        descriptorBuilder.l("colourSchemes", true);
        descriptor = descriptorBuilder;
    }

    private Vault$$serializer() {
    }

    @Override
    public final ax0[] childSerializers() {
        a01[] arr = Vault.lazySerializers;
        // Each getValue call fetches slot n's serializer for element n, so reordering
        // lazySerializers without also reordering the descriptor names would pair lists with the
        // wrong serializers.
        ax0[] serializers = new ax0[]{(ax0) arr[0].getValue(), (ax0) arr[1].getValue(), (ax0) arr[2].getValue(), (ax0) arr[3].getValue(),
                (ax0) arr[4].getValue(), (ax0) arr[5].getValue(), (ax0) arr[6].getValue()};
        return serializers;
    }

    @Override
    public final Vault deserialize(vz decoder) {
        y32 descriptor = Vault$$serializer.descriptor;
        av compositeDecoder = decoder.a(descriptor);
        a01[] arr = Vault.lazySerializers;
        // Bit n marks list n as read, so a payload holding only connections and snippets gives 1 |
        // 8 = 9, and the other five lists stay null here.
        int seenMask = 0;
        List connections = null;
        List identities = null;
        List groups = null;
        List snippets = null;
        List forwards = null;
        List knownHosts = null;
        List colourSchemes = null;
        boolean reading = true;
        while (reading) {
            int elementIndex = compositeDecoder.h(descriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The list decoded so far is passed back as the last argument, so a repeated
                    // element is handed the earlier list rather than null.
                    connections = (List) compositeDecoder.t(descriptor, 0, (ax0) arr[0].getValue(), connections);
                    seenMask |= 1;
                    break;
                case 1:
                    identities = (List) compositeDecoder.t(descriptor, 1, (ax0) arr[1].getValue(), identities);
                    seenMask |= 2;
                    break;
                case 2:
                    groups = (List) compositeDecoder.t(descriptor, 2, (ax0) arr[2].getValue(), groups);
                    seenMask |= 4;
                    break;
                case 3:
                    snippets = (List) compositeDecoder.t(descriptor, 3, (ax0) arr[3].getValue(), snippets);
                    seenMask |= 8;
                    break;
                case 4:
                    forwards = (List) compositeDecoder.t(descriptor, 4, (ax0) arr[4].getValue(), forwards);
                    seenMask |= 16;
                    break;
                case 5:
                    knownHosts = (List) compositeDecoder.t(descriptor, 5, (ax0) arr[5].getValue(), knownHosts);
                    seenMask |= 32;
                    break;
                case 6:
                    colourSchemes = (List) compositeDecoder.t(descriptor, 6, (ax0) arr[6].getValue(), colourSchemes);
                    seenMask |= 64;
                    break;
                default:
                    // Any index outside -1 and 0 to 6 ends decoding by throwing eo2 with that
                    // index.
                    throw new eo2(elementIndex);
            }
        }
        // Runs only after -1 has ended the loop, on the same descriptor that opened
        // compositeDecoder.
        compositeDecoder.p(descriptor);
        Vault vault = new Vault(seenMask, connections, identities, groups, snippets, forwards, knownHosts, colourSchemes);
        return vault;
    }

    @Override
    public final y32 getDescriptor() {
        return Vault$$serializer.descriptor;
    }

    public final void serialize(ea0 encoder, Vault value) {
        List colourSchemes = value.colourSchemes;
        List knownHosts = value.knownHosts;
        List forwards = value.forwards;
        List snippets = value.snippets;
        List groups = value.groups;
        List identities = value.identities;
        List connections = value.connections;
        y32 descriptor = Vault$$serializer.descriptor;
        ga2 compositeEncoder = encoder.a(descriptor);
        a01[] deserializers = Vault.lazySerializers;
        // This stored result controls only the connections write, and each later element calls x
        // again on the same descriptor.
        boolean encodeDefaults = compositeEncoder.x(descriptor);
        y90 emptyList = y90.a;
        // Lists equal to the empty default are skipped unless the format asks for defaults
        if (encodeDefaults || !pu0.g(connections, emptyList)) {
            compositeEncoder.u(descriptor, 0, (ax0) deserializers[0].getValue(), connections);
        }
        // Each list follows the same pattern: it is compared with y90.a and written at its own
        // index with the serializer from the matching slot, so a change to one index has to be
        // made in all three places.
        if (compositeEncoder.x(descriptor) || !pu0.g(identities, emptyList)) {
            compositeEncoder.u(descriptor, 1, (ax0) deserializers[1].getValue(), identities);
        }
        if (compositeEncoder.x(descriptor) || !pu0.g(groups, emptyList)) {
            compositeEncoder.u(descriptor, 2, (ax0) deserializers[2].getValue(), groups);
        }
        if (compositeEncoder.x(descriptor) || !pu0.g(snippets, emptyList)) {
            compositeEncoder.u(descriptor, 3, (ax0) deserializers[3].getValue(), snippets);
        }
        if (compositeEncoder.x(descriptor) || !pu0.g(forwards, emptyList)) {
            compositeEncoder.u(descriptor, 4, (ax0) deserializers[4].getValue(), forwards);
        }
        if (compositeEncoder.x(descriptor) || !pu0.g(knownHosts, emptyList)) {
            compositeEncoder.u(descriptor, 5, (ax0) deserializers[5].getValue(), knownHosts);
        }
        if (compositeEncoder.x(descriptor) || !pu0.g(colourSchemes, emptyList)) {
            compositeEncoder.u(descriptor, 6, (ax0) deserializers[6].getValue(), colourSchemes);
        }
        // Runs after all seven conditional writes, on the descriptor that opened compositeEncoder.
        compositeEncoder.w(descriptor);
    }

    @Override
    public ax0[] typeParametersSerializers() {
        return t42.O;
    }

    @Override
    public void serialize(ea0 encoder, Object value) {
        // Casts the untyped argument to Vault, and any other class fails here with
        // ClassCastException.
        serialize(encoder, (Vault) value);
    }
}
