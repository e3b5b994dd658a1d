/*
 * A switch that the chart.cluster classes read; nothing sets it, so it stays false.
 */
package chart.cluster;

class Flags {
  static boolean active;
}
