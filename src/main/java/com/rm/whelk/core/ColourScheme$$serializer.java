/*
 * Converts a ColourScheme to and from an encoded form through one shared INSTANCE that is bound to
 * a static eight-element descriptor. deserialize asks the decoder for element indices until it
 * gets -1. It stores each decoded value in a local, sets the matching bit in an int mask, and then
 * passes the mask and all values to the ColourScheme constructor. serialize writes the elements in
 * descriptor order and leaves out any element that equals its default unless the encoder asks for
 * defaults. Element positions 0 to 7 must agree across the descriptor, deserialize, serialize and
 * childSerializers, and only ansi takes its serializer from ColourScheme.$childSerializers.
 */
package com.rm.whelk.core;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.ColourScheme;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.EmptyList;
import unnamed.Encoder;
import unnamed.IdGenerator;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LongSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.Serializer;
import unnamed.SerializerHelpers;
import unnamed.StringSerializer;
import unnamed.UnknownFieldIndexException;

@Serializable
public final class ColourScheme$$serializer implements Serializer {
   /**
    * Created before the static block runs, so the descriptor built there can receive this
    * instance.
    */
   public static final ColourScheme$$serializer INSTANCE = new ColourScheme$$serializer();
   /**
    * Assigned once in the static initializer, and every method here reads this same descriptor.
    */
   private static final SerialDescriptor descriptor;

   private ColourScheme$$serializer() {
   }

   @Override
   public final ColourScheme deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = ColourScheme.$childSerializers;
      boolean reading = true;

      // Each bit of mask records which element was present in the input.
      int mask = 0;
      // An element missing from the input keeps its starting value (null, 0 or false) when it
      // reaches the constructor. For example, input holding only name and deleted gives mask 2 |
      // 128 = 130.
      String id = null;
      String name = null;
      long background = 0L;
      long foreground = 0L;
      long cursor = 0L;
      List ansi = null;
      long updated = 0L;
      boolean deleted = false;

      while(reading) {
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         // -1 marks the end of the structure, and continue jumps back to the loop test, which now
         // fails.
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
            background = composite.decodeLongElement(desc, 2);
            mask |= 4;
            break;
         case 3:
            foreground = composite.decodeLongElement(desc, 3);
            mask |= 8;
            break;
         case 4:
            cursor = composite.decodeLongElement(desc, 4);
            mask |= 16;
            break;
         case 5:
            // The serializer for ansi is resolved lazily from slot 5 of $childSerializers, and the
            // current value of ansi goes in as the last argument.
            ansi = (List)composite.decodeSerializableElement(desc, 5, (KSerializer)serializers[5].getValue(), ansi);
            mask |= 32;
            break;
         case 6:
            updated = composite.decodeLongElement(desc, 6);
            mask |= 64;
            break;
         case 7:
            deleted = composite.decodeBooleanElement(desc, 7);
            mask |= 128;
            break;
         // Any index outside 0 to 7 aborts decoding with UnknownFieldIndexException, so
         // endStructure is not reached.
         default:
            throw new UnknownFieldIndexException(index);
         }
      }

      composite.endStructure(desc);
      return new ColourScheme(mask, id, name, background, foreground, cursor, ansi, updated, deleted);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, ColourScheme value) {
      boolean deleted = value.deleted;
      long updated = value.updated;
      List ansi = value.ansi;
      long cursor = value.cursor;
      long foreground = value.foreground;
      long background = value.background;
      String name = value.name;
      String id = value.id;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = ColourScheme.$childSerializers;

      // Elements equal to their defaults are skipped unless the format encodes defaults.
      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(id, IdGenerator.newId())) {
         composite.encodeStringElement(desc, 0, id);
      }

      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(name, "")) {
         composite.encodeStringElement(desc, 1, name);
      }

      // background, foreground and cursor are each compared with a fixed long constant, and a
      // value equal to its constant is left out of the output.
      if (composite.shouldEncodeDefaults(desc) || background != 4278190080L) {
         composite.encodeLongElement(desc, 2, background);
      }

      if (composite.shouldEncodeDefaults(desc) || foreground != 4294967295L) {
         composite.encodeLongElement(desc, 3, foreground);
      }

      if (composite.shouldEncodeDefaults(desc) || cursor != 4294967295L) {
         composite.encodeLongElement(desc, 4, cursor);
      }

      // ansi is omitted only when Intrinsics.areEqual finds it equal to EmptyList.INSTANCE.
      if (composite.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(ansi, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(desc, 5, (KSerializer)serializers[5].getValue(), ansi);
      }

      if (composite.shouldEncodeDefaults(desc) || updated != System.currentTimeMillis()) {
         composite.encodeLongElement(desc, 6, updated);
      }

      // deleted is written only when true, since false is its default.
      if (composite.shouldEncodeDefaults(desc) || deleted) {
         composite.encodeBooleanElement(desc, 7, deleted);
      }

      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = ColourScheme.$childSerializers;
      // Entries must follow element indices 0 to 7, and slot 5 is the same lazily resolved list
      // serializer that deserialize and serialize use.
      KSerializer[] result = new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer)serializers[5].getValue(), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      return result;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Bridges the untyped interface method to the typed overload, so a value that is not a
      // ColourScheme fails the cast with ClassCastException.
      serialize(encoder, (ColourScheme)value);
   }

   static {
      // Declares 8 elements, matching the 8 cases in deserialize, and each addElement call takes
      // the next index, so this sequence defines indices 0 to 7.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.rm.whelk.core.ColourScheme", INSTANCE, 8);
      pluginDescriptor.addElement("id", true);
      pluginDescriptor.addElement("name", true);
      pluginDescriptor.addElement("background", true);
      pluginDescriptor.addElement("foreground", true);
      pluginDescriptor.addElement("cursor", true);
      pluginDescriptor.addElement("ansi", true);
      pluginDescriptor.addElement("updated", true);
      pluginDescriptor.addElement("deleted", true);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }
}
