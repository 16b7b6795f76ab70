/*
 * Sums doubles across an array of partial sums, starting a new slot whenever an addition rounds
 * down; get and divide total every slot.
 */
package utils;

public class Sum {
private double[] sum;
private int lastindex;

public Sum(){
	sum=new double[1];
	lastindex=0;
}


public void add(double adder){
	double temp=sum[lastindex];
	sum[lastindex]=sum[lastindex]+adder;
	// A result below the old value after taking adder back out means rounding lost part of adder,
	// so the old value is restored and adder starts a new slot.
	if(sum[lastindex]-adder < temp){
		double[] newarray=new double[sum.length+1];
		for(int i=0; i<= lastindex-1; i++)
			newarray[i] = sum[i];
		newarray[lastindex]= temp;
		lastindex++;
		sum=newarray;
		sum[lastindex]+=adder;
	}
}

public double divide(double divisor){
	double temp=0;
	for(int i=0; i<=lastindex; i++)
		temp+= sum[i];
	return temp/divisor;
}

public void set(double elem){
	lastindex=0;
	sum[0]=elem;
}

public double get(){
	double temp=0;
	for(int i=0; i<=lastindex; i++)
		temp+= sum[i];
	return temp;
}

}
