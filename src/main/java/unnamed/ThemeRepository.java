package unnamed;

// The vault state whose colour schemes the settings screen lists (the same flow as EventBus.config).
public final class ThemeRepository {
    public static final Object themes = EventBus.config;

    private ThemeRepository() {
    }
}
