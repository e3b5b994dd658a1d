/*
 * How a label is placed around its node; the concrete model says where the label's distance
 * to the node is kept.
 */
package c.layout;

public interface LabelModel {
}
