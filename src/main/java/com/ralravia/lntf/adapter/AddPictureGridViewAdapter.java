/*
 * Shows a grid of picked image paths where the final list entry is drawn as an add tile with an
 * upload background and each earlier entry is loaded by Glide with a center crop. getCount follows
 * the list size and treats a null list as empty. Each getView inflates a fresh item view instead
 * of reusing convertView. A list of exactly four entries counts as the limit: the add tile is
 * hidden, and its click listener shows a limit-reached toast.
 */
package com.ralravia.lntf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralravia.lntf.R;
import com.ralravia.lntf.view.CustomToast;

import java.util.List;

/**
 * 新增图片适配器  最多能添加四个
 */
public class AddPictureGridViewAdapter extends BaseAdapter{

    private List<String> pathList;
    private Context context;
    private ImageView mImageView;
    private LayoutInflater layoutInflater;


    public AddPictureGridViewAdapter(Context context, List<String> pathList) {
        this.context = context;
        this.pathList = pathList;
        this.layoutInflater=LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return pathList == null ? 0 : pathList.size();
    }

    @Override
    public Object getItem(int position) {
        return pathList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
         // Inflating with a null root skips layout params from the parent, and the passed
         // convertView is always replaced, so each call builds a new view.
         convertView=layoutInflater.inflate(R.layout.upload_product_chart_activity_grid_item,null);
         mImageView=convertView.findViewById(R.id.image_view);
         if( 4==pathList.size()){
             mImageView.setVisibility(View.GONE);
         }
        // The last list entry is never loaded as an image. For example, with size 3, positions 0
        // and 1 load through Glide and position 2 becomes the upload tile.
        if(position==pathList.size()-1){
            mImageView.setBackgroundResource(R.drawable.release_list_upload);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if( 4==pathList.size()){
                        CustomToast.show(context,"数量已达上限");
                    }
                }
            });
        }else {
            // Picture cells stay shown when the size-4 check above hides the add tile.
            mImageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(pathList.get(position)).centerCrop().into(mImageView);
        }
        return convertView;
    }
}
