/*
 * Keeps named port configurations in a map. addConfig builds each configuration from a map of
 * components keyed by Class. applyConfig points a PortNode at a stored configuration, and
 * getConfig reads a single component back by its Class. The name set is a read-only view backed by
 * the map's keys.
 */
package app.editor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maintains a collection of named node port configurations.
 *
 * A configuration can be assigned to a {@link PortNode} via
 * {@link #applyConfig(PortNode, String)}.
 */
public final class NodePortConfigRegistry {

  /**
   * Raw map from name to PortConfiguration; calling addConfig with an existing name replaces the
   * earlier entry.
   */
  final Map configs = new HashMap();

  /**
   * Backed by the map's key set, so it reflects later adds and removes, while callers cannot
   * change it through this view.
   */
  final Set configNames = Collections.unmodifiableSet(configs.keySet());

  /**
   * Not stored in the map, so it is absent from the name set and applyConfig cannot select it.
   */
  final PortConfiguration defaultConfig =
      new PortConfiguration("DEFAULT");


  private NodePortConfigRegistry() {
  }


  public Map createConfigMap() {
    // Returns a fresh empty map for the caller to fill with components keyed by Class before
    // calling addConfig.
    return new HashMap();
  }


  public void addConfig(String name, Map components) {
    PortConfiguration config = new PortConfiguration(name);
    // Each slot is looked up by its key class; a missing key leaves that slot null.
    config.vpInstance = (vP)components.get(vP.class);
    config.zuInstance = (zU)components.get(zU.class);
    config.clInstance = (cL)components.get(cL.class);
    config.xaInstance = (XA)components.get(XA.class);
    config.zInstance = (z_)components.get(z_.class);
    config.gInstance = (G)components.get(G.class);
    config.xqInstance = (XQ)components.get(XQ.class);
    configs.put(name, config);
  }


  public void removeConfig(String name) {
    // Removing an unknown name does nothing, and PortNodes already assigned the configuration keep
    // their reference to it.
    configs.remove(name);
  }


  public Set getConfigNames() {
    return configNames;
  }


  /**
   * Assigns the port configuration with the given name to the specified
   * <code>PortNode</code> instance.
   * @param realizer the instance to assign the configuration to.
   * @param configName the name of the configuration to apply.
   * @throws IllegalArgumentException if <code>configName</code> does not
   * name a registered configuration.
   */
  public void applyConfig(PortNode realizer,
                          String configName) {
    PortConfiguration config = (PortConfiguration)configs.get(configName);
    if (config == null) {
      throw new IllegalArgumentException
          ("NodePort configuration does not exist: \"" + configName + "\"");
    } else if (realizer.portConfiguration != config) {
      realizer.portConfiguration = config;
    }
  }


  /**
   * Returns the component of the given type from the configuration with
   * the given name.
   *
   * @param configName the name of the configuration.
   * @param type the type of the component to return.
   * @return the component, or <code>null</code> if there is no such
   * configuration or type.
   */
  public Object getConfig(String configName, Class type) {
    PortConfiguration config = (PortConfiguration)configs.get(configName);
    if (config == null) {
      return null;
    }
    // Compares by identity against the same Class objects that addConfig uses as keys; any other
    // type yields null.
    if (type == vP.class) {
      return config.vpInstance;
    }
    if (type == zU.class) {
      return config.zuInstance;
    }
    if (type == cL.class) {
      return config.clInstance;
    }
    if (type == XA.class) {
      return config.xaInstance;
    }
    if (type == z_.class) {
      return config.zInstance;
    }
    if (type == G.class) {
      return config.gInstance;
    }
    if (type == XQ.class) {
      return config.xqInstance;
    }
    return null;
  }


  /**
   * Returns the default configuration.
   */
  PortConfiguration getDefaultConfig() {
    return defaultConfig;
  }


  /**
   * Delegates to the private constructor; the tag argument is not read.
   */
  NodePortConfigRegistry(RegistryAccessTag tag) {
    this();
  }
}
