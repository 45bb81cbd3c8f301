package wd.android.app.ui.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.util.util.UIUtils;

/**
 * Holds the views of one inflated recommendation row. grid_list_item receives the click and key
 * listeners in addTuiJianNewsData, and owner is the dialog that inflated the row.
 */
public class NewsDetailsMenuDialog$ViewHolder {
	public View grid_list_item;
	public ImageView sortImg;
	public TextView title;
	final NewsDetailsMenuDialog owner;
	public ImageView newsTypeImage;
	public TextView time;

	public NewsDetailsMenuDialog$ViewHolder(NewsDetailsMenuDialog newsDetailsMenuDialog, View layout) {
		owner = newsDetailsMenuDialog;
		grid_list_item = layout.findViewById(R.id.grid_list_item);
		sortImg = (ImageView) layout.findViewById(R.id.picture);
		title = (TextView) layout.findViewById(R.id.text);
		newsTypeImage = (ImageView)UIUtils.findView(layout, R.id.news_type_img);
		time = (TextView)UIUtils.findView(layout, R.id.time);
	}
}
