/*
 * Two-way int mapping backed by two arrays of length max, so every key and object must lie in 0 to
 * max-1.
 */
package utils;

public class IntHashMap {
	final int[] object;
	final int[] key;
	
	public int getObject(int key){
		return this.object[key];
	}
	public int getKey(int object){
		return this.key[object];
	}
	
	public IntHashMap(int max){
		object=new int[max];
		key=new int[max];
		// Every slot starts at Integer.MIN_VALUE, which the Exist checks read as empty because it
		// is negative.
		for (int i=0; i<key.length; i++)
		{
			object[i]=Integer.MIN_VALUE;
			key[i]=Integer.MIN_VALUE;
		}
	}

	public void set(int key, int object){
		this.key[object]=key;
		this.object[key]=object;
	}
	
	/**
	 * Tests whether object[key] is non-negative, so a stored negative object also reads as absent.
	 */
	public boolean ExistKey(int key){
		return this.object[key]>=0;
	}
	public boolean ExistObject(int object){
		return this.key[object]>=0;
	}

}
