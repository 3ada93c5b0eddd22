/*
 * Serves as both a dialog button's content and its click handler. invoke composes a text button
 * whose action is this object, so clicks reach a(). a() validates the trimmed text; a problem goes
 * into error and leaves the dialog open, otherwise the text becomes certificate, error is cleared
 * and showDialog turns false.
 */
package unnamed;

// The certificate dialog's "Use": an OpenSSH certificate becomes the identity's; otherwise the dialog says why not.
public final class CertificateConfirmButton implements kotlin.jvm.functions.Function2<Object, Object, Object>, jk0 {
    public final dd1 showDialog;
    public final dd1 text;
    public final dd1 error;
    public final dd1 certificate;

    public CertificateConfirmButton(dd1 showDialog, dd1 text, dd1 error, dd1 certificate) {
        this.showDialog = showDialog;
        this.text = text;
        this.error = error;
        this.certificate = certificate;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        AppContent.textButton(new ActionButtonRenderer((byte) 22), this, composer);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        // The trimmed value is the one both checked and stored, so surrounding whitespace never
        // reaches certificate.
        String value = ((String) this.text.getValue()).trim();
        String problem = ConnectionScreens.validateCertificate(value);
        // A non-null result is the message to show; certificate keeps its previous value in this
        // case.
        if (problem != null) {
            this.error.setValue(problem);
            return kotlin.Unit.INSTANCE;
        }
        this.certificate.setValue(value);
        this.error.setValue(null);
        this.showDialog.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
