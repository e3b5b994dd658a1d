/*
 * Converts Class objects to and from their names.
 */
package app.skiplist;

final class ClassConverter extends Converter {

    ClassConverter() {
        super(Class.class);
    }

    protected Object parse(String s) throws IllegalArgumentException {
        try {
            // Loads without running static initializers, through this converter's class loader; a
            // missing class and any other failure get different messages.
            return Class.forName(s, false, getClass().getClassLoader());
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("Did not find class " + s);
        } catch (Exception ex) {
            throw new IllegalArgumentException("Could not load class" + s);
        }
    }

    protected String format(Object o) {
        return ((Class) o).getName();
    }
}
