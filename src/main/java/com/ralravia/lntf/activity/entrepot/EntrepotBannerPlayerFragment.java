/*
 * Hosts a VideoPlayer for a single path that setPath supplies before the view is created, and ties
 * the player to the fragment lifecycle. onPause pauses playback, onResume seeks back to a saved
 * position, and onDestroy releases the player. The saved position is recorded only when
 * getCurrentPosition is called.
 */
package com.ralravia.lntf.activity.entrepot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.player.VideoPlayer;

/**
 * video player fragment
 */

public class EntrepotBannerPlayerFragment extends Fragment {
    private VideoPlayer mVideo;
    private String mPath = "";
    private int mPoint = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.entrepot_banner_player_fragment, container, false);
        initView(view);
        return view;
    }


    private void initView(View view) {
        mVideo = (VideoPlayer) view.findViewById(R.id.video_player);
        mVideo.setPath(mPath);
    }


    public EntrepotBannerPlayerFragment setPath(String path) {
        mPath = path;
        return this;
    }



    @Override
    public void onResume() {
        // Zero means no position was recorded, so playback is left where the player starts.
        if (mPoint > 0) {
            mVideo.setHistoricalPosition(mPoint);
        }
        super.onResume();
    }


    @Override
    public void onDestroy() {
        mVideo.release();
        super.onDestroy();
    }




    public void pause() {
        if (mVideo != null) {
            mVideo.pause();
        }
    }

    public int getCurrentPosition() {
        if (mVideo != null) {
            mPoint = mVideo.getCurrentPosition();
        }
        return mPoint;
    }

    /**
     * Returns false when the back press was used to leave full screen, and true when the caller
     * should handle it normally.
     */
    public boolean onBackPressed() {
        boolean onBackPressed = true;
        if (mVideo.isFullScreen()) {
            mVideo.exitFullScreen();
            onBackPressed = false;
        }
        return onBackPressed;
    }

    @Override
    public void onPause() {
        pause();
        super.onPause();
    }
}
