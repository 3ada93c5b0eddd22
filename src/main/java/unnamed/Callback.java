// A no-argument action handed to menu items (kotlin.jvm.functions.Function0 under the name the settings screen uses).
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
