/*
 * Keeps named realizer configurations and applies them to GenericNodeRealizer instances. Each
 * configuration is a bundle of optional handlers, built from a map keyed by handler interface
 * class. A caller fills a map from createMap, registers it under a name, and later binds a
 * realizer to that name with setConfiguration. assignConfig instead binds a fresh bundle that is
 * never registered. Either way, refreshRealizer then runs the initializer, notifies the realizer
 * and repaints it.
 */
package app.editor;

import app.editor.extension.ExtensionHandler;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry {
	/**
	 * Built here but never put into configs, so getConfig finds a DEFAULT only if one is
	 * registered separately.
	 */
	private final RealizerConfiguration defaultConfig = new RealizerConfiguration("DEFAULT");

	/**
	 * Maps each configuration name to its RealizerConfiguration. Registering a name again replaces
	 * the old entry.
	 */
	Map configs = new HashMap();

	/**
	 * A read-only live view of the keys of configs, so it reflects later register and remove
	 * calls.
	 */
	Set configNames;

	RealizerConfiguration getDefaultConfig() {
		return defaultConfig;
	}

	RealizerConfiguration getConfig(final String cfName) {
		final RealizerConfiguration config = (RealizerConfiguration) configs.get(cfName);
		// Unknown names throw here, unlike lookupByType, which returns null.
		if (config == null)
			throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + cfName
					+ "\"");
		return config;
	}

	public void setConfiguration(final GenericNodeRealizer realizer, final String configName) {
		final RealizerConfiguration newConfig = getConfig(configName);
		// Compared by identity, so rebinding a realizer to the configuration it already holds
		// skips the initializer and the repaint.
		if (realizer.configuration != newConfig) {
			realizer.configuration = newConfig;
			refreshRealizer(realizer);
		}
	}

	public void registerConfig(final String configName, final Map config) {
		final RealizerConfiguration cf = createConfig(configName, config);
		configs.put(configName, cf);
	}

	public void removeConfig(final String configName) {
		// Realizers already bound to this configuration keep their reference to it.
		configs.remove(configName);
	}

	public Set getConfigNames() {
		return configNames;
	}

	public Map createMap() {
		return new HashMap();
	}

	static void refreshRealizer(final GenericNodeRealizer realizer) {
		// The initializer is optional. When present, it runs before configurationChanged and
		// repaint, so both see its changes.
		final RealizerInitializer initializer = realizer.configuration.initializer;
		if (initializer != null) {
			initializer.initialize(realizer);
		}
		realizer.configurationChanged();
		realizer.repaint();
	}

	static void assignConfig(final GenericNodeRealizer realizer, final String cfName, final Map config) {
		// This configuration is not added to configs, so it cannot later be found by name.
		realizer.configuration = createConfig(cfName, config);
		refreshRealizer(realizer);
	}

	private static RealizerConfiguration createConfig(final String cfName, final Map config) {
		// Absent keys leave their field null. A value of the wrong type fails with
		// ClassCastException.
		final RealizerConfiguration cf = new RealizerConfiguration(cfName);
		cf.painter = (Painter) config.get(Painter.class);
		cf.containsTest = (ContainsTest) config.get(ContainsTest.class);
		cf.intersectionTest = (IntersectionTest) config.get(IntersectionTest.class);
		cf.hotSpotPainter = (HotSpotPainter) config.get(HotSpotPainter.class);
		cf.hotSpotHitTest = (HotSpotHitTest) config.get(HotSpotHitTest.class);
		cf.boundsCalculator = (BoundsCalculator) config.get(BoundsCalculator.class);
		cf.userDataSerializer = (UserDataSerializer) config.get(UserDataSerializer.class);
		cf.boundsChangeHandler = (BoundsChangeHandler) config.get(BoundsChangeHandler.class);
		cf.portCandidateProvider = (PortCandidateProvider) config.get(PortCandidateProvider.class);
		cf.mouseInputEditorProvider = (MouseInputEditorProvider) config.get(MouseInputEditorProvider.class);
		cf.sizeConstraintProvider = (SizeConstraintProvider) config.get(SizeConstraintProvider.class);
		cf.extensionHandler = (ExtensionHandler) config.get(ExtensionHandler.class);
		cf.labelBoundsHandler = (LabelBoundsHandler) config.get(LabelBoundsHandler.class);
		cf.initializer = (RealizerInitializer) config.get(RealizerInitializer.class);
		cf.styleProvider = (StyleProvider) config.get(StyleProvider.class);
		cf.byteProperty = (ByteProperty) config.get(ByteProperty.class);
		cf.tooltipProvider = (TooltipProvider) config.get(TooltipProvider.class);
		return cf;
	}

	// Returns the handler of the named configuration that is registered for the given type.
	public Object lookupByType(final String configName, final Class type) {
		final RealizerConfiguration cf = (RealizerConfiguration) configs.get(configName);
		if (cf == null)
			return null;

		// Types match by identity, so a subinterface or any other class yields null.
		if (type == Painter.class) {
			return cf.painter;
		} else if (type == ContainsTest.class) {
			return cf.containsTest;
		} else if (type == IntersectionTest.class) {
			return cf.intersectionTest;
		} else if (type == HotSpotPainter.class) {
			return cf.hotSpotPainter;
		} else if (type == HotSpotHitTest.class) {
			return cf.hotSpotHitTest;
		} else if (type == BoundsCalculator.class) {
			return cf.boundsCalculator;
		} else if (type == UserDataSerializer.class) {
			return cf.userDataSerializer;
		} else if (type == BoundsChangeHandler.class) {
			return cf.boundsChangeHandler;
		} else if (type == PortCandidateProvider.class) {
			return cf.portCandidateProvider;
		} else if (type == MouseInputEditorProvider.class) {
			return cf.mouseInputEditorProvider;
		} else if (type == SizeConstraintProvider.class) {
			return cf.sizeConstraintProvider;
		} else if (type == ExtensionHandler.class) {
			return cf.extensionHandler;
		} else if (type == LabelBoundsHandler.class) {
			return cf.labelBoundsHandler;
		} else if (type == RealizerInitializer.class) {
			return cf.initializer;
		} else if (type == StyleProvider.class) {
			return cf.styleProvider;
		} else if (type == ByteProperty.class) {
			return cf.byteProperty;
		} else if (type == TooltipProvider.class) {
			return cf.tooltipProvider;
		} else {
			return null;
		}
	}

	ConfigRegistry() {
		configNames = Collections.unmodifiableSet(configs.keySet());
	}

}
