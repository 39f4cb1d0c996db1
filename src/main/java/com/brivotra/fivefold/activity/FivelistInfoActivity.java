/*
 * Shows one shop's detail. It reads the shop id, date and title from the intent and posts the
 * request on a worker thread while a loading dialog shows. It then fills the views on the main
 * thread from the parsed reply.
 */
package com.brivotra.fivefold.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.fivefold.entity.FiveShopInfo;
import com.brivotra.fivefold.info.FiveListInfo;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.utils.StringUtils;
import com.iapps.convinient.util.DialogUtil;
import com.mocuz.jiaoling.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One shop's detail, opened from a shop row.
 */
public class FivelistInfoActivity extends Activity {
	private ImageView five_info_pic;
	private TextView five_info_name, five_info_des, five_info_praise;
	/**
	 * Created while the activity is built on the main thread, so its posts run there.
	 */
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.five_list_info);
		five_info_pic = (ImageView) findViewById(R.id.five_info_pic);
		five_info_name = (TextView) findViewById(R.id.five_info_name);
		five_info_des = (TextView) findViewById(R.id.five_info_des);
		five_info_praise = (TextView) findViewById(R.id.five_info_praise);
		setTitle(getIntent().getStringExtra("title"));
		// The "date" extra may be absent, as when a row opens the shop without a date, and is then
		// passed as null.
		final FiveListInfo myAbst = new FiveListInfo(getIntent().getStringExtra("sid"), getIntent().getStringExtra("date"));
		DialogUtil.getInstance().getDialog(this).show();
		new Thread(new Runnable() {
			public void run() {
				// Blocks until setData has run on this worker thread.
				HttpConnect.postStringRequest(myAbst);
				mHandler.post(new Runnable() {
					public void run() {
						DialogUtil.getInstance().dismiss();
						FiveShopInfo shop = myAbst.getShopInfos();
						// A null shop means failure: the name field shows the server's message, or
						// the network error text when there is none.
						if (shop == null) {
							five_info_name.setText(StringUtils.isEmpty(myAbst.errMsg) ? getString(R.string.error_net) : myAbst.errMsg);
							return;
						}
						ImageLoader.getInstance().displayImage(shop.getPic(), five_info_pic);
						five_info_name.setText(shop.getName());
						five_info_des.setText(shop.getShop_des());
						five_info_praise.setText(getString(R.string.praise_count, shop.getPraise()));
					}
				});
			}
		}).start();
	}
}
