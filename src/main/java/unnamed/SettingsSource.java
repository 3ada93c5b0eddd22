package unnamed;

/**
 * Extends dm0 with access to an hj1 settings object.
 */
public interface SettingsSource extends dm0 {
    /** Returns the settings. */
    hj1 getSettings();
}
