/*
 * Lists nearby merchants in a RecyclerView. Each row shows a name, address, photo, opening hours
 * and distance, with tap targets to phone the merchant or open its location on a map screen.
 * onBindViewHolder reads one AddressBean entry from the shared list, sets text and visibility, and
 * attaches new click listeners that capture that entry and position. A latitude of exactly zero
 * counts as no location: the distance and map icon are hidden, and both map tap targets do
 * nothing. refreshListData swaps the list and redraws all rows.
 */
package com.galnovex.ykly.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.AddressBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.CustomMarkerActivity;

import java.util.List;

public class NearbyMerchantAdapter extends RecyclerView.Adapter<NearbyMerchantAdapter.NearbyHolder> {

	private final Context mContext;
	/**
	 * Held by reference, not copied, and read both at bind time and later inside click listeners.
	 */
	private List<AddressBean.DataBean.OrgInfoListBean> mList;
	private final ForegroundColorSpan mColorSpan;

	public NearbyMerchantAdapter(Context context, List<AddressBean.DataBean.OrgInfoListBean> list) {
		mContext = context;
		mList = list;
		mColorSpan = new ForegroundColorSpan(Color.parseColor("#c31f9b"));
	}

	@NonNull
	@Override
	public NearbyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = View.inflate(mContext, R.layout.item_nearby_merchant, null);
		NearbyHolder holder = new NearbyHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull final NearbyHolder holder, final int position) {
		// Records the position this holder was last bound to.
		holder.positions = position;
		final AddressBean.DataBean.OrgInfoListBean bean = mList.get(position);
		holder.mTvAddress.setText(bean.getAddress());
		holder.mTvName.setText(bean.getName());
		// With an empty URL a null model is loaded, which cancels any earlier request and empties
		// the image view of a recycled row.
		if (!TextUtils.isEmpty(bean.getUrl())) {
			Glide.with(mContext).load(bean.getUrl()).into(holder.iv_nearbyshop);
		} else {
			Glide.with(mContext).load((String) null).into(holder.iv_nearbyshop);
		}
		// INVISIBLE rather than GONE keeps the space, so rows with and without a location keep the
		// same layout.
		if (bean.getLatitude() == 0) {
			holder.mTv_distance.setVisibility(View.INVISIBLE);
			holder.mIvMap.setVisibility(View.INVISIBLE);
		} else {
			holder.mTv_distance.setVisibility(View.VISIBLE);
			holder.mIvMap.setVisibility(View.VISIBLE);
		}
		// The text is a fixed label, a line break, then getDistance as returned. For example,
		// 1.2km puts the label on the first line and 1.2km on the second.
		holder.mTv_distance.setText("直线距离\n" + bean.getDistance());


		// GONE removes the phone icon from the layout entirely when there is no number.
		if (TextUtils.isEmpty(bean.getMobile())) {
			holder.mIvTel.setVisibility(View.GONE);
		} else {
			holder.mIvTel.setVisibility(View.VISIBLE);
		}

		// The hours line is filled only when hours are present. Otherwise it stays invisible but
		// keeps its space.
		if (!TextUtils.isEmpty(bean.getBusinessHours())) {
			holder.tv_nearby_company_time.setVisibility(View.VISIBLE);
			holder.tv_nearby_company_time.setText("营业时间：" + bean.getBusinessHours());
		} else {
			holder.tv_nearby_company_time.setVisibility(View.INVISIBLE);
		}


		// Listeners are replaced on each bind, so a recycled row never acts for the merchant it
		// showed before. The cast requires the adapter's Context to be an Activity.
		holder.mIvTel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is set even when the icon is hidden, so the empty-number check is
				// repeated here.
				if (TextUtils.isEmpty(bean.getMobile())) {
					return;
				}
				CommonUtils.callTel(bean.getMobile(), (Activity) mContext);
			}
		});

		// Starts CustomMarkerActivity with name, address and a LonLat extra of longitude, a comma,
		// then latitude. For example, 116.4 and 39.9 give "116.4,39.9". These extras are read from
		// mList at the bound position when the tap happens.
		holder.mIvMap.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (bean.getLatitude() == 0) {
					return;
				}
				Intent intent = new Intent(mContext, CustomMarkerActivity.class);
				intent.putExtra("name", mList.get(position).getName());
				intent.putExtra("address", mList.get(position).getAddress());
				intent.putExtra("LonLat", mList.get(position).getLongitude() + "," + mList.get(position).getLatitude());
				// FLAG_ACTIVITY_NEW_TASK lets the start succeed even when mContext is not an
				// Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			}
		});
		// Tapping the address does the same as tapping the map icon, so the two listeners must be
		// kept alike.
		holder.mTvAddress.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (bean.getLatitude() == 0) {
					return;
				}
				Intent intent = new Intent(mContext, CustomMarkerActivity.class);
				intent.putExtra("name", mList.get(position).getName());
				intent.putExtra("address", mList.get(position).getAddress());
				intent.putExtra("LonLat", mList.get(position).getLongitude() + "," + mList.get(position).getLatitude());
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Both branches return mList.size(). There is no null check, so mList must be non-null
		// whenever RecyclerView asks for the count.
		if (mList.size() == 0) {
			return 0;
		} else {
			return mList.size();
		}
	}

	/**
	 * Replaces the list reference, without copying, and rebinds every visible row.
	 */
	public void refreshListData(List<AddressBean.DataBean.OrgInfoListBean> list) {
		mList = list;
		notifyDataSetChanged();
	}

	class NearbyHolder extends RecyclerView.ViewHolder {

		private final TextView mTvAddress;
		private final TextView mTv_distance;
		private final TextView tv_nearby_company_time;
		private final TextView mTvName;
		private final ImageView mIvTel, mIvMap;
		private final ImageView iv_nearbyshop;
		/**
		 * Stays at -1 until the holder is first bound.
		 */
		private int positions = -1;

		public NearbyHolder(View itemView) {
			super(itemView);
			mTvName = (TextView) itemView.findViewById(R.id.tv_company_name);
			mTvAddress = (TextView) itemView.findViewById(R.id.tv_nearby_company_address);
			mIvTel = (ImageView) itemView.findViewById(R.id.iv_shop_tel);
			mTv_distance = (TextView) itemView.findViewById(R.id.tv_nearby_location);
			tv_nearby_company_time = (TextView) itemView.findViewById(R.id.tv_nearby_company_time);
			mIvMap = (ImageView) itemView.findViewById(R.id.iv_map);
			iv_nearbyshop = (ImageView) itemView.findViewById(R.id.iv_nearbyshop);
		}
	}
}
