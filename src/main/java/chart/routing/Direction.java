/*
 * The four axis directions a path can take from one cell to the next; y grows downwards, so UP
 * means smaller y.
 */
package chart.routing;

public enum Direction {
  UP, RIGHT, DOWN, LEFT
}
