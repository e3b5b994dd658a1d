/*
 * Visibility toggle for a canvas: hide always turns it off, and show restores the visibility given
 * at construction, which may also be false.
 */
package app.editor;

final class CanvasVisibility implements ShowHideAction {

    private final DiagramCanvas owner;

    private final boolean visible;

    CanvasVisibility(DiagramCanvas owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    public void hide() {
        owner.setVisibility(false);
    }

    public void show() {
        owner.setVisibility(visible);
    }

}
