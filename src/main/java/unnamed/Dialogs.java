// Runs a dialog-asking task (which blocks on PasswordDialogs) on its own named thread.
package unnamed;

public final class Dialogs {
    private Dialogs() {
    }

    public static void show(String name, CopySshKeyTask task) {
        Thread thread = new Thread(task::call, name);
        thread.setDaemon(true);
        thread.start();
    }
}
