/*
 * Binds shop rows into a list of five_main_iteam views and opens FivelistInfoActivity when a row
 * is tapped. The constructor used fixes the mode for the adapter's life. The three-argument one
 * reads the FiveMainShopInfo list in shoplist and leaves islist false. The five-argument one reads
 * fiveShopMainInfos, and isp then picks between a dated badge row and rows grouped under date
 * headers. getView inflates or reuses a row through ViewHolder, hides the header, fills icon,
 * title, description and badges, then attaches a click listener that sends the shop id, name and
 * the shared CardInfo to the next screen.
 */
package com.brivotra.fivefold.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotra.fivefold.activity.FivelistInfoActivity;
import com.brivotra.fivefold.entity.CardInfo;
import com.brivotra.fivefold.entity.FiveMainShopInfo;
import com.brivotra.fivefold.entity.FiveShopMainInfo;
import com.brivotra.utils.StringUtils;
import com.mocuz.jiaoling.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FiveMainAdapter extends BaseAdapter {
    private List<FiveMainShopInfo> shoplist;
    private List<FiveShopMainInfo> fiveShopMainInfos;
    private LayoutInflater mLayoutInflater;
    /**
     * Holder of the row being bound; every getView call overwrites it, so it has meaning only
     * during that one call.
     */
    private ViewHolder vHolder = null;
    private Context context;

    /**
     * Set only by the five-argument constructor; when true, rows come from fiveShopMainInfos and
     * shoplist stays null.
     */
    private boolean islist = false;
    /**
     * Matters only when islist is true: true shows a date badge and level icons on each row, false
     * groups rows under date headers.
     */
    private boolean isp = false;

    /**
     * Serialized into every launched detail screen under "ibean" and read when the click fires,
     * not when the row is bound.
     */
    private CardInfo cardInfo;

    public FiveMainAdapter(Context context, List<FiveMainShopInfo> list, CardInfo cardInfo) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.shoplist = list;
        this.cardInfo = cardInfo;
    }

    public FiveMainAdapter(Context context, boolean islist, List<FiveShopMainInfo> list, boolean isp, CardInfo cardInfo) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.islist = islist;
        this.fiveShopMainInfos = list;
        this.isp = isp;
        this.cardInfo = cardInfo;
    }

    @Override
    public int getCount() {
        // Reads whichever list the constructor filled; the other one is null, so the mode must
        // match the constructor used.
        return islist ? fiveShopMainInfos.size() : shoplist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers must read the backing list themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A fresh row looks up its views once and stores them as the tag; a recycled row reuses
        // that tag, so each branch below must reset any visibility it relies on.
        if (view == null) {
            vHolder = new ViewHolder();
            view = mLayoutInflater.inflate(
                    R.layout.five_main_iteam, parent, false);
            vHolder.five_m_list_pic = (ImageView) view.findViewById(R.id.five_m_list_pic);
            vHolder.five_m_list_title = (TextView) view.findViewById(R.id.five_m_list_title);
            vHolder.five_list_info = (TextView) view.findViewById(R.id.five_list_info);
            vHolder.five_icon_n = (TextView) view.findViewById(R.id.five_icon_n);
            vHolder.five_icon_h = (TextView) view.findViewById(R.id.five_icon_h);
            vHolder.topview = (RelativeLayout) view.findViewById(R.id.topview);
            vHolder.time = (TextView) view.findViewById(R.id.time);
            vHolder.five_icon_time = (TextView) view.findViewById(R.id.five_icon_time);
            view.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) view.getTag();
        }

        // Hidden first because a recycled row may still show the header from its last position;
        // only the grouped mode turns it back on.
        vHolder.topview.setVisibility(View.GONE);

        if (islist) {
            if (isp) {
                vHolder.five_icon_time.setVisibility(View.VISIBLE);
                vHolder.five_icon_time.setText(fiveShopMainInfos.get(position).getDate());

                // Level "1" shows five_icon_n and hides five_icon_h, and any other value does the
                // reverse; getLevel must not return null here.
                if (fiveShopMainInfos.get(position).getLevel().equals("1")) {
                    vHolder.five_icon_n.setVisibility(View.VISIBLE);
                    vHolder.five_icon_h.setVisibility(View.GONE);
                } else {
                    vHolder.five_icon_n.setVisibility(View.GONE);
                    vHolder.five_icon_h.setVisibility(View.VISIBLE);
                }
            } else {
                vHolder.topview.setVisibility(View.VISIBLE);

                // In this mode only five_icon_h is toggled, hidden for level "1".
                if (fiveShopMainInfos.get(position).getLevel().equals("1"))
                    vHolder.five_icon_h.setVisibility(View.GONE);
                else
                    vHolder.five_icon_h.setVisibility(View.VISIBLE);

                // show the date header only on the first item of each date
                String time = fiveShopMainInfos.get(position).getDate(), lastTime = "";
                // Position 0 compares against an empty lastTime, so the first non-empty date
                // always gets a header. For dates A, A, B the headers show at positions 0 and 2
                // only, so equal dates must sit next to each other to get one header per date.
                if (position != 0)
                    lastTime = fiveShopMainInfos.get(position - 1).getDate();
                vHolder.topview.setVisibility(View.GONE);
                // An empty date never shows a header.
                if (!StringUtils.isEmpty(time) && !time.equals(lastTime)) {
                    vHolder.time.setText(time);
                    vHolder.topview.setVisibility(View.VISIBLE);
                }
            }
            ImageLoader.getInstance().displayImage(fiveShopMainInfos.get(position).getPic(), vHolder.five_m_list_pic);
            vHolder.five_m_list_title.setText(fiveShopMainInfos.get(position).getName());
            vHolder.five_list_info.setText(fiveShopMainInfos.get(position).getShop_des());

            // A new listener is set on each bind, so a recycled row opens the shop now at its
            // position; position is final so the anonymous class can capture it.
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FivelistInfoActivity.class);
                    intent.putExtra("sid", fiveShopMainInfos.get(position).getSid());
                    intent.putExtra("title", fiveShopMainInfos.get(position).getName());
                    // Only this mode passes the date extra; the shoplist mode sends sid and title
                    // alone.
                    intent.putExtra("date", fiveShopMainInfos.get(position).getDate());
                    Bundle bs = new Bundle();
                    bs.putSerializable("ibean", cardInfo);
                    intent.putExtras(bs);

                    context.startActivity(intent);
                }
            });
        } else {
            ImageLoader.getInstance().displayImage(shoplist.get(position).getPic(), vHolder.five_m_list_pic);
            vHolder.five_m_list_title.setText(shoplist.get(position).getName());
            vHolder.five_list_info.setText(shoplist.get(position).getShop_des());
            // Same level rule as the grouped mode: level "1" hides five_icon_h.
            if (shoplist.get(position).getLevel().equals("1"))
                vHolder.five_icon_h.setVisibility(View.GONE);
            else
                vHolder.five_icon_h.setVisibility(View.VISIBLE);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FivelistInfoActivity.class);
                    intent.putExtra("sid", shoplist.get(position).getSid());
                    intent.putExtra("title", shoplist.get(position).getName());

                    Bundle bs = new Bundle();
                    bs.putSerializable("ibean", cardInfo);
                    intent.putExtras(bs);

                    context.startActivity(intent);
                }
            });
        }
        return view;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is inflated.
     */
    class ViewHolder {
        ImageView five_m_list_pic;
        TextView five_m_list_title;
        TextView five_list_info;
        TextView five_icon_n;
        TextView five_icon_h;
        TextView five_icon_time;
        RelativeLayout topview;
        TextView time;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    /**
     * Clicks read cardInfo when they fire, so this change also reaches rows already on screen.
     */
    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }
}
