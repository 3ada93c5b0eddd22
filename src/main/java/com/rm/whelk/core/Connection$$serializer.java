/*
 * Converts ConnectionParams to and from an encoded form through one shared INSTANCE bound to a
 * static 28-element descriptor named com.rm.whelk.core.Connection. deserialize pulls element
 * indices from the decoder until -1. It decodes each element into a local and sets bit n of an int
 * mask for element n, then passes the mask and all 28 values to the ConnectionParams constructor.
 * serialize copies every field into locals, then writes elements 0 to 27 in order, leaving out
 * each one that matches its default unless the encoder requests defaults. Nested values use
 * LineSettings$$serializer, ProxySettings$$serializer, or serializers resolved lazily from
 * ConnectionParams.$childSerializers at slots 2, 7, 17, 18 and 21.
 */
package com.rm.whelk.core;

import java.util.List;
import java.util.Map;

import unnamed.BackspaceMode;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ConnectionParams;
import unnamed.Decoder;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.Encoder;
import unnamed.IdGenerator;
import unnamed.IntSerializer;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Protocol;
import unnamed.ProxySettings;
import unnamed.SerialConfig;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldIndexException;

@Serializable
public final class Connection$$serializer implements Serializer {
   /**
    * Created before the static block, which passes it to the descriptor constructor.
    */
   public static final Connection$$serializer INSTANCE = new Connection$$serializer();
   /**
    * Set once in the static initializer and shared by every method here.
    */
   private static final SerialDescriptor descriptor;

   private Connection$$serializer() {
   }

   @Override
   public final ConnectionParams deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = ConnectionParams.$childSerializers;
      boolean reading = true;

      // Each bit of mask records which element was present in the input.
      int mask = 0;
      // Each local starts at null, 0 or false and keeps that value for any element the input
      // lacks. The mask passed to the constructor shows which elements were actually read.
      String id = null;
      String name = null;
      Protocol type = null;
      String host = null;
      int port = 0;
      String identityId = null;
      String viaId = null;
      List groupIds = null;
      String startSnippetId = null;
      int keepAlive = 0;
      boolean compression = false;
      boolean legacyAlgorithms = false;
      boolean forwardAgent = false;
      String theme = null;
      String moshServer = null;
      SerialConfig line = null;
      String charset = null;
      BackspaceMode backspace = null;
      Map env = null;
      String tmux = null;
      ProxySettings proxy = null;
      List watch = null;
      String device = null;
      String deviceName = null;
      long lastUsed = 0L;
      boolean secretsKept = false;
      long updated = 0L;
      boolean deleted = false;

      // Elements are accepted in whatever order the decoder reports them. A repeated index decodes
      // again into the same local and sets a bit that is already set.
      while(reading) {
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            id = composite.decodeStringElement(desc, 0);
            mask |= 1;
            break;
         case 1:
            name = composite.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            // type is decoded with the serializer in slot 2 of $childSerializers, which
            // Lazy.getValue resolves on first use.
            type = (Protocol)composite.decodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), type);
            mask |= 4;
            break;
         case 3:
            host = composite.decodeStringElement(desc, 3);
            mask |= 8;
            break;
         case 4:
            port = composite.decodeIntElement(desc, 4);
            mask |= 16;
            break;
         case 5:
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // identityId, viaId, startSnippetId, theme, moshServer and tmux are the nullable
            // strings, decoded with decodeNullableStringElement, so each of them may end up null.
            identityId = (String)composite.decodeNullableStringElement(desc, 5, identityId);
            mask |= 32;
            break;
         case 6:
            stringSerializer = StringSerializer.INSTANCE;
            viaId = (String)composite.decodeNullableStringElement(desc, 6, viaId);
            mask |= 64;
            break;
         case 7:
            groupIds = (List)composite.decodeSerializableElement(desc, 7, (KSerializer)serializers[7].getValue(), groupIds);
            mask |= 128;
            break;
         case 8:
            stringSerializer = StringSerializer.INSTANCE;
            startSnippetId = (String)composite.decodeNullableStringElement(desc, 8, startSnippetId);
            mask |= 256;
            break;
         case 9:
            keepAlive = composite.decodeIntElement(desc, 9);
            mask |= 512;
            break;
         case 10:
            compression = composite.decodeBooleanElement(desc, 10);
            mask |= 1024;
            break;
         case 11:
            legacyAlgorithms = composite.decodeBooleanElement(desc, 11);
            mask |= 2048;
            break;
         case 12:
            forwardAgent = composite.decodeBooleanElement(desc, 12);
            mask |= 4096;
            break;
         case 13:
            stringSerializer = StringSerializer.INSTANCE;
            theme = (String)composite.decodeNullableStringElement(desc, 13, theme);
            mask |= 8192;
            break;
         case 14:
            stringSerializer = StringSerializer.INSTANCE;
            moshServer = (String)composite.decodeNullableStringElement(desc, 14, moshServer);
            mask |= 16384;
            break;
         case 15:
            // line is a SerialConfig decoded with LineSettings$$serializer, and proxy likewise
            // uses ProxySettings$$serializer. Both are fixed instances rather than lazy slots.
            line = (SerialConfig)composite.decodeSerializableElement(desc, 15, LineSettings$$serializer.INSTANCE, line);
            mask |= 32768;
            break;
         case 16:
            charset = composite.decodeStringElement(desc, 16);
            mask |= 65536;
            break;
         case 17:
            backspace = (BackspaceMode)composite.decodeSerializableElement(desc, 17, (KSerializer)serializers[17].getValue(), backspace);
            mask |= 131072;
            break;
         case 18:
            env = (Map)composite.decodeSerializableElement(desc, 18, (KSerializer)serializers[18].getValue(), env);
            mask |= 262144;
            break;
         case 19:
            stringSerializer = StringSerializer.INSTANCE;
            tmux = (String)composite.decodeNullableStringElement(desc, 19, tmux);
            mask |= 524288;
            break;
         case 20:
            proxy = (ProxySettings)composite.decodeSerializableElement(desc, 20, ProxySettings$$serializer.INSTANCE, proxy);
            mask |= 1048576;
            break;
         case 21:
            watch = (List)composite.decodeSerializableElement(desc, 21, (KSerializer)serializers[21].getValue(), watch);
            mask |= 2097152;
            break;
         case 22:
            device = composite.decodeStringElement(desc, 22);
            mask |= 4194304;
            break;
         case 23:
            deviceName = composite.decodeStringElement(desc, 23);
            mask |= 8388608;
            break;
         case 24:
            lastUsed = composite.decodeLongElement(desc, 24);
            // Each bit value is 1 << index, so element 24 sets 16777216 = 1 << 24. The highest,
            // element 27, sets 134217728 = 1 << 27, so all 28 bits fit in an int.
            mask |= 16777216;
            break;
         case 25:
            secretsKept = composite.decodeBooleanElement(desc, 25);
            mask |= 33554432;
            break;
         case 26:
            updated = composite.decodeLongElement(desc, 26);
            mask |= 67108864;
            break;
         case 27:
            deleted = composite.decodeBooleanElement(desc, 27);
            mask |= 134217728;
            break;
         default:
            // Any index above 27 stops decoding with UnknownFieldIndexException, and endStructure
            // is then not called.
            throw new UnknownFieldIndexException(index);
         }
      }

      composite.endStructure(desc);
      // After the leading mask, the arguments follow element order 0 to 27.
      return new ConnectionParams(mask, id, name, type, host, port, identityId, viaId, groupIds, startSnippetId, keepAlive, compression, legacyAlgorithms, forwardAgent, theme, moshServer, line, charset, backspace, env, tmux, proxy, watch, device, deviceName, lastUsed, secretsKept, updated, deleted);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, ConnectionParams value) {
      // All 28 fields are read into locals before beginStructure, and the if chain below writes
      // them in index order.
      boolean deleted = value.deleted;
      long updated = value.updated;
      boolean secretsKept = value.secretsKept;
      long lastUsed = value.lastUsed;
      String deviceName = value.deviceName;
      String device = value.device;
      List watch = value.watch;
      ProxySettings proxy = value.proxy;
      String tmux = value.tmux;
      Map env = value.env;
      BackspaceMode backspace = value.backspace;
      String charset = value.charset;
      SerialConfig line = value.line;
      String moshServer = value.moshServer;
      String theme = value.theme;
      boolean forwardAgent = value.forwardAgent;
      boolean legacyAlgorithms = value.legacyAlgorithms;
      boolean compression = value.compression;
      int keepAlive = value.keepAlive;
      String startSnippetId = value.startSnippetId;
      List groupIds = value.groupIds;
      String viaId = value.viaId;
      String identityId = value.identityId;
      int port = value.port;
      String host = value.host;
      Protocol type = value.type;
      String name = value.name;
      String id = value.id;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = ConnectionParams.$childSerializers;

      // Elements equal to their defaults are skipped unless the format encodes defaults.
      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(id, IdGenerator.newId())) {
         composite.encodeStringElement(desc, 0, id);
      }

      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(name, "")) {
         composite.encodeStringElement(desc, 1, name);
      }

      // type is compared by reference with Protocol.SSH, and port below is compared with 22. A
      // connection with that type on that port writes neither element unless defaults are
      // requested.
      if (composite.shouldEncodeDefaults(desc) || type != Protocol.SSH) {
         composite.encodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), type);
      }

      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(host, "")) {
         composite.encodeStringElement(desc, 3, host);
      }

      if (composite.shouldEncodeDefaults(desc) || port != 22) {
         // encodeIntAt takes the index first and the descriptor last, unlike the other encode
         // calls.
         composite.encodeIntAt(4, port, desc);
      }

      // Each nullable string is written only when it is non-null, since null is its default. When
      // shouldEncodeDefaults is true, a null is written explicitly.
      if (composite.shouldEncodeDefaults(desc) || identityId != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableStringElement(desc, 5, identityId);
      }

      if (composite.shouldEncodeDefaults(desc) || viaId != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableStringElement(desc, 6, viaId);
      }

      // The shouldEncodeDefaults result is held in a local, and EmptyList.INSTANCE is kept in
      // emptyList, which the watch comparison reuses later.
      boolean encodeGroupIds = composite.shouldEncodeDefaults(desc);
      EmptyList emptyList = EmptyList.INSTANCE;
      if (encodeGroupIds || !Intrinsics.areEqual(groupIds, emptyList)) {
         composite.encodeSerializableElement(desc, 7, (KSerializer)serializers[7].getValue(), groupIds);
      }

      if (composite.shouldEncodeDefaults(desc) || startSnippetId != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableStringElement(desc, 8, startSnippetId);
      }

      // keepAlive is left out when it equals 30.
      if (composite.shouldEncodeDefaults(desc) || keepAlive != 30) {
         composite.encodeIntAt(9, keepAlive, desc);
      }

      // These three boolean options, like secretsKept and deleted later, are written only when
      // true, because false is their default.
      if (composite.shouldEncodeDefaults(desc) || compression) {
         composite.encodeBooleanElement(desc, 10, compression);
      }

      if (composite.shouldEncodeDefaults(desc) || legacyAlgorithms) {
         composite.encodeBooleanElement(desc, 11, legacyAlgorithms);
      }

      if (composite.shouldEncodeDefaults(desc) || forwardAgent) {
         composite.encodeBooleanElement(desc, 12, forwardAgent);
      }

      if (composite.shouldEncodeDefaults(desc) || theme != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableStringElement(desc, 13, theme);
      }

      if (composite.shouldEncodeDefaults(desc) || moshServer != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableStringElement(desc, 14, moshServer);
      }

      // line is compared with Intrinsics.areEqual against a SerialConfig built here from the
      // arguments shown, and only a line that differs from it is written.
      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(line, new SerialConfig(0, 0, null, null, null, 127))) {
         composite.encodeSerializableElement(desc, 15, LineSettings$$serializer.INSTANCE, line);
      }

      // charset is left out only when it is exactly the string "UTF-8", and any other string is
      // written.
      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(charset, "UTF-8")) {
         composite.encodeStringElement(desc, 16, charset);
      }

      // backspace is compared by reference with BackspaceMode.DEL.
      if (composite.shouldEncodeDefaults(desc) || backspace != BackspaceMode.DEL) {
         composite.encodeSerializableElement(desc, 17, (KSerializer)serializers[17].getValue(), backspace);
      }

      // env is skipped when Intrinsics.areEqual finds it equal to EmptyMap.INSTANCE.
      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(env, EmptyMap.INSTANCE)) {
         composite.encodeSerializableElement(desc, 18, (KSerializer)serializers[18].getValue(), env);
      }

      if (composite.shouldEncodeDefaults(desc) || tmux != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableStringElement(desc, 19, tmux);
      }

      // proxy is compared against a ProxySettings built by its no-argument constructor on each
      // call.
      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(proxy, new ProxySettings())) {
         composite.encodeSerializableElement(desc, 20, ProxySettings$$serializer.INSTANCE, proxy);
      }

      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(watch, emptyList)) {
         composite.encodeSerializableElement(desc, 21, (KSerializer)serializers[21].getValue(), watch);
      }

      // device and deviceName default to the empty string, and lastUsed below defaults to 0.
      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(device, "")) {
         composite.encodeStringElement(desc, 22, device);
      }

      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(deviceName, "")) {
         composite.encodeStringElement(desc, 23, deviceName);
      }

      if (composite.shouldEncodeDefaults(desc) || lastUsed != 0L) {
         composite.encodeLongElement(desc, 24, lastUsed);
      }

      if (composite.shouldEncodeDefaults(desc) || secretsKept) {
         composite.encodeBooleanElement(desc, 25, secretsKept);
      }

      if (composite.shouldEncodeDefaults(desc) || updated != System.currentTimeMillis()) {
         composite.encodeLongElement(desc, 26, updated);
      }

      if (composite.shouldEncodeDefaults(desc) || deleted) {
         composite.encodeBooleanElement(desc, 27, deleted);
      }

      // Closes the structure opened by beginStructure once all 28 checks have run.
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Builds the element serializers in index order. Nullable strings use
      // SerializerHelpers.nullableStringSerializer(), and slots 2, 7, 17, 18 and 21 come from the
      // same lazy array that deserialize and serialize read.
      Lazy[] serializers = ConnectionParams.$childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer idSerializer = (KSerializer)stringSerializer;
      KSerializer nameSerializer = (KSerializer)stringSerializer;
      KSerializer typeSerializer = (KSerializer)serializers[2].getValue();
      KSerializer hostSerializer = (KSerializer)stringSerializer;
      KSerializer portSerializer = (KSerializer)IntSerializer.INSTANCE;
      KSerializer identityIdSerializer = SerializerHelpers.nullableStringSerializer();
      KSerializer viaIdSerializer = SerializerHelpers.nullableStringSerializer();
      KSerializer groupIdsSerializer = (KSerializer)serializers[7].getValue();
      KSerializer startSnippetIdSerializer = SerializerHelpers.nullableStringSerializer();
      KSerializer keepAliveSerializer = (KSerializer)IntSerializer.INSTANCE;
      KSerializer compressionSerializer = (KSerializer)BooleanSerializer.INSTANCE;
      KSerializer legacyAlgorithmsSerializer = (KSerializer)BooleanSerializer.INSTANCE;
      KSerializer forwardAgentSerializer = (KSerializer)BooleanSerializer.INSTANCE;
      KSerializer themeSerializer = SerializerHelpers.nullableStringSerializer();
      KSerializer moshServerSerializer = SerializerHelpers.nullableStringSerializer();
      KSerializer lineSerializer = (KSerializer)LineSettings$$serializer.INSTANCE;
      KSerializer charsetSerializer = (KSerializer)stringSerializer;
      KSerializer backspaceSerializer = (KSerializer)serializers[17].getValue();
      KSerializer envSerializer = (KSerializer)serializers[18].getValue();
      KSerializer tmuxSerializer = SerializerHelpers.nullableStringSerializer();
      KSerializer proxySerializer = (KSerializer)ProxySettings$$serializer.INSTANCE;
      KSerializer watchSerializer = (KSerializer)serializers[21].getValue();
      KSerializer deviceSerializer = (KSerializer)stringSerializer;
      // The last five entries, for deviceName, lastUsed, secretsKept, updated and deleted, are
      // written inline, giving 28 entries in all to match the descriptor count.
      KSerializer[] result = new KSerializer[]{idSerializer, nameSerializer, typeSerializer, hostSerializer, portSerializer, identityIdSerializer, viaIdSerializer, groupIdsSerializer, startSnippetIdSerializer, keepAliveSerializer, compressionSerializer, legacyAlgorithmsSerializer, forwardAgentSerializer, themeSerializer, moshServerSerializer, lineSerializer, charsetSerializer, backspaceSerializer, envSerializer, tmuxSerializer, proxySerializer, watchSerializer, deviceSerializer, (KSerializer)stringSerializer, (KSerializer)LongSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
      return result;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridges the untyped interface method to the typed overload by casting, so a value that is
      // not a ConnectionParams throws ClassCastException.
      serialize(encoder, (ConnectionParams)value);
   }

   static {
      // The 28 addElement calls assign indices 0 to 27 in call order. They must stay in step with
      // the switch cases, the serialize chain and childSerializers, or values would land in the
      // wrong fields.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rm.whelk.core.Connection", INSTANCE, 28);
      pluginDescriptor.addElement("id", true);
      pluginDescriptor.addElement("name", true);
      pluginDescriptor.addElement("type", true);
      pluginDescriptor.addElement("host", true);
      pluginDescriptor.addElement("port", true);
      pluginDescriptor.addElement("identityId", true);
      pluginDescriptor.addElement("viaId", true);
      pluginDescriptor.addElement("groupIds", true);
      pluginDescriptor.addElement("startSnippetId", true);
      pluginDescriptor.addElement("keepAlive", true);
      pluginDescriptor.addElement("compression", true);
      pluginDescriptor.addElement("legacyAlgorithms", true);
      pluginDescriptor.addElement("forwardAgent", true);
      pluginDescriptor.addElement("theme", true);
      pluginDescriptor.addElement("moshServer", true);
      pluginDescriptor.addElement("line", true);
      pluginDescriptor.addElement("charset", true);
      pluginDescriptor.addElement("backspace", true);
      pluginDescriptor.addElement("env", true);
      pluginDescriptor.addElement("tmux", true);
      pluginDescriptor.addElement("proxy", true);
      pluginDescriptor.addElement("watch", true);
      pluginDescriptor.addElement("device", true);
      pluginDescriptor.addElement("deviceName", true);
      pluginDescriptor.addElement("lastUsed", true);
      pluginDescriptor.addElement("secretsKept", true);
      pluginDescriptor.addElement("updated", true);
      pluginDescriptor.addElement("deleted", true);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }
}
