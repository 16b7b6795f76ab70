/*
 * Exercises the int-keyed maps, which also find a key from its stored value, and a map indexed by
 * a pair of ints. Each test sets one entry, reads it back in both directions and probes a key or
 * value that was never stored.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import org.junit.jupiter.api.Test;

class MapsTest {
	@Test
	void intHashMapMapsBothWaysAndUnsetSlotsReadAbsent() {
		IntHashMap map = new IntHashMap(10);
		map.set(3, 7);
		assertEquals(7, map.getObject(3));
		assertEquals(3, map.getKey(7));
		assertTrue(map.ExistKey(3) && map.ExistObject(7));
		assertFalse(map.ExistKey(4));
		// 3 was stored only as a key, so it is not found among the values.
		assertFalse(map.ExistObject(3));
	}

	@Test
	void intHashSafeMapsBothWays() {
		IntHashSafe map = new IntHashSafe(10);
		map.set(3, 7);
		assertEquals(7, map.getObject(3));
		assertEquals(3, map.getKey(7));
		assertTrue(map.ExistKey(3) && map.ExistObject(7));
		assertFalse(map.ExistKey(7));
	}

	@Test
	void intHashMapCompressMapsIntToLong() {
		IntHashMapCompress map = new IntHashMapCompress();
		// 2^40 lies outside int range, so this checks that long values come back whole.
		map.set(3, 1L << 40);
		assertEquals(1L << 40, map.getObject(3));
		assertEquals(3, map.getKey(1L << 40));
		assertTrue(map.ExistKey(3) && map.ExistObject(1L << 40));
		assertFalse(map.ExistObject(3));
	}

	@Test
	void bigIntHashMapMapsIntToBigInteger() {
		BigIntHashMap map = new BigIntHashMap();
		BigInteger big = BigInteger.TEN.pow(30);
		map.set(3, big);
		assertEquals(big, map.getObject(3));
		// A separately built BigInteger equal to big still finds key 3, so reverse lookup goes by
		// value equality.
		assertEquals(3, map.getKey(BigInteger.TEN.pow(30)));
		assertTrue(map.ExistKey(3) && map.ExistObject(big));
		assertFalse(map.ExistKey(4));
	}

	@Test
	void coupleIntHashMapStoresByPair() {
		CoupleIntHashMap map = new CoupleIntHashMap(10);
		map.set(2, 3, 0.5);
		// The pair (2, 3) is stored under index 8, and both the index and the pair read back the
		// same 0.5.
		assertEquals(8, map.getValue(2, 3));
		assertEquals(0.5, map.get(8));
		assertEquals(0.5, map.get(2, 3));
	}
}
