/*
 * One routing run that cost functions attach to; its state is the RoutingData they read.
 */
package chart.cluster;

class RoutingSession extends RoutingData {
}
