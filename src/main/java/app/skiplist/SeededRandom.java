/*
 * A random generator that repeats the same sequence for the same seed.
 */
package app.skiplist;

import java.util.Random;

class SeededRandom extends Random {
    SeededRandom(long seed) {
        super(seed);
    }
}
