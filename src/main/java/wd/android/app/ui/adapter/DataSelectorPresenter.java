/*
 * Leanback presenter that shows an Integer as zero-padded text in a single TextView and blanks
 * values below 1. It keeps the most recently created view holder so getViewHolder can return it;
 * before onCreateViewHolder has run, getViewHolder returns null.
 */
package wd.android.app.ui.adapter;

import androidx.leanback.widget.Presenter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import wd.android.app.R;

public class DataSelectorPresenter extends Presenter {

    private DataSelectorViewHolder viewHolder;

    public Presenter.ViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        // The item must be an Integer: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing. Values 1-9 are zero-padded (7 shows as 07), 0 and
        // negatives show nothing, and 10 or more print as they are.
        int dateNum = (Integer) item;
        DataSelectorViewHolder dataSelectorViewHolder = (DataSelectorViewHolder) holder;//type translate
        if (dateNum < 1) {
            dataSelectorViewHolder.mDataSelectorTextView.setText("");
        } else if (dateNum < 10 && dateNum > 0) {
            dataSelectorViewHolder.mDataSelectorTextView.setText("0" + dateNum);
        } else {
            dataSelectorViewHolder.mDataSelectorTextView.setText("" + dateNum);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // data selector item layout
        View view = View.inflate(parent.getContext(),
                2130903070, null);
        // Overwritten on every create, so the field holds only the latest holder, not the one for
        // any particular item.
        viewHolder = new DataSelectorViewHolder(view);//init viewholder
        return viewHolder;
    }

    /**
     * Nothing is released on unbind.
     */
    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {

    }

    public class DataSelectorViewHolder extends Presenter.ViewHolder {
        public TextView mDataSelectorTextView;

        public DataSelectorViewHolder(View view) {
            super(view);
            mDataSelectorTextView = (TextView) view.findViewById(R.id.text);
        }

    }
}
