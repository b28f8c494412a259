/*
 * Hosts a drawer layout whose content is a TransactionCenterFragment4ContentFragment, loaded the
 * first time this fragment is both visible to the user and shown. The inflated view is kept and
 * handed back on later onCreateView calls. Both setUserVisibleHint and onActivityCreated check
 * whether the drawer layout is visible yet, which records whether the content has already been
 * loaded. The drawer and the right menu layout are passed to the content fragment. A listener
 * locks the drawer closed once it closes and unlocks it when it opens.
 */
package com.ralravia.lntf.fragment.home_page_activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralravia.lntf.R;

public class TransactionCenterFragment3 extends Fragment {

    public TransactionCenterFragment4ContentFragment fragment;
    private DrawerLayout drawerLayout;
    private RelativeLayout rightMenulayout;

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached view skips inflating again, so initViews does not run twice and the
        // drawer keeps its state.
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.transaction_center_fragment_new, container, false);
        initViews();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Drawer visibility acts as the "already loaded" marker, so the content fragment is loaded
        // only once even when the hint changes many times.
        if (isVisibleToUser && isVisible() && drawerLayout.getVisibility() != View.VISIBLE) {
            showDrawerLayout();
        }
        if (isVisibleToUser && isVisible() && !TransactionCenterFragment4ContentFragment.flagBoolean) {
        }

        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Covers a fragment that is already the visible page when its activity is created, since
        // isVisible() may still have been false when the hint was set.
        if (getUserVisibleHint() && drawerLayout.getVisibility() != View.VISIBLE) {
            showDrawerLayout();
        }
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {
        rightMenulayout = (RelativeLayout) view.findViewById(R.id.main_right_drawer_layout);
        drawerLayout = (DrawerLayout) view.findViewById(R.id.center_drawer_layout);

    }

    private void showDrawerLayout() {
        //加载内容 Fragment 并设置侧滑监听

        fragment = new TransactionCenterFragment4ContentFragment(drawerLayout, rightMenulayout);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction f_transaction = fragmentManager.beginTransaction();
        f_transaction.replace(R.id.center_content_frame_parent, fragment);
        // Allowing state loss lets the replace go through even if the host state has already been
        // saved.
        f_transaction.commitAllowingStateLoss();
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

                // Once closed, the drawer cannot be swiped open by the user; it can only be opened
                // from code, such as the content fragment that holds the drawer.
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // Setting the drawer visible here is what stops both checks from loading the content
        // fragment again.
        drawerLayout.setVisibility(View.VISIBLE);

    }

}
