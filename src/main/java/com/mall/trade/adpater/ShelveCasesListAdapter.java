/*
 * Lays out ShelveCaseModel entries two per list row, left and right, each showing cover image,
 * shelf brand name, integral, city and store name. getCount turns the item count into a row count
 * and getView maps row n to items 2n and 2n+1, hiding the right half when the last row holds a
 * single item. Row views are recycled through a ViewHolder kept as the view tag.
 */
package com.mall.trade.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mall.trade.R;
import com.mall.trade.entity.ShelveCaseModel;

public class ShelveCasesListAdapter extends BaseAdapter {

    private ShelveCaseModel model;

    public ShelveCasesListAdapter(ShelveCaseModel _model) {
        model = _model;
    }

    // Two cases per row
    @Override
    public int getCount() {
        int count = model.size();
        // Rounds up: 4 cases give 2 rows, and 5 cases give 3 rows with the last holding one case.
        return (count % 2) == 0 ? count/2 : count/2 + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shelve_cases, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.leftView = view.findViewById(R.id.leftView);
            viewHolder.leftCaseImage = (SimpleDraweeView) view.findViewById(R.id.leftCaseImage);
            viewHolder.txLeftStoreName = (TextView) view.findViewById(R.id.txLeftStoreName);
            viewHolder.txLeftStoreAddr = (TextView) view.findViewById(R.id.txLeftStoreAddr);
            viewHolder.txLeftIntegral = (TextView) view.findViewById(R.id.txLeftIntegral);
            viewHolder.txLeftShelveBrand = (TextView) view.findViewById(R.id.txLeftShelveBrand);

            viewHolder.rightView = view.findViewById(R.id.rightView);
            viewHolder.rightCaseImage = (SimpleDraweeView) view.findViewById(R.id.rightCaseImage);
            viewHolder.txRightStoreName = (TextView) view.findViewById(R.id.txRightStoreName);
            viewHolder.txRightStoreAddr = (TextView) view.findViewById(R.id.txRightStoreAddr);
            viewHolder.txRightIntegral = (TextView) view.findViewById(R.id.txRightIntegral);
            viewHolder.txRightShelveBrand = (TextView) view.findViewById(R.id.txRightShelveBrand);
            view.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Row 2 starts at item 4 and pairs it with item 5.
        int leftIndex = position * 2;
        ShelveCaseModel.ShelveCase item = model.data.get(leftIndex);
        viewHolder.leftCaseImage.setImageURI(item.cover_img);
        viewHolder.txLeftShelveBrand.setText(item.relevance_goods_shelf_name);
        // The integral value is shown after a fixed text label.
        viewHolder.txLeftIntegral.setText("积分" + item.integral);
        viewHolder.txLeftStoreAddr.setText(item.city);
        viewHolder.txLeftStoreName.setText(item.store_name);

        // With 5 cases, row 2 has leftIndex 4 and 4 + 1 >= 5, so the right half is hidden and its
        // fields are left unfilled.
        if (leftIndex + 1 >= model.data.size()) {
            viewHolder.rightView.setVisibility(View.INVISIBLE);
            return view;
        }
        // Visibility is restored because a recycled view may come from a row whose right half was
        // hidden.
        viewHolder.rightView.setVisibility(View.VISIBLE);
        item = model.data.get(leftIndex + 1);
        viewHolder.rightCaseImage.setImageURI(item.cover_img);
        viewHolder.txRightShelveBrand.setText(item.relevance_goods_shelf_name);
        viewHolder.txRightIntegral.setText("积分" + item.integral);
        viewHolder.txRightStoreAddr.setText(item.city);
        viewHolder.txRightStoreName.setText(item.store_name);

        return view;
    }

    static class ViewHolder {
        View leftView;
        SimpleDraweeView leftCaseImage;
        TextView txLeftStoreName;
        TextView txLeftStoreAddr;
        TextView txLeftIntegral;
        TextView txLeftShelveBrand;
        View rightView;
        SimpleDraweeView rightCaseImage;
        TextView txRightStoreName;
        TextView txRightStoreAddr;
        TextView txRightIntegral;
        TextView txRightShelveBrand;

    }
}
