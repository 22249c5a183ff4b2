/*
 * Error logging that is off by default; logError writes to Log.e only while enabled is true.
 */
package com.valsazo.meiban.util;

import android.util.Log;

public class DebugLog {
	
	static boolean enabled = false;
	
	public static void logError(String tag, String msg){
		if(enabled)
			Log.e(tag, msg);
	}
}
