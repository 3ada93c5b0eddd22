package unnamed;

// An invented name of d3 for the document pickers: kind 0 OpenDocument, kind 1 OpenDocumentTree.
public final class DocumentContract extends d3 {
    public DocumentContract(byte kind) {
        super(kind);
    }
}
