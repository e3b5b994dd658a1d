/*
 * Converts strings as themselves in both directions; format casts, so a value that is not a String
 * throws ClassCastException.
 */
package app.skiplist;

final class StringConverter extends Converter {

    StringConverter() {
        super(String.class);
    }

    protected Object parse(String s) throws IllegalArgumentException {
        return s;
    }

    protected String format(Object o) throws IllegalArgumentException {
        return (String) o;
    }
}
