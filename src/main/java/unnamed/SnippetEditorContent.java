package unnamed;

// The snippet editor's column (kind 4): Name, Command and "Press Enter after".
public final class SnippetEditorContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final dd1 name;
    public final dd1 text;
    public final dd1 sendEnter;

    public SnippetEditorContent(dd1 name, dd1 text, dd1 sendEnter, byte kind) {
        this.kind = kind;
        this.name = name;
        this.text = text;
        this.sendEnter = sendEnter;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        FormFields.textField("Name", (String) this.name.getValue(), new s80(this.name, (byte) 14), null, false, false, false, 0, false,
                null, null, false, composer, 0, 0);
        FormFields.textField("Command", (String) this.text.getValue(), new s80(this.text, (byte) 14), null, false, false, false, 3, true,
                null, "Variables like ${name} are asked for when it runs", false, composer, 0, 0);
        FormFields.switchRow("Press Enter after", Boolean.TRUE.equals(this.sendEnter.getValue()), new s80(this.sendEnter, (byte) 12),
                composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
