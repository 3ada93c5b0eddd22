// The host-key question for one session, answered "yes" (trust and store the key) or null.
package unnamed;

public final class Query extends SessionPrompt {
    public final int sessionId;
    public final VerificationRequest request;

    public Query(int sessionId, VerificationRequest request) {
        this.sessionId = sessionId;
        this.request = request;
    }

    @Override
    public int getSessionId() {
        return sessionId;
    }
}
