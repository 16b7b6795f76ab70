package utils;

import JamaSparseMatrix.SparseMatrixCompressedRS;

public class MathFunctions {
	/**
	 * This field is static and non-final, so changing it affects randNormal on every instance.
	 */
	static int MAXITER_RANDNORM=100;
	/**
	 * Random number generator (Mersenne Twister)
	 */
	MTRandom rand = new MTRandom();
	
	public MathFunctions(long seed)
	{
		rand.setSeed(seed);
	}
	public MathFunctions(byte[] buf)
	{
		rand.setSeed(buf);
	}
	public void setSeed(long seed)
	{
		rand= new MTRandom(seed);
	}
	public void setSeed(byte[] seed)
	{
		rand= new MTRandom(seed);
	}
    
	 public static int lcm(int a, int b)
	   {
	       // a*b is formed before dividing, so it must fit in an int. gcd(0,0) returns 0, which
	       // makes this divide by zero.
	       return a * b / gcd(a, b); 
	   }
	 public static int gcd(int n1, int n2)
	   {
	       int n;
	       if (n2 > n1)
		   {
			   int r=n1;
			   n1=n2;
			   n2=r;
		   }
	       while (n2 > 0) {
	               n = n1 % n2;
	               n1 = n2;
	               n2 = n; }
	       return n1; 
	 } 
	 public static long stirling2nd(long n, long k)
	 {
		 long sum=0;
		 long neg=1;
		 // Inclusion-exclusion sum followed by division by k!. Each double term is narrowed to
		 // long by +=. For n=3 and k=2: 8-2+0=6, then 6/2=3.
		 for (long i=0;i<=k;i++){
			 sum+=neg*binom(k,i)*Math.pow(k-i, n);
			 neg=-neg;
		 }
		for (int q=(int)k; q>1;q--)
		{
			 sum/=q;
		}

		return sum;
	 }
	 public static long stirling1st(long n, long k)
	 {
		 long temp=0;
		 for (int i=0; i<=n-k;i++)
		 {
			 temp+=Math.pow(-1, i)*binom(n+i-1,n-k+i)*binom(2*n-k,n-k-i)*stirling2nd(n-k+i,i);
		 }
		 return (long)temp;
	 }
	 public static double binom(double n, double k)
	 {
		 // A non-integer k runs the loop ceil(k) times. For example, binom(5,2) = (5/2)*(4/1) =
		 // 10.
		 if (k==1)
			 return n;
		 else if (k==0)
		 {
			 return 1;
		 }
		   double r = 1;
		   int i;
		   for (i = 0; i < k; i++) {
		      r *= (n-i)/(k-i);
		   }
		   return r;
	 }
	 public static int approxExp(double gamma,double eps,double t)
	 {
	   int k = 0;
	   double nu = (1-eps)/( Math.exp(-t*gamma)); // Should be smth like norm(expm(t*R),Inf); (using this function means less precision)
	   double eps1 = 1;
	   double delta = 1;
	    // delta sums (γt)^j/j! for j up to k and stops at (1-eps)·e^(γt). For γt=1 and eps=0.1,
	    // the target is 2.446 and the sums are 2 then 2.5, giving k=2.
	    while (delta<nu) {
	        k++;
	        eps1 = eps1*gamma*t/k;
	        delta = delta + eps1;
	    }

	   return k;
	 }
	 public static int approxExpleftbound(double gamma, double t, double eps)
	 {
		  int k = (int) Math.floor(gamma*t);
		  double E=1;
		  // E multiplies k/(γt) while k steps down from floor(γt). For γt=4 and eps=0.5, E goes 1,
		  // 0.75, 0.375, and 1 is returned.
		  while (E>eps)
		  {
			  E*=k/(gamma*t);
			  k--;
		  }
			  return k;
	 }
	 public static int approxExpWithFunct(double f,double gamma,double eps,double t)
	 {
	   int k = 0;
	   double nu = (1-eps)/( Math.exp(-t*gamma)); // Should be smth like norm(expm(t*R),Inf); (using this function means less precision)
	   double eps1 = 1;
	   double delta = 1;
	    while (delta<nu) {
	        k++;
	        eps1 = eps1*gamma*t/k;
	        delta = delta + eps1;
	    }

	   return k;
	 }
	/**
	 * Returns a random number from a uniform distribution.
	 * 
	 * @return A random number from a uniform distribution.
	 */
	public double rand() {
		double rn = 0;
		// Excluding 0 and 1 keeps the logarithms in randexp and randNormal2 finite.
		while (rn == 0 || rn == 1) {
			rn = rand.nextDouble();
		}
		return rn;

	}
	public double randInt( int a, int b) {
		
		// For integer a, this returns a whole number in a+1..a+b as a double. For example, a=0 and
		// b=6 give 1..6.
		return Math.ceil(rand()*b+a);

	}

	/**
	 * Returns a random number from a normal distribution with a given mean and
	 * a given standard deviation. Uses the Irwin-Hall and Bates distributions to
	 * approximate a normal distribution. The more iterations of the random
	 * variable, the closer it will approach a real normal distribution.
	 * 
	 * @param mean
	 *            The mean of the normal distribution.
	 * @param std
	 *            The standard deviation of the normal distribution.
	 * @return A random number from a normal distribution with a given mean and
	 *         a given standard deviation.
	 */
	public double randNormal(double mean, double std) {
		// initialize variables
		double r = 0;
		int i;
		// iterate through a uniformly distributed variable
		for (i = 0; i < MAXITER_RANDNORM; i++) {
			r = r + this.rand();
		}
		// change the mean and variance of this iterated variable
		r = std * Math.sqrt(12.0 / i) * (r - (i / 2.0)) + mean;
		return r;
	}
	// Box-Muller transform
	double randNormal2(double mean, double std)
	{
		return mean + std * Math.sqrt(-2 * Math.log(this.rand()))
				* Math.cos(2 * Math.PI * this.rand());
	}

	/**
	 * Returns a random number from an exponential distribution with a given
	 * rate.
	 * 
	 * @param parameter
	 *            The rate of the distribution.
	 * @return A random number from an exponential distribution.
	 */
	public double randexp(double parameter) {
		// Inverse-transform sampling. A zero parameter yields infinity.
		return -Math.log(this.rand()) / parameter;
	}

	public static SparseMatrixCompressedRS KroneckerSum(
			SparseMatrixCompressedRS mat1, SparseMatrixCompressedRS mat2) {
		SparseMatrixCompressedRS matrix;
		// plus needs both Kronecker terms to be the same size, which holds for square inputs.
		matrix = MathFunctions.KroneckerProduct(mat1, SparseMatrixCompressedRS
				.identity(mat2.getColumnDimension(), mat2
						.getColumnDimension()));
		matrix = matrix.plus(MathFunctions.KroneckerProduct(
				SparseMatrixCompressedRS.identity(mat1.getColumnDimension(),
						mat1.getColumnDimension()), mat2));
		return matrix;
	}

	public static SparseMatrixCompressedRS KroneckerProduct(
			SparseMatrixCompressedRS mat1, SparseMatrixCompressedRS mat2) {
		SparseMatrixCompressedRS matrix = new SparseMatrixCompressedRS(mat1
				.getRowDimension()
				* mat2.getRowDimension(), mat1.getColumnDimension()
				* mat2.getColumnDimension());

		int row = 0;
		int column = 0;
		for (int i1 = 0; i1 < mat1.getRowDimension(); i1++) {
			for (int i2 = 0; i2 < mat2.getRowDimension(); i2++) {
				column = 0;
				for (int j1 = 0; j1 < mat1.getColumnDimension(); j1++) {
					for (int j2 = 0; j2 < mat2.getColumnDimension(); j2++) {
						// Entry (i1,j1)×(i2,j2) lands at row i1·r2+i2 and column j1·c2+j2. Only
						// positions that exist in both matrices are stored.
						if (mat1.exists(i1, j1) && mat2.exists(i2, j2)) {
							matrix.set(row, column, mat1.get(i1, j1)
									* mat2.get(i2, j2));
						}
						column++;
					}
				}
				row++;
			}
		}

		return matrix;
	}

	public static SparseMatrixCompressedRS KroneckerProduct(double[][] mat1, double mat2[][])
	{
		// Both dimensions come from the lengths, so the inputs must be square. Zero products are
		// stored too.
		SparseMatrixCompressedRS matrix = new SparseMatrixCompressedRS(mat1.length*mat2.length, mat1.length*mat2.length);
		
		int row = 0, column = 0;
		for(int i1=0;i1<mat1.length;i1++)
		{
			for (int i2=0;i2<mat2.length;i2++)
			{
				column = 0;
				for (int j1=0;j1<mat1.length;j1++)
				{
					for (int j2=0;j2<mat2.length;j2++)
					{
						matrix.set(row,column,mat1[i1][j1]*mat2[i2][j2]);
						column++;
					}
				}
				row++;
			}
		}

		return matrix;
	}




}
