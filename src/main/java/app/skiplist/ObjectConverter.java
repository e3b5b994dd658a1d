/*
 * Converts any type that has a public constructor taking one String. parse builds an instance
 * through that constructor, and format uses toString. The two-argument constructor registers altC
 * with the superclass but builds instances of c.
 */
package app.skiplist;

import java.lang.reflect.Constructor;

public class ObjectConverter extends Converter {
    private Class type;

    /**
     * Create a new ObjectConverter that uses its own class to decode
     */
    public ObjectConverter(Class c) {
        super(c);
        type = c;
    }

    /**
     * Create a new ObjectConverter for <code>altC</code> that decodes instances of <code>c</code>
     */
    public ObjectConverter(Class c, Class altC) {
        super(altC);
        type = c;
    }

    protected Object parse(String s) throws IllegalArgumentException {
        // Any reflection failure, such as no String constructor or a throwing constructor, is
        // rethrown as IllegalArgumentException carrying the input and the cause.
        try {
            Constructor termConstructor =
                    type.getConstructor(new Class[] { String.class });
            return termConstructor.newInstance(new Object[] { s });
        } catch (Exception ex) {
            throw new IllegalArgumentException("Could not deserialize " + s + " " + ex);
        }
    }

    protected String format(Object o) throws IllegalArgumentException {
        return o.toString();
    }
}
