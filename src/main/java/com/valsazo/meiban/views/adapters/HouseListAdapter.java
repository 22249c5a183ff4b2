/*
 * Shows House records in a RecyclerView, optionally behind a header view that takes adapter
 * position 0 and moves every record down by one. The layout id picked by the caller decides which
 * views HouseViewHolder looks up and which branch of bindHouse fills them. mode picks rent or sale
 * pricing, while flag and the listeners that are set decide which buttons show. Clicks go to small
 * listener objects that read this adapter's fields and receive the data index, not the adapter
 * position.
 */
package com.valsazo.meiban.views.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnItemClickListener;
import com.valsazo.meiban.aty.listeners.OnItemTapListener;
import com.valsazo.meiban.aty.listeners.OnHouseActionListener;
import com.valsazo.meiban.common.AppConstants;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.DictData;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.List;

public class HouseListAdapter extends RecyclerView.Adapter<HouseViewHolder> {

    Context context;
    List<House> houses;
    DisplayImageOptions options;
    int layoutId;
    OnItemClickListener itemListener;
    OnHouseActionListener actionListener;
    OnItemTapListener longClickListener;
    int mode = 0;// 0出租
    String flag;
    private View header;

    public HouseListAdapter(Context context, List<House> houses, String flag, int layoutId, View header) {
        this.context = context;
        this.houses = houses;
        this.layoutId = layoutId;
        this.flag = flag;
        this.header = header;
        options = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(AppConstants.placeholderImage) // resource or drawable
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .showImageForEmptyUri(AppConstants.placeholderImage) // resource or drawable
                .showImageOnFail(AppConstants.placeholderImage) // resource or drawable
                .showImageOnFail(AppConstants.placeholderImage).cacheInMemory(true).cacheOnDisc(true).build();
    }

    @Override
    public int getItemCount() {
        // With a header, two houses give a count of 3: position 0 is the header, and 1 and 2 are
        // the houses.
        return header != null ? houses.size() + 1 : houses.size();
    }

    /**
     * The second argument is the view type from getItemViewType, not a position, so 0 means the
     * first row. With a header, that row wraps the header view itself instead of an inflated
     * layout.
     */
    public HouseViewHolder createHolder(ViewGroup parent, int position) {
        HouseViewHolder holder;
        if (header != null && position == 0) {
            holder = new HouseViewHolder(this, header,layoutId);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            holder = new HouseViewHolder(this, view, layoutId);
        }
        return holder;
    }

    public void onBindViewHolder(final HouseViewHolder holder, final int position) {
        bindHouse(holder, position);
    }

    public void setItemListener(OnItemClickListener listener) {
        this.itemListener = listener;
    }

    public void setActionListener(OnHouseActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void bindHouse(final HouseViewHolder holder, int position) {
        int datapos;
        // with a header, position 0 is the header and data starts at 1
        if (header != null && position == 0) {
            return;
        } else {
            if (header != null) {
                // For example, adapter position 3 reads houses.get(2).
                datapos = position - 1;
            } else {
                datapos = position;
            }
        }
        House house = houses.get(datapos);
        // sLeaseType must hold an integer code; DictData turns it into the type label used for the
        // unit choice and for the type field.
        String type = DictData.getRentType(Integer.parseInt(house.getsLeaseType()));
        if (mode == 0) {
            // The "工位" type is priced per seat and counts its area in seats; any other type is
            // priced per square metre per day and shows the construction area.
            if (type.equals("工位")) {
                holder.rent.setText(house.getsRent());
                holder.rentType.setText("元/位/月");
                if (layoutId == R.layout.adapter_house_1) {
                    holder.area.setText(house.getPosition() + "位");
                }
            } else {
                holder.rent.setText(house.getsRent());
                holder.rentType.setText("元/㎡/天");
                if (layoutId == R.layout.adapter_house_1) {
                    holder.area.setText(house.getsConstructionArea() + "㎡");
                }
            }

        } else {
            // Any non-zero mode shows sPrice per month instead of sRent; only the area text still
            // depends on the type.
            if (type.equals("工位")) {
                if (layoutId == R.layout.adapter_house_1) {
                    holder.area.setText(house.getPosition() + "位");
                }
            } else {
                if (layoutId == R.layout.adapter_house_1) {
                    holder.area.setText(house.getsConstructionArea() + "㎡");
                }
            }
            holder.rent.setText(house.getsPrice());
            holder.rentType.setText("元/月");

        }
        String path;
        String[] photolist;
        if (house.getsExteriorPhotoseAddress() == null
                || house.getsExteriorPhotoseAddress().equals("")
                || house.getsExteriorPhotoseAddress().equals("0")
                || house.getsExteriorPhotoseAddress().equals("null")) {
            // Falls back to interior photos when the exterior value is null, empty, "0" or the
            // text "null"; either value is a '#'-separated list.
            photolist = house.getsInteriorPhotosAddress().split("#");
        } else {
            photolist = house.getsExteriorPhotoseAddress().split("#");
        }
        // A value made only of '#' splits to an empty array and is skipped; otherwise the first
        // entry is shown, e.g. "a.jpg#b.jpg" gives "a.jpg".
        if (photolist.length != 0) {
            path = photolist[0];
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The tag remembers the path last requested for this view, so rebinding a recycled
            // holder to the same photo starts no new load; false tells ImageViewAware not to check
            // the view's measured size.
            if (!path.equals(holder.image.getTag())) {
                holder.image.setTag(path);
                ImageViewAware imgAware = new ImageViewAware(holder.image, false);
                ImageLoader.getInstance().displayImage(AppConstants.imageHost + path, imgAware, options);
            }
        }
        if (layoutId == R.layout.adapter_house_1) {
            holder.title.setText(house.getsPropertyTitle());
            holder.locate.setText(house.getsCityname3() + "-" + house.getsBusinessName());
            if (!house.getsDecorateDescription().equals("")) {
                holder.decoration.setText(DictData.getDecoration(Integer.parseInt(house.getsDecorateDescription())));
            }
            holder.type.setText(type);
            // Shows the second '='-separated part of the housing id, e.g. "id=42" shows 42 after
            // the label.
            holder.houseId.setText("编号:" + house.getsHousingId().split("=")[1]);
            if (flag.equals("housefrag")) {
                holder.brokerLayout.setVisibility(View.GONE);
            }
            if (itemListener != null) {
                holder.deleteButton.setOnClickListener(new HouseDeleteClickListener(this,datapos));
            }
            // The id stays invisible and is shown again only when an action listener is set,
            // together with the grounding and edit handlers.
            holder.houseId.setVisibility(View.INVISIBLE);
            if (actionListener != null) {
                if (house.getsIfGrounding().equals("0")) {
                    holder.groundingButton.setText("下架");
                } else {
                    holder.groundingButton.setText("上架");
                }
                holder.groundingButton.setOnClickListener(new HouseToggleClickListener(this,datapos));
                holder.updateButton.setOnClickListener(new HouseEditClickListener(this,datapos));
                holder.houseId.setVisibility(View.VISIBLE);
            }
            // Runs after the action-listener block, so favourites hide these buttons even when
            // handlers were attached.
            if (flag.equals("favorites")) {
                holder.groundingButton.setVisibility(View.GONE);
                holder.updateButton.setVisibility(View.GONE);
            }
            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener(new HouseLongClickListener(this,holder,datapos));
            }

        } else {
            holder.subtitle.setText(house.getsBusinessName());
            // In the compact layout each item's main view is a sixth of the display height, e.g.
            // 1920 px gives 320 px; its width wraps the content.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int height = wm.getDefaultDisplay().getHeight();
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, height / 6);
            holder.mainView.setLayoutParams(param);
        }
        holder.itemView.setOnClickListener(new HouseDetailClickListener(this,datapos));
    }


    /**
     * Only position 0 gets type 0, so createHolder can tell the first row apart; without a header,
     * both types inflate the same layout.
     */
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    public HouseViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        return createHolder(vg, i);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
