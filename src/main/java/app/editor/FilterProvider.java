/*
 * The owner that a SetMembershipFilter is built for.
 */
package app.editor;

public interface FilterProvider {
}
