/*
 * Checks the dense helpers against hand-worked 2×2 results: matrix-vector, vector-matrix and
 * matrix-matrix products with scale factors, element-wise add and multiply, their in-place forms,
 * and products where one side is sparse. The shared constants are mutable arrays, so the last
 * check in the first test confirms that the in-place calls left A untouched.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;
import static utils.SparseMatrixVectorOperationsTest.sparse;

import org.junit.jupiter.api.Test;

class DoubleDenseMatrixOperationsTest {
	static final double[][] A = {{1, 2}, {3, 4}}, B = {{5, 6}, {7, 8}}, AB = {{19, 22}, {43, 50}};

	@Test
	void denseProductsAndElementWiseOperations() {
		double[] c = {1, 1};
		// c = 2*A*[1,1] + 1*c = 2*[3,7] + [1,1] = [7,15].
		DoubleDenseMatrixOperations.MatProd(A, new double[] {1, 1}, c, 2, 1);
		assertArrayEquals(new double[] {7, 15}, c);
		c = new double[2];
		DoubleDenseMatrixOperations.MatProd(new double[] {1, 1}, B, c, 1, 1);
		assertArrayEquals(new double[] {12, 14}, c);
		double[][] C = new double[2][2];
		// With C starting at zero the result is 2*AB, so in this overload the last argument scales
		// the product, unlike the matrix-vector call above.
		DoubleDenseMatrixOperations.MatProd(A, B, C, 1, 2);
		assertArrayEquals(new double[][] {{38, 44}, {86, 100}}, C);
		assertArrayEquals(AB, DoubleDenseMatrixOperations.MatProd(A, B));

		assertArrayEquals(new double[][] {{6, 8}, {10, 12}}, DoubleDenseMatrixOperations.add(A, B));
		assertArrayEquals(new double[][] {{5, 12}, {21, 32}}, DoubleDenseMatrixOperations.times(A, B));
		double[][] D = {{1, 2}, {3, 4}};
		// D += 2*B gives [11,14,17,20]; the next two calls multiply element-wise by A to
		// [11,28,51,80] and then halve.
		DoubleDenseMatrixOperations.addEquals(D, B, 2);
		assertArrayEquals(new double[][] {{11, 14}, {17, 20}}, D);
		DoubleDenseMatrixOperations.timesEquals(D, A);
		DoubleDenseMatrixOperations.timesEquals(D, 0.5);
		assertArrayEquals(new double[][] {{5.5, 14}, {25.5, 40}}, D);
		assertArrayEquals(new double[][] {{1, 2}, {3, 4}}, A);
	}

	@Test
	void addEqualsWithTargetAddsBothMatrices() {
		double[][] C = {{0, 0}};
		DoubleDenseMatrixOperations.addEquals(new double[][] {{1, 2}}, new double[][] {{10, 20}}, C);
		assertArrayEquals(new double[][] {{11, 22}}, C);
	}

	@Test
	void sparseTimesDenseAndDenseTimesSparse() {
		assertArrayEquals(new double[][] {{38, 44}, {86, 100}}, DoubleDenseMatrixOperations.MatProd(sparse(A), B, 2));
		assertArrayEquals(new double[][] {{38, 44}, {86, 100}}, DoubleDenseMatrixOperations.MatProd(A, sparse(B), 2));
		double[][] target = {{1, 1}, {1, 1}};
		// The target keeps its ones and gains AB: 19+1, 22+1, 43+1, 50+1.
		DoubleDenseMatrixOperations.MatProd(sparse(A), B, target, 1);
		assertArrayEquals(new double[][] {{20, 23}, {44, 51}}, target);
		target = new double[2][2];
		DoubleDenseMatrixOperations.MatProd(A, sparse(B), target, 1);
		assertArrayEquals(AB, target);
	}
}
