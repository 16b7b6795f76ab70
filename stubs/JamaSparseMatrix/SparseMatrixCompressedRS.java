/*
 * Stand-in for the JSparse Matrix package's compressed row storage (see SparseMatrix), with only
 * the members that utils calls.
 */
package JamaSparseMatrix;

import java.util.TreeMap;

public class SparseMatrixCompressedRS extends SparseMatrix {
	public SparseMatrixCompressedRS(int rows, int columns) {
		super(rows, columns);
	}

	public static SparseMatrixCompressedRS identity(int rows, int columns) {
		SparseMatrixCompressedRS matrix = new SparseMatrixCompressedRS(rows, columns);
		for (int i = 0; i < Math.min(rows, columns); i++)
			matrix.set(i, i, 1);
		return matrix;
	}

	public boolean exists(int i, int j) {
		return rows.get(i).containsKey(j);
	}

	/** A new matrix holding this + B. */
	public SparseMatrixCompressedRS plus(SparseMatrixCompressedRS B) {
		SparseMatrixCompressedRS sum = new SparseMatrixCompressedRS(getRowDimension(), columns);
		for (int i = 0; i < getRowDimension(); i++) {
			TreeMap<Integer, Double> row = sum.rows.get(i);
			row.putAll(rows.get(i));
			B.rows.get(i).forEach((j, value) -> row.merge(j, value, Double::sum));
		}
		return sum;
	}
}
