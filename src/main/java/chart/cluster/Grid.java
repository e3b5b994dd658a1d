/*
 * A regular grid: lines every spacing units from an origin on each axis. Vertical segments sit on
 * the lines through originX, horizontal ones on those through originY. Resolution r halves the
 * spacing r times, so a range too short for a full-spacing line can still find a finer one.
 */
package chart.cluster;

class Grid {
  private final double originX;
  private final double originY;
  private final double spacing;
  
  Grid(double originX, double originY, double spacing) {
    this.originX = originX;
    this.originY = originY;
    this.spacing = spacing;
  }
  
  double getSpacing() {
    return spacing;
  }
  
  /**
   * Gives the coarsest resolution up to maxResolution that has a line inside range, or -1.
   */
  int findLine(Interval range, boolean vertical, int maxResolution) {
    double origin = vertical ? originX : originY;
    for (int resolution = 0; resolution <= maxResolution; resolution++) {
      double step = spacing / (1 << resolution);
      double line = origin + Math.ceil((range.getMin() - origin) / step) * step;
      if (line <= range.getMax()) {
        return resolution;
      }
    }
    return -1;
  }
  
  /**
   * Moves position to the nearest line of that resolution, a half rounding up, or to the next line
   * inward when the nearest lies outside range.
   */
  double snap(double position, Interval range, boolean vertical, int resolution) {
    double origin = vertical ? originX : originY;
    double step = spacing / (1 << resolution);
    double line = origin + Math.floor((position - origin) / step + 0.5) * step;
    if (line < range.getMin()) {
      line += step;
    } else if (line > range.getMax()) {
      line -= step;
    }
    return line;
  }
}
