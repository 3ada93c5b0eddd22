/*
 * Records named elements for the registry called name in four parallel lists. The same index holds
 * an element's name, its handler, a default of EmptyList and a flag of false. nameSet rejects a
 * repeated name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ElementRegistry {
    public final String name;
    public final ArrayList names;
    public final HashSet nameSet;
    public final ArrayList handlers;
    public final ArrayList defaults;
    public final ArrayList flags;

    public ElementRegistry(String name) {
        this.name = name;
        this.names = new ArrayList();
        this.nameSet = new HashSet();
        this.handlers = new ArrayList();
        this.defaults = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(ElementRegistry registry, String elementName, ElementHandler handler) {
        // The set add runs first, so a duplicate throws IllegalArgumentException before any list
        // changes. An example message is "Element with name 'id' is already registered in Foo".
        if ((registry.nameSet.add(elementName))) {
            registry.names.add(elementName);
            registry.handlers.add(handler);
            registry.defaults.add(EmptyList.instance);
            registry.flags.add(false);
        } else {
            StringBuilder message = new StringBuilder();
            String message2 = message.append("Element with name '").append(elementName).append("' is already registered in ").append(registry.name).toString();
            throw new IllegalArgumentException(message2.toString());
        }
    }
}
