/*
 * Builds and runs a drop-down of side-by-side list columns under a Button anchor. init makes the
 * first column from data and, for each map in levelMaps, a further column holding the children of
 * the previous column's first item. Clicks in earlier columns go to ColumnItemClickListener, which
 * refills later columns; clicks in the last go to LastColumnClickListener, which closes the popup
 * and reports the pick. Both record positions in the selections map that each CascadeAdapter reads
 * to highlight its row, and show and hide swap the anchor's arrow icon.
 */
package com.valsazo.meiban.views.layouts.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnItemChangedListener;
import com.valsazo.meiban.aty.listeners.OnItemPickedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用来显示弹出框的类
 * 
 */
public class CascadePopup {

	/**
	 * int类型弹出框的模式，用以标识是多级联动还是单级联动 0表示单级联动，1表示多级联动
	 */
	int mode;

	/**
	 * item点击事件监听器
	 */
	OnItemChangedListener callback;

	/**
	 * Listener set by the single-list constructor; receives the picked item and its position.
	 */
	OnItemPickedListener singleCallback;

	private TranslateAnimation showAnimation, hideAnimation;

	private List<Object> data;

	List<ListView> columns;

	/**
	 * Maps a style key to the Integer row position selected in the columns drawn with that key:
	 * "0" is the left column, and later keys are set by init and the click listeners.
	 */
	Map selections;

	PopupWindow popup;

	Context context;

	private int level = 0;

	Drawable selectedArrow, normalArrow;

	/**
	 * levelMaps[i] maps an item shown in column i to the item list for column i + 1.
	 */
	Map<Object, List>[] levelMaps;

	private List<Object> currentItems;

	View anchor;

	private LinearLayout columnContainer, rootContainer;

	/**
	 * 被选中的item索引值
	 */
	int selectedIndex = 0;

	/**
	 * Picks how CascadeAdapter turns an item into text: 0 String, 1 Zone, 2 SubwayLine.
	 */
	int dataType = 0;

	public CascadePopup(Context context, View anchor,
			OnItemChangedListener callback, int dataType, int mode,
			List data, Map<Object, List>... maps) {
		this.context = context;
		this.callback = callback;
		this.data = data;
		this.levelMaps = maps;
		this.anchor = anchor;
		this.dataType = dataType;
		this.mode = mode;

		init();
	}

	public CascadePopup(Context context, View anchor,
			OnItemChangedListener callback, int mode, List data,
			Map<Object, List>... maps) {
		this.context = context;
		this.callback = callback;
		this.data = data;
		this.levelMaps = maps;
		this.mode = mode;
		this.anchor = anchor;
		init();
	}

	/**
	 * Leaves mode and dataType at 0 and levelMaps null, so the popup is a single column of Strings
	 * keyed "1".
	 */
	public CascadePopup(Context context, View anchor,
			OnItemPickedListener callback, List data) {
		this.context = context;
		this.singleCallback = callback;
		this.data = data;
		this.anchor = anchor;
		init();
	}

	public void init() {
		columns = new ArrayList<ListView>();
		rootContainer = new LinearLayout(context);
		selections = new HashMap();
		rootContainer.setOrientation(LinearLayout.VERTICAL);
		// Both containers take 2/5 of the display height, with integer division done first: 1920
		// gives 384 * 2 = 768 px.
		int height = ((WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
				.getHeight();
		rootContainer.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, height / 5 * 2));
		rootContainer.setBackgroundResource(R.color.trans_balck);
		columnContainer = new LinearLayout(context);
		columnContainer.setOrientation(LinearLayout.HORIZONTAL);
		columnContainer.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, height / 5 * 2));
		columnContainer.setBackgroundResource(R.color.white);

		selectedArrow = (context.getResources().getDrawable(
				R.mipmap.app_xljt_s));
		normalArrow = (context.getResources().getDrawable(R.mipmap.app_xljt_x));

		// setCompoundDrawables draws nothing without bounds, so both arrows get their minimum size
		// here.
		selectedArrow.setBounds(0, 0, selectedArrow.getMinimumWidth(),
				selectedArrow.getMinimumHeight());
		normalArrow.setBounds(0, 0, normalArrow.getMinimumWidth(),
				normalArrow.getMinimumHeight());

		// levelMaps is null only through the single-list constructor; the varargs constructors
		// always pass an array, possibly empty, so their first column is keyed "0".
		if (levelMaps == null) {
			addColumn(data, "1");
		} else {
			addColumn(data, "0");
		}

		// 初始化部分变量，默认为0
		selections.put("0", 0);
		// In mode 1 each top-level position gets its own key: with three items in data, keys "1",
		// "2" and "3" start at 0.
		if (mode == 0) {
			selections.put("1", 0);
		} else {
			for (int i = 0; i < data.size(); i++) {
				selections.put(i + 1 + "", 0);
			}
		}

		showAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f,//  fromXType, fromXValue,
				Animation.RELATIVE_TO_SELF, 0.0f,//  toXType, toXValue,
				Animation.RELATIVE_TO_SELF, -1.0f,//  fromYType, fromYValue,
				Animation.RELATIVE_TO_SELF, 0.0f//  toYType, toYValue
				);
		showAnimation.setDuration(300);

		hideAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0.0f,//  fromXType, fromXValue,
				Animation.RELATIVE_TO_SELF, 0.0f,//  toXType, toXValue,
				Animation.RELATIVE_TO_SELF, 0.0f,//  fromYType, fromYValue,
				Animation.RELATIVE_TO_SELF, -1.0f//  toYType, toYValue
				);
		hideAnimation.setDuration(300);

		// data must not be empty, and each map must hold an entry for the first item of the
		// previous level, because the next first item is read from the list that entry returns.
		Object first = data.get(0);
		if (levelMaps != null && levelMaps.length >= 1) {
			for (int i = 0; i < levelMaps.length; i++) {
				Map<Object, List> map = levelMaps[i];
				currentItems = map.get(first);
				addColumn(currentItems, "1");
				first = currentItems.get(0);
			}
		}

		// The rightmost column gets LastColumnClickListener; each earlier column gets a
		// ColumnItemClickListener with its index so it knows which columns to its right to refill.
		for (int i = 0; i < columns.size(); i++) {

			if (i != columns.size() - 1) {
				columns.get(i).setOnItemClickListener(
						new ColumnItemClickListener(this, i));
			} else {

				columns.get(i).setOnItemClickListener(
						new LastColumnClickListener(this));
			}
		}

		rootContainer.addView(columnContainer);
		rootContainer.setOnClickListener(new OutsideClickListener(this));

		popup = new PopupWindow(rootContainer,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		popup.setAnimationStyle(R.style.pop_anim);
		popup.setOutsideTouchable(true);
		popup.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.pop_background));
		popup.setOnDismissListener(new DismissListener(this));

	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void putSelection(String key, int value) {
		selections.put(key, value);
	}

	/**
	 * 添加一列，根据level标志该列的级别
	 */
	public void addColumn(List<Object> items, String level) {
		// A null list adds no column and leaves currentItems unchanged.
		if (items == null)
			return;
		ListView column = new ListView(context);
		column.setDividerHeight(0);
		columnContainer.addView(column, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT, 1));
		column.setAdapter(new CascadeAdapter(this, items, level));
		column.setVerticalScrollBarEnabled(false);
		if (level.equals("0")) {
			column.setBackgroundResource(R.color.gray_medium);
		} else {
			column.setBackgroundResource(R.color.white);
		}
		column.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		columns.add(column);
		this.currentItems = items;
	}

	public void show() {
		// anchor must be a Button, since its right drawable is swapped for selectedArrow.
		popup.showAsDropDown(anchor, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		((Button) anchor).setCompoundDrawables(null, null, selectedArrow, null);
		columnContainer.startAnimation(showAnimation);
	}

	public void hide() {
		
		// Dismissing triggers DismissListener, which puts normalArrow back on the anchor.
		popup.dismiss();
		columnContainer.startAnimation(hideAnimation);
	}

}
