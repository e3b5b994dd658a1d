/*
 * Serializable holder for one mutable name string, visible within the package.
 */
package app.editor;

import java.io.Serializable;

final class NameHolder implements Serializable {

    String name;

}
