/*
 * Stand-in for the JSparse Matrix package (a sparse extension of JAMA), which no registry serves.
 * Written from its callers in utils, with only the members that they call. Each row keeps its
 * stored entries in a map sorted by column; a stored zero counts as an entry.
 */
package JamaSparseMatrix;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public abstract class SparseMatrix {
	final int columns;
	final List<TreeMap<Integer, Double>> rows = new ArrayList<>();

	SparseMatrix(int rows, int columns) {
		this.columns = columns;
		for (int i = 0; i < rows; i++)
			this.rows.add(new TreeMap<>());
	}

	public int getRowDimension() {
		return rows.size();
	}

	public int getColumnDimension() {
		return columns;
	}

	public double get(int i, int j) {
		return rows.get(i).getOrDefault(j, 0.0);
	}

	public void set(int i, int j, double value) {
		rows.get(i).put(j, value);
	}

	public void delete(int i, int j) {
		rows.get(i).remove(j);
	}

	public boolean isZeroRow(int i) {
		return rows.get(i).isEmpty();
	}

	/** The stored columns of row i, ascending. */
	public int[] getColumnIndexes(int i) {
		return rows.get(i).keySet().stream().mapToInt(Integer::intValue).toArray();
	}
}
