/*
 * Captures every argument of ContentRenderer.render except the composer and replays them each time
 * it is invoked. invoke casts its first argument to a ComposeContext and ignores the second. It
 * sets bit 0 of flags before normalizing it, normalizes count, calls render with the stored values
 * and returns Unit.INSTANCE. Because the fields are final, repeated invocations render with the
 * same inputs and differ only by the composer passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2<Object, Object, Object> {
   public final ValueFactory scope;
   public final ComposableFunction modifier;
   public final UiModifier layoutDirection;
   public final Function2<Object, Object, Object> first;
   public final Function2<Object, Object, Object> second;
   public final Function2<Object, Object, Object> third;
   public final LayoutPolicy measurePolicy;
   /**
    * This offset and the three longs below are passed to render unchanged on every invocation.
    */
   public final long startOffset;
   public final long endOffset;
   public final long paddingStart;
   public final long paddingEnd;
   public final ContentPadding contentPadding;
   /**
    * Stored as given; invoke ORs in 1 each time, so 6 becomes 7 before IntMath.normalize, and the
    * value given to normalize always has bit 0 set.
    */
   public final int flags;
   /**
    * Passed through IntMath.normalize with no bits added, unlike flags.
    */
   public final int count;

   public ContentLambda(
      ValueFactory scope,
      ComposableFunction modifier,
      UiModifier layoutDirection,
      Function2<Object, Object, Object> first,
      Function2<Object, Object, Object> second,
      Function2<Object, Object, Object> third,
      LayoutPolicy measurePolicy,
      long startOffset,
      long endOffset,
      long paddingStart,
      long paddingEnd,
      ContentPadding contentPadding,
      int flags,
      int count
   ) {
      super();
      this.scope = scope;
      this.modifier = modifier;
      this.layoutDirection = layoutDirection;
      this.first = first;
      this.second = second;
      this.third = third;
      this.measurePolicy = measurePolicy;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.paddingStart = paddingStart;
      this.paddingEnd = paddingEnd;
      this.contentPadding = contentPadding;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public final Object invoke(Object o, Object o2) {
      // Any first argument that is not a ComposeContext throws ClassCastException here.
      ComposeContext composer = (ComposeContext)o;
      int adjustedFlags = IntMath.normalize(this.flags | 1);
      int adjustedCount = IntMath.normalize(this.count);
      ContentRenderer.render(
         this.scope,
         this.modifier,
         this.layoutDirection,
         this.first,
         this.second,
         this.third,
         this.measurePolicy,
         this.startOffset,
         this.endOffset,
         this.paddingStart,
         this.paddingEnd,
         this.contentPadding,
         composer,
         adjustedFlags,
         adjustedCount
      );
      // Function2 must return a value, so the Unit instance stands for "no result".
      return Unit.INSTANCE;
   }
}
