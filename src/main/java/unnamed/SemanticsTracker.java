package unnamed;

// Compose's accessibility delegate (AndroidComposeViewAccessibilityDelegateCompat) as its semantics-change check sees it
// (DispatchRunnable kind 2): the owner, the pending flag, and the check itself.
public abstract class SemanticsTracker {
    public AndroidOwner owner;
    public boolean pendingSemantics;

    public abstract void checkForSemanticsChanges();
}
