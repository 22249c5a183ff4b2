/*
 * A plain stand-in for Baidu's map SDK (a renderer that can't be had here): the map of a MapView.
 * It keeps its status; an animated change takes effect at once (a status without a centre keeps
 * the current one) and is reported to the status-change listener as start, change and finish. The
 * loaded callback is called once the MapView is first laid out.
 */
package com.baidu.mapapi.map;

public class BaiduMap {

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private MapStatus status = new MapStatus.Builder().build();
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
        view.showStatus(status);
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** A map that is already loaded calls the callback at once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded) callback.onMapLoaded();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (statusListener != null) statusListener.onMapStatusChangeStart(status);
        MapStatus to = update.status;
        status = new MapStatus(to.target != null ? to.target : status.target, to.zoom);
        view.showStatus(status);
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    void onLoaded() {
        loaded = true;
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }
}
