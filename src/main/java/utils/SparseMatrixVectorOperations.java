package utils;

import JamaSparseMatrix.SparseMatrix;
import JamaSparseMatrix.SparseMatrixCompressedRS;
import JamaSparseMatrix.SparseMatrixDirectRS;

import cern.colt.matrix.DoubleMatrix1D;
import cern.colt.matrix.DoubleMatrix2D;
import cern.colt.matrix.impl.SparseDoubleMatrix2D;

public class SparseMatrixVectorOperations {

	
	
	
	/**
	 * Adds scale*A into B entry by entry, visiting only the columns A lists for each row; B
	 * entries where A holds nothing are left unchanged. Rows are read from A, so B needs at least
	 * A's row count.
	 */
	public static void Add(SparseMatrix A, double scale, SparseMatrix B){
		

			int dimMat = A.getRowDimension();
			for(int i=0; i<dimMat; i++){
				if(!A.isZeroRow(i)){
					int [] row = A.getColumnIndexes(i);
					for(int j=0; j<row.length; j++){
						double temp = B.get(i, row[j]);
						B.set(i, row[j], scale * A.get(i, row[j]) + temp);
					}
				}
			}
		}

	
	
	
	//Multiplies a SparseMatrix by a vector and stores it in vector c b and c are default double[]
	public static void mult(SparseMatrix A, double [] b, double alpha, double beta, double [] c) throws Exception{

			int dimMat = A.getRowDimension();
			int dimVec = b.length;
			if(A.getColumnDimension() != dimVec){
				throw new Exception("The matrix and the vector must have the same dimensions");
			}
			
				
			// Computes c = beta*c + alpha*A*b. b.length must be A's column count; c needs A's row
			// count of entries.
			for(int i=0; i<dimMat; i++){
				if(!A.isZeroRow(i)){
					int [] row = A.getColumnIndexes(i);
					double tot=0;
					for(int k=0; k<row.length; k++){
						tot += alpha * (A.get(i,row[k])*b[row[k]]);
					}
					c[i] = beta*c[i] + tot;
				}
				else{
					// A row with no entries contributes nothing, so c[i] is only scaled, and beta
					// = 0 clears it.
					c[i]=beta*c[i];
				}
			}
		}
	

	public static void mult(SparseMatrix A, SparseMatrix B, double alpha, double beta, SparseMatrix C) throws Exception{
		
		
			
			int dimRowMatA = A.getRowDimension();
			int dimColMatA = A.getColumnDimension();
			int dimColMatB = B.getColumnDimension();
			int dimRowMatB = B.getRowDimension();
			int dimColMatC = C.getColumnDimension();
			int dimRowMatC = C.getRowDimension();
			
			if(dimColMatA != dimRowMatB || dimRowMatA!=dimRowMatC){
				throw new Exception("The number of columns of A must be the same of rows of B, C must have the same number of row as A");
			}
			if(dimColMatB != dimColMatC){
				throw new Exception("The number of columns of C must be the same those of B");
			}
			

				for(int i=0; i<dimRowMatA; i++){
					if(!A.isZeroRow(i)){
						int [] rowA = A.getColumnIndexes(i); 
						for(int j=0; j<dimColMatB; j++){
								double tot=0;
								for(int k=0; k<rowA.length; k++){
									tot += A.get(i, rowA[k])*B.get(rowA[k], j);
								}
								double temp2 = beta * C.get(i, j); 
								// Skipping the set when tot and the stored C(i,j) are both zero
								// keeps C from storing explicit zeros.
								if(tot!=0 || C.get(i, j)!=0) C.set(i, j, alpha * tot + temp2);
						}
					}else{
						// An empty row of A leaves only beta*C, and only C's stored entries can be
						// non-zero, so only they are rescaled.
						int [] row = C.getColumnIndexes(i); 
						for(int k=0; k<row.length; k++)
							C.set(i, row[k], beta * C.get(i, row[k]));
					}
				}
			
	}
	
	
	
	/**
	 * Adds alpha times each non-zero product into C without scaling C first, and returns the same
	 * C it was given.
	 */
	public static SparseMatrix multTransposeTranspose(SparseMatrix A, SparseMatrix B, double alpha, SparseMatrix C) throws Exception{
		
			
			int dimRowMatA = A.getRowDimension();
			int dimColMatB = B.getColumnDimension();
			int dimRowMatB = B.getRowDimension();
			
			if(dimRowMatA != dimColMatB ){
				throw new Exception("The number of rows of A must be the same of columns of B, C must have the same number of row as well");
			}
			
			
			//matA Row and matB Column share the same index
// 			note that A is matA but transposed, and matB is transposed as well that's why the indexes follows that logic 
				for(int i=0; i<dimRowMatA; i++){
					if(!A.isZeroRow(i)){
						int [] rowA = A.getColumnIndexes(i); 
						for(int j=0; j<dimRowMatB; j++){
							for(int k=0; k<rowA.length; k++){
								double temp1 = A.get(i, rowA[k])*B.get(j,i);
								// Only non-zero products are written, so C gains no explicit
								// zeros.
								if(temp1!=0){
									double temp2 = C.get(rowA[k], j); 
									C.set(rowA[k], j, alpha * temp1 + temp2);
								}
							}
						}
					}
				}
			return C;
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Adds alpha*A(i,k)*B(i,j) into C(k,j) for every stored A(i,k). C is not scaled first, and the
	 * same C is returned.
	 */
	public static SparseMatrix multTransposeA(SparseMatrix A, SparseMatrix B, double alpha, SparseMatrix C) throws Exception{
		
		
			int dimRowMatA = A.getRowDimension();
			int dimColMatB = B.getColumnDimension();
			int dimRowMatB = B.getRowDimension();
			
			if(dimRowMatA != dimRowMatB ){
				throw new Exception("The number of rows of A must be the same of rows of B");
			}
			
			
			//matA Row and matB Row share the same index, A is used transposed
				for(int i=0; i<dimRowMatA; i++){
					if(!A.isZeroRow(i)){
						int [] rowA = A.getColumnIndexes(i); 
						for(int j=0; j<dimColMatB; j++){
							for(int k=0; k<rowA.length; k++){
								double temp1 = A.get(i, rowA[k])*B.get(i, j);
								if(temp1!=0){
									double temp2 = C.get(rowA[k], j); 
									C.set(rowA[k], j, alpha * temp1 + temp2);
								}
							}
						}
					}
				}
			return C;
	}
	
	
	
	public static SparseMatrixCompressedRS multTransposeB(SparseMatrix A, SparseMatrix B, double alpha) throws Exception{

			int dimRowMatA = A.getRowDimension();
			int dimColMatA = A.getColumnDimension();
			int dimColMatB = B.getColumnDimension();
			int dimRowMatB = B.getRowDimension();
			
			if(dimColMatA != dimColMatB ){
				throw new Exception("The number of columns of A must be the same of columns of B");
			}
			
			// C starts empty and has A's row count by B's row count.
			SparseMatrixCompressedRS C = new SparseMatrixCompressedRS(dimRowMatA,dimRowMatB);
			
  				for(int i=0; i<dimRowMatA; i++){
					if(!A.isZeroRow(i)){
						int [] rowA = A.getColumnIndexes(i); 
						for(int j=0; j<dimRowMatB; j++){
							
							double tot=0;
							for(int k=0; k<rowA.length; k++){
								tot += A.get(i, rowA[k])*B.get(j, rowA[k]);
							}
							double temp2 = C.get(i, j); 
							if(tot!=0 || temp2!=0) C.set(i, j, alpha * tot + temp2);
						}
					}				
				}
			return C;
		}
	
	
	
/**
 * temp is scratch space of at least A's column count of entries. It is cleared first, so a buffer
 * reused from an earlier call is fine.
 */
public static void multTranspose(SparseMatrix A, double [] b, double alpha, double beta, double [] c, double[] temp) throws Exception{

			int dimMat = A.getRowDimension();
			int dimVec = b.length;
			//I could check also if the length of the matrix and c are the same but what would be the need?
			if(dimMat != dimVec){
				throw new Exception("The matrix and the vector must have the same dimensions");
			}
			
			for(int i=0; i<A.getColumnDimension(); i++){
				temp[i] = 0; 
			}
			for(int i=0; i<dimMat; i++){
				if(!A.isZeroRow(i)){
					int [] row = A.getColumnIndexes(i);
					for(int k=0; k<row.length; k++){
						// Scatters alpha*A(i,k)*b[i] into slot k, so each stored entry is read
						// once.
						temp[row[k]] += alpha * (A.get(i,row[k])*b[i]);
					}
				}
			}
			for(int i=0; i<A.getColumnDimension(); i++){
				c[i] = beta*c[i] + temp[i]; 
			}
			
		}
	
	
	
	//Similar to mult but since we multiply by transpose we can know the order of the matrix
public static void multTranspose(SparseMatrix A, double [] b, double alpha, double beta, double [] c) throws Exception{
			int dimMat = A.getRowDimension();
			int dimVec = b.length;
			//I could check also if the length of the matrix and c are the same but what would be the need?
			if(dimMat != dimVec){
				throw new Exception("The matrix and the vector must have the same dimensions");
			}
			
			// Reads every (row, column) pair through get, so the cost grows with the square of the
			// size however sparse A is.
			for(int i=0; i<A.getColumnDimension(); i++){
					double tot=0;
					for(int k=0; k<dimMat; k++){
						tot += alpha *( A.get(k,i)*b[k]);
					}
					c[i] = beta*c[i] + tot;
			}
		}




/**
 * Transposes in place, using only the row count. Each pair above the diagonal is read before
 * either side is written, and the diagonal is untouched.
 */
public static void TransposeEquals(SparseMatrix mat){
	int dim = mat.getRowDimension();
	for (int i=0; i<dim; i++){
		for (int j=i+1; j<dim; j++){
			double temp1 = mat.get(i, j);
			double temp2 = mat.get(j, i);
			// Zero values are deleted instead of set, so no explicit zeros remain.
			if(temp2!=0) mat.set(i, j, temp2);else mat.delete(i, j);
			if(temp1!=0) mat.set(j, i, temp1);else mat.delete(j, i);
		}
	}
}


/**
 * Builds a square result sized from the row count alone.
 */
public static SparseMatrixCompressedRS Transpose(SparseMatrixCompressedRS mat){
	int dim = mat.getRowDimension();
	SparseMatrixCompressedRS newmat = new SparseMatrixCompressedRS(dim,dim);
	//Using arrays could be more efficient 
	for (int i=0; i<dim; i++){
		newmat.set(i, i , mat.get(i, i));
		for (int j=i+1; j<dim; j++){
			double temp1 = mat.get(i, j);
			double temp2 = mat.get(j, i);
			if(temp2!=0) newmat.set(i, j, temp2);
			if(temp1!=0) newmat.set(j, i, temp1);
		}
	}	
	return newmat;
}	




public static SparseMatrix Transpose(SparseMatrix mat, boolean compress){
	int dim = mat.getRowDimension();
	SparseMatrix newmat;
	if(compress) newmat = new SparseMatrixCompressedRS(dim,dim);else newmat = new SparseMatrixDirectRS(dim,dim);
	//Using arrays could be more efficient 
	for (int i=0; i<dim; i++){
		newmat.set(i, i , mat.get(i, i));
		for (int j=i+1; j<dim; j++){
			double temp1 = mat.get(i, j);
			double temp2 = mat.get(j, i);
			if(temp2!=0) newmat.set(i, j, temp2);
			if(temp1!=0) newmat.set(j, i, temp1);
		}
	}	
	return newmat;
}	
/**
 * Copies the values of a SparseDoubleMatrix2D Colt library implementation
 * 
 * @param A The SparseDoubleMatrix2D to be copied from
 * @return A SparseMatrix copy of A
 */
public static SparseMatrix copyFromSparseDoubleMatrix2D(SparseDoubleMatrix2D A){
	int rows= A.rows();
	int columns = A.columns();
	SparseMatrixCompressedRS newmat = new SparseMatrixCompressedRS(rows,columns);
	//Using arrays could be more efficient 
	for (int i=0; i<rows; i++){
		DoubleMatrix1D temp = A.viewRow(i);
		// In Colt, cardinality() counts non-zero cells, so rows with none are skipped without
		// reading their columns.
		if(temp.cardinality()!=0) {
			for(int j=0; j<columns; j++){
				double temp2 = temp.get(j);
				if(temp2!=0) newmat.set(i, j, temp2);
			}
		}
	}	
	return newmat;
}	



/**
 * small holds only the rows and columns whose flag is true, in order, and each value goes back to
 * its full index. With flags {true,false,true}, small(1,0) lands at big(2,0). Only values above
 * zero are copied.
 */
public static SparseMatrix Expand(DoubleMatrix2D small, boolean[] mat0IsNotZero){
	int dim = mat0IsNotZero.length;
	SparseMatrixDirectRS big = new SparseMatrixDirectRS(dim, dim);
	int row=0;
	for(int i=0; i< dim; i++){
		if(mat0IsNotZero[i]){
			int column=0;
			for(int y=0; y< dim; y++){
				if(mat0IsNotZero[y]){
					double n=small.getQuick(row, column);
					if(n>0) big.set(i, y, n);
					column++;
				}
			}
			row++;
		}
	}
	return big;
}


public static SparseMatrix ExpandTranspose(DoubleMatrix2D small, boolean[] mat0IsNotZero){
	int dim = mat0IsNotZero.length;
	SparseMatrixDirectRS big = new SparseMatrixDirectRS(dim, dim);
	int row=0;
	for(int i=0; i< dim; i++){
		if(mat0IsNotZero[i]){
			int column=0;
			for(int y=0; y< dim; y++){
				if(mat0IsNotZero[y]){
					double n=small.getQuick(row, column);
					// The same mapping as Expand, but each value is written at the swapped
					// position (y,i).
					if(n>0) big.set(y, i, n);
					column++;
				}
			}
			row++;
		}
	}
	return big;
}


public static SparseMatrix ExpandTranspose(SparseMatrix small, boolean[] mat0IsNotZero){
	int dim = mat0IsNotZero.length;
	SparseMatrixDirectRS big = new SparseMatrixDirectRS(dim, dim);
	int row=0;
	for(int i=0; i< dim; i++){
		if(mat0IsNotZero[i]){
			int column=0;
			for(int y=0; y< dim; y++){
				if(mat0IsNotZero[y]){
					double n=small.get(row, column);
					if(n>0) big.set(y, i, n);
					column++;
				}
			}
			row++;
		}
	}
	return big;
}


}
