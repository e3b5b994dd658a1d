/*
 * Gives the port specs of an edge.
 */
package chart.cluster;

interface PortSpecProvider {
  EdgePortSpecs getSpecs(chart.base.Edge edge);
}
