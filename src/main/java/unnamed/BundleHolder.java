/*
 * Builds an Android Bundle from one of three kinds of source, chosen by the type byte given at
 * construction. Type 0 reads a map of string keys to lists from an hy1, and type 1 hands off to
 * the wj0 source's Y(). Any other type treats the source as an lh handle and works through its
 * maps in a fixed order. It copies handle.d and handle.b before walking them, writes each of their
 * entries back through l(value, key), and finally builds the result from handle.a's pairs with
 * u52.i.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class BundleHolder implements qy1 {

    public final byte type;

    public final Object source;

    public BundleHolder(Object source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Bundle a() {
        switch (this.type) {
            case 0: {
                Map value = ((hy1) this.source).e();
                Bundle bundle = new Bundle();
                for (Entry entry : (Set<Entry>) value.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    ArrayList arrayList;
                    // putParcelableArrayList only accepts an ArrayList, so an ArrayList is passed
                    // as is and any other List is copied into a new one.
                    if (list instanceof ArrayList) {
                        arrayList = (ArrayList) list;
                    } else {
                        arrayList = new ArrayList(list);
                    }
                    bundle.putParcelableArrayList(key, arrayList);
                }
                return bundle;
            }
            case 1: {
                return ((wj0) this.source).Y();
            }
            default: {
                lh handle = (lh) this.source;
                Map holderSnapshot;
                LinkedHashMap holders = (LinkedHashMap) handle.d;
                int size = holders.size();
                Map map = z90.a;
                // The snapshot depends on size: 0 uses the shared z90.a map, 1 an immutable
                // singleton of the only entry, and 2 or more a LinkedHashMap copy that keeps
                // insertion order. Walking the copy means calls to l below never iterate the live
                // map.
                if (size != 0) {
                    if (size != 1) {
                        holderSnapshot = new LinkedHashMap(holders);
                    } else {
                        Entry entry2 = (Entry) holders.entrySet().iterator().next();
                        holderSnapshot = Collections.singletonMap(entry2.getKey(), entry2.getValue());
                    }
                } else {
                    holderSnapshot = map;
                }

                for (Entry holderEntry : (Set<Entry>) holderSnapshot.entrySet()) {
                    String str = (String) holderEntry.getKey();
                    // Each holder is an n92 whose current value is written under its key.
                    handle.l(((n92) holderEntry.getValue()).getValue(), str);
                }

                LinkedHashMap providers = (LinkedHashMap) handle.b;
                int size2 = providers.size();
                // This applies the same size rule to the providers. When that map is empty, map
                // still holds z90.a from above, so the loop below does nothing.
                if (size2 != 0) {
                    if (size2 != 1) {
                        map = new LinkedHashMap(providers);
                    } else {
                        Entry entry3 = (Entry) providers.entrySet().iterator().next();
                        map = Collections.singletonMap(entry3.getKey(), entry3.getValue());
                    }
                }

                for (Entry providerEntry : (Set<Entry>) map.entrySet()) {
                    String str2 = (String) providerEntry.getKey();
                    // Each provider is a qy1 asked for its own Bundle, so a provider that is
                    // itself a BundleHolder is resolved through this same method.
                    handle.l(((qy1) providerEntry.getValue()).a(), str2);
                }

                LinkedHashMap regular = (LinkedHashMap) handle.a;
                pl1[] pairs;
                if (regular.isEmpty()) {
                    pairs = new pl1[0];
                } else {
                    ArrayList pairList = new ArrayList(regular.size());
                    for (Entry regularEntry : (Set<Entry>) regular.entrySet()) {
                        String key = (String) regularEntry.getKey();
                        Object entryValue = regularEntry.getValue();
                        pairList.add(new pl1(key, entryValue));
                    }
                    pairs = (pl1[]) pairList.toArray(new pl1[0]);
                }
                // handle.a's entries become pairs in insertion order. An empty map gives a
                // zero-length array.
                return u52.i(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
