/*
 * Pages through a list of news maps, with one CctvNewsHomeNewsAdapterFragment for each entry.
 * getItem builds a new fragment each time it is called, with the entry's data in its arguments
 * plus "newsIndex" set to the page position. As a FragmentStatePagerAdapter, it lets pages that
 * leave the screen be destroyed and rebuilt later from their saved state.
 */
package wd.android.app.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import wd.android.app.ui.fragment.CctvNewsHomeNewsAdapterFragment;
import wd.android.app.ui.inteface.CommonInterface;
import wd.android.framework.util.MyIntent;
import wd.android.util.util.ObjectUtil;

/**
 * 新闻首页分页适配器
 */
public class CctvNewsHomeNewsPagerAdapter  extends FragmentStatePagerAdapter {

    private List<Map<String, Object>> newsList=ObjectUtil.newArrayList();
    private Context context;

    public static CommonInterface nCommonInterface;


    public CctvNewsHomeNewsPagerAdapter(Context context, FragmentManager fm, List<Map<String, Object>> newsList, CommonInterface mCommonInterface) {
        super(fm);

        // The caller's list is kept as given, so getCount follows its size.
        this.newsList=newsList;
        this.context=context;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

    }


    @Override
    public int getCount() {

        return newsList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // "newsIndex" tells the fragment which page of the list it shows.
        Bundle bundle = MyIntent.setData(new Bundle(), newsList.get(position));
        bundle.putInt("newsIndex",position);
        return Fragment.instantiate(context, CctvNewsHomeNewsAdapterFragment.class.getName(), bundle);
    }
}
