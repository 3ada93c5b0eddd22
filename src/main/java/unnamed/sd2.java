// TelnetConnection's Kotlin companion object; nothing in it is used.
package unnamed;

public final class sd2 {
}
