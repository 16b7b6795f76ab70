/*
 * Static helpers for element-wise arithmetic on double and int arrays, plus Kronecker-style
 * expansions of double arrays. Each operation walks the arrays index by index. Most operations
 * come in two forms: one allocates and returns a fresh result, and the other writes into a
 * caller-supplied array or overwrites its input. Many two-array methods check that the lengths
 * match and raise the nested checked VectorOperationsException if they differ. No state is shared
 * between calls, so the methods can be called in any order.
 */
package utils;

/*
 *
 * Functions to perform mathematical operations
 * with vector double arrays
 *
 */

public class VectorOperations {

    /**
     * Returns a new array of pairwise sums and leaves both inputs unchanged; for example, [1,2]
     * and [3,4] give [4,6].
     */
    public static double[] Add(double[] vector1, double[] vector2) throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        double newvec[] = new double[vector2.length];

        for (int i = 0; i < vector1.length; i++) {
            newvec[i] = vector1[i] + vector2[i];
        }

        return newvec;
    }

    public static void Add(double[] vector1, double[] vector2, double[] newvec) 
            throws VectorOperationsException {

        // The output array must also match in length, so a short target fails here with the
        // checked exception rather than partway through the loop.
        if (vector1.length != vector2.length || vector1.length != newvec.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        for (int i = 0; i < vector1.length; i++) {
            newvec[i] = vector1[i] + vector2[i];
        }
    }
    
    /**
     * No length checks are made: only the first length slots are summed, so length 0 does nothing.
     * Any array shorter than length raises ArrayIndexOutOfBoundsException mid-loop, after earlier
     * slots have already been written.
     */
    public static void Add(double[] vector1, double[] vector2, double[] newvec, int length) 
            throws VectorOperationsException {

        for (int i = 0; i < length; i++) {
            newvec[i] = vector1[i] + vector2[i];
        }
    }
    
    /**
     * Only vector2 is scaled before adding, giving vector1 + scale*vector2 over the first length
     * slots; for example, [1,1] and [2,4] with scale 0.5 give [2,3].
     */
    public static void AddWithScale(double[] vector1, double[] vector2, double[] newvec, double scale, int length) 
            throws VectorOperationsException {

        for (int i = 0; i < length; i++) {
            newvec[i] = vector1[i] + vector2[i]*scale;
        }
    }
    
    /**
     * Adds the constant to every element in place and returns the same array object, not a copy.
     */
    public static double[] Add(double adder, double[] vector1) 
            throws VectorOperationsException {

        for (int i = 0; i < vector1.length; i++) {
            vector1[i] += adder;
        }

        return vector1;
    }

    /**
     * Only vector1 and vector2 are compared; newvec is indexed up to vector1.length, so a shorter
     * newvec raises ArrayIndexOutOfBoundsException instead.
     */
    public static double[] Diff(double[] vector1, double[] vector2, double[] newvec) throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        for (int i = 0; i < vector1.length; i++) {
            newvec[i] = vector1[i] - vector2[i];
        }

        return newvec;
    }

    public static double[] Diff(double[] vector1, double[] vector2) 
            throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        double newvec[] = new double[vector2.length];

        for (int i = 0; i < vector1.length; i++) {
            newvec[i] = vector1[i] - vector2[i];
        }

        return newvec;
    }

    /**
     * Element-wise (Hadamard) product, not a dot product; for example, [2,3] and [4,5] give
     * [8,15].
     */
    public static double[] mult(double[] vector1, double[] vector2) 
            throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        double newvec[] = new double[vector2.length];

        for (int i = 0; i < vector1.length; i++) {
            newvec[i] = vector1[i] * vector2[i];
        }

        return newvec;
    }

    public static double[] mult(double[] vector1, double[] vector2, double[] target) 
            throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        // The target array is filled and returned, so callers can chain the call; its length is
        // not checked.
        for (int i = 0; i < vector1.length; i++) {
            target[i] = vector1[i] * vector2[i];
        }

        return target;
    }
    
    /**
     * Sums the pairwise products into one scalar, so [1,2] and [3,4] give 11; two empty arrays
     * give 0.0.
     */
    public static double dot(double[] vector1, double[] vector2) 
            throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        double sum = 0.0;

        for (int i = 0; i < vector1.length; i++) {
            sum += vector1[i] * vector2[i];
        }

        return sum;
    }

    /**
     * Plain sum of the elements, with 0.0 for an empty array.
     */
    public static double sum(double[] vector) {

        double sum = 0.0;

        for (int i = 0; i < vector.length; i++) {

            sum += vector[i];

        }

        return sum;
    }

    /**
     * Writes vector*factor into result without touching vector; result must be at least as long as
     * vector.
     */
    public static void scale(double[] vector, double[] result, double factor) throws VectorOperationsException {

        for (int i = 0; i < vector.length; i++) {

            result[i] = vector[i] * factor;

        }

    }
    
    /**
     * Overwrites each element of the input with its scaled value.
     */
    public static void scale(double[] vector, double factor) throws VectorOperationsException {

        for (int i = 0; i < vector.length; i++) {

            vector[i] *= factor;

        }

    }

    /*
     * Power each element of vector by fator
     */
    public static void pow(double[] vector, double[] result, double factor) throws VectorOperationsException {

        for (int i = 0; i < vector.length; i++) {

            // Math.pow yields NaN for a negative base with a non-integer exponent, so such
            // elements become NaN.
            result[i] = Math.pow(vector[i], factor);

        }

    }

    public static void pow(double[] vector, double factor) throws VectorOperationsException {

        for (int i = 0; i < vector.length; i++) {

            vector[i] = Math.pow(vector[i], factor);

        }

    }

    /*
     * Function for normalize a vector by dividing  
     * each element by the sum of all of them
     */
    public static void normalizeVector(double[] vector) {

        // The sum is computed fully before any division, because dividing in the same pass would
        // change the later terms of the sum.
        double sum = 0.0;

        for (int i = 0; i < vector.length; i++) {

            sum += vector[i];

        }

        // After this loop the elements add up to 1. A zero sum instead turns every element into
        // NaN or an infinity by IEEE division; for example, [1,3] becomes [0.25,0.75].
        for (int i = 0; i < vector.length; i++) {

            vector[i] /= sum;

        }

    }
    
    /**
     * Sum of absolute values (the L1 norm); for example, [-2,3] gives 5.
     */
    public static double Norm1(double[] vector) 
    {

    	double sum = 0;
    	
    	for (int i = 0; i < vector.length; i++) 
    	{
    		sum += Math.abs(vector[i]); 
    	}
    		
    	return sum;
    }  

    /**
     * Returns a new array with the same values, so later writes to either array do not affect the
     * other.
     */
    public static double[] copy(double[] vector) {
    	
        double[] newvec = new double[vector.length];
        for (int i = 0; i < vector.length; i++) {
        	newvec[i] = vector[i];
        }
        return newvec;
    }
    
    /**
     * Copies vector into newvec, which must be at least as long; any extra slots in newvec stay as
     * they were.
     */
    public static void copy(double[] vector, double[] newvec) {
    	
        for (int i = 0; i < vector.length; i++) {
        	newvec[i] = vector[i];
        }
    }
    
    
    
    
    
    /**
     * Checked exception used by the length checks above; callers must catch or declare it even for
     * methods whose bodies never throw it.
     */
    public static class VectorOperationsException extends Exception {

        public VectorOperationsException(String string) {
            super(string);
        }
    }
    
    /////////////////////////INT


    public static int[] Add(int[] vector1, int[] vector2) throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        int newvec[] = new int[vector2.length];

        for (int i = 0; i < vector1.length; i++) {
            // Int sums wrap around on overflow, following Java's two's-complement arithmetic, and
            // no error is raised.
            newvec[i] = vector1[i] + vector2[i];
        }

        return newvec;
    }

    public static void Add(int[] vector1, int[] vector2, int[] newvec) 
            throws VectorOperationsException {

        if (vector1.length != vector2.length || vector1.length != newvec.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        for (int i = 0; i < vector1.length; i++) {
            newvec[i] = vector1[i] + vector2[i];
        }
    }

    /**
     * In-place int version: it mutates vector1 and returns that same array.
     */
    public static int[] Add(int adder, int[] vector1) 
            throws VectorOperationsException {

        for (int i = 0; i < vector1.length; i++) {
            vector1[i] += adder;
        }

        return vector1;
    }

    public static int [] Diff(int[] vector1, int[] vector2, int [] newvec) throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        for (int i = 0; i < vector1.length; i++) {
            newvec[i] = vector1[i] - vector2[i];
        }

        return newvec;
    }

    public static int[] Diff(int[] vector1, int[] vector2) 
            throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        int newvec[] = new int[vector2.length];

        for (int i = 0; i < vector1.length; i++) {
            newvec[i] = vector1[i] - vector2[i];
        }

        return newvec;
    }

    public static int[] mult(int[] vector1, int[] vector2) 
            throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        int newvec[] = new int[vector2.length];

        for (int i = 0; i < vector1.length; i++) {
            newvec[i] = vector1[i] * vector2[i];
        }

        return newvec;
    }

    public static int[] mult(int[] vector1, int[] vector2, int[] target) 
            throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        for (int i = 0; i < vector1.length; i++) {
            target[i] = vector1[i] * vector2[i];
        }

        return target;
    }
    
    public static int dot(int[] vector1, int[] vector2) 
            throws VectorOperationsException {

        if (vector1.length != vector2.length) {
            throw new VectorOperationsException("Vector are different:" 
            		+ vector1.length + " " + vector2.length);
        }

        int sum = 0;

        for (int i = 0; i < vector1.length; i++) {
            // Products and the running total are int, so large inputs wrap silently.
            sum += vector1[i] * vector2[i];
        }

        return sum;
    }

    public static int sum(int[] vector) {

        int sum = 0;

        for (int i = 0; i < vector.length; i++) {

            sum += vector[i];

        }

        return sum;
    }

    public static void scale(int[] vector, int[] result, int factor) throws VectorOperationsException {

        for (int i = 0; i < vector.length; i++) {

            result[i] = vector[i] * factor;

        }

    }
    
    public static void scale(int[] vector, int factor) throws VectorOperationsException {

        for (int i = 0; i < vector.length; i++) {

            vector[i] *= factor;

        }

    }

    /*
     * Power each element of vector by fator
     */
    public static void pow(int[] vector, int[] result, int factor) throws VectorOperationsException {

        for (int i = 0; i < vector.length; i++) {

            // Math.pow works in double and the cast truncates toward zero, so a negative factor
            // gives 0 for bases above 1 (2^-1 = 0.5 becomes 0), and results beyond the int range
            // become Integer.MAX_VALUE or MIN_VALUE.
            result[i] = (int)Math.pow(vector[i], factor);

        }

    }

    public static void pow(int[] vector, int factor) throws VectorOperationsException {

        for (int i = 0; i < vector.length; i++) {

            vector[i] = (int) Math.pow(vector[i], factor);

        }

    }
    
    /**
     * Int L1 norm, accumulated in an int.
     */
    public static int Norm1(int[] vector) 
    {

    	int sum = 0;
    	
    	for (int i = 0; i < vector.length; i++) 
    	{
    		sum += Math.abs(vector[i]); 
    	}
    		
    	return sum;
    }  

    /**
     * Fresh int copy, independent of the input array.
     */
    public static int[] copy(int[] vector) {
    	
        int[] newvec = new int[vector.length];
        for (int i = 0; i < vector.length; i++) {
        	newvec[i] = vector[i];
        }
        return newvec;
    }
    
    public static void copy(int[] vector, int[] newvec) {
    	
        for (int i = 0; i < vector.length; i++) {
        	newvec[i] = vector[i];
        }
    }
    
    
    /////////////////////Kroneker
    
    public static double [] KroneckerProductVectors(double [] a, double[] b)
    {
    	// The result has a.length*b.length slots: a whole block of b's products for each element
    	// of a.
    	double [] temp = new double[a.length*b.length];
    			
    	for (int i = 0; i < a.length; i++)
    	{
    		for (int y = 0; y < b.length; y++)
    		{
    			// Row-major placement: for example, a=[1,2] and b=[3,4,5] give [3,4,5,6,8,10],
    			// where a[1]*b[2] lands at index 1*3+2=5.
    			temp[i*b.length + y] = a[i]*b[y];
    		}
    	}
    	
    	return temp;
    }
    
    /**
     * Equivalent to the Kronecker product of a with a length-N vector filled with scale: each
     * a[i]*scale is repeated N times in a row; for example, a=[1,2], N=2, scale=3 give [3,3,6,6].
     * N=0 yields an empty array.
     */
    public static double [] KroneckerProductWithConstantNvector(double [] a, int N, int scale)
    {
    	double [] temp = new double[a.length*N];
    			
    	for (int i = 0; i < a.length; i++)
    	{
    		for (int y = 0; y < N; y++)
    		{
    			temp[i*N + y] = a[i]*scale;
    		}
    	}
    	
    	return temp;
    }
    
    
    
    /**
     * Same layout as the product form but with sums: a=[1,2] and b=[10,20] give [11,21,12,22].
     */
    public static double [] KroneckerSumVectors(double [] a, double[] b)
    {
    	double [] temp = new double[a.length*b.length];
    			
    	for (int i = 0; i < a.length; i++)
    	{
    		for (int y = 0; y < b.length; y++)
    		{
    			temp[i*b.length + y] = a[i] + b[y];
    		}
    	}
    	
    	return temp;
    }
	
	/**
	 * Each a[i]+scale is repeated length times in a row; for example, a=[1,2], length 3, scale 0.5
	 * give [1.5,1.5,1.5,2.5,2.5,2.5].
	 */
	public static double [] KroneckerSumWithConstantNvector(double [] a, int length, double scale)
    {
    	double [] temp = new double[a.length*length];
    			
    	for (int i = 0; i < a.length; i++)
    	{
    		for (int y = 0; y < length; y++)
    		{
    			// The offset i*length keeps each element's block separate from the next one's.
    			temp[i*length + y] =  a[i] + scale;
    		}
    	}
    	
    	return temp;
    }
    
    
    
}
