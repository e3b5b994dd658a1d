/*
 * The request to route one edge: its configuration (minimum node corner distance and the penalty
 * for breaking it), its endpoints with the source and target nodes where there are any, the
 * partition cells the route starts in, and the corner edge providers registered for this route.
 */
package chart.cluster;

import java.util.ArrayList;
import java.util.List;

import chart.geom.Rectangle;

class RouteRequest {
  private final chart.base.Edge edge;
  private final Configuration configuration;
  private final Endpoints endpoints;
  private final List startCells;
  private final List cornerEdgeProviders = new ArrayList();
  
  RouteRequest(chart.base.Edge edge, Configuration configuration, Endpoints endpoints, List startCells) {
    this.edge = edge;
    this.configuration = configuration;
    this.endpoints = endpoints;
    this.startCells = startCells;
  }
  
  chart.base.Edge getEdge() {
    return edge;
  }
  
  Configuration getConfiguration() {
    return configuration;
  }
  
  Endpoints getEndpoints() {
    return endpoints;
  }
  
  List getCornerEdgeProviders() {
    return cornerEdgeProviders;
  }
  
  boolean isStartCell(PartitionCell cell) {
    return startCells.contains(cell);
  }
  
  int getStartCellCount() {
    return startCells.size();
  }
  
  PartitionCell getStartCell(int index) {
    return (PartitionCell) startCells.get(index);
  }
  
  static class Configuration {
    private final double minimumNodeCornerDistance;
    private final PenaltySettings penaltySettings;
    
    Configuration(double minimumNodeCornerDistance, PenaltySettings penaltySettings) {
      this.minimumNodeCornerDistance = minimumNodeCornerDistance;
      this.penaltySettings = penaltySettings;
    }
    
    double getMinimumNodeCornerDistance() {
      return minimumNodeCornerDistance;
    }
    
    PenaltySettings getPenaltySettings() {
      return penaltySettings;
    }
  }
  
  static class PenaltySettings {
    private final double minimumNodeCornerDistancePenalty;
    
    PenaltySettings(double minimumNodeCornerDistancePenalty) {
      this.minimumNodeCornerDistancePenalty = minimumNodeCornerDistancePenalty;
    }
    
    double getMinimumNodeCornerDistancePenalty() {
      return minimumNodeCornerDistancePenalty;
    }
  }
  
  /*
   * The two ends of the routed edge; a null node means that end has none.
   */
  static class Endpoints {
    private final Node sourceNode;
    private final Node targetNode;
    
    Endpoints(Node sourceNode, Node targetNode) {
      this.sourceNode = sourceNode;
      this.targetNode = targetNode;
    }
    
    boolean hasSourceNode() {
      return sourceNode != null;
    }
    
    boolean hasTargetNode() {
      return targetNode != null;
    }
    
    Node getSourceNode() {
      return sourceNode;
    }
    
    Node getTargetNode() {
      return targetNode;
    }
  }
  
  static class Node {
    private final Rectangle bounds;
    
    Node(Rectangle bounds) {
      this.bounds = bounds;
    }
    
    Rectangle getBounds() {
      return bounds;
    }
  }
}
