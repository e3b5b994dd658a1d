/*
 * Something that can be seen as a NodeSet.
 */
package app.model;

public interface NodeSetView {
    NodeSet asNodeSet();
}
