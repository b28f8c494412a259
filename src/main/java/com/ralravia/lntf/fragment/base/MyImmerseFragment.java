/*
 * On Android 4.4 and later, makes the host activity's status bar translucent and tints it blue
 * before handing view creation to Fragment's default; subclasses can read tintManager, which stays
 * null on older versions.
 */
package com.ralravia.lntf.fragment.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ralravia.lntf.R;
import com.ralravia.lntf.tool.SystemBarTintManager;

/**
 *沉浸式状态栏的Fragment
 */
@SuppressLint("InlinedApi")
public class MyImmerseFragment extends Fragment {
	protected SystemBarTintManager tintManager;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		initStatusBar();
		// Fragment's default returns null, so subclasses supply their own view and must call this
		// method through super to get the tint.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	private void initStatusBar() {
		// 只支持android4.4以上
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			tintManager = new SystemBarTintManager(getActivity());
			tintManager.setStatusBarTintColor(getResources().getColor(R.color.blue));
			tintManager.setStatusBarTintEnabled(true);
		}
	}

}
