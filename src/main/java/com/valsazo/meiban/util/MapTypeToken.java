/*
 * TypeToken subclass that keeps the Map<?, ?> type for Gson in JsonUtil.parseMap.
 */
package com.valsazo.meiban.util;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

final class MapTypeToken extends TypeToken<Map<?, ?>>{
	
}
