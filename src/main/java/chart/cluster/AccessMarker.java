/*
 * Declares an empty package-private class with no fields or methods.
 */
package chart.cluster;

class AccessMarker {
  
}
