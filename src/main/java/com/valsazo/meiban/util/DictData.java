/*
 * Fixed lookup tables of listing attributes, with helpers that turn server indexes or codes into
 * display strings and display strings back into indexes. The index getters clamp any index at or
 * past the end to the last entry. indexOf returns the array length when nothing matches, so a miss
 * that is read back through a getter lands on the last entry.
 */
package com.valsazo.meiban.util;

import com.valsazo.meiban.R;

public class DictData {
	public static String[] rentTypes = {"整租","工位","整层","独栋","商铺"};
	public static String[] decorations = {"毛坯","简装","精装","豪装"};
	public static String[] directions = {"东","南","西","北","东北","东南","西南","西北","东西","南北","未知"};
	public static String[] paymentTypes = {"押一付一","押一付二","押一付三","押一付六","押二付一","押二付二","押二付三","押二付六",
		"押三付一","押三付二","押三付三","面议"};
	/**
	 * Each name is three spaces plus three full-width characters, with two-character names padded
	 * by U+3000. The order matches facilityIcons entry by entry.
	 */
	public static String[] facilities = {"   会议室","   食\u3000堂","   电\u3000梯","   停车场",
		"   咖啡厅","   健身房","   地\u3000铁","   公\u3000交","   商\u3000超"};

	public static int[] facilityIcons = {R.mipmap.app_xq_hys,R.mipmap.app_xq_cy,R.mipmap.app_xq_dt,R.mipmap.app_xq_tcc,
		R.mipmap.app_xq_kft,R.mipmap.app_xq_jshf,R.mipmap.app_xq_subway,R.mipmap.app_xq_gj,R.mipmap.app_xq_sc};

	public static String[] rentUnits = {"元/㎡/天","元/位/月","元/月"};
	
	public static String[] areaUnits = {"平米","位"};

	public static String[] officeGrades = {"A类","B类","C类"};
	public static String[] officeTypes = {"开间","有隔断","带会议室","带老板间"};
	public static String[] buildingGrades = {"高端","中档","经济"};
	public static String[] environments = {"安静","繁华","商务","近学校","临街","行业氛围浓郁"};
	public static String[] advantages = {"方便招聘","方便上班","高端接待","客户经常上门"};						
	
	public static int getFacilityIcon(int i){
		// An index past the end, e.g. 12, returns the last icon.
		return i>=facilityIcons.length?facilityIcons[facilityIcons.length-1]:facilityIcons[i];
	}
	
	/**
	 * Linear search by equals that returns array.length when key is absent:
	 * getDecorationIndex("x") gives 4, and getDecoration(4) then returns 豪装.
	 */
	public static int indexOf(String key,String[] array){
		int index=0;
		for (String string : array) {
			if(key.equals(string))
				break;
			index++;
		}
		return index;
	}
	/**
	 * Only code "1" maps to the per-seat-per-month unit; every other code gives the
	 * per-square-metre-per-day unit, so rentUnits[2] is never returned here.
	 */
	public static String getRentUnit(String s){
		switch (s) {
		case "1":
			return rentUnits[1];
		default:
			return rentUnits[0];
		}
	}

	public static String getFacility(int num) {
		return num >= facilities.length?facilities[facilities.length-1]:facilities[num];
	}
	
	/**
	 * Code "1" gives 位, and any other code gives 平米.
	 */
	public static String getAreaUnit(String s){
		switch (s) {
		case "1":
			return areaUnits[1];

		default:
			return areaUnits[0];
		}
	}
	
	public static int getRentTypeIndex(String s){
		return indexOf(s, rentTypes);
	}
	
	public static String getRentType(int i) {
		return i>=rentTypes.length?rentTypes[rentTypes.length-1]:rentTypes[i];
	}
	
	public static int getDecorationIndex(String s){
		return indexOf(s, decorations);
	}

	public static String getDecoration(int i) {
		return i>=decorations.length?decorations[decorations.length-1]:decorations[i];
	}

	public static int getPaymentIndex(String s){
		return indexOf(s, paymentTypes);
	}
	public static String getPaymentType(int i) {
		return i>=paymentTypes.length?paymentTypes[paymentTypes.length-1]:paymentTypes[i];
	}

	public static int getDirectionIndex(String s) {
		return indexOf(s, directions);
	}
	
	public static String getDirection(int i) {
		return i>=directions.length?directions[directions.length-1]:directions[i];
	}

}
