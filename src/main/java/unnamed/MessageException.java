package unnamed;

/** An error whose message may carry an extra detail line. */
public final class MessageException extends AppException {
    public final String message;

    
	/**
	 * title must be non-null. A null or blank body adds nothing; otherwise the body goes on its
	 * own line, so "Failed" and "timeout" give "Failed\ntimeout".
	 */
	public MessageException(String title, String body) {
        this(title.concat(body != null && !TextChecks.isBlank(body) ? "\n".concat(body) : ""));
    }


    @Override
	public final String getMessage() {
		return this.message;
	}

	
	public MessageException(String message) {
		super(message);
		this.message = message;
	}
}
