package unnamed;

/** App-wide sources: sourceLazy gives the current vault (VaultStore's state) each time it is read. */
public final class Services {
    public static final kotlin.Lazy<Object> sourceLazy = new kotlin.Lazy<Object>() {
        @Override
        public Object getValue() {
            return VaultStore.state.getValue();
        }

        @Override
        public boolean isInitialized() {
            return true;
        }
    };

    private Services() {
    }
}
