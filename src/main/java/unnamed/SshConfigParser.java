/*
 * Turns a configuration file's bytes into a ConfigResult of connections, identities, port forwards
 * and warnings. parse first picks the text encoding from a byte order mark, then takes one of
 * three paths. Text whose first entries look like key lines goes to RegexUtils.parseRegistry.
 * Other text that is neither a .reg file nor holds the session-key marker is read as OpenSSH-style
 * client config, with Host blocks, wildcard matching, ProxyJump chains and forward options.
 * Everything else is read as a Windows registry export of saved sessions. Key file contents are
 * fetched only through the keyReader callback, and identities are shared through one map per call.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

/**
 * Has no instance state; all work happens in the static parse method, and the only other member is
 * the shared key-type pattern.
 */
public abstract class SshConfigParser {

    /**
     * Matches the key type prefixes ssh-, ecdsa- and sk- at the start of a token. The code reads
     * the compiled Pattern from its pattern field and applies it to the second
     * whitespace-separated field of leading lines.
     */
    public static final Ref keyTypePattern = new Ref("^(ssh-|ecdsa-|sk-)");

    /**
     * path matters only for its .reg suffix. content is the raw file bytes. keyReader is called
     * with a key file name, and its result is used as the key text, or null when the key is
     * absent. The registry branch can throw UnsupportedEncodingException through
     * URLDecoder.decode.
     */
    public static ConfigResult parse(String path, byte[] content, Function1<Object, Object> keyReader) throws UnsupportedEncodingException {
        String text;
        Charset charsetAt0;
        Charset charsetAt1;
        // Pick the charset from the byte order mark, if any
        if (content.length >= 2 && content[0] == -1 && content[1] == -2) {
            // FF FE marks UTF-16 little endian; -1 and -2 are those bytes as signed Java bytes.
            // The two mark bytes are skipped so they don't decode into a stray character.
            charsetAt0 = Charsets.UTF_16LE;
            text = new String(content, 2, content.length - 2, charsetAt0);
        } else if (content.length >= 2 && content[0] == -2 && content[1] == -1) {
            // FE FF marks UTF-16 big endian; its two mark bytes are likewise skipped.
            charsetAt1 = Charsets.UTF_16BE;
            text = new String(content, 2, content.length - 2, charsetAt1);
        } else {
            // With no 16-bit mark the bytes are decoded as UTF-8, and a leading U+FEFF, which is
            // what a UTF-8 byte order mark becomes after decoding, is stripped.
            charsetAt0 = Charsets.UTF_8;
            text = StringUtils.removePrefix(new String(content, charsetAt0), "\ufeff");
        }

        // Both tests must fail for the config path: a path ending in .reg, or text containing the
        // registry session-key marker, skips this whole block and reaches the registry parser
        // below.
        if (!TextOps.endsWithIgnoreCase(true, path, ".reg") && !StringUtils.containsText(text, "SimonTatham\\PuTTY", false)) {
            Iterable<String> linesSeq = StringUtils.lines(text);
            // Each line is trimmed before filtering, so indented comments and whitespace-only
            // lines are caught by the next check.
            List<String> sshLines = new ArrayList<>(IterableUtils.collectionSizeOrDefault(linesSeq, 10));
            for (Object item : linesSeq) {
                sshLines.add(StringUtils.trim((String) item).toString());
            }
            // Blank lines and # comments are dropped before the key-line check, so a comment
            // header at the top does not hide key entries beneath it.
            List<String> filtered = new ArrayList<>();
            for (String line : sshLines) {
                if (line.length() > 0 && !line.startsWith("#")) {
                    filtered.add(line);
                }
            }
            // If the first lines all look like key entries, the file is a key list rather than an ssh config
            List<String> leadingLines = CollectionHelpers.take(filtered, 5);
            // An empty file, or one holding only comments, skips the check and falls through to
            // config parsing. That yields no connections, because the only block then has the
            // wildcard pattern *.
            if (!leadingLines.isEmpty()) {
                boolean allReg = !leadingLines.isEmpty();
                if (allReg) {
                    for (String line : leadingLines) {
                        // Lines starting with @ pass without inspection; every other leading line
                        // needs a second field that matches keyTypePattern. Example: "host1
                        // ssh-ed25519 AAAA" splits into host1, ssh-ed25519 and AAAA and passes,
                        // while "Host web" fails because web has no key prefix.
                        if (!TextOps.startsWithText(line, "@")) {
                            // The loop below splits on whitespace runs: it keeps the text between
                            // matches plus the tail after the last one. A line with no whitespace
                            // stays one element, so getOrNull(1) returns null and the line fails.
                            Pattern pattern = Pattern.compile("\\s+");
                            pattern.getClass();
                            Matcher matcher = pattern.matcher(line);
                            List<String> segments;
                            if (!matcher.find()) {
                                segments = SingletonList.of(line.toString());
                            } else {
                                ArrayList<String> result = new ArrayList<>(10);
                                int start = 0;
                                do {
                                    result.add(line.subSequence(start, matcher.start()).toString());
                                    start = matcher.end();
                                } while (matcher.find());
                                result.add(line.subSequence(start, line.length()).toString());
                                segments = result;
                            }
                            String token = (String) CollectionHelpers.getOrNull(1, segments);
                            if (token == null) {
                                allReg = false;
                                break;
                            }
                            Ref pat = keyTypePattern;
                            pat.getClass();
                            if (!((Pattern) pat.pattern).matcher(token).find()) {
                                allReg = false;
                                break;
                            }
                        }
                    }
                }
                if (allReg) {
                    // All of the up to five leading lines qualified, so the whole text goes to
                    // parseRegistry and is not read as config.
                    return RegexUtils.parseRegistry(text);
                }
            }

            // This block has the pattern * and collects options that appear before any Host line.
            // Because it stays first, its options are applied ahead of those from later blocks.
            HostBlock globalBlock = new HostBlock(SingletonList.of("*"));
            ArrayList<HostBlock> hostBlocks = SingletonList.arrayListOf(globalBlock);
            ArrayList<String> warnings = new ArrayList<>();
            // Set by a Match line; while it is true, option lines are discarded instead of stored.
            boolean skipUntilNewHost = false;

            Iterator<String> linesIt = StringUtils.lines(text).iterator();
            while (linesIt.hasNext()) {
                String line = StringUtils.trim(linesIt.next()).toString();
                if (line.length() != 0 && !line.startsWith("#")) {
                    // The keyword is the shortest non-space run, followed by either an equals sign
                    // with optional spaces or plain whitespace. Example: "Port=2222", "Port =
                    // 2222" and "Port 2222" all give keyword port and value 2222. A bare keyword
                    // with no separator does not match and is skipped.
                    Pattern pattern = Pattern.compile("^(\\S+?)(?:\\s*=\\s*|\\s+)(.*)$");
                    pattern.getClass();
                    Matcher matcher = pattern.matcher(line);
                    matcher.getClass();
                    MatchSequence match = RegexUtils.matchSequence(matcher, 0, line);
                    if (match == null) continue;

                    MatchGroups groups = (MatchGroups) match.getMatches();
                    // Lowercasing with Locale.ROOT keeps keyword comparisons the same under every
                    // default locale.
                    String keyword = ((String) groups.get(1)).toLowerCase(Locale.ROOT);
                    keyword.getClass();
                    String value = StringUtils.trim((String) groups.get(2)).toString();
                    value.getClass();
                    // A value wrapped in double quotes loses them, so HostName "my host" stores my
                    // host.
                    value = StringUtils.removeSurrounding(value, "\"", "\"");

                    // The hash comparisons are only a fast prefilter; each hit is confirmed with
                    // equals against host, match or include. Any other keyword falls through and
                    // is stored as an option.
                    int h = keyword.hashCode();
                    if (h != 3208616) {
                        if (h != 103668165) {
                            if (h == 1942574248 && keyword.equals("include")) {
                                // Include files are not read. The line only adds a warning that
                                // names the value and is otherwise ignored.
                                warnings.add("Include " + value);
                                continue;
                            }
                        } else if (keyword.equals("match")) {
                            warnings.add("Match blocks");
                            // Match conditions are not evaluated, so every option under a Match
                            // line is dropped until the next Host line.
                            skipUntilNewHost = true;
                            continue;
                        }
                    } else if (keyword.equals("host")) {
                        // A Host line can carry several patterns separated by whitespace. Example:
                        // "Host web db* !old" gives the three patterns web, db* and !old.
                        Pattern sp = Pattern.compile("\\s+");
                        sp.getClass();
                        Matcher sm = sp.matcher(value);
                        List<String> tokens;
                        if (!sm.find()) {
                            tokens = SingletonList.of(value.toString());
                        } else {
                            ArrayList<String> result = new ArrayList<>(10);
                            int start = 0;
                            do {
                                result.add(value.subSequence(start, sm.start()).toString());
                                start = sm.end();
                            } while (sm.find());
                            result.add(value.subSequence(start, value.length()).toString());
                            tokens = result;
                        }
                        HostBlock newBlock = new HostBlock(tokens);
                        hostBlocks.add(newBlock);
                        // A new Host line ends any skipping started by Match.
                        skipUntilNewHost = false;
                        continue;
                    }

                    if (!skipUntilNewHost) {
                        // Options go to the most recent block, which is the global * block until
                        // the first Host line. Keywords are stored lowercased, so later lookups
                        // must use lowercase names.
                        HostBlock current = (HostBlock) CollectionHelpers.last(hostBlocks);
                        current.options.add(new ConnectionPair(keyword, value));
                    }
                }
            }

            // Patterns from every block are gathered in file order, including the global *.
            ArrayList<String> allPatterns = new ArrayList<>();
            for (HostBlock block : hostBlocks) {
                ListUtils.addAllInto(allPatterns, block.patterns);
            }

            // Only plain host names (no negation, no wildcards) become connections
            ArrayList<String> literalHosts = new ArrayList<>();
            // Negated patterns and any pattern with * or ? are left out. Example: for web, db* and
            // !old only web survives. A name repeated across blocks appears here more than once.
            for (Object pat : allPatterns) {
                String p = (String) pat;
                if (!TextOps.startsWithText(p, "!")) {
                    boolean hasWildcard = false;
                    for (int i = 0; i < p.length(); i++) {
                        char c = p.charAt(i);
                        if (c == '*' || c == '?') {
                            hasWildcard = true;
                            break;
                        }
                    }
                    if (!hasWildcard) {
                        literalHosts.add(p);
                    }
                }
            }

            // Only literal host names reach this point; each one becomes a connection named after
            // itself.
            Iterable<String> hostList = CollectionHelpers.copyToList(literalHosts);
            // The capacity is sized from the host count and raised to at least 16.
            int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(hostList, 10));
            if (capacity < 16) capacity = 16;
            // The map is keyed by host name, so a name listed under several Host lines gives one
            // entry. A repeated put does not move a key in a LinkedHashMap, so the entry keeps the
            // position of its first appearance.
            LinkedHashMap<String, HostOptions> resolvedHosts = new LinkedHashMap<>(capacity);

            for (Object hostObj : hostList) {
                String host = (String) hostObj;
                ArrayList<ConnectionPair> optionsForHost = new ArrayList<>();
                for (HostBlock block : hostBlocks) {
                    boolean matched = false;
                    // Within a block, a negated pattern that matches excludes the host from the
                    // whole block and stops the scan, whatever matched before it. Otherwise any
                    // matching positive pattern includes the host. Example: the block "db*
                    // !db-old" includes db-1 but excludes db-old.
                    for (String pattern : (List<String>) block.patterns) {
                        if (TextOps.startsWithText(pattern, "!")) {
                            // Drops the leading ! so that only the wildcard text is compiled.
                            String negated = pattern.substring(1);
                            Ref ref = ConfigHelpers.compileWildcardPattern(negated);
                            host.getClass();
                            if (((Pattern) ref.pattern).matcher(host).matches()) {
                                matched = false;
                                break;
                            }
                        } else {
                            Ref ref = ConfigHelpers.compileWildcardPattern(pattern);
                            host.getClass();
                            if (((Pattern) ref.pattern).matcher(host).matches()) {
                                matched = true;
                            }
                        }
                    }
                    if (matched) {
                        // Options from every matching block are appended in file order, global
                        // block first. HostOptions then builds its settings map and forward list
                        // from this ordered list.
                        ListUtils.addAllInto(optionsForHost, block.options);
                    }
                }
                resolvedHosts.put(host, new HostOptions(optionsForHost));
            }

            // connections is keyed by host alias and later also by raw ProxyJump hop text.
            // identities is shared by every host and hop in this call.
            LinkedHashMap<String, ConnectionParams> connections = new LinkedHashMap<>();
            LinkedHashMap<String, Identity> identities = new LinkedHashMap<>();

            for (Map.Entry<String, HostOptions> entry : resolvedHosts.entrySet()) {
                String hostName = entry.getKey();
                HostOptions opts = entry.getValue();
                LinkedHashMap<String, String> settingsMap = opts.settings;
                // A missing User becomes an empty string, not null.
                String user = settingsMap.get("user");
                if (user == null) user = "";
                // Receives the shared identities map, so hosts with the same user and identity
                // file can end up with one Identity. It may also add warnings.
                Identity identity = ConfigHelpers.resolveIdentity(identities, keyReader, warnings, user, settingsMap.get("identityfile"));

                Object companion = ConnectionParams.Companion;
                String hostnameVal = settingsMap.get("hostname");
                // %h in HostName expands to the alias: HostName %h.internal for alias web gives
                // web.internal. Without HostName the alias itself is the address.
                String actualHost = hostnameVal != null ? TextOps.replaceText(hostnameVal, "%h", hostName) : hostName;
                String portNum = settingsMap.get("port");
                Integer portValue;
                int port;
                // Port falls back to 22 when it is absent or not an integer; Port abc gives 22.
                if (portNum != null && (portValue = TextOps.toIntOrNull(portNum)) != null) {
                    port = portValue;
                } else {
                    port = 22;
                }

                String identityFilePath = identity != null ? identity.file : null;
                String gsi = settingsMap.get("serveraliveinterval");
                Integer keepAliveValue;
                int keepAlive;
                // ServerAliveInterval becomes the keep-alive, with a default of 30 when it is
                // absent or not numeric.
                if (gsi != null && (keepAliveValue = TextOps.toIntOrNull(gsi)) != null) {
                    keepAlive = keepAliveValue;
                } else {
                    keepAlive = 30;
                }

                String comp = settingsMap.get("compression");
                // Compression is on only for yes, in any letter case; anything else or a missing
                // value means off.
                boolean useCompression = comp != null ? comp.equalsIgnoreCase("yes") : false;

                // The parent argument is null here; the ProxyJump pass below fills it in where one
                // applies.
                ConnectionParams created = new ConnectionParams(hostName, null, actualHost, port, identityFilePath,
                        null, (keepAlive), (useCompression), null, 268433861);
                connections.put(hostName, created);
            }

            // This pass runs only after every config host has a connection, so a hop that names
            // another alias reuses that connection instead of creating a new one.
            for (Map.Entry<String, HostOptions> entry : resolvedHosts.entrySet()) {
                String hostKey = entry.getKey();
                HostOptions opts = entry.getValue();
                LinkedHashMap<String, String> settingsMap = opts.settings;
                String jumpSetting = settingsMap.get("proxyjump");
                // ProxyJump none, in any case, turns jumping off for this host.
                if (jumpSetting != null && !jumpSetting.equalsIgnoreCase("none")) {
                    // Hops are comma-separated and each is trimmed, so "a, b" gives a and b.
                    Iterable<String> hops = StringUtils.split(jumpSetting, new char[]{','});
                    List<String> trimmedHops = new ArrayList<>(IterableUtils.collectionSizeOrDefault(hops, 10));
                    for (Object hopStr : hops) {
                        trimmedHops.add(StringUtils.trim((String) hopStr).toString());
                    }

                    // Each jump host connects through the one before it
                    String lastParentId = null;
                    for (Object hopObj : trimmedHops) {
                        String hop = (String) hopObj;
                        // Looks up the exact hop text, so a hop matches a config alias only if it
                        // is written identically.
                        ConnectionParams existingParams = connections.get(hop);
                        if (existingParams == null) {
                            // Reads an optional user@, then the host, then an optional :port.
                            // Example: "deploy@jump:2200" gives user deploy, host jump and port
                            // 2200, and "jump" alone gives host jump with port 22. Square brackets
                            // around the host are removed below.
                            Pattern p = Pattern.compile("^(?:([^@]+)@)?(\\[[^]]+]|[^:]+)(?::(\\d+))?$");
                            p.getClass();
                            hop.getClass();
                            Matcher hm = p.matcher(hop);
                            hm.getClass();
                            MatchSequence gs = RegexUtils.matchSequence(hm, 0, hop);

                            String hopUser = null;
                            String hopHost = null;
                            String hopPortStr = null;
                            if (gs != null) {
                                hopUser = (String) ((MatchGroups) gs.getMatches()).get(1);
                            }
                            // With no match, or no user part, the user is empty and the whole hop
                            // text becomes the host.
                            if (hopUser == null) {
                                hopUser = "";
                            }
                            if (gs != null) {
                                String hh = (String) ((MatchGroups) gs.getMatches()).get(2);
                                if (hh != null) {
                                    hopHost = StringUtils.removeSurrounding(hh, "[", "]");
                                } else {
                                    hopHost = hop;
                                }
                            } else {
                                hopHost = hop;
                            }
                            if (gs != null) {
                                hopPortStr = (String) ((MatchGroups) gs.getMatches()).get(3);
                            }
                            int hopPort = 22;
                            if (hopPortStr != null) {
                                Integer pv = TextOps.toIntOrNull(hopPortStr);
                                if (pv != null) hopPort = pv;
                            }

                            Object comp2 = ConnectionParams.Companion;
                            // A created hop's identity uses only its parsed user and no identity
                            // file.
                            Identity hopIdentity = ConfigHelpers.resolveIdentity(identities, keyReader, warnings, hopUser, null);
                            String hopIdentityFile = hopIdentity != null ? hopIdentity.file : null;
                            // A new hop is stored under its raw hop text, with the previous hop as
                            // its parent; the first hop has no parent. It gets a keep-alive of 0
                            // and no compression.
                            existingParams = new ConnectionParams(hop, null, hopHost, hopPort, hopIdentityFile,
                                    lastParentId, 0, false, null, 268435333);
                            connections.put(hop, existingParams);
                        }
                        // Example: for ProxyJump a,b the parent of b is a, and the host's parent
                        // becomes b. A hop that already existed keeps its own parent but still
                        // becomes the parent of the next hop.
                        lastParentId = existingParams.id;
                    }

                    ConnectionParams current = connections.get(hostKey);
                    // The stored connection is replaced by a copy that carries lastParentId, the
                    // id of the final hop in the chain.
                    ConnectionParams copied = ConnectionParams.copy(current, null, null, null, null, 0, null, lastParentId, null, null, 0, false, false, false, null, null, null, null, null, null, null, null, null, null, null, 0L, false, 0L, 268435391);
                    connections.put(hostKey, copied);
                }
            }

            ArrayList<PortForward> parsedForwards = new ArrayList<>();
            for (Map.Entry<String, HostOptions> entry : resolvedHosts.entrySet()) {
                String hostKey = entry.getKey();
                HostOptions opts = entry.getValue();
                // Every resolved host got a connection in the first pass, so this lookup finds
                // one.
                ConnectionParams cp = connections.get(hostKey);
                cp.getClass();
                ArrayList<ConnectionPair> fwdPairs = opts.forwards;
                for (Object pairObj : fwdPairs) {
                    ConnectionPair pair = (ConnectionPair) pairObj;
                    String key = (String) pair.first;
                    String value = (String) pair.second;
                    String connId = cp.id;
                    ForwardType type = null;
                    // The hash checks prefilter the keyword and equals confirms it. Any other key
                    // leaves type null and produces no forward.
                    int h = key.hashCode();
                    if (h != -2036580954) {
                        if (h != -1826365505) {
                            if (h == 521311482 && key.equals("localforward")) type = ForwardType.LOCAL;
                        } else if (key.equals("remoteforward")) type = ForwardType.REMOTE;
                    } else if (key.equals("dynamicforward")) type = ForwardType.DYNAMIC;

                    PortForward pf = null;
                    if (type != null) {
                        // The value is split on whitespace; the split always gives at least one
                        // element, so get(0) is safe.
                        Pattern sp = Pattern.compile("\\s+");
                        sp.getClass();
                        value.getClass();
                        Matcher sm = sp.matcher(value);
                        List<String> tokens;
                        if (!sm.find()) {
                            tokens = SingletonList.of(value.toString());
                        } else {
                            ArrayList<String> result = new ArrayList<>(10);
                            int start = 0;
                            do {
                                result.add(value.subSequence(start, sm.start()).toString());
                                start = sm.end();
                            } while (sm.find());
                            result.add(value.subSequence(start, value.length()).toString());
                            tokens = result;
                        }
                        String first = (String) tokens.get(0);
                        // Remote forwards bind to localhost by default, while local and dynamic
                        // ones bind to 127.0.0.1.
                        String defaultBind = type == ForwardType.REMOTE ? "localhost" : "127.0.0.1";
                        // parseNamedPort gives a host and port, falling back to the default host;
                        // when it returns null the entry is dropped.
                        ConnectionPair bind = ConfigHelpers.parseNamedPort(first, defaultBind);
                        if (bind != null) {
                            String bindHost = (String) bind.first;
                            int bindPort = ((Number) bind.second).intValue();
                            // Dynamic forwards need only the bind side and have no fixed target.
                            if (type == ForwardType.DYNAMIC) {
                                pf = new PortForward(connId, type, bindHost, bindPort, null, 0, 1987);
                            } else {
                                // Local and remote forwards also need a target field. Example:
                                // "LocalForward 8080 db:5432" has one, while "LocalForward 8080"
                                // on its own is dropped.
                                String targetTok = (String) CollectionHelpers.getOrNull(1, tokens);
                                if (targetTok != null) {
                                    ConnectionPair target = ConfigHelpers.parseNamedPort(targetTok, "localhost");
                                    if (target != null) {
                                        String targetHost = (String) target.first;
                                        int targetPort = ((Number) target.second).intValue();
                                        pf = new PortForward(connId, type, bindHost, bindPort, targetHost, targetPort, 1795);
                                    }
                                }
                            }
                        }
                    }
                    if (pf != null) {
                        parsedForwards.add(pf);
                    }
                }
            }

            // Connections come out in insertion order: config hosts first, then any hop
            // connections created while resolving ProxyJump.
            Collection<ConnectionParams> conns = connections.values();
            conns.getClass();
            List<ConnectionParams> connectionsList = CollectionHelpers.toList(conns);
            Collection<Identity> idents = identities.values();
            idents.getClass();
            List<Identity> identitiesList = CollectionHelpers.toList(idents);
            List<String> warningsList = CollectionHelpers.copyToList(warnings);
            return new ConfigResult(connectionsList, identitiesList, parsedForwards, null, warningsList, 8);
        }

        // PuTTY registry export: one section per saved session
        LinkedHashMap<String, Map<String, String>> sessions = new LinkedHashMap<>();
        // Stays null until a session header is read, so values outside a session section are
        // ignored.
        Map<String, String> currentSection = null;

        Iterator<String> lineIt = StringUtils.lines(text).iterator();
        while (lineIt.hasNext()) {
            String line = StringUtils.trim(lineIt.next()).toString();
            if (TextOps.startsWithText(line, "[")) {
                // Looks for the sessions key path inside a section header. A header without it
                // sets currentSection to null, so the values that follow it are skipped.
                int idx = StringUtils.indexOfText(line, "\\Software\\SimonTatham\\PuTTY\\Sessions\\", 0, true, 2);
                if (idx >= 0) {
                    // 37 is the length of the searched key path, so the substring starts at the
                    // session name.
                    String after = line.substring(idx + 37);
                    // Session names are URL-decoded: Default%20Settings becomes Default Settings,
                    // the name skipped later.
                    String session = URLDecoder.decode(StringUtils.substringBefore(after, "]"), "UTF-8");
                    Map<String, String> sec = sessions.get(session);
                    // A header that repeats merges its values into the map that already exists for
                    // that session.
                    if (sec == null) {
                        sec = new LinkedHashMap<>();
                        sessions.put(session, sec);
                    }
                    currentSection = sec;
                } else {
                    currentSection = null;
                }
            } else {
                // A value line looks like "Name"=data. The name is lowercased, so "HostName"="srv"
                // is stored under hostname.
                Pattern p = Pattern.compile("^\"([^\"]+)\"=(.*)$");
                p.getClass();
                Matcher m = p.matcher(line);
                m.getClass();
                MatchSequence match = RegexUtils.matchSequence(m, 0, line);
                if (match != null) {
                    Map<String, String> sec = currentSection;
                    if (sec != null) {
                        String key = ((String) ((MatchGroups) match.getMatches()).get(1)).toLowerCase(Locale.ROOT);
                        key.getClass();
                        String val = (String) ((MatchGroups) match.getMatches()).get(2);
                        if (TextOps.startsWithText(val, "dword:")) {
                            String hex = StringUtils.removePrefix(val, "dword:");
                            SingletonList.checkRadix(16);
                            // A dword value is parsed as hex and stored as decimal text:
                            // dword:00000016 becomes 22.
                            val = String.valueOf(Long.parseLong(hex, 16));
                        } else if (val.startsWith("\"")) {
                            // A quoted string loses its quotes, and its doubled backslashes and
                            // escaped quotes are unescaped.
                            val = StringUtils.removeSurrounding(val, "\"", "\"");
                            val = TextOps.replaceText(val, "\\\\", "\\");
                            val = TextOps.replaceText(val, "\\\"", "\"");
                        }
                        sec.put(key, val);
                    }
                }
            }
        }

        ArrayList<ConnectionParams> connectionList = new ArrayList<>();
        LinkedHashMap<String, Identity> identityMap = new LinkedHashMap<>();
        ArrayList<PortForward> portForwards = new ArrayList<>();
        ArrayList<String> warnings = new ArrayList<>();

        Iterator<Map.Entry<String, Map<String, String>>> sectionIt = sessions.entrySet().iterator();
        while (sectionIt.hasNext()) {
            Map.Entry<String, Map<String, String>> entry = sectionIt.next();
            String name = entry.getKey();
            Map<String, String> data = entry.getValue();

            // The Default Settings template is never turned into a connection.
            if (ValueChecks.equalsNullable(name, "Default Settings")) continue;

            // A missing protocol means SSH. raw maps to TCP, and any other unknown value adds a
            // warning such as "box (rlogin)" and skips the session.
            String proto = data.get("protocol");
            Protocol protocol = Protocol.SSH;
            if (proto != null) {
                switch (proto) {
                    case "ssh":
                        protocol = Protocol.SSH;
                        break;
                    case "telnet":
                        protocol = Protocol.TELNET;
                        break;
                    case "serial":
                        protocol = Protocol.SERIAL;
                        break;
                    case "raw":
                        protocol = Protocol.TCP;
                        break;
                    default:
                        warnings.add(name + " (" + data.get("protocol") + ")");
                        continue;
                }
            }

            String hostName = data.get("hostname");
            if (hostName == null) hostName = "";
            // A HostName like root@srv splits into user root and host srv, using the last @ for
            // the host part; with no @ the user is empty.
            String usernameFromHost = StringUtils.substringBeforeChar(hostName, '@', "");
            int atIdx = StringUtils.lastIndexOfChar(hostName, '@', 0, 6);
            if (atIdx != -1) hostName = hostName.substring(atIdx + 1, hostName.length());
            // A session with an empty host is skipped unless it is serial, which needs no host.
            if (hostName.length() == 0 && protocol != Protocol.SERIAL) continue;

            String userName = data.get("username");
            if (userName == null) userName = "";
            // A non-empty UserName field overrides any user taken from the host name.
            if (userName.length() != 0) usernameFromHost = userName;

            String keyPath = data.get("publickeyfile");
            String keyFile = null;
            if (keyPath != null) {
                String nonEmpty = keyPath.length() > 0 ? keyPath : null;
                if (nonEmpty != null) {
                    // Directory parts are stripped on both separators, so C:\keys\id.ppk gives
                    // id.ppk and /home/u/id gives id.
                    keyFile = StringUtils.substringAfterLast(StringUtils.substringAfterLast(nonEmpty, '\\'), '/');
                }
            }

            Identity identity = null;
            // Only SSH sessions with a user or a key file get an identity.
            if (protocol == Protocol.SSH && (usernameFromHost.length() > 0 || keyFile != null)) {
                // The map key is built from the user and the key file name with | between them, so
                // sessions with the same pair share one Identity.
                String key = TextJoin.hash(usernameFromHost, "|", keyFile == null ? "" : keyFile);
                Identity existing = identityMap.get(key);
                if (existing == null) {
                    // keyReader receives only the bare file name, not the original path.
                    String keyContent = keyFile != null ? (String) keyReader.invoke(keyFile) : null;
                    if (keyFile != null && keyContent == null) {
                        warnings.add("Key " + keyFile + " isn't here; add it to the identity");
                    }
                    String authLine = null;
                    if (keyContent != null) {
                        Object res;
                        // If conversion to an authorized-key line throws, authLine stays null, but
                        // the identity is still created with the raw key text.
                        try {
                            res = SshKeyUtil.authorizedKeyFromFile(keyContent, null, usernameFromHost);
                        } catch (Throwable e) {
                            res = new Failure(e);
                        }
                        if (res instanceof Failure) res = null;
                        authLine = (String) res;
                    }
                    String fileName = keyFile == null ? "" : keyFile;
                    // When there is no key file, the file name is empty rather than null.
                    existing = new Identity(8137, fileName, usernameFromHost, null, keyContent, authLine);
                    identityMap.put(key, existing);
                }
                identity = existing;
            }

            SerialConfig serialConfig;
            if (protocol == Protocol.SERIAL) {
                String spd = data.get("serialspeed");
                Integer baudValue;
                int baudRate;
                // Serial defaults are 9600 baud and 8 data bits when the values are missing or not
                // numeric.
                if (spd != null && (baudValue = TextOps.toIntOrNull(spd)) != null) {
                    baudRate = baudValue;
                } else {
                    baudRate = 9600;
                }
                String db = data.get("serialdatabits");
                Integer databitsValue;
                int databits;
                if (db != null && (databitsValue = TextOps.toIntOrNull(db)) != null) {
                    databits = databitsValue;
                } else {
                    databits = 8;
                }
                String pVal = data.get("serialparity");
                Parity parity = Parity.NONE;
                if (pVal != null) {
                    // Parity codes run 0 none, 1 odd, 2 even, 3 mark and 4 space; any other code
                    // keeps none.
                    switch (pVal) {
                        case "0":
                            parity = Parity.NONE;
                            break;
                        case "1":
                            parity = Parity.ODD;
                            break;
                        case "2":
                            parity = Parity.EVEN;
                            break;
                        case "3":
                            parity = Parity.MARK;
                            break;
                        case "4":
                            parity = Parity.SPACE;
                            break;
                    }
                }
                String sb = data.get("serialstophalfbits");
                DensityScale stopBits = DensityScale.ONE;
                // Stop bits are counted in half bits: 3 means 1.5 and 4 means 2, and any other
                // value, including 2, means one bit.
                if (ValueChecks.equalsNullable(sb, "3")) {
                    stopBits = DensityScale.ONE_HALF;
                } else if (ValueChecks.equalsNullable(sb, "4")) {
                    stopBits = DensityScale.TWO;
                } else {
                    stopBits = DensityScale.ONE;
                }
                String fc = data.get("serialflowcontrol");
                FlowControl flowControl = FlowControl.NONE;
                // Flow control 2 means RTS/CTS and 1 means XON/XOFF; anything else means none.
                if (ValueChecks.equalsNullable(fc, "2")) flowControl = FlowControl.RTS_CTS;
                else if (ValueChecks.equalsNullable(fc, "1")) flowControl = FlowControl.XON_XOFF;
                else flowControl = FlowControl.NONE;
                serialConfig = new SerialConfig(baudRate, databits, parity, stopBits, flowControl, 96);
            } else {
                // Non-serial sessions still get an empty SerialConfig.
                serialConfig = new SerialConfig(0, 0, null, null, null, 127);
            }

            // Serial connections carry no host.
            String connHost = protocol == Protocol.SERIAL ? "" : hostName;
            String pnStr = data.get("portnumber");
            Integer portValue;
            int port;
            if (pnStr != null && (portValue = TextOps.toIntOrNull(pnStr)) != null) {
                port = portValue;
            } else {
                // Without a numeric PortNumber, the protocol's own default port is used.
                port = protocol.defaultPort;
            }
            String identityFile = identity != null ? identity.file : null;
            String piStr = data.get("pinginterval");
            int keepAlive = 30;
            if (piStr != null) {
                Integer pingValue = TextOps.toIntOrNull(piStr);
                // Only a positive PingInterval replaces the default of 30; 0, which disables
                // pings, keeps 30.
                if (pingValue != null && pingValue.intValue() > 0) {
                    keepAlive = pingValue;
                }
            }
            // Compression is on only for the value 1.
            boolean compression = ValueChecks.equalsNullable(data.get("compression"), "1");
            ConnectionParams created = new ConnectionParams(name, protocol, connHost, port, identityFile,
                    null, (keepAlive), (compression), serialConfig, 268401089);
            connectionList.add(created);

            String pfs = data.get("portforwardings");
            if (pfs != null) {
                String nonEmpty = pfs.length() > 0 ? pfs : null;
                if (nonEmpty != null) {
                    // PortForwardings holds comma-separated entries, for example
                    // L8080=db:5432,D1080.
                    Iterator<String> pfIt = StringUtils.split(nonEmpty, new char[]{','}).iterator();
                    while (pfIt.hasNext()) {
                        String expr = StringUtils.trim(pfIt.next()).toString();
                        // Drop the IPv4/IPv6 marker in front of the forward type
                        if (TextOps.startsWithText(expr, "4") || expr.startsWith("6")) {
                            expr = expr.substring(1);
                        }
                        ForwardType type = null;
                        PortForward pf = null;
                        // The first letter picks the type: L, R or D. Any other letter, or an
                        // empty entry, is dropped.
                        if (expr.length() != 0) {
                            char first = expr.charAt(0);
                            switch (first) {
                                case 'L':
                                    type = ForwardType.LOCAL;
                                    break;
                                case 'R':
                                    type = ForwardType.REMOTE;
                                    break;
                                case 'D':
                                    type = ForwardType.DYNAMIC;
                                    break;
                                default:
                                    type = null;
                                    break;
                            }
                            if (type != null) {
                                String afterType = expr.substring(1);
                                // The bind part is the text before the first =, or the whole entry
                                // when there is no =.
                                String bindPart = StringUtils.substringBeforeChar(afterType, '=', afterType);
                                String portStr = StringUtils.substringAfterLast(bindPart, ':');
                                // The bind port is the text after the last colon of the bind part;
                                // a non-numeric port drops the entry.
                                Integer bindPort = TextOps.toIntOrNull(portStr);
                                if (bindPort != null) {
                                    String bindHost;
                                    if (StringUtils.containsChar(bindPart, ':')) {
                                        bindHost = StringUtils.substringAfter(bindPart, ':');
                                    } else {
                                        // Without a colon in the bind part, the default bind host
                                        // depends on the type, as in the config path.
                                        bindHost = type == ForwardType.REMOTE ? "localhost" : "127.0.0.1";
                                    }
                                    String connId = created.id;
                                    if (type == ForwardType.DYNAMIC) {
                                        pf = new PortForward(connId, type, bindHost, bindPort, null, 0, 1987);
                                    } else {
                                        // The target is the text after the last =; with no = it is
                                        // empty, so the port check below fails and the entry is
                                        // dropped.
                                        int eqIdx = StringUtils.lastIndexOfChar(afterType, '=', 0, 6);
                                        String targetPortStr;
                                        if (eqIdx == -1) {
                                            targetPortStr = "";
                                        } else {
                                            targetPortStr = afterType.substring(eqIdx + 1, afterType.length());
                                        }
                                        String targetPortStr2 = StringUtils.substringAfterLast(targetPortStr, ':');
                                        // The target port is the text after the last colon of the
                                        // target part.
                                        Integer targetPort = TextOps.toIntOrNull(targetPortStr2);
                                        if (targetPort != null) {
                                            Object pfComp = PortForward.Companion;
                                            String targetHost = StringUtils.substringAfter(targetPortStr, ':');
                                            pf = new PortForward(connId, type, bindHost, bindPort, targetHost, targetPort, 1795);
                                        }
                                    }
                                }
                            }
                        }
                        if (pf != null) {
                            portForwards.add(pf);
                        }
                    }
                }
            }
        }

        // Connections come out in session order; identities come out in the order they were first
        // created.
        Collection<Identity> idCollection = identityMap.values();
        idCollection.getClass();
        List<Identity> idList = CollectionHelpers.toList(idCollection);
        List<String> warningsList = CollectionHelpers.copyToList(warnings);
        return new ConfigResult(connectionList, idList, portForwards, null, warningsList, 8);
    }
}
