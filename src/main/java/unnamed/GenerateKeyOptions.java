package unnamed;

/**
 * The generate dialog's choices (kind 1): Ed25519 (defaultOption, on at first) or, for servers
 * that need it, RSA (extraOption); with both off an ECDSA P-256 key is made.
 */
public final class GenerateKeyOptions implements kotlin.jvm.functions.Function2<Object, Object, Object>, uk0 {
    public final byte kind;
    public final dd1 defaultOption;
    public final dd1 extraOption;

    public GenerateKeyOptions(dd1 defaultOption, dd1 extraOption, byte kind) {
        this.kind = kind;
        this.defaultOption = defaultOption;
        this.extraOption = extraOption;
    }

    /** The key type the options choose. */
    public static KeyType2 keyType(dd1 defaultOption, dd1 extraOption) {
        if (Boolean.TRUE.equals(extraOption.getValue())) {
            return KeyType2.RSA;
        }
        return Boolean.TRUE.equals(defaultOption.getValue()) ? KeyType2.ED25519 : KeyType2.ECDSA;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        androidx.compose.foundation.layout.ColumnKt.Column(null, null, null,
                (kotlin.jvm.functions.Function3) new GenerateKeyOptions(this.defaultOption, this.extraOption, (byte) 2).rows(), composer.real, 0, 7);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.jvm.functions.Function3 rows() {
        return AppContent.content3((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
            ql0 composer = AppContent.composer(c);
            FormFields.switchRow("Ed25519", Boolean.TRUE.equals(this.defaultOption.getValue()),
                    new GenerateKeyOptions(this.defaultOption, this.extraOption, (byte) 3), composer, 0);
            FormFields.switchRow("RSA, for old servers", Boolean.TRUE.equals(this.extraOption.getValue()),
                    new GenerateKeyOptions(this.defaultOption, this.extraOption, (byte) 4), composer, 0);
            AppContent.text("Makes a " + keyType(this.defaultOption, this.extraOption).label + " key kept in this identity.", null, 0L,
                    AppContent.typography(composer).getBodySmall(), composer);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The switches: turning one on turns the other off. */
    @Override
    public final Object invoke(Object on) {
        boolean value = Boolean.TRUE.equals(on);
        if (this.kind == 3) {
            this.defaultOption.setValue(value);
            if (value) {
                this.extraOption.setValue(Boolean.FALSE);
            }
        } else {
            this.extraOption.setValue(value);
            if (value) {
                this.defaultOption.setValue(Boolean.FALSE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
