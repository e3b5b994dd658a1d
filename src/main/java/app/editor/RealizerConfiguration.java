/*
 * A named bundle of optional node handlers, one slot per handler interface; ConfigRegistry fills it
 * from a map and binds it to GenericNodeRealizer instances.
 */
package app.editor;

import app.editor.extension.ExtensionHandler;

class RealizerConfiguration {
	final String name;
	Painter painter;
	ContainsTest containsTest;
	IntersectionTest intersectionTest;
	HotSpotPainter hotSpotPainter;
	HotSpotHitTest hotSpotHitTest;
	BoundsCalculator boundsCalculator;
	UserDataSerializer userDataSerializer;
	BoundsChangeHandler boundsChangeHandler;
	PortCandidateProvider portCandidateProvider;
	MouseInputEditorProvider mouseInputEditorProvider;
	SizeConstraintProvider sizeConstraintProvider;
	ExtensionHandler extensionHandler;
	LabelBoundsHandler labelBoundsHandler;
	RealizerInitializer initializer;
	StyleProvider styleProvider;
	ByteProperty byteProperty;
	TooltipProvider tooltipProvider;

	RealizerConfiguration(final String name) {
		this.name = name;
	}
}
