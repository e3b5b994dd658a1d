/*
 * Accepts exactly the objects contained in the given set, consulting the set on each call so that
 * later changes to it count.
 */
package app.editor;

import java.util.Set;

class SetMembershipFilter implements c.util.Filter {

  private final Set members;

  private final FilterProvider owner;

  SetMembershipFilter(FilterProvider owner, Set members) {
    this.owner = owner;
    this.members=members;
  }


  public boolean accept(Object argument) {
    return members.contains(argument);
  }
}
