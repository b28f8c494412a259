/*
 * Shows two lists of attribute name and value pairs in two ReformListViews, and both lists are
 * bound through CommonAdapter to the same row layout. The first list is always bound. The second
 * is first stripped of every entry whose value is the empty string, and is only shown if entries
 * remain. That removal works on the list object passed to the constructor, so the caller's list
 * gets shorter as well. onCreateView inflates once and caches the view, so this filtering runs
 * only once per instance.
 */
package com.ralravia.lntf.fragment.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralravia.lntf.R;
import com.ralravia.lntf.adapter.CommonAdapter;
import com.ralravia.lntf.adapter.ViewHolder;
import com.ralravia.lntf.data.my_fragment.order.Zlbgddimensionattr;
import com.ralravia.lntf.data.my_fragment.order.Zlbgddimensionbestattr;
import com.ralravia.lntf.view.ReformListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 粮食指标
 */
public class FoodIndexFragment extends Fragment {

    /**
     * Cached so that repeated onCreateView calls reuse the filled view and skip initViews.
     */
    private View view;

    private CommonAdapter<Zlbgddimensionattr> adapter;
    private List<Zlbgddimensionattr> zlbgddimensionattr;
    private List<Zlbgddimensionbestattr> zlbgddimensionbestattr;
    private ReformListView bottomListView;
    private ReformListView listView;

    /**
     * The lists come from this constructor (the no-arg one uses empty lists), and initViews uses both without null checks.
     */
    @SuppressLint("ValidFragment")
    public FoodIndexFragment(List<Zlbgddimensionattr> zlbgddimensionattr, List<Zlbgddimensionbestattr> zlbgddimensionbestattr) {
        this.zlbgddimensionattr = zlbgddimensionattr;
        this.zlbgddimensionbestattr = zlbgddimensionbestattr;
    }

    public FoodIndexFragment() {
        this.zlbgddimensionattr = new ArrayList<>();
        this.zlbgddimensionbestattr = new ArrayList<>();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.food_index_fragment, container, false);

        initViews();
        return view;
    }

    private void initViews() {
        bottomListView = (ReformListView) view.findViewById(R.id.food_index_listView2);

        listView = (ReformListView) view.findViewById(R.id.food_index_listView);
        // convert calls toString on the name and on the value, so every element needs both to be
        // non-null.
        adapter = new CommonAdapter<Zlbgddimensionattr>(getActivity(), zlbgddimensionattr, R.layout.food_index_list_item, "") {
            @Override
            public void convert(com.ralravia.lntf.adapter.ViewHolder helper, Zlbgddimensionattr item, int position) {
                //指标属性名
                helper.setText(R.id.left_text, item.getAttrname().toString());
                //指标值
                helper.setText(R.id.right_text, item.getValue().toString());
            }
        };
        listView.setAdapter(adapter);

        // An empty second list hides bottomListView right away, without building an adapter.
        if (zlbgddimensionbestattr.size() != 0) {
            //如果属性值为空，移除该属性
            for (int i = 0; i < zlbgddimensionbestattr.size(); i++) {
                if ("".equals(zlbgddimensionbestattr.get(i).getValue())) {
                    // After remove(i), the next element moves into slot i, and i-- makes the loop
                    // check that slot again. For example, with values "", "", "x": the entry at 0
                    // is removed, i goes back to 0, the second "" is removed, and only "x"
                    // remains.
                    zlbgddimensionbestattr.remove(i);
                    i--;
                }

            }

            // If every entry had an empty value, neither branch runs. bottomListView then keeps
            // the visibility from the layout instead of being set to GONE.
            if (zlbgddimensionbestattr.size() != 0) {
                bottomListView.setVisibility(View.VISIBLE);
                CommonAdapter<Zlbgddimensionbestattr> adapter2 = new CommonAdapter<Zlbgddimensionbestattr>(getActivity(), zlbgddimensionbestattr, R.layout.food_index_list_item, "") {
                    @Override
                    public void convert(com.ralravia.lntf.adapter.ViewHolder helper, Zlbgddimensionbestattr item, int position) {
                        //指标属性名
                        helper.setText(R.id.left_text, item.getAttrname().toString());
                        //指标值
                        helper.setText(R.id.right_text, item.getValue().toString());
                    }
                };
                bottomListView.setAdapter(adapter2);
            }

        } else {
            // Reached only when the list was empty before filtering.
            bottomListView.setVisibility(View.GONE);

        }

    }
}
