/*
 * Base for screens that load data: initAll sets up data, then listeners, then starts the query,
 * and mHandler carries worker results back to the main thread.
 */
package com.brivotra.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen that loads its data on a worker thread and shows the result on the main thread.
 */
public abstract class BaseFragment extends Fragment {
	protected Activity myActivity;
	protected ErroView myErroView;
	protected final Object lock = new Object();
	protected boolean bRunning = false;
	protected Handler mHandler = new Handler(Looper.getMainLooper());
	protected List<MyHttpAbst> myAbstList = new ArrayList<MyHttpAbst>();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// myActivity stays null until the fragment is attached.
		myActivity = getActivity();
	}

	public void initAll() {
		// Data and views come first, so the listeners and the query find them set.
		initData();
		initEvent();
		queryData();
	}

	public abstract void initData();

	public abstract void initEvent();

	public abstract void queryData();
}
