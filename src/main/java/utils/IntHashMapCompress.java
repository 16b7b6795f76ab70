/*
 * Keeps a two-way mapping between int keys and long objects in two LinkedHashMaps that set writes
 * together, so lookups work in either direction.
 */
package utils;

import java.util.LinkedHashMap;

public class IntHashMapCompress {
	final LinkedHashMap<Integer,Long> object;
	final LinkedHashMap<Long,Integer> key;
	
	public long getObject(int key){
		return this.object.get(key);
	}
	/**
	 * Unboxing throws NullPointerException when the long is absent, so test ExistObject before
	 * calling.
	 */
	public int getKey(long object){
		return this.key.get(object);
	}
	
	public IntHashMapCompress(){
		object=new LinkedHashMap<>();
		key=new LinkedHashMap<>();
	}

	public void set(int key, long object){
		this.key.put(object, key);
		this.object.put(key, object);
	}
	
	public boolean ExistKey(int key){
		return this.object.containsKey(key);
	}
	public boolean ExistObject(long object){
		return this.key.containsKey(object);
	}

}
