package com.valsazo.meiban.util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.gson.Gson;

public class JsonUtil {
	private static Gson gson = null;
	static {
		if (gson == null) {
			gson = new Gson();	
		}
	}

	/**
	 * 转成json
	 * 
	 * @param object
	 * @return
	 */
	public static String toJson(Object object) {
		String gsonString = null;
		if (gson != null) {
			gsonString = gson.toJson(object);
		}
		return gsonString;
	}

	/**
	 * 转成bean
	 * 
	 * @param gsonString
	 * @param cls
	 * @return
	 */
	public static Object fromJson(String gsonString, Class<?> cls) {
		Object t=null;
		if (gson != null) {
			t = gson.fromJson(gsonString, cls);
		}
		return t;
	}

	/**
	 * 转成list 泛型在编译期类型被擦除导致报错 ， 使用 type token 
	 * 
	 * @param gsonString
	 * @param type
	 * @return
	 */
	public static List<?> parseList(String gsonString, Type type) {
		List<Object> items = new ArrayList<Object>();
		try {
			final JSONArray array = new JSONArray(gsonString);
			if (gson != null) {
				if (array.length() != 0) {
					items = new ArrayList<Object>();
					for (int i = 0; i < array.length(); i++) {
						items.add(gson.fromJson(array.get(i).toString(), type));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return items;
	}

	/**
	 * 转成map的
	 * 
	 * @param gsonString
	 * @return
	 */
	public static Map<?, ?> parseMap(String gsonString) {
		Map<?, ?> map = null;
		if (gson != null) {
			// 用reflect的TypeToken转的
			final Type type = new MapTypeToken().getType();
			map = gson.fromJson(gsonString, type);
		}
		return map;
	}

}
