package unnamed;

/** The document a backup is written to (UriResource) or read from (ReadUriResource). */
public interface UriTarget {
}
