/*
 * Adapts the activity's follow list to rows of adapter_follow, each showing a follow's content and
 * date. The first row always shows its date header. A later row shows the header only when its
 * date string differs from the row above. The line view is aligned to the header when the header
 * is visible, and to the content alone otherwise.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.entities.StringPair;

import java.util.List;

class FollowAdapter extends BaseAdapter {

    final CustomerDetailActivity detailActivity;
    private Context context;
    /**
     * This is the same list object that the activity and callbacks change, so the adapter sees
     * their edits after notifyDataSetChanged.
     */
    private List<StringPair> follows;

    public FollowAdapter(CustomerDetailActivity detailActivity, Context context, List<StringPair> follows) {
        super();
        this.detailActivity = detailActivity;
        this.context = context;
        this.follows = follows;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return follows == null ? 0 : follows.size();
    }

    @Override
    public Object getItem(int i) {
        return follows == null ? null : follows.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        FollowViewHolder holder;
        if (convertView == null) {
            // Views are looked up once per inflated row and kept in the tag; recycled rows reuse
            // that holder.
            holder = new FollowViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_follow, viewGroup, false);
            holder.dateView = (TextView) convertView.findViewById(R.id.txt_date_time);
            holder.contentView = (TextView) convertView.findViewById(R.id.txt_date_content);
            holder.lineView = convertView.findViewById(R.id.v_line);
            holder.titleLayout = (RelativeLayout) convertView.findViewById(R.id.rl_title);
            convertView.setTag(holder);
        } else {
            holder = (FollowViewHolder) convertView.getTag();
        }

        // The recycled row's own params are edited in place. Each branch below sets both ALIGN_TOP
        // and ALIGN_BOTTOM, replacing the rules left by that row's previous binding.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                holder.lineView.getLayoutParams();

        if (i == 0) {
            holder.titleLayout.setVisibility(RelativeLayout.VISIBLE);
            holder.dateView.setText(DateFormatUtil.formatDate("yyyy.MM.dd", follows.get(i).getSecond()));
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_title);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.txt_date_content);
        } else {
            // Dates compare as whole strings, so rows share a header only when their second values
            // match character for character.
            if (follows.get(i).getSecond().equals(follows.get(i - 1).getSecond())) {
                holder.titleLayout.setVisibility(RelativeLayout.GONE);
                params.addRule(RelativeLayout.ALIGN_TOP, R.id.txt_date_content);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.txt_date_content);
            } else {
                holder.titleLayout.setVisibility(RelativeLayout.VISIBLE);
                holder.dateView.setText(DateFormatUtil.formatDate("yyyy.MM.dd", follows.get(i).getSecond()));
                params.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_title);
                params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.txt_date_content);
            }
        }
        holder.lineView.setLayoutParams(params);
        holder.dateView.setText(follows.get(i).getSecond());
        holder.contentView.setText(follows.get(i).getFirst());
        return convertView;
    }
}
