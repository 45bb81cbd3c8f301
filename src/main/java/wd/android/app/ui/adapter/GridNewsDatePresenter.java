/*
 * Binds a news save record to a three-part date tile. The record's timestamp becomes a
 * year-and-month line, a two-digit day and a weekday name, each formatted in the device's default
 * locale. onCreateViewHolder inflates the tile, and the ViewHolder looks up its views once, so
 * binding only sets text.
 */
package wd.android.app.ui.adapter;

import wd.android.app.R;
import androidx.leanback.widget.Presenter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.SimpleDateFormat;
import java.util.Locale;

import wd.android.app.bean.DBNewsSaveInfo;
import android.widget.TextView;

public class GridNewsDatePresenter extends Presenter {   
	@Override
	public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
		DBNewsSaveInfo dbNewsSaveInfo = (DBNewsSaveInfo) item;
		GridNewsDatePresenter.ViewHolder gridNewsDatePresenterViewHolder = (GridNewsDatePresenter.ViewHolder) viewHolder;
		
		// The timestamp is epoch milliseconds. SimpleDateFormat.format accepts the boxed long as a
		// Number, so no Date object is built.
		long	newsDate	=	dbNewsSaveInfo.getNewsTimeLong();
		
		SimpleDateFormat	yearDateFormat	=	new SimpleDateFormat("yyyy年MM月",	Locale.getDefault());
		String yearString	=	yearDateFormat.format(newsDate);
		gridNewsDatePresenterViewHolder.date.setText(yearString);
		
		// The dd pattern pads to two digits, so day 5 shows as 05.
		SimpleDateFormat	dayDateFormat	=	new SimpleDateFormat("dd",	Locale.getDefault());
		String dayDateString	=	dayDateFormat.format(newsDate);
		gridNewsDatePresenterViewHolder.day.setText(dayDateString);
		
		// EEEE gives the full weekday name, so its language follows Locale.getDefault().
		SimpleDateFormat	weekDateFormat	=	new SimpleDateFormat("EEEE",	Locale.getDefault());
		String weekDateString	=	weekDateFormat.format(newsDate);
		gridNewsDatePresenterViewHolder.week.setText(weekDateString);	
	}

	@Override
	public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View gridView = inflater.inflate(R.layout.grid_news_date, parent, false);
		Presenter.ViewHolder retval = new GridNewsDatePresenter.ViewHolder(gridView);
		return retval;
	}

	/**
	 * Nothing is reset here, because the next bind overwrites all three text fields.
	 */
	@Override
	public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
		
	}

	public static class ViewHolder extends Presenter.ViewHolder {

		public TextView date;

		public TextView day;

		public TextView week;

		public View mSelectorView;

		public ViewHolder(View view) {
			super(view);
			date = (TextView) view.findViewById(R.id.year);
			day = (TextView) view.findViewById(R.id.day);
			week = (TextView) view.findViewById(R.id.week);
			mSelectorView = view.findViewById(R.id.mSelectorView);
		}
	}
}
