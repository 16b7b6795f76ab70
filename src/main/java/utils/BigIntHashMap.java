/*
 * Keeps a two-way mapping between int keys and BigInteger objects in two LinkedHashMaps that set
 * fills together, so an object can be found by key and a key by object.
 */
package utils;

import java.math.BigInteger;
import java.util.LinkedHashMap;

public class BigIntHashMap {
	final LinkedHashMap<Integer,BigInteger> object;
	final LinkedHashMap<BigInteger,Integer> key;
	
	public BigInteger getObject(int key){
		return this.object.get(key);
	}
	/**
	 * Unboxing the Integer throws NullPointerException when the object is absent, so call
	 * ExistObject first.
	 */
	public int getKey(BigInteger object){
		return this.key.get(object);
	}
	
	public BigIntHashMap(){
		object=new LinkedHashMap<>();
		key=new LinkedHashMap<>();
	}

	public void set(int key, BigInteger object){
		this.key.put(object, key);
		this.object.put(key, object);
	}
	
	public boolean ExistKey(int key){
		return this.object.containsKey(key);
	}
	public boolean ExistObject(BigInteger object){
		return this.key.containsKey(object);
	}

}
