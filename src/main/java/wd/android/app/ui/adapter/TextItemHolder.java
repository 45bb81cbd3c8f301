package wd.android.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a text-only special-news row (layout 2130903188), on the ids of the text-only rows of
 * CctvNewsSearchResultAdapter2 (title, date line, type icon, brief).
 */
class TextItemHolder {
    TextView titleText;
    TextView dateText;
    ImageView flagImage;
    TextView briefText;

    TextItemHolder(View view) {
        titleText = (TextView) view.findViewById(2131361875);
        dateText = (TextView) view.findViewById(2131361876);
        flagImage = (ImageView) view.findViewById(2131361877);
        briefText = (TextView) view.findViewById(2131361881);
    }
}
