package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a special-news row with a picture (layout 2130903187). The ids are those of the news
 * rows with a picture in CctvNewsSearchResultAdapter2 (thumbnail, title, date line, type icon).
 */
class PhotoItemHolder {
    ImageView thumbImage;
    TextView titleText;
    TextView dateText;
    ImageView flagImage;

    PhotoItemHolder(View view) {
        thumbImage = (ImageView) view.findViewById(2131361874);
        titleText = (TextView) view.findViewById(2131361875);
        dateText = (TextView) view.findViewById(2131361876);
        flagImage = (ImageView) view.findViewById(2131361877);
    }
}
