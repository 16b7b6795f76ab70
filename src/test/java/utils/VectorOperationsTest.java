/*
 * Runs the double and int vector helpers on small arrays with worked results, checks that
 * mismatched lengths throw before any target is written, and checks vector Kronecker products and
 * sums. Several calls write into a shared target or change c in place, so each expectation depends
 * on the calls before it; a is checked unchanged at the end.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import utils.VectorOperations.VectorOperationsException;

class VectorOperationsTest {
	@Test
	void doubleArithmetic() throws Exception {
		double[] a = {1, 2, 3}, b = {4, 5, 6}, target = new double[3];
		assertArrayEquals(new double[] {5, 7, 9}, VectorOperations.Add(a, b));
		VectorOperations.Add(a, b, target);
		assertArrayEquals(new double[] {5, 7, 9}, target);
		// Only the first two entries are written, 4+4 and 5+5; the third keeps 9 from the previous
		// call.
		VectorOperations.Add(b, b, target, 2);
		assertArrayEquals(new double[] {8, 10, 9}, target);
		// Here target = a + 2*b: 1+8, 2+10, 3+12.
		VectorOperations.AddWithScale(a, b, target, 2, 3);
		assertArrayEquals(new double[] {9, 12, 15}, target);
		assertArrayEquals(new double[] {-3, -3, -3}, VectorOperations.Diff(a, b));
		assertArrayEquals(new double[] {3, 3, 3}, VectorOperations.Diff(b, a, target));
		assertArrayEquals(new double[] {4, 10, 18}, VectorOperations.mult(a, b));
		assertArrayEquals(new double[] {4, 10, 18}, VectorOperations.mult(a, b, target));
		assertEquals(32, VectorOperations.dot(a, b));
		assertEquals(6, VectorOperations.sum(a));
		VectorOperations.scale(a, target, 2);
		assertArrayEquals(new double[] {2, 4, 6}, target);
		VectorOperations.pow(a, target, 2);
		assertArrayEquals(new double[] {1, 4, 9}, target);
		double[] c = VectorOperations.copy(a);
		// Adds 1 to each entry in place and returns c itself, giving [2,3,4].
		assertSame(c, VectorOperations.Add(1, c));
		VectorOperations.scale(c, -1);
		// After negating, cubing gives [-8,-27,-64], whose absolute values sum to 99.
		VectorOperations.pow(c, 3);
		assertArrayEquals(new double[] {-8, -27, -64}, c);
		assertEquals(99, VectorOperations.Norm1(c));
		// Only the first two entries are overwritten, leaving c = [1,3,-64].
		VectorOperations.copy(new double[] {1, 3}, c);
		// Each entry is divided by the plain sum 1 + 3 - 64 = -60, not the absolute sum, which
		// flips the signs.
		VectorOperations.normalizeVector(c);
		assertArrayEquals(new double[] {-1 / 60.0, -3 / 60.0, 64 / 60.0}, c, 1e-15);
		assertArrayEquals(new double[] {1, 2, 3}, a);
	}

	@Test
	void intArithmetic() throws Exception {
		int[] a = {1, 2, 3}, b = {4, 5, 6}, target = new int[3];
		assertArrayEquals(new int[] {5, 7, 9}, VectorOperations.Add(a, b));
		VectorOperations.Add(a, b, target);
		assertArrayEquals(new int[] {5, 7, 9}, target);
		assertArrayEquals(new int[] {-3, -3, -3}, VectorOperations.Diff(a, b));
		assertArrayEquals(new int[] {3, 3, 3}, VectorOperations.Diff(b, a, target));
		assertArrayEquals(new int[] {4, 10, 18}, VectorOperations.mult(a, b));
		assertArrayEquals(new int[] {4, 10, 18}, VectorOperations.mult(a, b, target));
		assertEquals(32, VectorOperations.dot(a, b));
		assertEquals(6, VectorOperations.sum(a));
		VectorOperations.scale(a, target, 2);
		assertArrayEquals(new int[] {2, 4, 6}, target);
		VectorOperations.pow(a, target, 2);
		assertArrayEquals(new int[] {1, 4, 9}, target);
		int[] c = VectorOperations.copy(a);
		// Same in-place scalar add as the double version: c becomes [2,3,4].
		assertSame(c, VectorOperations.Add(1, c));
		VectorOperations.scale(c, -1);
		VectorOperations.pow(c, 3);
		assertArrayEquals(new int[] {-8, -27, -64}, c);
		assertEquals(99, VectorOperations.Norm1(c));
		// Unlike the two-entry copy in the double test, b fills all of c.
		VectorOperations.copy(b, c);
		assertArrayEquals(b, c);
		assertArrayEquals(new int[] {1, 2, 3}, a);
	}

	@Test
	void lengthMismatchThrowsBeforeWriting() {
		// Targets start at 7 so the later checks can show that no failing call wrote into them.
		double[] d = {1, 2}, shortD = {1}, targetD = {7, 7};
		int[] i = {1, 2}, shortI = {1}, targetI = {7, 7};
		assertThrows(VectorOperationsException.class, () -> VectorOperations.Add(d, shortD));
		// The inputs match each other but the target has three entries.
		assertThrows(VectorOperationsException.class, () -> VectorOperations.Add(d, d, new double[3]));
		assertThrows(VectorOperationsException.class, () -> VectorOperations.Diff(d, shortD, targetD));
		assertThrows(VectorOperationsException.class, () -> VectorOperations.mult(d, shortD, targetD));
		assertThrows(VectorOperationsException.class, () -> VectorOperations.dot(d, shortD));
		assertArrayEquals(new double[] {7, 7}, targetD);
		assertThrows(VectorOperationsException.class, () -> VectorOperations.Add(i, shortI));
		assertThrows(VectorOperationsException.class, () -> VectorOperations.Add(i, i, new int[3]));
		assertThrows(VectorOperationsException.class, () -> VectorOperations.Diff(i, shortI, targetI));
		assertThrows(VectorOperationsException.class, () -> VectorOperations.mult(i, shortI, targetI));
		assertThrows(VectorOperationsException.class, () -> VectorOperations.dot(i, shortI));
		assertArrayEquals(new int[] {7, 7}, targetI);
	}

	@Test
	void kroneckerProductAndSumOfVectors() {
		// Each entry of the first vector scales the whole second: 1*[3,4,5], then 2*[3,4,5].
		assertArrayEquals(new double[] {3, 4, 5, 6, 8, 10},
				VectorOperations.KroneckerProductVectors(new double[] {1, 2}, new double[] {3, 4, 5}));
		// Same as a product with a length-3 vector of 2s: each entry is doubled and repeated three
		// times.
		assertArrayEquals(new double[] {2, 2, 2, 4, 4, 4},
				VectorOperations.KroneckerProductWithConstantNvector(new double[] {1, 2}, 3, 2));
		// Each entry of the first is added to every entry of the second: 1+10, 1+20, 2+10, 2+20.
		assertArrayEquals(new double[] {11, 21, 12, 22},
				VectorOperations.KroneckerSumVectors(new double[] {1, 2}, new double[] {10, 20}));
		// Each entry plus 0.5, repeated twice.
		assertArrayEquals(new double[] {1.5, 1.5, 2.5, 2.5},
				VectorOperations.KroneckerSumWithConstantNvector(new double[] {1, 2}, 2, 0.5));
	}
}
