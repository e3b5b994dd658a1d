/*
 * Notifies its ContentOwner of NODE_REMOVAL graph events whose data equals the owner's content root
 * and ignores all other events.
 */
package app.editor;

/**
 * Graph listener that notifies its {@link ContentOwner} when an event of
 * type NODE_REMOVAL concerns the owner's content.
 */
class ContentChangeListener implements c.base.GraphListener {

  private final ContentOwner owner;

  ContentChangeListener(ContentOwner owner) {
    this.owner = owner;
  }


  public void onGraphEvent(c.base.GraphEvent e) {
    // The type test runs first, so other events never reach the root lookup.
    if ((e.getType() == c.base.GraphEvent.NODE_REMOVAL) &&
	e.getData().equals(ContentOwner.getContent(owner).getRoot())) {
      ContentOwner.contentChanged(owner);
    }
  }
}
