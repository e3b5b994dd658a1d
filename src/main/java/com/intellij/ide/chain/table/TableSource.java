/*
 * The source StringDecryptor draws its seed from. Hidden strings are not decoded here, so both
 * members refuse.
 */
package com.intellij.ide.chain.table;

public class TableSource {
    public static TableSource merge(long first, long second, Object table) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }

    public long advance(long step) {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
