/*
 * Holds an xc1 table of entries plus active, flushing and dirty flags. clear() walks the table's
 * control words in 8-slot groups, reads the items of any qc1 value found in an occupied slot, and
 * then empties the table through a().
 */
package unnamed;

public final class ObjectSetCleaner implements lw1 {
    public boolean active = true;
    public boolean flushing;
    public boolean dirty;
    public final xc1 entries = new xc1();

    public final void clear() {
        xc1 entryList = entries;
        long[] ctrl = entryList.a;
        Object[] keys = entryList.c;
        // last is the index of the final group that is scanned. A control array shorter than two
        // words skips the scan and goes straight to a().
        int last = ctrl.length - 2;
        // Walks every occupied slot group; nested lists are only read before the map is cleared.
        if (last >= 0) {
            int i = 0;
            while (true) {
                long slots = ctrl[i];

                // The group is scanned unless every byte in it has its top bit set and its lowest
                // bit clear. The constant is 0x8080808080808080 written as a signed long.
                if (((~slots) << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // size is 8 for groups before last and 7 for the group at last. With last = 2,
                    // groups 0 and 1 read 8 slots, group 2 reads 7, and the size != 8 check then
                    // ends the loop.
                    int size = 8 - ((~(i - last)) >>> 31);
                    for (int j = 0; j < size; j++) {
                        // A control byte below 128 marks an occupied slot, whose key sits at index
                        // i*8 + j.
                        if ((slots & 255) < 128) {
                            Object value = keys[(i << 3) + j];
                            if (value instanceof qc1) {
                                qc1 queue = (qc1) value;
                                Object[] array = queue.a;
                                int taskLen = queue.b;

                                for (int k = 0; k < taskLen; k++) {
                                    Object item = array[k];
                                }
                            }
                        }
                        // This brings the next slot's control byte into the low eight bits.
                        slots = slots >> 8;
                    }
                    if (size != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }

        entryList.a();
    }
}
