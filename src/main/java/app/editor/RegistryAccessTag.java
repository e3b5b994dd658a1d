/*
 * Declares an empty class that NodePortConfigRegistry's package constructor takes as a parameter.
 */
package app.editor;

class RegistryAccessTag {
}
