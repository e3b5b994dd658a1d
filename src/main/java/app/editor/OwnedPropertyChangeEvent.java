/*
 * Property change event whose source is always a PropertyOwner. Besides the old and new values, it
 * carries an extra value from the constructor.
 */
package app.editor;

import java.beans.PropertyChangeEvent;

public class OwnedPropertyChangeEvent extends PropertyChangeEvent {

    private Object value;

    public OwnedPropertyChangeEvent(PropertyOwner owner, Object value,
            String propertyName, Object oldValue, Object newValue) {
        super(owner, propertyName, oldValue, newValue);
        this.value = value;
    }

    /**
     * The cast holds because the constructor only accepts a PropertyOwner as the event source.
     */
    public PropertyOwner getOwner() {
        return (PropertyOwner) getSource();
    }

    public Object getValue() {
        return value;
    }

    public String getPropertyName() {
        return super.getPropertyName();
    }
}
