/*
 * The stored form of a path, as PathFactory converts it to and from path geometry.
 */
package c.io;

public interface PathData {
}
