/*
 * Orders objects by class name, ranking classes whose package starts with this comparator's own
 * package after all others.
 */
package app.skiplist;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator} for two objects based on their class names, ordering classes of this comparator's package after all others.
 */
final class PackagePrefixComparator implements Comparator {
    private final String prefix;

    public PackagePrefixComparator() {
        // Builds the prefix from this class's package with a trailing dot, so only that package
        // and its subpackages match.
        prefix = getClass().getPackage().getName() + ".";
    }

    public int compare(Object o1, Object o2) {
        String name1 = o1.getClass().getName(), name2 = o2.getClass().getName();
        // e.g. a String against a class in this package gives -1, so String sorts first; two names
        // on the same side compare alphabetically.
        if (name1.startsWith(prefix)) {
            if (name2.startsWith(prefix))
                return name1.compareTo(name2);
            else
                return 1;
        } else if (name2.startsWith(prefix))
            return -1;
        else
            return name1.compareTo(name2);
    }
}
