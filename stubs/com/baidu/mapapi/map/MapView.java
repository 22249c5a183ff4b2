/*
 * A plain stand-in for Baidu's map SDK (a renderer that can't be had here): instead of map tiles a
 * plain surface names the map's centre and zoom. Like the SDK's view it holds built-in children
 * after the surface (a logo, then the zoom control at index 2) that a caller may remove.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {

    private final TextView surface;
    private final BaiduMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new TextView(context);
        surface.setBackgroundColor(0xFFE8F0E0);
        surface.setGravity(Gravity.CENTER);
        addView(surface);
        addChild("Baidu", Gravity.BOTTOM | Gravity.START);
        addChild("+ −", Gravity.BOTTOM | Gravity.END);
        map = new BaiduMap(this);
    }

    private void addChild(String text, int gravity) {
        TextView child = new TextView(getContext());
        child.setText(text);
        addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    void showStatus(MapStatus status) {
        surface.setText((status.target == null ? "" : status.target.latitude + ", " + status.target.longitude + "  ")
                + "zoom " + status.zoom);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!map.loaded) map.onLoaded();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
