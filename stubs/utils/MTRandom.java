/*
 * Stand-in for the Mersenne Twister generator that MathFunctions creates, which no file holds.
 * It hands on to commons-math3's MersenneTwister; a byte[] seed is packed four bytes to an int.
 */
package utils;

import org.apache.commons.math3.random.MersenneTwister;

public class MTRandom extends MersenneTwister {
	public MTRandom() {
	}

	public MTRandom(long seed) {
		super(seed);
	}

	public MTRandom(byte[] seed) {
		setSeed(seed);
	}

	public void setSeed(byte[] seed) {
		int[] ints = new int[(seed.length + 3) / 4];
		for (int i = 0; i < seed.length; i++)
			ints[i / 4] |= (seed[i] & 0xff) << (8 * (i % 4));
		setSeed(ints);
	}
}
