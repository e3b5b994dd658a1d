/*
 * Recovers constant strings that are stored only as DES-encrypted text. At class load, the static
 * block decrypts packed chunks of text into strings, using a key drawn from seed. getString then
 * maps a case number and a caller-supplied long to an array index and a second DES key, and
 * decryptString decrypts that entry again, keeping the result in cache at the same index. Each
 * thread reuses its own Cipher objects through threadCiphers, and decodeUtf8 turns the decrypted
 * bytes into text at both stages.
 */
package com.intellij.strings;

import com.intellij.ide.chain.table.TableSource;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringDecryptor {

    /**
     * Declared before the static block so it is already set when that block runs, since static
     * initializers execute in textual order; it is mixed into the load-time key and into every key
     * built in getString.
     */
    private static final long seed = TableSource.merge(-3283642206187363787L, 3124187522673711672L, null).advance(82824609914293L);
    private static final String[] strings;
    private static final String[] cache;
    // Per-thread cipher, key factory and IV, keyed by thread id
    private static final Map threadCiphers = new HashMap(13);

    /**
     * The caller's long is XORed with seed and then with a per-case constant to form the DES key;
     * the case also fixes an encoded index. Cases 2 and 3 and any unlisted n throw, with a
     * decrypted message followed by n.
     */
    public static String getString(int n, long l) {
        long l1 = l ^ seed;
        switch(n) {
        case 1: // '\001'
            return decryptString(7249, 0x472db760afef63aeL ^ l1);

        case 11: // '\013'
            return decryptString(19400, 0x4d2337bca861b43fL ^ l1);

        case 8: // '\b'
            return decryptString(1589, 0x3856a3febee679cfL ^ l1);

        case 9: // '\t'
            return decryptString(8053, 0x720c6beb9010608cL ^ l1);

        case 5: // '\005'
            return decryptString(11054, 0x65f655f630c854d3L ^ l1);

        case 10: // '\n'
            return decryptString(11875, 0x59134b68bc46519bL ^ l1);

        case 6: // '\006'
            return decryptString(1988, 0xb80c87321d8f838L ^ l1);

        case 7: // '\007'
            return decryptString(12005, 0x4b08d82b6417511eL ^ l1);

        case 4: // '\004'
            return decryptString(20598, 0x55d88591390faf88L ^ l1);

        case 2: // '\002'
        case 3: // '\003'
        default:
            throw new IllegalArgumentException(decryptString(12446, 0x1588d4d704facf68L ^ l1) + n);
        }
    }

    private static String decryptString(int i, long l) {
        try {
            // Recovers the real index from the encoded one and the low 15 bits of the key; only
            // results in 0 to 9 fit the strings and cache arrays.
            int j = i ^ (int)(l & 32767) ^ 0x549a;
            // Each entry is decrypted once; a later call with the same index returns the cached
            // text without using the rest of the key.
            if(cache[j] == null) {
                Object cipherParts[];
                Long threadId;
                try {
                    threadId = Long.valueOf(Thread.currentThread().getId());
                    cipherParts = (Object[])threadCiphers.get(threadId);
                    if(cipherParts == null) {
                        cipherParts = new Object[3];
                        cipherParts[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        cipherParts[1] = SecretKeyFactory.getInstance("DES");
                        // A fixed 8-byte IV, matching the DES block size.
                        cipherParts[2] = new IvParameterSpec(new byte[8]);
                        threadCiphers.put(threadId, cipherParts);
                    }
                }
                catch(Exception exception) {
                    throw new RuntimeException("", exception);
                }
                // DES key from the big-endian bytes of the long
                byte keyBytes[] = new byte[8];
                keyBytes[0] = (byte)(int)(l >>> 56);
                for(int k = 1; k < 8; k++)
                    keyBytes[k] = (byte)(int)(l << 0 + 8 * k >>> 56);

                DESKeySpec keySpec = new DESKeySpec(keyBytes);
                SecretKey secretKey = ((SecretKeyFactory)cipherParts[1]).generateSecret(keySpec);
                ((Cipher)cipherParts[0]).init(2, secretKey, (IvParameterSpec)cipherParts[2]);
                // ISO-8859-1 maps each char from 0 to 255 to one byte, so the stored string yields
                // the raw ciphertext bytes.
                keyBytes = strings[j].getBytes("ISO-8859-1");
                cache[j] = decodeUtf8(((Cipher)cipherParts[0]).doFinal(keyBytes));
            }
            return cache[j];
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Values below 192 are copied as one char, 192 to 223 start a two-byte sequence, and 224 and
     * up start a three-byte one, which is dropped unless two more bytes remain. For example, C3 A9
     * gives (3 << 6) | 0x29 = 0xE9, and E2 82 AC gives 0x20AC. The result is never longer than the
     * input, because one char is written per sequence.
     */
    private static String decodeUtf8(byte bytes[]) {
        char chars[] = new char[bytes.length];
        int i = 0;
        for(int j = 0; j < bytes.length; j++) {
            int k;
            if((k = bytes[j] & 255) < 192)
                chars[i++] = (char)k;
            else
            if(k < 224) {
                chars[i++] = (char)((char)((char)(k & 31) << 6) | (char)(bytes[++j] & 63));
            } else
            if(j < bytes.length - 2) {
                chars[i++] = (char)((char)((char)((char)(k & 15) << 12) | (char)((char)(bytes[++j] & 63) << 6)) | (char)(bytes[++j] & 63));
            }
        }

        return new String(chars, 0, i);
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked, so a checked exception leaves without
        // being declared; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }

    public StringDecryptor() {
    }

    static {
        try {
            // The load-time key is seed under a fixed XOR mask, so it changes whenever seed does.
            long l = seed ^ 0x59e128d37452L;
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
            byte keyBytes[] = new byte[8];
            keyBytes[0] = (byte)(int)(l >>> 56);
            for(int i = 1; i < 8; i++)
                keyBytes[i] = (byte)(int)(l << 0 + 8 * i >>> 56);

            DESKeySpec keySpec = new DESKeySpec(keyBytes);
            SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
            IvParameterSpec ivSpec = new IvParameterSpec(new byte[8]);
            cipher.init(2, secretKey, ivSpec);
            strings = new String[10];
            int j = 0;
            // Each chunk's length is stored as the character following the previous chunk
            String s = "";
            int length = s.length();
            char chunkLength = '\u0010';
            // The first chunk is 16 chars; starting pos at -1 makes the increment at the loop head
            // land on 0 first, and on later rounds step past the length char read at the end of
            // the previous chunk.
            int pos = -1;
            while(true) {
                pos++;
                // Each chunk is decrypted as one DES message, then decoded and interned, filling
                // strings in order.
                String s1 = decodeUtf8(cipher.doFinal(s.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
                strings[j++] = s1;
                if((pos += chunkLength) >= length)
                    break;
                chunkLength = s.charAt(pos);
            }

            // A second packed text is decoded the same way, and its entries continue in strings
            // after the first text's, from j onward.
            s = "";
            int length2 = s.length();
            char chunkLength2 = '\u0010';
            int pos2 = -1;
            while(true) {
                pos2++;
                String s2 = decodeUtf8(cipher.doFinal(s.substring(pos2, pos2 + chunkLength2).getBytes("ISO-8859-1"))).intern();
                strings[j++] = s2;
                if((pos2 += chunkLength2) >= length2)
                    break;
                chunkLength2 = s.charAt(pos2);
            }

            // It has the same size as strings, so each entry gets its own slot, which
            // decryptString fills on first use.
            cache = new String[10];
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}
