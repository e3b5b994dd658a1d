/*
 * A label model that keeps the distance between label and node on each label.
 */
package c.layout;

public class PerLabelDistanceModel implements LabelModel {
}
