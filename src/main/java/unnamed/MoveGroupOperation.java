/*
 * Reorders groups held in a packed int array, with their object slots in a second array, driven by
 * one int argument. After checking the writer state, it walks forward offset siblings to reach a
 * target group. It then copies that group's five-int records and its slot range to the current
 * position and rebases the data index stored in each moved record. Next it takes out the anchors
 * that pointed into the moved range and reinserts them at their shifted positions, and last it
 * calls writer.l and, when slots moved, writer.I.
 */
package unnamed;

import java.util.ArrayList;

public final class MoveGroupOperation extends dj1 {
   /**
    * A shared instance declaring one int argument, no object arguments and flags 2, which matches
    * the single arguments.c(0) read.
    */
   public static final MoveGroupOperation INSTANCE = new MoveGroupOperation(1, 0, 2);

   public MoveGroupOperation(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }

   // Moves the group found "offset" siblings after the current one in front of the current group.
   @Override
   public final void a(ll0 arguments, pf applier, l62 writer, fv1 rememberManager, ej1 errorContext) {
      int offset = arguments.c(0);
      if (writer.n != 0) {
         zu.a("Cannot move a group while inserting");
      }

      if (offset < 0) {
         zu.a("Parameter offset is out of bounds");
      }

      // An offset of 0 names the current group itself, so nothing moves.
      if (offset != 0) {
         int current = writer.t;
         int parent = writer.v;
         int end = writer.u;
         int group = current;
         int[] groups;
         while (true) {
            groups = writer.b;
            if (offset <= 0) {
               break;
            }

            group += groups[writer.q(group) * 5 + 3];
            if (group > end) {
               zu.a("Parameter offset is out of bounds");
            }

            offset--;
         }

         int groupSize = groups[writer.q(group) * 5 + 3];
         int currentSlot = writer.f(writer.b, writer.q(writer.t));
         int dataStart = writer.f(writer.b, writer.q(group));
         int[] groupsBeforeMove = writer.b;
         int movedGroup = group + groupSize;
         int dataEnd = writer.f(groupsBeforeMove, writer.q(movedGroup));
         // Data ends where the group right after the target begins, so this counts the target's
         // slots; data from 40 to 46 gives 6.
         int moveDataLength = dataEnd - dataStart;
         writer.w(moveDataLength, Math.max(writer.t - 1, 0));
         writer.v(groupSize);
         int[] movedGroups = writer.b;
         int moveLocation = writer.q(movedGroup) * 5;
         kg.W(writer.q(current) * 5, movedGroups, moveLocation, groupSize * 5 + moveLocation, movedGroups);
         if (moveDataLength > 0) {
            Object[] slots = writer.c;
            int slotsStart = writer.g(dataStart + moveDataLength);
            // The source index adds moveDataLength because the code reads the target's data that
            // far later after the w and v calls.
            System.arraycopy(slots, slotsStart, slots, currentSlot, writer.g(dataEnd + moveDataLength) - slotsStart);
         }

         int dataMoved = dataStart + moveDataLength;
         // With dataStart 40, length 6 and currentSlot 30, dataDelta is 46 - 30 = 16. That amount
         // is subtracted from each moved record's data index.
         int dataDelta = dataMoved - currentSlot;
         int slotsGapStart = writer.k;
         int slotsGapLength = writer.l;
         int slotsCapacity = writer.c.length;
         int slotsGapOwner = writer.m;
         int currentEnd = current + groupSize;

         for (int index = current; index < currentEnd; index++) {
            int address = writer.q(index);
            // Position 4 of each moved record is rebased by dataDelta, adjusted first against the
            // gap values taken before the move (gap start 0 when the gap owner precedes the
            // record) and then against the current ones.
            movedGroups[address * 5 + 4] = l62.h(l62.h(writer.f(movedGroups, address) - dataDelta, slotsGapOwner < address ? 0 : slotsGapStart, slotsGapLength, slotsCapacity), writer.k, writer.l, writer.c.length);
         }

         int movedEnd = movedGroup + groupSize;
         int anchorLimit = writer.o();
         // The code relies on writer.d being ordered by group, so the moved anchors form one run
         // from the search result; the run ends at the first anchor outside [movedGroup,
         // movedEnd).
         int anchorIndex = k62.b(writer.d, movedGroup, anchorLimit);
         ArrayList movedAnchors = new ArrayList<>();
         if (anchorIndex >= 0) {
            while (anchorIndex < writer.d.size()) {
               kl0 anchor = (kl0)writer.d.get(anchorIndex);
               int anchorGroup = writer.c(anchor);
               if (anchorGroup < movedGroup || anchorGroup >= movedEnd) {
                  break;
               }

               movedAnchors.add(anchor);
               writer.d.remove(anchorIndex);
            }
         }

         int moveDelta = current - movedGroup;
         int anchorCount = movedAnchors.size();

         for (int index = 0; index < anchorCount; index++) {
            kl0 anchor = (kl0)movedAnchors.get(index);
            int anchorGroup = writer.c(anchor) + moveDelta;
            if (anchorGroup >= writer.g) {
               // Anchors at or beyond writer.g are stored as negative distances from anchorLimit;
               // limit 100 and group 95 store -5.
               anchor.a = -(anchorLimit - anchorGroup);
            } else {
               anchor.a = anchorGroup;
            }

            int insertIndex = k62.b(writer.d, anchorGroup, anchorLimit);
            writer.d.add(insertIndex, anchor);
         }

         if (writer.H(movedGroup, groupSize)) {
            zu.a("Unexpectedly removed anchors");
         }

         writer.l(parent, writer.u, current);
         if (moveDataLength > 0) {
            movedGroup--;
            writer.I(dataMoved, moveDataLength, movedGroup);
         }
      }
   }
}
