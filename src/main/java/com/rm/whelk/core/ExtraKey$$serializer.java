/*
 * Converts an ExtraKey, made of a label plus nullable id and text, through one shared INSTANCE and
 * a three-element descriptor. deserialize reads elements until index -1, storing each one and
 * setting bit 0, 1 or 2 of a mask, then calls the ExtraKey constructor with the mask and values.
 * serialize always writes label, and writes id or text only when non-null or when the encoder asks
 * for defaults.
 */
package com.rm.whelk.core;

import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.ExtraKey;
import unnamed.KSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldIndexException;

@Serializable
public final class ExtraKey$$serializer implements Serializer {
   public static final ExtraKey$$serializer INSTANCE = new ExtraKey$$serializer();
   private static final SerialDescriptor descriptor;

   private ExtraKey$$serializer() {
   }

   @Override
   public final ExtraKey deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // label starts null and stays null if the input has no index 0. For example, input with only
      // label and text gives mask 1 | 4 = 5.
      String label = null;
      boolean reading = true;

      // Each bit of mask records which element was present in the input.
      int mask = 0;
      String id = null;
      String text = null;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // An if chain takes the place of a switch. -1 ends the loop, and any index other than 0,
         // 1 or 2 throws UnknownFieldIndexException.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            label = composite.decodeStringElement(desc, 0);
            mask |= 1;
         } else if (index == 1) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String)composite.decodeNullableStringElement(desc, 1, id);
            mask |= 2;
         } else if (index == 2) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            text = (String)composite.decodeNullableStringElement(desc, 2, text);
            mask |= 4;
         } else {
            throw new UnknownFieldIndexException(index);
         }
      }

      composite.endStructure(desc);
      return new ExtraKey(mask, label, id, text);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, ExtraKey value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      String label = value.label;
      String text = value.text;
      String id = value.id;
      // label is written with no default check, matching its false flag in the descriptor, so it
      // appears in every encoded ExtraKey.
      composite.encodeStringElement(desc, 0, label);
      if (composite.shouldEncodeDefaults(desc) || id != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableStringElement(desc, 1, id);
      }

      if (composite.shouldEncodeDefaults(desc) || text != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableStringElement(desc, 2, text);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer idSerializer = SerializerHelpers.nullableStringSerializer();
      KSerializer textSerializer = SerializerHelpers.nullableStringSerializer();
      // Entries run label, id, text, matching indices 0 to 2, with both nullable strings using
      // nullableStringSerializer.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, idSerializer, textSerializer};
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (ExtraKey)value);
   }

   static {
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rm.whelk.core.ExtraKey", INSTANCE, 3);
      // Only label is registered with false. id and text use true, and serialize skips them when
      // they are null.
      pluginDescriptor.addElement("label", false);
      pluginDescriptor.addElement("id", true);
      pluginDescriptor.addElement("text", true);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }
}
