/*
 * Something that can be seen as a NodeList.
 */
package app.model;

public interface NodeListView {
    NodeList asNodeList();
}
