/*
 * Two-way int-to-int mapping held in two LinkedHashMaps kept in insertion order, with set writing
 * both directions.
 */
package utils;

import java.util.LinkedHashMap;

public class IntHashSafe {
	final LinkedHashMap<Integer,Integer> object;
	final LinkedHashMap<Integer,Integer> key;
	
	public IntHashSafe(int max){
		// The initial capacity is max times one millionth, e.g. max 5,000,000 gives 5; any max
		// below 1,000,000 gives 0, and the maps grow as entries arrive.
		int temp=(int)(max*1.0E-6);
		object=new LinkedHashMap<>(temp,0.75f, false);
		key=new LinkedHashMap<>(temp,0.75f, false);
	}
	
	public int getObject(int k){
		return this.object.get(k);
	}
	public int getKey(int obj){
		return this.key.get(obj);
	}
	
	public void set(int k, int obj){
		
		this.key.put(obj,k);
		this.object.put(k,obj);
	}
	
	public boolean ExistKey(int k){
		return this.object.containsKey(k);
	}
	public boolean ExistObject(int obj){
		return this.key.containsKey(obj);
	}
	
}
