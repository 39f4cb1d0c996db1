/*
 * Shows a screen that loads one Bbs_Type_Abst request on a worker thread and reports the outcome
 * through the ErroView overlay, whose button retries the load. The bRunning flag, guarded by lock,
 * lets only one query run at a time. The flag is cleared on the mHandler side once the response is
 * handled, or right away if starting the thread throws.
 */
package com.brivotra.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iapps.convinient.util.DialogUtil;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.myviews.ErroView;
import com.brivotra.utils.JsonErroMsg;
import com.brivotra.utils.StringUtils;
import com.mocuz.jiaoling.R;

public class ModeFragment extends BaseFragment{
	private View myView;
	private Bbs_Type_Abst myAbst;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		myView = inflater.inflate(R.layout.activity_photo, container, false);
		// The loading dialog is raised before initAll. The runnable posted from queryData
		// dismisses it through the same DialogUtil instance.
		DialogUtil.getInstance().getDialog(myActivity).show();
		initAll();
		return myView;
	}
	@Override
	public void initData() {
		myErroView = (ErroView) myView.findViewById(R.id.myErroView);
	}
	@Override
	public void initEvent() {
		myErroView.getMyBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
					queryData();
			}
		});
		
		
		
	}
	@SuppressWarnings("unchecked")
	public void queryData() {
		// Check and set happen under lock, so a second tap during a query returns at once instead
		// of starting another thread.
		synchronized (lock) {
			if (bRunning == true) {
				return;
			}
			bRunning = true;
		}
		try {
			myErroView.setVisibility(View.GONE);
			myErroView.pauGif();
			DialogUtil.getInstance().getDialog(myActivity).show();
			new Thread(new Runnable() {
				public void run() {
					// myAbst is a field, so the runnable posted below reads the object this worker
					// thread just sent through postStringRequest.
					myAbst = new Bbs_Type_Abst(17);
					myAbstList.add(myAbst);
					HttpConnect.postStringRequest(myAbst);
					mHandler.post(new Runnable() {
								public void run() {
									try {
										synchronized (lock) {
											// The flag is cleared first, so a retry stays possible
											// even if the handling below throws.
											bRunning = false;
										}
										DialogUtil.getInstance().dismiss();
										if (!StringUtils.isList(myAbstList)) {
											myAbstList.remove(myAbst);
										}
										JsonErroMsg myJsonErro=new JsonErroMsg(myActivity, myErroView);
										if(myJsonErro.checkJson_new(myAbst)){
											if(StringUtils.isList(myAbst.dataList)){
												myErroView.setVisibility(View.VISIBLE);
												myErroView.showGif(4);
												// Falls back to the error_msg_5 string resource when
												// errMsg is empty.
												myErroView.getText1().setText(StringUtils.isEmpty(myAbst.errMsg)?myActivity.getResources().getString(R.string.error_msg_5):myAbst.errMsg);
											}
										}
										
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
				}
			}).start();
		} catch (Exception ex) {
			// Reached only if hiding the view, showing the dialog or starting the thread fails.
			// The flag is reset here because the posted runnable will never run.
			ex.printStackTrace();
			synchronized (lock) {
				bRunning = false;
			}
		}
	}
}
