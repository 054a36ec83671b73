/*
 * Feeds a ListView of destination names and highlights one of them: the chosen row gets a white
 * background, a visible marker line and darker 15sp text, and every other row gets a light grey
 * background, a hidden marker and grey 14sp text. selectedPosition starts at -1, so no row is
 * highlighted at first. setSelectedPosition changes the choice without refreshing, while setFoods
 * replaces the data and refreshes.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.bean.HomeDestinationInfoBean;
import com.galnovex.ykly.R;

import java.util.List;

public class HomeDestinationCountryAdapter extends BaseAdapter {
	Context context;
	private List<HomeDestinationInfoBean.DataBean> foods;
	LayoutInflater inflater;
	private int selectedPosition = -1;

	public HomeDestinationCountryAdapter( Context context,List<HomeDestinationInfoBean.DataBean> foods) {
		super();
		this.context = context;
		this.foods = foods;
		inflater= LayoutInflater.from(context);
	}

	public void setFoods(List<HomeDestinationInfoBean.DataBean> foods) {
		this.foods = foods;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// 获取集合的大小
		int size = 0;
		// A null list reports zero rows.
		if (foods != null && !foods.equals("")) {
			size = foods.size();
		}
		return size;
	}

	@Override
	public Object getItem(int position) {
		// 获取指定index指定的对象
		return position;
	}

	@Override
	public long getItemId(int position) {
		// 获取指定index对应的id
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// 每一项的视图
		ViewHolder holder;
		// A row is inflated only when no recycled view is passed in; its holder rides on the
		// view's tag, so later calls skip the findViewById lookups.
		if (convertView == null) {
			convertView=inflater.inflate(R.layout.countrylist_item, null);
			holder = new ViewHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.textview);
			holder.img= (ImageView) convertView.findViewById(R.id.iv_line);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Both branches set every style, so a recycled row never keeps the look of the row it
		// showed before.
		if (selectedPosition == position) {
			holder.textView.setBackgroundColor(Color.WHITE);
			holder.img.setVisibility(View.VISIBLE);
			holder.textView.setTextColor(context.getResources().getColor(R.color.text_color_333333));
			holder.textView.setTextSize(15);

		} else {
			holder.textView.setBackgroundColor(Color.parseColor("#f7f7f7"));
			// INVISIBLE keeps the marker's space, so the text does not shift between selected and
			// plain rows.
			holder.img.setVisibility(View.INVISIBLE);
			holder.textView.setTextColor(Color.parseColor("#848484"));
			holder.textView.setTextSize(14);
		}

		holder.textView.setText((foods.get(position)).getName());
		return convertView;
	}


	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public static class ViewHolder {
		// 需要复用的视图
		public TextView textView;
		public ImageView img;
	}
}
