/*
 * Stores doubles in a flat array whose slot is computed from an int pair (a, b).
 */
package utils;

public class CoupleIntHashMap {
	final double[] values;
	public CoupleIntHashMap(int length){
		this.values=new double[length];
	}
	
	public void set(int a, int b, double value){
		this.values[getValue(a,b)]=value;
	}
	/**
	 * The slot is a*b-1+b, e.g. (2,3) gives 8, so the constructor length must exceed every slot
	 * used.
	 */
	public int getValue(int a,int b){
		return a*b-1+b;
	}
	public double get(int a,int b){
		return this.values[getValue(a,b)];
	}
	public double get(int i){
		return this.values[i];
	}
}
