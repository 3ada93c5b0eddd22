package unnamed;

// kotlin.jvm.functions.Function0 under the name QuickSettingsBase.
public interface QuickSettingsBase extends kotlin.jvm.functions.Function0<Object> {
}
