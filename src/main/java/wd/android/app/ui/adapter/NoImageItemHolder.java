package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a search result row without a picture: title, source line, type icon and brief, on the
 * ids of CctvNewsSearchResultAdapter2's rows.
 */
class NoImageItemHolder {
    TextView title;
    TextView info;
    ImageView icon;
    TextView brief;

    NoImageItemHolder(View view) {
        title = (TextView) view.findViewById(2131361875);
        info = (TextView) view.findViewById(2131361876);
        icon = (ImageView) view.findViewById(2131361877);
        brief = (TextView) view.findViewById(2131361881);
    }
}
