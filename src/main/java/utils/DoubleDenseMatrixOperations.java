/*
 * Dense double[][] helpers for matrix-vector and matrix-matrix products, some with a
 * SparseMatrixCompressedRS operand read entry by entry through get, plus elementwise add and
 * multiply. The void overloads accumulate into a caller-supplied array with +=, so that array must
 * start zeroed to hold a plain result; the others allocate and return a new array.
 */
package utils;

import JamaSparseMatrix.SparseMatrixCompressedRS;

public class DoubleDenseMatrixOperations {
	
	/**
	 * Adds scaleA*scaleB*A*B to C for a column vector B; the inner loop runs to B.length, so each
	 * row of A needs at least that many columns.
	 */
	public static void MatProd(double[][] A, double[] B, double[] C, double scaleA, double scaleB){
		for (int i=0;i<A.length;i++)
			for (int  y=0;y<B.length;y++)
				C[i]+=A[i][y]*B[y]*scaleA*scaleB;
	}
	/**
	 * Row vector times matrix: C[y] gains A[i]*B[i][y] summed over i; the column count comes from
	 * B[0], so B must be non-empty and rectangular.
	 */
	public static void MatProd(double[] A, double[][] B, double[] C, double scaleA, double scaleB){
		for (int i=0;i<A.length;i++)
			for (int  y=0;y<B[0].length;y++)
				C[y]+=A[i]*B[i][y]*scaleA*scaleB;
	}
	/**
	 * The shared dimension is B.length; rows come from A and columns from B[0].
	 */
	public static void MatProd(double[][] A, double[][] B, double[][] C, double scaleA, double scaleB){
		for (int i = 0;i<A.length;i++)
			for (int y=0;y<B[0].length;y++)
				for (int j=0; j<B.length;j++)
					C[i][y]+=A[i][j]*B[j][y]*scaleA*scaleB;
		}
	public static double[][] MatProd(double[][] A, double[][] B){
		double[][] C=new double[A.length][B[0].length];
		for (int i = 0;i<A.length;i++)
			for (int y=0;y<B[0].length;y++)
				for (int j=0; j<B.length;j++)
					C[i][y]+=A[i][j]*B[j][y];
		return C;
		}
	/**
	 * Visits every (i, j) pair through get up to B.length, whatever the number of stored entries
	 * in A.
	 */
	public static double[][] MatProd(SparseMatrixCompressedRS A, double[][] B,double scale){
		int dimA=A.getRowDimension();
		double[][] C=new double[dimA][B[0].length];
		for (int i = 0;i<dimA;i++)
			for (int y=0;y<C[i].length;y++)
				for (int j=0; j<B.length;j++)
					C[i][y]+=A.get(i, j)*B[j][y]*scale;
		return C;
		}
	/**
	 * Same product as the returning overload but added into target, which must already be sized
	 * dimA by B[0].length.
	 */
	public static void MatProd(SparseMatrixCompressedRS A, double[][] B,double[][] target,double scale){
		int dimA=A.getRowDimension();
		
		for (int i = 0;i<dimA;i++){
			for (int y=0;y<B[0].length;y++)
				for (int j=0; j<B.length;j++)
					target[i][y]+=A.get(i, j)*B[j][y]*scale;
		}
		}	
	/**
	 * The shared dimension is B's row count, read again through getRowDimension on every inner
	 * step.
	 */
	public static double[][] MatProd(double[][] A, SparseMatrixCompressedRS B,double scale){
		int dimB=B.getColumnDimension();
		double[][] C=new double[A.length][dimB];
		for (int i = 0;i<A.length;i++)
			for (int y=0;y<dimB;y++)
				for (int j=0; j<B.getRowDimension();j++)
					C[i][y]+=A[i][j]*B.get(j, y)*scale;
		return C;
		}	
	
	public static void MatProd(double[][] A, SparseMatrixCompressedRS B,double[][] target,double scale){
		int dimB=B.getColumnDimension();
		for (int i = 0;i<A.length;i++)
			for (int y=0;y<dimB;y++)
				for (int j=0; j<B.getRowDimension();j++)
					target[i][y]+=A[i][j]*B.get(j, y)*scale;
		}	
	
	public static void addEquals(double[][] A, double[][] B,double scaleB){
		for (int i=0;i<A.length;i++)
			for (int y=0;y<A[i].length;y++)
				A[i][y]+=B[i][y]*scaleB;
	}
	/**
	 * Adds A and B into C.
	 */
	public static void addEquals(double[][] A, double[][] B, double[][] C)
	{
	      for (int  i=0; i<A.length; i++) {
	         for (int  y=0; y<A[i].length; y++) {
	           // Adds the sum to C rather than assigning it, so C keeps its previous contents.
	           C[i][y] += A[i][y] + B[i][y];
	         }
	      }
	}
	
	/**
	 * Elementwise product in place into A; B must be at least A's shape.
	 */
	public static void timesEquals(double[][] A, double[][] B){
		for (int i=0;i<A.length;i++)
			for (int y=0;y<A[i].length;y++)
				A[i][y]*=B[i][y];
	}
	
	public static void timesEquals(double[][] A, double B){
		for (int i=0;i<A.length;i++)
			for (int y=0;y<A[i].length;y++)
				A[i][y]*=B;
	}
	
	/**
	 * Each row of C is sized from the matching row of A, so a ragged A keeps its shape.
	 */
	public static double[][] times(double[][] A, double[][] B){
		double[][] C=new double[A.length][];
		for (int i=0;i<A.length;i++){
			C[i]=new double[A[i].length];
			for (int y=0;y<A[i].length;y++)
				C[i][y]=A[i][y]*B[i][y];
		}
		return C;
	}
	public static double[][] add(double[][] A, double[][] B){
		double[][] C=new double[A.length][];
		for (int i=0;i<A.length;i++){
			C[i]=new double[A[i].length];
			for (int y=0;y<A[i].length;y++)
				C[i][y]=A[i][y]+B[i][y];
		}
		return C;
	}
}
