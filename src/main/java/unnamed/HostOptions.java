package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The options that apply to one host, from its matching blocks in order: for each keyword the first
 * value wins (ssh_config semantics), except the forwards (LocalForward, RemoteForward,
 * DynamicForward), which all count, in order.
 */
public final class HostOptions {
    public final LinkedHashMap<String, String> settings = new LinkedHashMap<>();
    public final ArrayList<ConnectionPair> forwards = new ArrayList<>();

    public HostOptions(List options) {
        for (Object item : options) {
            ConnectionPair pair = (ConnectionPair) item;
            String key = (String) pair.first;
            if (key.equals("localforward") || key.equals("remoteforward") || key.equals("dynamicforward")) {
                forwards.add(pair);
            } else if (!settings.containsKey(key)) {
                settings.put(key, (String) pair.second);
            }
        }
    }
}
