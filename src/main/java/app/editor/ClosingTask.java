/*
 * Runnable that closes the owning editor window when run.
 */
package app.editor;

class ClosingTask implements Runnable {

    private final EditorWindow owner;

    ClosingTask(EditorWindow owner) {
        this.owner = owner;
    }

    public void run() {
        owner.close();
    }

}
