/*
 * Maps objects to the data stored for them; get returns what was put for a key, or null.
 */
package chart.base;

import java.util.HashMap;

public class DataMap extends HashMap {
}
