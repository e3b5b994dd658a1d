/*
 * Keeps named edge configurations and switches an edge manager between them. Each configuration is
 * built from a map of component instances keyed by class; createHandlers gives a starting map,
 * register stores the result by name, getComponent reads one component back, and activate installs
 * a configuration on a ConfigurableEdge.
 */
package app.editor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouteRegistry {

    /**
     * Only its BendHandler and PathCalculator slots are filled; it is not stored in configs, so
     * getComponent and activate cannot reach it by name.
     */
    private final EdgeConfiguration defaultConfig = new EdgeConfiguration("DEFAULT");
    Map configs;
    Set configNames;

    RouteRegistry() {
        defaultConfig.bendHandler = new DefaultBendHandler();
        defaultConfig.pathCalculator = new DefaultPathCalculator();
        configs = new HashMap();
        // A live read-only view of the keys of configs: names added by register or dropped by
        // unregister show up at once, but callers cannot change it.
        configNames = Collections.unmodifiableSet(configs.keySet());
    }

    /**
     * Each call returns a new mutable map with fresh default instances under the BendHandler and
     * PathCalculator keys, the two entries register requires.
     */
    public Map createHandlers() {
        Map handlers = new HashMap();
        handlers.put(BendHandler.class, new DefaultBendHandler());
        handlers.put(PathCalculator.class, new DefaultPathCalculator());
        return handlers;
    }

    /**
     * A missing key leaves its slot null, and a value of the wrong type fails with
     * ClassCastException. The PathCalculator and BendHandler checks run after every slot is read,
     * and a failure stores nothing. Registering a name again replaces its entry.
     */
    public void register(String configname, Map handlers) {
        EdgeConfiguration config = new EdgeConfiguration(configname);
        config.znImpl = (Zn) handlers.get(Zn.class);
        config.y3Impl = (y3) handlers.get(y3.class);
        config.painter = (EdgePainter) handlers.get(EdgePainter.class);
        config.piImpl = (PI) handlers.get(PI.class);
        config.z0Impl = (Z0) handlers.get(Z0.class);
        config.pathCalculator = (PathCalculator) handlers.get(PathCalculator.class);
        config.hitTest = (EdgeHitTest) handlers.get(EdgeHitTest.class);
        config.c7Impl = (C7) handlers.get(C7.class);
        config.cmImpl = (cm) handlers.get(cm.class);
        config.xrImpl = (Xr) handlers.get(Xr.class);
        config.bendHandler = (BendHandler) handlers.get(BendHandler.class);
        config.c5Impl = (c5) handlers.get(c5.class);
        config.zbImpl = (Zb) handlers.get(Zb.class);
        config.configurator = (EdgeConfigurator) handlers.get(EdgeConfigurator.class);
        config.cbImpl = (cb) handlers.get(cb.class);
        config.cnImpl = (cn) handlers.get(cn.class);
        if (config.pathCalculator == null){
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }
        if (config.bendHandler == null){
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        configs.put(configname, config);
    }

    /**
     * Returns null for an unknown name or for a class that is not one of the sixteen keys. Keys
     * are compared by identity, so a subtype or supertype of a key class also gets null.
     */
    public Object getComponent(String configname, Class component) {
        EdgeConfiguration descriptor = (EdgeConfiguration) configs.get(configname);
        if (descriptor == null){
            return null;
        }
        if (component == Zn.class) {
            return descriptor.znImpl;
        }
        if (component == y3.class) {
            return descriptor.y3Impl;
        }
        if (component == EdgePainter.class) {
            return descriptor.painter;
        }
        if (component == PI.class) {
            return descriptor.piImpl;
        }
        if (component == Z0.class) {
            return descriptor.z0Impl;
        }
        if (component == PathCalculator.class) {
            return descriptor.pathCalculator;
        }
        if (component == EdgeHitTest.class) {
            return descriptor.hitTest;
        }
        if (component == C7.class) {
            return descriptor.c7Impl;
        }
        if (component == cm.class) {
            return descriptor.cmImpl;
        }
        if (component == Xr.class) {
            return descriptor.xrImpl;
        }
        if (component == BendHandler.class) {
            return descriptor.bendHandler;
        }
        if (component == c5.class) {
            return descriptor.c5Impl;
        }
        if (component == Zb.class) {
            return descriptor.zbImpl;
        }
        if (component == EdgeConfigurator.class) {
            return descriptor.configurator;
        }
        if (component == cb.class) {
            return descriptor.cbImpl;
        }
        if (component == cn.class) {
            return descriptor.cnImpl;
        }
        return null;
    }

    EdgeConfiguration getDefaultConfig() {
        return defaultConfig;
    }

    /**
     * An unknown name throws IllegalArgumentException. Work is done only when the manager holds a
     * different configuration object: it is set, then configured by its EdgeConfigurator component
     * if one exists, then notified through configurationChanged. Activating the current
     * configuration again does nothing.
     */
    public void activate(ConfigurableEdge manager, String configname) {
        EdgeConfiguration config = (EdgeConfiguration) configs.get(configname);
        if (config == null){
            throw new IllegalArgumentException();
        }
        if (ConfigurableEdge.getConfiguration(manager) != config) {
            ConfigurableEdge.setConfiguration(manager, config);
            if (ConfigurableEdge.getConfiguration(manager).configurator != null) {
                ConfigurableEdge.getConfiguration(manager).configurator.configure(manager);
            }
            manager.configurationChanged();
        }
    }

    public Set getConfigNames() {
        return configNames;
    }

    /**
     * An unknown name is ignored.
     */
    public void unregister(String configname) {
        configs.remove(configname);
    }

}
