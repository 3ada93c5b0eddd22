/*
 * Converts proxy settings to and from a structured format as five named elements: type, host,
 * port, username and password, at indices 0 to 4. deserialize loops over the indices the decoder
 * yields, keeps each value in a local, and records the indices it saw as bits in a mask that
 * becomes the first constructor argument. serialize writes each element at the same index but
 * leaves out values that match a fixed literal (NONE, the empty string or 1080), unless
 * compositeEncoder.x on the descriptor is true. Only the type element takes its serializer lazily,
 * from slot 0 of ProxySettings.lazySerializers, and the other four use ka2.a or xt0.a.
 */
package com.rm.whelk.core;

import unnamed.ProxySettings;
import unnamed.ProxyType;
import unnamed.a01;
import unnamed.av;
import unnamed.ax0;
import unnamed.ea0;
import unnamed.eo2;
import unnamed.ga2;
import unnamed.h20;
import unnamed.ka2;
import unnamed.pu0;
import unnamed.t42;
import unnamed.vp1;
import unnamed.vz;
import unnamed.wl0;
import unnamed.xt0;
import unnamed.y32;

@h20
public final class ProxySettings$$serializer implements wl0 {

    public static final ProxySettings$$serializer INSTANCE = new ProxySettings$$serializer();
    private static final y32 descriptor;

    static {
        // The count 5 must match the five names registered below and the five entries returned by
        // childSerializers, and registration order gives type index 0 and password index 4.
        vp1 descriptorBuilder = new vp1("com.rm.whelk.core.ProxySettings", INSTANCE, 5);
        descriptorBuilder.l("type", true);
        descriptorBuilder.l("host", true);
        descriptorBuilder.l("port", true);
        descriptorBuilder.l("username", true);
        descriptorBuilder.l("password", true);
        descriptor = descriptorBuilder;
    }

    private ProxySettings$$serializer() {
    }

    @Override
    public final ax0[] childSerializers() {
        a01[] lazySerializers = ProxySettings.lazySerializers;
        ka2 stringSerializer = ka2.a;
        // Order must follow the descriptor: the lazily fetched type serializer at 0, ka2.a at the
        // string slots 1, 3 and 4, and xt0.a at the port slot 2.
        return new ax0[]{(ax0) lazySerializers[0].getValue(), stringSerializer, xt0.a, stringSerializer, stringSerializer};
    }

    @Override
    public final ProxySettings deserialize(vz decoder) {
        y32 elementDescriptor = ProxySettings$$serializer.descriptor;
        av compositeDecoder = decoder.a(elementDescriptor);
        a01[] lazySerializers = ProxySettings.lazySerializers;
        // Each element read sets bit 1 << index, so a payload with only host and port yields 2 | 4
        // = 6 and leaves type, username and password null.
        int seenMask = 0;
        int port = 0;
        ProxyType type = null;
        String host = null;
        String username = null;
        String password = null;
        boolean reading = true;
        while (reading) {
            int elementIndex = compositeDecoder.h(elementDescriptor);
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex == 0) {
                // The previously decoded type is passed back in, so a second type element receives
                // the first one's value instead of starting from null.
                type = (ProxyType) compositeDecoder.t(elementDescriptor, 0, (ax0) lazySerializers[0].getValue(), type);
                seenMask |= 1;
            } else if (elementIndex == 1) {
                host = compositeDecoder.m(elementDescriptor, 1);
                seenMask |= 2;
            } else if (elementIndex == 2) {
                port = compositeDecoder.u(elementDescriptor, 2);
                seenMask |= 4;
            } else if (elementIndex == 3) {
                username = compositeDecoder.m(elementDescriptor, 3);
                seenMask |= 8;
            } else if (elementIndex == 4) {
                password = compositeDecoder.m(elementDescriptor, 4);
                seenMask |= 16;
            } else {
                // Any index other than -1 or 0 to 4 stops decoding by throwing eo2 with that
                // index.
                throw new eo2(elementIndex);
            }
        }
        // Reached only once the decoder has returned -1, on the same descriptor that opened
        // compositeDecoder.
        compositeDecoder.p(elementDescriptor);
        return new ProxySettings(seenMask, type, host, port, username, password);
    }

    @Override
    public final y32 getDescriptor() {
        return ProxySettings$$serializer.descriptor;
    }

    public final void serialize(ea0 encoder, ProxySettings proxySettings) {
        String password = proxySettings.password;
        String username = proxySettings.username;
        int port = proxySettings.port;
        String host = proxySettings.host;
        ProxyType type = proxySettings.type;
        y32 elementDescriptor = ProxySettings$$serializer.descriptor;
        ga2 compositeEncoder = encoder.a(elementDescriptor);
        a01[] lazySerializers = ProxySettings.lazySerializers;
        // Fields still holding their default values are skipped unless the format asks for defaults
        if (compositeEncoder.x(elementDescriptor) || type != ProxyType.NONE) {
            compositeEncoder.u(elementDescriptor, 0, (ax0) lazySerializers[0].getValue(), type);
        }
        if (compositeEncoder.x(elementDescriptor) || !pu0.g(host, "")) {
            compositeEncoder.v(elementDescriptor, 1, host);
        }
        // A port of 1080 is omitted, while 3128 would be written at index 2, and r takes the index
        // before the value and the descriptor.
        if (compositeEncoder.x(elementDescriptor) || port != 1080) {
            compositeEncoder.r(2, port, elementDescriptor);
        }
        if (compositeEncoder.x(elementDescriptor) || !pu0.g(username, "")) {
            compositeEncoder.v(elementDescriptor, 3, username);
        }
        if (compositeEncoder.x(elementDescriptor) || !pu0.g(password, "")) {
            compositeEncoder.v(elementDescriptor, 4, password);
        }
        // Runs after all five conditional writes, on the descriptor that opened compositeEncoder.
        compositeEncoder.w(elementDescriptor);
    }

    @Override
    public ax0[] typeParametersSerializers() {
        return t42.O;
    }

    @Override
    public void serialize(ea0 encoder, Object value) {
        // Casts the untyped argument, so passing anything that is not ProxySettings throws
        // ClassCastException.
        serialize(encoder, (ProxySettings) value);
    }
}
