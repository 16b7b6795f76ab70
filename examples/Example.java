/*
 * Builds a small sparse matrix and multiplies it by a vector, then prints a vector Kronecker
 * product, a binomial, a gcd and three draws from one seeded generator, whose results depend on
 * the order of the draws.
 */
import JamaSparseMatrix.SparseMatrixCompressedRS;
import java.util.Arrays;
import utils.MathFunctions;
import utils.SparseMatrixVectorOperations;
import utils.VectorOperations;

/** Calls a few of the library's classes and prints what they compute. */
public class Example {
	public static void main(String[] args) throws Exception {
		SparseMatrixCompressedRS A = new SparseMatrixCompressedRS(2, 2);
		A.set(0, 0, 1);
		A.set(0, 1, 2);
		A.set(1, 1, 3);
		double[] c = new double[2];
		// With scale 1 on the product and 0 on the old target, c becomes A*[1,1] = [1+2, 3] = [3,
		// 3].
		SparseMatrixVectorOperations.mult(A, new double[] {1, 1}, 1, 0, c);
		System.out.println("A*[1,1] = " + Arrays.toString(c));

		System.out.println("[1,2] (x) [3,4,5] = "
				+ Arrays.toString(VectorOperations.KroneckerProductVectors(new double[] {1, 2}, new double[] {3, 4, 5})));
		System.out.println("binom(6,3) = " + MathFunctions.binom(6, 3) + ", gcd(12,18) = " + MathFunctions.gcd(12, 18));

		// The fixed seed makes these three draws repeat from run to run.
		MathFunctions random = new MathFunctions(42L);
		System.out.println("seed 42: rand() = " + random.rand() + ", randInt(0,6) = " + random.randInt(0, 6)
				+ ", randNormal(5,2) = " + random.randNormal(5, 2));
	}
}
