/*
 * Base list adapter that holds a typed data list and one item layout, gets a ViewHolder from
 * ViewHolder.get for each row and passes it to the subclass's convert. It also refreshes single
 * rows in place. updateItemData and updateGuaDanItemData find the matching record, replace it in
 * the list and post a Message to a Handler. That Handler's handleMessage rewrites only the views
 * of that row in the ListView registered with setContextWeight. Rows scrolled off screen, and any
 * call made before a ListView is registered, leave the views untouched while the list still holds
 * the new record.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.data.my_order.Buttonlist;
import com.ralravia.lntf.data.my_order.Records;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected final int mItemLayoutId;
    /**
     * Must stay non-null, because getView calls flag.equals on every row.
     */
    protected String flag = "";
    /**
     * Set through setCallback and left for subclasses to use.
     */
    public Callback callBack;
    /**
     * Overwritten with the position of each row bound in getView, so it holds the most recently
     * bound position rather than any particular visible row.
     */
    public int index = 0;
    /**
     * Loaded once in the constructor from list_item_animation and only held here for subclasses.
     */
    protected Animation animation;

    public void setCallback(Callback callBack){
        this.callBack = callBack;
    }

    /**
     * Reports a view together with an index supplied by whoever calls click.
     */
    public interface Callback{
        public void click(View view,int index);
    }

    /**
     * Created empty in the constructor and only kept here for subclasses.
     */
    protected Map<Integer,Boolean> isFrist;

    /**
     * Stays null until setContextWeight is called; while it is null, both in-place update paths
     * leave all row views unchanged.
     */
    private ListView listView;

    public void setContextWeight(ListView listView){
        this.listView = listView;
    }

    /**
     * mDatas must be non-null, since getCount and getItem read it directly.
     */
    public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId,String flag) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
        this.flag = flag;
        animation = AnimationUtils.loadAnimation(mContext, R.anim.list_item_animation);
        isFrist = new HashMap<>();

    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder's own convert view, not the argument, is returned below, so whatever view
        // ViewHolder.get settles on is the one the list shows.
        final ViewHolder viewHolder = getViewHolder(position, convertView, parent);
        index = position;
        if (flag.equals("Fragment")) {
            convert(viewHolder, getItem(position), position);
        } else {
            convert(viewHolder, getItem(position), position);
        }


        return viewHolder.getConvertView();

    }

    /**
     * Subclasses fill the holder's views from one item; getView calls it once per row with that
     * row's position.
     */
    public abstract void convert(ViewHolder helper, T item, int position);


    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {

        return ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);

    }

    /**
     * Casts every element to the my_order Records type, so T must be that type and each order date
     * must be non-null. The loop does not stop at the first match, so the last record with the
     * same order date is replaced. For example, dates [a, b, a] with obj dated a give position 2.
     */
    public void updateItemData(Records obj) {
        Message msg = Message.obtain();
        int position = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (((Records) mDatas.get(i)).getOrderdate().equals(obj.getOrderdate())) {
                position = i;
            }
        }
        msg.arg1 = position;
        msg.obj = obj;
        // With no match, position stays -1, so nothing is replaced and no message is sent.
        if (position != -1) {
            mDatas.set(position, (T) obj);
            han.sendMessage(msg);
        }
    }

    /**
     * Built with the no-argument constructor, so it runs handleMessage on the Looper of the thread
     * that created the adapter, which is where the row views get rewritten.
     */
    private Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateItem(msg.arg1, msg.obj);
        }
    };

    /**
     * index is a data position, and subtracting the first visible position turns it into a
     * ListView child index. For example, with first visible 5, index 7 gives child 2, while index
     * 3 gives child -2, for which getChildAt returns null and the method returns.
     */
    private void updateItem(int index, Object obj) {

        if (listView != null) {
            int visiblePosition = listView.getFirstVisiblePosition();
            View view = listView.getChildAt(index - visiblePosition);
            //该行不在可见范围内则不更新视图
            if (view == null) {
                return;
            }
            Records Records = (Records) obj;
            TextView tdzt = view.findViewById(R.id.state_textView);  //当前状态
            tdzt.setText(Records.getOrderstatusname());

            //交收数量
            TextView textView = (TextView) view.findViewById(R.id.delivery_data_textView);
            int itemTexts = Records.getDeliverynum();
            if (itemTexts == 0) {
                textView.setText("无交收信息");
            } else {
                // The text starts with one character before the number, so the digits begin at
                // character 1. A single-digit count colors character 1 red; otherwise characters 1
                // and 2 are colored. For example, 12 colors both digits.
                textView.setText("有" + itemTexts + "条交收信息");
                if (itemTexts < 10) {
                    SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    style.setSpan(redSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    textView.setText(style);
                } else {
                    SpannableStringBuilder style = new SpannableStringBuilder(textView.getText().toString());
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
                    ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.RED);
                    style.setSpan(redSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    style.setSpan(redSpan1, 2, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    textView.setText(style);
                }
            }

            //按钮
            TextView confirmation_of_each_other_textView = (TextView) view.findViewById(R.id.confirmation_of_each_other_textView);
            //右按钮
            TextView right_button = (TextView) view.findViewById(R.id.right_button);
            //左按钮
            TextView left_button = (TextView) view.findViewById(R.id.left_button);
            // Only the first entry of the button list drives the row; an empty list leaves all
            // three button views as they were.
            if(Records.getButtonlist().size()!=0){
                if (Records.getButtonlist().get(0).getType().equals("0")) {
                    confirmation_of_each_other_textView.setVisibility(View.GONE);
                    // Targets 1 to 5 and 8 show only the right button with a fixed label, while 6
                    // shows both buttons. Any other value, such as 7, changes no button after the
                    // confirmation text is hidden.
                    switch (Records.getButtonlist().get(0).getButtonapptarget()) {
                        case "1":
                            right_button.setVisibility(View.VISIBLE);
                            left_button.setVisibility(View.GONE);
                            right_button.setText("确认订单");
                            break;
                        case "2":
                            right_button.setVisibility(View.VISIBLE);
                            left_button.setVisibility(View.GONE);
                            right_button.setText("确认合同");
                            break;
                        case "3":
                            right_button.setVisibility(View.VISIBLE);
                            left_button.setVisibility(View.GONE);
                            right_button.setText("支付履约保证金");
                            break;
                        case "4":
                            right_button.setVisibility(View.VISIBLE);
                            left_button.setVisibility(View.GONE);
                            right_button.setText("支付定金");
                            break;
                        case "5":
                            right_button.setVisibility(View.VISIBLE);
                            left_button.setVisibility(View.GONE);
                            right_button.setText("新增交收");
                            break;
                        case "6":
                            left_button.setVisibility(View.VISIBLE);
                            right_button.setVisibility(View.VISIBLE);
                            left_button.setText("补充协议");
                            right_button.setText("订单完成");
                            break;
                        case "8":
                            left_button.setVisibility(View.GONE);
                            right_button.setVisibility(View.VISIBLE);
                            right_button.setText("确认补充协议");
                            break;
                    }
                } else {
                    // A first button whose type is not "0" is shown as plain text from its button
                    // name, with both action buttons hidden.
                    confirmation_of_each_other_textView.setVisibility(View.VISIBLE);
                    right_button.setVisibility(View.GONE);
                    left_button.setVisibility(View.GONE);
                    confirmation_of_each_other_textView.setText(Records.getButtonlist().get(0).getButtonname());
                }
            }

            //查看支付凭证
            TextView see_payment_voucher = (TextView) view.findViewById(R.id.see_payment_voucher);
            // getDjstatus must be non-null; only "1" shows the payment voucher entry.
            if (Records.getDjstatus().equals("1")) {
                see_payment_voucher.setVisibility(View.VISIBLE);
            } else {
                see_payment_voucher.setVisibility(View.GONE);
            }
        }
    }

    //立即挂单更新数据
    public void updateGuaDanItemData(com.ralravia.lntf.data.my_fragment2.Records obj) {
        // Same flow as updateItemData, but it matches the my_fragment2 Records type by gdid and
        // posts to its own handler; again, the last matching record is replaced.
        Message msg = Message.obtain();
        int position = -1;
        for (int i = 0; i < mDatas.size(); i++) {
            if (((com.ralravia.lntf.data.my_fragment2.Records) mDatas.get(i)).getGdid().equals(obj.getGdid())) {
                position = i;
            }
        }
        msg.arg1 = position;
        msg.obj = obj;
        if (position != -1) {
            mDatas.set(position, (T) obj);
            handler.sendMessage(msg);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateGuaDanItem(msg.arg1, msg.obj);
        }
    };

    private void updateGuaDanItem(int index, Object obj) {

        if (listView != null) {
            int visiblePosition = listView.getFirstVisiblePosition();
            View view = listView.getChildAt(index - visiblePosition);
            //该行不在可见范围内则不更新视图
            if (view == null) {
                return;
            }
            com.ralravia.lntf.data.my_fragment2.Records Records = (com.ralravia.lntf.data.my_fragment2.Records) obj;
            //下架
            TextView undercarriage = view.findViewById(R.id.undercarriage);
            //删除
            TextView delete_text = view.findViewById(R.id.delete);
            // Status 2 offers taking the listing down, and status 3 offers putting it back up plus
            // delete. Any other status hides both actions, and the status name is always written
            // below.
            if (Records.getGdstatus().equals("2")) {
                undercarriage.setVisibility(View.VISIBLE);
                undercarriage.setText("下架");
                delete_text.setVisibility(View.GONE);
            } else if (Records.getGdstatus().equals("3")) {
                undercarriage.setVisibility(View.VISIBLE);
                undercarriage.setText("上架");
                delete_text.setVisibility(View.VISIBLE);
            } else {
                undercarriage.setVisibility(View.GONE);
                delete_text.setVisibility(View.GONE);
            }


            //商品状态
            TextView audit_status_text = (TextView) view.findViewById(R.id.audit_status_text);
            audit_status_text.setText(Records.getGdstatusname());
        }
    }

}
