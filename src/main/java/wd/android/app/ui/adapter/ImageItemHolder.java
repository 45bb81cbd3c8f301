package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a search result row with a picture. The ids are those of the search result rows of
 * CctvNewsSearchResultAdapter2 (image, title, source line, type icon).
 */
class ImageItemHolder {
    ImageView image;
    TextView title;
    TextView info;
    ImageView icon;

    ImageItemHolder(View view) {
        image = (ImageView) view.findViewById(2131361874);
        title = (TextView) view.findViewById(2131361875);
        info = (TextView) view.findViewById(2131361876);
        icon = (ImageView) view.findViewById(2131361877);
    }
}
