// What to run under a PTY: the executable, its working directory, argv and environment (local shell, mosh-client).
package unnamed;

public final class LaunchSpec {
    public final String executable;
    public final String cwd;
    public final String[] args;
    public final String[] env;

    public LaunchSpec(String executable, String cwd, String[] args, String[] env) {
        this.executable = executable;
        this.cwd = cwd;
        this.args = args;
        this.env = env;
    }
}
