/*
 * Wraps one shared Gson instance that reads and writes dates in the yyyy-MM-dd HH:mm:ss pattern.
 */
package com.bc.huacuitang.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtils {

	private static final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

	public static String toJson(Object obj) {
		return gson.toJson(obj);
	}

	public static <T> T fromJson(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}

	/**
	 * The list is an ArrayList, so callers may add to it.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
		// The parameterized type tells Gson the element class, so items come back as T and not as
		// generic maps.
		return (List<T>) gson.fromJson(json, TypeToken.getParameterized(java.util.ArrayList.class, clazz).getType());
	}
}
