/*
 * The port specs (chart.layout.PortSpec) of one edge: one list for its source end and one for its
 * target end; either may be null.
 */
package chart.cluster;

import java.util.List;

class EdgePortSpecs {
  private final List sourceSpecs;
  private final List targetSpecs;
  
  EdgePortSpecs(List sourceSpecs, List targetSpecs) {
    this.sourceSpecs = sourceSpecs;
    this.targetSpecs = targetSpecs;
  }
  
  /**
   * The source end's list when source is true, else the target end's.
   */
  List getSpecList(boolean source) {
    return source ? sourceSpecs : targetSpecs;
  }
}
