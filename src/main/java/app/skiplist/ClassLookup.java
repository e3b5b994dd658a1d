/*
 * Caches the Class objects the converters are known under; loadClass finds a Class by name without
 * a checked exception.
 */
package app.skiplist;

class ClassLookup {
    static Class classClass;
    static Class fontClass;
    static Class localeClass;
    static Class stringClass;

    static Class loadClass(String name) {
        return ObjectConverter.classForName(name);
    }
}
