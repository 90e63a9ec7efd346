/*
 * Base for lazily loaded fragments: on create it registers itself with the ListenerManager
 * singleton, fetches the shared ImageLoader and then lets the subclass build displayOptions. When
 * the fragment becomes visible to the user, initData and then requestData run, at most once per
 * instance; turning invisible calls the onUserInvisible hook.
 */
package com.alsaza.tanwan.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.alsaza.tanwan.event.Listener;
import com.alsaza.tanwan.event.ListenerManager;
import com.alsaza.tanwan.protocol.ProtocolCallback;
import com.alsaza.tanwan.utils.Logger;

public abstract class BaseFragment extends Fragment implements
		View.OnClickListener, ProtocolCallback, Listener {

	protected ImageLoader imageLoader;
	protected DisplayImageOptions displayOptions;
	/**
	 * Set to true after the first lazyLoad; setting it back to false lets the next visible hint
	 * load again.
	 */
	public boolean isFragmentLoaded = false;

	protected abstract void requestData();

	protected abstract void initData();

	protected abstract void initDisplayOptions();

	private void initImageLoader() {
		Logger.log("tanwan3", "~~~~~~BaseFragment initImageLoader~~~~~~");
		imageLoader = ImageLoader.getInstance();

		initDisplayOptions();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Logger.log("tanwan3", "~~~~~~BaseFragment onCreate~~~~~~");
		ListenerManager.getInstance().register(this);
		initImageLoader();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes this fragment from the manager's listener collection, undoing the register call
		// in onCreate.
		ListenerManager.getInstance().getListeners().remove(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		Logger.log("tanwan3", "~~~~setUserVisibleHint~~~" + isVisibleToUser);
		if (isVisibleToUser)
			lazyLoad();
		else
			onUserInvisible();
	}

	protected void onUserInvisible() {}
	
	protected void lazyLoad() {
		Logger.log("tanwan3", "isFragmentLoaded=====" + isFragmentLoaded);
		if (!isFragmentLoaded) {
			initData();
			requestData();
			isFragmentLoaded = true;
		}
	}

}
