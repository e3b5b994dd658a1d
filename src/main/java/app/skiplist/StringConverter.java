/*
 * Converts strings as themselves in both directions; format casts, so a value that is not a String
 * throws ClassCastException.
 */
package app.skiplist;

final class StringConverter extends Converter {

    StringConverter() {
        super(ClassLookup.stringClass == null ? ClassLookup.stringClass = ClassLookup.loadClass("java.lang.String") : ClassLookup.stringClass);
    }

    protected Object parse(String s) throws IllegalArgumentException {
        return s;
    }

    protected String format(Object o) throws IllegalArgumentException {
        return (String) o;
    }
}
