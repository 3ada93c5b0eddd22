package unnamed;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;

/** Regex matching for the config importer, and the known_hosts reader (a file whose lines are "hosts keytype key"). */
public final class RegexUtils {
    private RegexUtils() {
    }

    /** kotlin's Regex.matchEntire on a matcher: the match of the whole input, or null. */
    public static MatchSequence matchSequence(Matcher matcher, int from, CharSequence input) {
        return MatchSequence.of(new kotlin.text.Regex(matcher.pattern()).matchEntire(input.subSequence(from, input.length())));
    }

    /**
     * Reads known_hosts lines ("host1,[host2]:2222 ssh-ed25519 AAAA... comment") into KnownHost
     * entries with ids "host:port" (port 22 when none). Hashed names (|1|...), @cert-authority and
     * @revoked lines and lines whose key is not Base64 are listed as not imported.
     */
    public static ConfigResult parseRegistry(String text) {
        List hostKeys = new ArrayList();
        List notImported = new ArrayList();
        long now = System.currentTimeMillis();
        for (String raw : text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+");
            if (line.startsWith("@") || parts.length < 3 || parts[0].startsWith("|")) {
                notImported.add(line.length() > 60 ? line.substring(0, 60) + "\u2026" : line);
                continue;
            }
            try {
                Base64.getDecoder().decode(parts[2]);
            } catch (IllegalArgumentException e) {
                notImported.add(parts[0]);
                continue;
            }
            for (String host : parts[0].split(",")) {
                String id;
                if (host.startsWith("[") && host.contains("]:")) {
                    int end = host.indexOf("]:");
                    id = host.substring(1, end) + ":" + host.substring(end + 2);
                } else {
                    id = host + ":22";
                }
                hostKeys.add(new KnownHost(id, parts[1], parts[2], now, false));
            }
        }
        return new ConfigResult(null, null, null, hostKeys, notImported, 7);
    }
}
