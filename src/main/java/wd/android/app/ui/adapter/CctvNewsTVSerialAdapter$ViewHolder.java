package wd.android.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.util.util.UIUtils;

class CctvNewsTVSerialAdapter$ViewHolder extends RecyclerView.ViewHolder{
        final CctvNewsTVSerialAdapter adapter;
        ImageView imageView;
        TextView titleView;
        /**
         * This field hides RecyclerView.ViewHolder.itemView, so the adapter's holder.itemView
         * calls act on this child view, not the inflated root.
         */
        View itemView;
        public CctvNewsTVSerialAdapter$ViewHolder(CctvNewsTVSerialAdapter adapter,View view) {
            super(view);
            this.adapter = adapter;
            imageView = (ImageView) UIUtils.findView(view, 2131361869);
            titleView = (TextView) UIUtils.findView(view, 2131361840);
            itemView = UIUtils.findView(view, 2131361868);
        }
    }
