/*
 * An ordered list of nodes, usable wherever a Collection is expected.
 */
package app.model;

import java.util.ArrayList;

public class NodeList extends ArrayList {
}
