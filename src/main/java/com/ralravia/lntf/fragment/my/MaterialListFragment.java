/*
 * Lists material entries with a CommonAdapter and opens the upload screen when a row is tapped. An
 * entry whose id is null acts as a header row: it shows fixed column titles on a grey background,
 * hides the arrow and ignores taps. Every other row shows the model name and picture count, tinted
 * by its apply status. A tap sends the entry's details, plus the index and name of the following
 * entry, to MyMaterialsUploadImageActivity and waits for a result.
 */
package com.ralravia.lntf.fragment.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralravia.lntf.R;
import com.ralravia.lntf.activity.my.MyMaterialsUploadImageActivity;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.materials.my_materials.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料列表
 */

@SuppressLint("ValidFragment")
public class MaterialListFragment extends Fragment implements AdapterView.OnItemClickListener {

    private CommonAdapter<Entity> adapter;
    private ListView listview;
    /**
     * Passed unchanged to the upload activity as the "status" extra.
     */
    private String status;
    /**
     * Shared by the adapter and onItemClick. The click handler indexes it by the ListView
     * position, so each position must match an index in this list.
     */
    private List<Entity> data;

    public MaterialListFragment() {
        this.data = new ArrayList<Entity>();
    }

    public MaterialListFragment(String status, List<Entity> data) {
        this.status = status;
        this.data = data;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new view and adapter are built on every call, unlike the cached views in the sibling
        // fragments.
        View view = inflater.inflate(R.layout.material_list_fragment, null);

        listview = (ListView) view.findViewById(R.id.listview);

        init();
        return view;
    }

    private void init() {
        adapter = new CommonAdapter<Entity>(getActivity(), data, R.layout.materials_list_item, "") {
            @Override
            public void convert(final ViewHolder helper, Entity item, int position) {
                LinearLayout layout = (LinearLayout) helper.getView(R.id.layout);
                // A null id marks the header row.
                if (item.getId() == null) {
                    helper.setText(R.id.title_textview, "材料名称");
                    helper.setText(R.id.num_textview, "上传数量");
                    layout.setBackgroundColor(Color.parseColor("#eeeeee"));
                    helper.getView(R.id.more_imageview).setVisibility(View.INVISIBLE);

                } else {
                    helper.setText(R.id.title_textview, item.getModelname());
                    helper.setText(R.id.num_textview, item.getPicturenum());

                    // Switching on a String throws on null, so every non-header entry needs a
                    // non-null apply status. Status "1" and unknown values give white, "2" a
                    // low-alpha green tint and "3" a low-alpha red tint.
                    switch (item.getApplystatus()) {
                        case "1":
                            layout.setBackgroundColor(getResources().getColor(R.color.white));
                            break;
                        case "2":
                            layout.setBackgroundColor(Color.parseColor("#1000ff00"));
                            break;
                        case "3":
                            layout.setBackgroundColor(Color.parseColor("#10ff0000"));
                            break;
                        default:
                            layout.setBackgroundColor(getResources().getColor(R.color.white));
                            break;
                    }

                    helper.getView(R.id.more_imageview).setVisibility(View.VISIBLE);
                }

            }
        };
        listview.setOnItemClickListener(this);
        listview.setAdapter(adapter);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps on the header row are ignored.
        if (data.get(position).getId() != null) {
            Intent intent = new Intent(getActivity(), MyMaterialsUploadImageActivity.class)
                    .putExtra("id", data.get(position).getId())
                    .putExtra("status", status)
                    .putExtra("title", data.get(position).getModelname())
                    .putExtra("requirement", data.get(position).getRequirement());
            // Checks whether a following entry exists. For example, with 5 entries, a tap at
            // position 3 sends position 4 and that entry's name as "next"; a tap at position 4
            // sends -1 and no "next".
            if (position + 1 <= data.size() - 1) {
                intent.putExtra("position", position + 1);
                intent.putExtra("next", data.get(position + 1).getModelname());
            } else {
                intent.putExtra("position", -1);
            }
            // The result comes back to this fragment under request code 1000.
            startActivityForResult(intent, 1000);
        }
    }
}
