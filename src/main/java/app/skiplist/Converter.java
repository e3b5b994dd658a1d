/*
 * Base of the converters between values and strings: keeps the Class a converter is known under;
 * parse and format are each converter's own.
 */
package app.skiplist;

public abstract class Converter {
    final Class convertedClass;

    protected Converter(Class convertedClass) {
        this.convertedClass = convertedClass;
    }

    protected abstract Object parse(String s) throws IllegalArgumentException;

    protected abstract String format(Object o) throws IllegalArgumentException;
}
