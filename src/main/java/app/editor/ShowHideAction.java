/*
 * Hides something and shows it again.
 */
package app.editor;

interface ShowHideAction {
	void hide();

	void show();
}
