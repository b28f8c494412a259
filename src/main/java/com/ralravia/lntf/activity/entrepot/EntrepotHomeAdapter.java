/*
 * Builds the comment-list adapter for the trading center's home page, together with helpers for
 * comment text and comment input. getCommonAdapter stores the context and returns a new
 * CommonAdapter over the given comments, using the comment item layout. getStrByColor wraps a name
 * in an HTML font tag colored from a resource. comment sends users who are not logged in to the
 * login screen; otherwise it opens an input dialog at the bottom of the screen.
 */
package com.ralravia.lntf.activity.entrepot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.LoginActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.entrepot.homefragment.Commentlist;
import com.ralravia.lntf.tool.SharedPreferencesUtils;
import com.ralravia.lntf.view.MyInputDialog;

import java.util.List;

/**
 * 描述-- 交易中心首页列表中的评论部分的适配器
 */

public class EntrepotHomeAdapter {
    /**
     * Replaced by a new adapter on each getCommonAdapter call.
     */
    private CommonAdapter<Commentlist> mAdapter;
    private Context mContext;
    private Activity mActivity;
    private int mGridShowNum = 3;

    /**
     * Builds a new adapter over datas with the comment item layout, keeps it in mAdapter and
     * returns it.
     */
    public CommonAdapter<Commentlist> getCommonAdapter(Context context, List<Commentlist> datas, final CommonAdapter<Commentlist> adapter, final int widthMetrics) {
        // getStrByColor resolves colors through mContext, so this method must run before it.
        mContext = context;
        mAdapter = adapter;
        // Each call builds a new adapter, so callers must set the returned one on their list.
        // convert binds nothing, so each row shows the layout's default content.
        mAdapter = new CommonAdapter<Commentlist>(mContext, datas, R.layout.entrepot_home_fragment_comment, "") {
            @Override
            public void convert(ViewHolder holder, final Commentlist item, int position) {
            }
        };
        return mAdapter;
    }

    /**
     * 获取显示评论区域里回复的字符串。
     *
     * @param colorResId 回复人的名字以哪种颜色显示
     * @param user       回复人的名字
     */
    private String getStrByColor(int colorResId, String user) {
        // 将回复的内容格式化成html格式
        String format = "<font color=\"%s\">%s</font>";
        // The color is read from resources through mContext and put into the first %s; the name
        // goes into the second.
        return String.format(format, mContext.getResources().getColor(colorResId), user);
    }

    /**
     * 点评
     *
     * @param newsid           新闻id
     * @param traderuserid     回复人
     * @param replycommentname 回复人的名字
     * @param hint             評論框的提示
     */
    private void comment(final String newsid, final String traderuserid, final String replycommentname, final String hint) {
        // If the "is_login" flag was never stored, the default of false applies and the user is
        // sent to login.
        boolean is_login = (boolean) SharedPreferencesUtils.getParam(mActivity, "is_login", false);
        if (!is_login) {
            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
        } else {
            // The dialog can be closed with back or by touching outside it, and it shows the given
            // hint text.
            final MyInputDialog editNameDialog = new MyInputDialog(mActivity).builder(false)
                    .setEditTextHint(hint).setCancelable(true)
                    .setCanceledOnTouchOutside(true).setGravity(Gravity.BOTTOM);
            // show() is called on the dialog that setCommitOnclickListener returns, so the
            // listener is set before the dialog appears.
            editNameDialog.setCommitOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferencesUtils.readOAuth(mActivity);
                }
            }).show();
        }
    }

    private void showCommentPopWindow(final String imgPath) {
    }
}
