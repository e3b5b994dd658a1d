/*
 * Maps keys to the values they are ranked by; get returns the value stored for a key.
 */
package app.model;

import java.util.HashMap;

public class ValueMap extends HashMap {
}
