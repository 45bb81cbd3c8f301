/*
 * Three-column date picker (year, month, day) controlled by remote keys. setupView binds the three
 * DateSelectorFrameLayout columns and routes key events to onKey. setupData then fills the
 * columns, which requires setupView to have run first: the 20 years ending at the current year,
 * months 1–12, and the days of the first selected year and month; it then focuses the month
 * column. Changes to the year and month columns go to DataSelectorYearListener and
 * DataSelectorMonthListener, which are built with this dialog. Enter or D-pad center reports the
 * date as strings and closes the dialog, while Back closes it without reporting anything.
 */
package wd.android.app.ui.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

import wd.android.app.R;
import wd.android.app.ui.utils.TimeUtils;
import wd.android.custom.view.DateSelectorFrameLayout;
import wd.android.framework.BasePresenter;
import wd.android.util.util.UIUtils;

/**
 * 时间选择器dialog
 */
@SuppressLint("ValidFragment")
public class DataSelectorDialog extends MyBaseDialog implements DialogInterface.OnKeyListener
{
    private DateSelectorFrameLayout yearSelector;
    
    private DateSelectorFrameLayout monthSelector;
    
    /**
     * Package-visible, like yearOffset and monthOffset, while the year and month selectors are
     * private.
     */
    DateSelectorFrameLayout daySelector;
    
    private OnDataSelectorDialogListener selectorListener;
    
    private boolean dateSelected = false;
    
    private boolean timeSelected = false;
    
    private Context context;
    
    private int visibleRows = 3;
    
    /**
     * The year the year column reports as selected right after setupData fills it.
     */
    int yearOffset;
    
    /**
     * The month the month column reports as selected right after setupData fills it.
     */
    int monthOffset;
    
    private Handler handler2 = new Handler();
    
    public DataSelectorDialog(Context context)
    {
        this.context = context;
    }
    
    public void setOnDataSelectorDialogListener(OnDataSelectorDialogListener listener)
    {
        selectorListener = listener;
    }
    
    /**
     * 生成1到countDay的选项
     * 
     * @param countDay 选项个数
     */
    final ArrayList<Integer> buildDayOptions(int countDay)
    {
        // Values 1..countDay, then two -1 entries at each end; e.g. countDay 3 gives [-1, -1, 1,
        // 2, 3, -1, -1]. The -1 entries are padding, not dates, and countDay 0 yields four -1
        // entries only.
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        for (int i = 0; i < countDay; i++)
        {
            arrayList.add(i, i + 1);
        }
        
        // 补齐旋转item到中间
        arrayList.add(-1);
        arrayList.add(-1);
        arrayList.add(0, -1);
        arrayList.add(0, -1);
        return arrayList;
    }
    
    /**
     * 生成年
     * 
     * @param startYear 起始年份(不包含)
     * @param endYear 结束年份(包含)
     */
    private ArrayList<Integer> buildYearOptions(int startYear, int endYear)
    {
        // The start year is excluded and the end year included; e.g. (10, 13) gives [-1, -1, 11,
        // 12, 13, -1, -1]. If endYear is not above startYear, only the four -1 entries remain.
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        for (int i = startYear; i < endYear; i++)
        {
            arrayList.add(i - startYear, i + 1);
        }
        
        // 补齐旋转item到中间
        arrayList.add(-1);
        arrayList.add(-1);
        arrayList.add(0, -1);
        arrayList.add(0, -1);
        return arrayList;
    }
    
    @Override
    public boolean cancelable()
    {
        
        return false;
    }
    
    /**
     * Reads the three columns and pads month and day to two digits, e.g. month 3 and day 12 give
     * "03" and "12"; the year is passed unpadded. Without a listener the values are only logged.
     */
    private void submitSelection()
    {
        int year = (Integer) yearSelector.getItemData();
        int month = (Integer) monthSelector.getItemData();
        int date = (Integer) daySelector.getItemData();
        Log.e("lmf", year + "-" + month + "-" + date);
        if (selectorListener != null)
        {
            String monthStr = month < 10 ? "0" + month : "" + month;
            String dateStr = date < 10 ? "0" + date : "" + date;
            selectorListener.onClick("" + year, monthStr, dateStr);
        }
    }
    
    @Override
    public int displayWindowLocation()
    {
        return Gravity.CENTER;
    }
    
    @Override
    public int getConvertViewId()
    {
        return R.layout.common_dialog_date_selector;
    }
    
    @Override
    public BasePresenter getPresenter(BasePresenter presenter)
    {
        return null;
    }
    
    @Override
    public int getTheme()
    {
        return MYTHEME3;
    }
    
    @Override
    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event)
    {
        boolean arrowFlag = false;
        // Keys act only on ACTION_DOWN, so key-up events return false and are not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            dismiss();
            arrowFlag = true;
        }
        else if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
            && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            // The selection is read before dismiss, while the columns still hold their values.
            submitSelection();
            dismiss();
            arrowFlag = true;
        }
        return arrowFlag;
    }
    
    @Override
    public void setupData(Bundle arg0)
    {
        Calendar calendar = Calendar.getInstance();
        int trueYear = calendar.get(Calendar.YEAR);
        // Because buildYearOptions excludes its start, trueYear - 20 produces the 20 years from
        // trueYear - 19 up to trueYear.
        int year = trueYear - 20;
        ArrayList<Integer> years = buildYearOptions(year, trueYear);
        yearSelector.setItemData(years, 0);
        int selectedYear = (Integer) yearSelector.getItemData();
        yearOffset = selectedYear;
        monthSelector.setItemData(buildDayOptions(12), 1);
        int selectedMonth = (Integer) monthSelector.getItemData();
        monthOffset = selectedMonth;
        // The day column is sized with TimeUtils.getMonthDays for the year and month just
        // selected, so its length matches the month it starts on.
        int countDay = TimeUtils.getMonthDays(selectedYear, selectedMonth);
        daySelector.setItemData(buildDayOptions(countDay), 2);
        if (monthSelector != null)
            monthSelector.requestFocusView();
    }
    
    @Override
    public void setupView(View view, Bundle arg1)
    {
        // 键盘监听
        getDialog().setOnKeyListener(this);
        
        yearSelector = (DateSelectorFrameLayout) UIUtils.findView(view, R.id.date_selector_fl_year);
        yearSelector.setTextYMD(0);
        
        monthSelector = (DateSelectorFrameLayout) UIUtils.findView(view, R.id.date_selector_fl_month);
        monthSelector.setTextYMD(1);
        
        daySelector = (DateSelectorFrameLayout) UIUtils.findView(view, R.id.date_selector_fl_day);
        daySelector.setTextYMD(2);
        
        yearSelector.setOnItemDateListener(new DataSelectorYearListener(this));
        monthSelector.setOnItemDateListener(new DataSelectorMonthListener(this));
        
    }
    

    public interface OnDataSelectorDialogListener
        {
        
            /**
             * @param year 格式yyyy
             * @param month 格式MM
             * @param date 格式dd
             */
            void onClick(String year, String month, String date);
        
        }
}
