/*
 * A switch that SkipList and FilterIterator read; nothing sets it, so it stays false.
 */
package app.skiplist;

class Flags {
    static boolean flag;
}
