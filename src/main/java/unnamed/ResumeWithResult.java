/*
 * Completion handler that passes its job's final state to a waiting call: a FailureResult resumes
 * it with the failure's cause, and any other state resumes it as a success value.
 */
package unnamed;

/**
 * Resumes a continuation with the final state of its job.
 */
public final class ResumeWithResult extends ResumeBase {
    public final PendingCall continuation;

    public ResumeWithResult(PendingCall continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable cause) {
        // The cause argument is not used; the outcome comes from the result stored on the node.
        Object result = getNode().getResult();
        if (result instanceof FailureResult) {
            this.continuation.resumeWith(Outcomes.failure(((FailureResult) result).cause));
        } else {
            this.continuation.resumeWith(Dimens.success(result));
        }
    }
}
