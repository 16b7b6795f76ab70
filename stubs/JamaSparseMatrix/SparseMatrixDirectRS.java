/*
 * Stand-in for the JSparse Matrix package's second row storage (see SparseMatrix), which
 * utils only creates and uses as a SparseMatrix.
 */
package JamaSparseMatrix;

public class SparseMatrixDirectRS extends SparseMatrix {
	public SparseMatrixDirectRS(int rows, int columns) {
		super(rows, columns);
	}
}
