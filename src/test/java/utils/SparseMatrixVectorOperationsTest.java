/*
 * Drives SparseMatrixVectorOperations through 2×2 and non-square cases worked out by hand: vector
 * and matrix forms of target = alpha*product + beta*target, transposed variants, in-place and
 * copying transposes, and conversions from Colt matrices. The sparse and dense helpers move
 * between plain arrays and SparseMatrixCompressedRS, and the other test classes import them.
 * Dimension mismatches must throw, and rows with no entries must still have their target scaled.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;

import JamaSparseMatrix.SparseMatrix;
import JamaSparseMatrix.SparseMatrixCompressedRS;
import JamaSparseMatrix.SparseMatrixDirectRS;
import cern.colt.matrix.impl.DenseDoubleMatrix2D;
import cern.colt.matrix.impl.SparseDoubleMatrix2D;
import org.junit.jupiter.api.Test;

class SparseMatrixVectorOperationsTest {
	/**
	 * Every call wraps these in a fresh sparse copy, so no test sees another's changes.
	 */
	static final double[][] A = {{1, 2}, {3, 4}}, B = {{5, 6}, {7, 8}};

	/** Stores the non-zero entries of m. */
	static SparseMatrixCompressedRS sparse(double[][] m) {
		// Zeros are skipped so only non-zero entries are stored; reading m[0] means an empty m
		// throws.
		SparseMatrixCompressedRS s = new SparseMatrixCompressedRS(m.length, m[0].length);
		for (int i = 0; i < m.length; i++)
			for (int j = 0; j < m[i].length; j++)
				if (m[i][j] != 0)
					s.set(i, j, m[i][j]);
		return s;
	}

	static double[][] dense(SparseMatrix s) {
		// Every cell is read through get, so absent entries come out as 0 and the array shows
		// values, not which entries are stored.
		double[][] m = new double[s.getRowDimension()][s.getColumnDimension()];
		for (int i = 0; i < m.length; i++)
			for (int j = 0; j < m[i].length; j++)
				m[i][j] = s.get(i, j);
		return m;
	}

	@Test
	void sparseMatrixTimesVector() throws Exception {
		double[] c = {1, 1};
		// 2*A*[1,1] + 1*c = 2*[3,7] + [1,1].
		SparseMatrixVectorOperations.mult(sparse(A), new double[] {1, 1}, 2, 1, c);
		assertArrayEquals(new double[] {7, 15}, c);
		double[] plain = {100, 100}, withTemp = {100, 100};
		// A^T*[1,1] = [4,6], plus 0.5*100 on each entry.
		SparseMatrixVectorOperations.multTranspose(sparse(A), new double[] {1, 1}, 1, 0.5, plain);
		// The extra array is scratch space; its starting contents [9,9] do not change the result.
		SparseMatrixVectorOperations.multTranspose(sparse(A), new double[] {1, 1}, 1, 0.5, withTemp, new double[] {9, 9});
		assertArrayEquals(new double[] {54, 56}, plain);
		assertArrayEquals(plain, withTemp);
	}

	@Test
	void emptyRowsOnlyScaleTheTarget() throws Exception {
		SparseMatrixCompressedRS rowZeroEmpty = sparse(new double[][] {{0, 0}, {1, 0}});
		double[] c = {5, 5};
		// Row 0 has no entries, yet its target still becomes 2*5 = 10; row 1 gives 1 + 2*5 = 11.
		SparseMatrixVectorOperations.mult(rowZeroEmpty, new double[] {1, 1}, 1, 2, c);
		assertArrayEquals(new double[] {10, 11}, c);
		SparseMatrixCompressedRS C = sparse(new double[][] {{3, 0}, {0, 0}});
		// The identity product reproduces the matrix, and the stored 3 is doubled to 6.
		SparseMatrixVectorOperations.mult(rowZeroEmpty, SparseMatrixCompressedRS.identity(2, 2), 1, 2, C);
		assertArrayEquals(new double[][] {{6, 0}, {1, 0}}, dense(C));
	}

	@Test
	void dimensionMismatchThrows() {
		double[] b = new double[3];
		// b has three entries against two columns, and it also serves as the target.
		assertThrows(Exception.class, () -> SparseMatrixVectorOperations.mult(sparse(A), b, 1, 0, b));
		assertThrows(Exception.class, () -> SparseMatrixVectorOperations.multTranspose(sparse(A), b, 1, 0, b));
		assertThrows(Exception.class, () -> SparseMatrixVectorOperations.multTranspose(sparse(A), b, 1, 0, b, b));
		// The product is 2×2 but the target is 3×3.
		assertThrows(Exception.class, () -> SparseMatrixVectorOperations.mult(sparse(A), sparse(B), 1, 0, new SparseMatrixCompressedRS(3, 3)));
	}

	@Test
	void sparseProductsAndAdd() throws Exception {
		SparseMatrixCompressedRS C = sparse(B);
		// C += 2*A: 5+2, 6+4, 7+6, 8+8.
		SparseMatrixVectorOperations.Add(sparse(A), 2, C);
		assertArrayEquals(new double[][] {{7, 10}, {13, 16}}, dense(C));
		C = sparse(new double[][] {{1, 0}, {0, 0}});
		// 2*AB + C, where only C's (0,0) entry is non-zero, so 38 becomes 39.
		SparseMatrixVectorOperations.mult(sparse(A), sparse(B), 2, 1, C);
		assertArrayEquals(new double[][] {{39, 44}, {86, 100}}, dense(C));
		C = new SparseMatrixCompressedRS(2, 2);
		// The target is filled and also returned; A^T*B = [[1*5+3*7, 1*6+3*8], [2*5+4*7,
		// 2*6+4*8]].
		assertSame(C, SparseMatrixVectorOperations.multTransposeA(sparse(A), sparse(B), 1, C));
		assertArrayEquals(new double[][] {{26, 30}, {38, 44}}, dense(C));
		// This form builds its own result: A*B^T = [[5+12, 7+16], [15+24, 21+32]].
		assertArrayEquals(new double[][] {{17, 23}, {39, 53}}, dense(SparseMatrixVectorOperations.multTransposeB(sparse(A), sparse(B), 1)));
		C = new SparseMatrixCompressedRS(2, 2);
		// A^T*B^T equals (B*A)^T, and B*A = [[23,34],[31,46]].
		SparseMatrixVectorOperations.multTransposeTranspose(sparse(A), sparse(B), 1, C);
		assertArrayEquals(new double[][] {{23, 31}, {34, 46}}, dense(C));
	}

	@Test
	void productsTakeNonSquareShapes() throws Exception {
		// wide is 2×3 and tall is 3×2, so tall*wide and wide^T*wide are 3×3 while wide*wide^T is
		// 2×2.
		double[][] wide = {{1, 2, 0}, {0, 1, 3}}, tall = {{1, 0}, {2, 1}, {0, 4}};
		double[] c = new double[2], plain = new double[3], withTemp = new double[3];
		SparseMatrixVectorOperations.mult(sparse(wide), new double[] {1, 1, 1}, 1, 0, c);
		assertArrayEquals(new double[] {3, 4}, c);
		SparseMatrixVectorOperations.multTranspose(sparse(wide), new double[] {1, 1}, 1, 0, plain);
		SparseMatrixVectorOperations.multTranspose(sparse(wide), new double[] {1, 1}, 1, 0, withTemp, new double[3]);
		assertArrayEquals(new double[] {1, 3, 3}, plain);
		assertArrayEquals(plain, withTemp);
		SparseMatrixCompressedRS C = new SparseMatrixCompressedRS(3, 3);
		// Row 1 of tall, [2,1], gives 2*[1,2,0] + [0,1,3] = [2,5,3].
		SparseMatrixVectorOperations.mult(sparse(tall), sparse(wide), 1, 0, C);
		assertArrayEquals(new double[][] {{1, 2, 0}, {2, 5, 3}, {0, 4, 12}}, dense(C));
		C = new SparseMatrixCompressedRS(3, 3);
		// wide^T*wide holds the dot products of wide's columns [1,0], [2,1], [0,3], e.g. 2*2 + 1*1
		// = 5.
		SparseMatrixVectorOperations.multTransposeA(sparse(wide), sparse(wide), 1, C);
		assertArrayEquals(new double[][] {{1, 2, 0}, {2, 5, 3}, {0, 3, 9}}, dense(C));
		assertArrayEquals(new double[][] {{5, 2}, {2, 10}}, dense(SparseMatrixVectorOperations.multTransposeB(sparse(wide), sparse(wide), 1)));
		C = new SparseMatrixCompressedRS(3, 3);
		// wide^T*tall^T is the transpose of tall*wide computed above.
		SparseMatrixVectorOperations.multTransposeTranspose(sparse(wide), sparse(tall), 1, C);
		assertArrayEquals(new double[][] {{1, 2, 0}, {2, 5, 4}, {0, 3, 12}}, dense(C));
	}

	@Test
	void multWithZeroBetaOverwritesEntriesThatBecomeZero() throws Exception {
		SparseMatrixCompressedRS swap = sparse(new double[][] {{0, 1}, {1, 0}});
		SparseMatrixCompressedRS C = sparse(new double[][] {{5, 100}, {0, 0}});
		// swap*swap is the identity, so with beta 0 the old 5 becomes 1 and the old 100 at (0,1)
		// must read 0 even though the product has nothing there.
		SparseMatrixVectorOperations.mult(swap, swap, 1, 0, C);
		assertArrayEquals(new double[][] {{1, 0}, {0, 1}}, dense(C));
	}

	@Test
	void transposes() {
		double[][] m = {{1, 2}, {0, 4}}, transposed = {{1, 0}, {2, 4}};
		SparseMatrixCompressedRS inPlace = sparse(m);
		SparseMatrixVectorOperations.TransposeEquals(inPlace);
		assertArrayEquals(transposed, dense(inPlace));
		// The old (1,0) was empty, so (0,1) ends with no stored entry rather than a stored zero.
		assertFalse(inPlace.exists(0, 1));
		assertArrayEquals(transposed, dense(SparseMatrixVectorOperations.Transpose(sparse(m))));
		// The flag picks the storage class of the new matrix: true gives compressed rows, false
		// direct rows.
		SparseMatrix compressed = SparseMatrixVectorOperations.Transpose(sparse(m), true);
		SparseMatrix direct = SparseMatrixVectorOperations.Transpose(sparse(m), false);
		assertInstanceOf(SparseMatrixCompressedRS.class, compressed);
		assertInstanceOf(SparseMatrixDirectRS.class, direct);
		assertArrayEquals(transposed, dense(compressed));
		assertArrayEquals(transposed, dense(direct));
	}

	@Test
	void fromColtMatrices() {
		assertArrayEquals(new double[][] {{0, 0}, {3, 4}},
				dense(SparseMatrixVectorOperations.copyFromSparseDoubleMatrix2D(new SparseDoubleMatrix2D(new double[][] {{0, 0}, {3, 4}}))));
		boolean[] flags = {true, false, true};
		// Rows and columns flagged true receive the 2×2 entries in order; the false index 1
		// becomes an all-zero row and column.
		assertArrayEquals(new double[][] {{1, 0, 2}, {0, 0, 0}, {3, 0, 4}},
				dense(SparseMatrixVectorOperations.Expand(new DenseDoubleMatrix2D(A), flags)));
		assertArrayEquals(new double[][] {{1, 0, 3}, {0, 0, 0}, {2, 0, 4}},
				dense(SparseMatrixVectorOperations.ExpandTranspose(new DenseDoubleMatrix2D(A), flags)));
		// The sparse overload keeps 1, 3 and 4 but leaves (2,0), where the transposed -2 would
		// land, at zero.
		assertArrayEquals(new double[][] {{1, 0, 3}, {0, 0, 0}, {0, 0, 4}},
				dense(SparseMatrixVectorOperations.ExpandTranspose(sparse(new double[][] {{1, -2}, {3, 4}}), flags)));
	}
}
