/*
 * Builds the androidx CreateDocument contract for the given MIME type and adds nothing to it.
 */
package unnamed;

// Thin hand-on to androidx.activity.result.contract.ActivityResultContracts.CreateDocument(mimeType).
public final class c3 extends androidx.activity.result.contract.ActivityResultContracts.CreateDocument {
    public c3(String mimeType) {
        super(mimeType);
    }
}
