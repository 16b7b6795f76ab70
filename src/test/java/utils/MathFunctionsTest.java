/*
 * Pins MathFunctions' integer functions to hand-checked values, its Poisson truncation helpers to
 * fixed results, and its seeded random draws to sample statistics. One generator serves all draws
 * in a fixed order, and reseeding through the constructor or setSeed must give identical streams.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;
import static utils.SparseMatrixVectorOperationsTest.dense;
import static utils.SparseMatrixVectorOperationsTest.sparse;

import org.junit.jupiter.api.Test;

class MathFunctionsTest {
	@Test
	void numberTheoryAndCombinatorics() {
		assertEquals(6, MathFunctions.gcd(12, 18));
		assertEquals(12, MathFunctions.lcm(4, 6));
		assertEquals(20, MathFunctions.binom(6, 3));
		// Five items split into two non-empty groups: 2^4 - 1 = 15.
		assertEquals(15, MathFunctions.stirling2nd(5, 2));
		assertEquals(11, MathFunctions.stirling1st(4, 2));
		// The first-kind numbers carry the sign (-1)^(n-k): s(4,2) = 11 but s(3,2) = -3.
		assertEquals(-3, MathFunctions.stirling1st(3, 2));
	}

	@Test
	void poissonTruncationPoints() {
		assertEquals(2, MathFunctions.approxExp(1, 0.1, 1));
		assertEquals(1, MathFunctions.approxExpleftbound(1, 4, 0.5));
		// With NaN first, the function form returns the same point as approxExp for the remaining
		// arguments.
		assertEquals(2, MathFunctions.approxExpWithFunct(Double.NaN, 1, 0.1, 1));
	}

	@Test
	void seededDraws() {
		MathFunctions random = new MathFunctions(42L);
		double normal = 0, normalSquares = 0, exp = 0;
		int n = 20000;
		for (int i = 0; i < n; i++) {
			double u = random.rand(), k = random.randInt(0, 6), x = random.randNormal(5, 2);
			assertTrue(u > 0 && u < 1);
			// Only whole numbers from 1 to 6 pass for randInt(0, 6).
			assertTrue(k >= 1 && k <= 6 && k == Math.floor(k));
			normal += x;
			normalSquares += x * x;
			exp += random.randexp(4);
		}
		double mean = normal / n;
		assertEquals(5, mean, 0.1);
		// Standard deviation as the mean of squares minus the squared mean; 20000 draws keep both
		// estimates within 0.1.
		assertEquals(2, Math.sqrt(normalSquares / n - mean * mean), 0.1);
		// randexp(4) averages 1/4 here.
		assertEquals(0.25, exp / n, 0.01);
	}

	@Test
	void sameSeedGivesSameDrawsThroughConstructorAndSetSeed() {
		byte[] bytes = {1, 2, 3, 4, 5};
		MathFunctions fromLong = new MathFunctions(7L), fromBytes = new MathFunctions(bytes);
		// Seeding these with 1 first shows that a later setSeed fully replaces the earlier state.
		MathFunctions resetLong = new MathFunctions(1L), resetBytes = new MathFunctions(1L);
		resetLong.setSeed(7L);
		resetBytes.setSeed(bytes);
		for (int i = 0; i < 3; i++) {
			double draw = fromLong.rand(), byteDraw = fromBytes.rand();
			assertEquals(draw, resetLong.rand());
			assertEquals(byteDraw, resetBytes.rand());
			// The byte seed and the long seed give different streams.
			assertNotEquals(draw, byteDraw);
		}
	}

	@Test
	void kroneckerProductAndSumOfMatrices() {
		double[][] a = {{1, 2}, {3, 4}}, b = {{0, 1}, {1, 0}};
		double[][] product = {{0, 1, 0, 2}, {1, 0, 2, 0}, {0, 3, 0, 4}, {3, 0, 4, 0}};
		assertArrayEquals(product, dense(MathFunctions.KroneckerProduct(a, b)));
		assertArrayEquals(product, dense(MathFunctions.KroneckerProduct(sparse(a), sparse(b))));
		// The Kronecker sum of two diagonal matrices is diagonal with every pairwise sum: 1+10,
		// 1+20, 2+10, 2+20.
		assertArrayEquals(new double[][] {{11, 0, 0, 0}, {0, 21, 0, 0}, {0, 0, 12, 0}, {0, 0, 0, 22}},
				dense(MathFunctions.KroneckerSum(sparse(new double[][] {{1, 0}, {0, 2}}), sparse(new double[][] {{10, 0}, {0, 20}}))));
	}
}
