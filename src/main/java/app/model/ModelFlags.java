/*
 * A model-wide switch that SkipList.insert reads; nothing sets it, so it stays false.
 */
package app.model;

public class ModelFlags {
    public static boolean flag;
}
