/*
 * Notifies its ContentOwner of type 5 graph events whose data equals the owner's content root and
 * ignores all other events.
 */
package app.editor;

/**
 * Graph listener that notifies its {@link ContentOwner} when an event of
 * type 5 concerns the owner's content.
 */
class ContentChangeListener implements c.base.GraphListener {

  private final ContentOwner owner;

  ContentChangeListener(ContentOwner owner) {
    this.owner = owner;
  }


  public void onGraphEvent(c.base.GraphEvent e) {
    // The type test runs first, so other events never reach the root lookup.
    if ((e.getType() == 5) &&
	e.getData().equals(ContentOwner.getContent(owner).getRoot())) {
      ContentOwner.contentChanged(owner);
    }
  }
}
