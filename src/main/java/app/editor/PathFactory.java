/*
 * Converts in both directions between stored path data and path geometry for diagram items.
 */
package app.editor;

import c.io.PathData;

public interface PathFactory {

    public PathGeometry convertPath(DiagramShape bean, PathData path);

    public PathData createPath(DiagramItem bean, PathGeometry path);

}
