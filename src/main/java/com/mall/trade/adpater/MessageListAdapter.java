/*
 * Shows each MessageModel.Message as a row with its time, title and text, reusing recycled rows
 * through a ViewHolder stored as the view tag.
 */
package com.mall.trade.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.entity.MessageModel;

public class MessageListAdapter extends BaseAdapter {

    public MessageListAdapter(MessageModel _model) {
        model = _model;
    }

    private MessageModel model;
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public MessageModel.Message getItem(int position) {
        return model.data.get(position - 1);
    }

    @Override
    public int getCount() {
        // A null model yields zero rows, so getView is never asked to read model.data.
        if (model == null) return 0;
        return model.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            // Inflating with attachToRoot false lets the list view attach the row itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.txMsgTime = (TextView) view.findViewById(R.id.txMsgTime);
            viewHolder.txMsgTitle = (TextView) view.findViewById(R.id.txMsgTitle);
            viewHolder.txMsg = (TextView) view.findViewById(R.id.txMsg);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // Rows index model.data directly by list position, with no header offset.
        MessageModel.Message item = model.data.get(position);
        viewHolder.txMsgTime.setText(item.add_time);
        viewHolder.txMsg.setText(item.message);
        viewHolder.txMsgTitle.setText(item.title);

        return view;
    }

    static class ViewHolder {
        TextView txMsgTime;
        TextView txMsgTitle;
        TextView txMsg;
    }
}
