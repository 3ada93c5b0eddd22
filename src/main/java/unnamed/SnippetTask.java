// Types a snippet into a session as if pasted (with Enter when the snippet says so).
package unnamed;

public final class SnippetTask implements Runnable {
    public final TerminalSession session;
    public final Snippet snippet;
    public final byte kind;

    public SnippetTask(TerminalSession session, Snippet snippet, byte kind) {
        this.session = session;
        this.snippet = snippet;
        this.kind = kind;
    }

    @Override
    public void run() {
        String text = snippet.text + (snippet.enter ? "\r" : "");
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        session.writeRaw(bytes, bytes.length);
    }
}
