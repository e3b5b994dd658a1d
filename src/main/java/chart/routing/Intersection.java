/*
 * Declares an empty public class; NodeCornerPenalty imports it but uses no member.
 */
package chart.routing;

public class Intersection {
  
}
