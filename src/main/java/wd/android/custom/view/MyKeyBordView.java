/*
 * Builds an on-screen search keyboard for D-pad navigation that types into the edit field of an
 * embedded NewSearchBarView. A radio group switches between a 3-column T9 grid and a 6-column grid
 * of A–Z and 0–9. T9 letter keys open a MyPopWindow to pick one character, and a third option
 * hands focus to the search bar itself. Each key click first notifies the optional
 * OnKeyBordItemClickListener and then edits the search text through addOneSearchBarText or
 * deleteOneSearchBarText. One shared TvFocusView frame is moved onto whichever key gains focus,
 * and right-column keys pass DPAD_RIGHT to the listener, which decides whether the key is
 * consumed.
 */
package wd.android.custom.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import androidx.gridlayout.widget.GridLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.app.helper.SoftKeyboardStateHelper;
import wd.android.util.util.ObjectUtil;
import cn.tallafen.tv.R;

public class MyKeyBordView extends FrameLayout {
    /**
     * T9 key grid, given T9NUM columns in initView; shown while the T9 radio button is checked and
     * made INVISIBLE otherwise.
     */
    GridLayout keybordview_t9_grid;

    /**
     * Full A–Z/0–9 grid, given ALLNUM columns; shown together with keybordview_quanjian_ll while
     * its radio button is checked.
     */
    GridLayout keybordview_quanjian_grid;

    private RadioButton keybordview_quanjian;

    RadioButton keybordview_t9;

    /**
     * When this radio button is checked, the search bar's layout view becomes clickable as soon as
     * it gains focus.
     */
    RadioButton keybordview_shoudong;

    /**
     * Target of all key input; every key edits the text of its getEdit() field.
     */
    NewSearchBarView mNewSearchBarView;

    private LinearLayout keybordview_quanjian_del;

    private LinearLayout keybordview_quanjian_clear;

    View keybordview_quanjian_ll;

    private RadioGroup radiogroup_ll;

    private View sys_keybord_notify_ll;

    /**
     * The T9 cell at position 2, the clear-all key in the top-right corner, assigned in iniT9;
     * setFocusView focuses it in T9 mode and it stays null until iniT9 has run.
     */
    private View mT9ClearView;

    private View searchbar_keybord_devider;

    private TvFocusFrameLayout keybord_tvfocus_layout;

    /**
     * Single highlight frame shared by every key: each focus listener sets its background, sets
     * the animation time to zero and moves it onto the focused view.
     */
    TvFocusView keybord_focusview;

    /**
     * Its alpha acts as a mode cue: 0.3 while the soft keyboard is open, 0.7 after the manual
     * option is clicked, and 1 when a grid mode is chosen or the soft keyboard closes.
     */
    View keybord_layout;

    /**
     * Labels in grid order for six columns, so the rows are A–F, G–L, M–R, S–X, Y–3 and 4–9;
     * indexes 5, 11, 17, 23, 29 and 35 fall in the right column.
     */
    private static final String[] allEng = new String[] { "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
            "Z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

    /**
     * Parallel to t9Num and indexed by T9 cell position; an empty string marks a cell that shows
     * an icon or a bare digit instead of letters.
     */
    static final String[] t9Eng = new String[] { "", "", "", "", "ABC", "DEF", "GHI", "JKL", "MNO",
            "PQRS", "TUV", "WXYZ" };

    /**
     * Digits per T9 cell position, read as a 3-column grid: row 0 is delete-one, "0" and
     * clear-all; then "1"–"3", "4"–"6" and "7"–"9".
     */
    static final String[] t9Num = new String[] { "", "0", "", "1", "2", "3", "4", "5", "6", "7",
            "8", "9" };

    /**
     * Both the T9 column count and the right-column test (position % T9NUM == T9NUM - 1). iniT9
     * also uses the fixed positions 3, 4 and 9–11, which match three columns, so changing this
     * value alone moves cells without moving those special cases.
     */
    private int T9NUM = 3;

    /**
     * Column count for the 36 full-keyboard keys (six rows of six) and the right-column test in
     * initAll.
     */
    private int ALLNUM = 6;

    /**
     * Popup shown by T9 letter cells to choose one character; it is created and wired at the end
     * of initView.
     */
    MyPopWindow myPopwindow;

    /**
     * Root views of all 12 T9 cells in grid order, dimmed while the popup is open and restored
     * when it is dismissed.
     */
    List<View> t9Views = ObjectUtil.newArrayList();

    /**
     * May be null; every call site checks before notifying, and the key handlers then return
     * false.
     */
    OnKeyBordItemClickListener mListener;

    /**
     * Each constructor delegates to initView, so the layout is inflated and wired however the view
     * is created.
     */
    public MyKeyBordView(Context context) {
        super(context);
        initView(context);
    }

    public MyKeyBordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MyKeyBordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Callbacks run before the keyboard changes the search text itself, so a listener still sees
     * the text as it was before the key took effect.
     */
    public interface OnKeyBordItemClickListener {
        /**
         * 选中变化
         * 
         * @param view
         * @param hasFocus
         */
        public void onFocusChange(View view, boolean hasFocus);

        /**
         * 点击item
         * 
         * @param text
         */
        public void onItemClick(String text);

        /**
         * 键盘删除一个
         */
        public void onDeleteLast();

        /**
         * 键盘删除全部
         */
        public void onDeleteAll();

        /**
         * Its result becomes the return value of the onKey handler for a DPAD_RIGHT press on a
         * right-column key: true consumes the key, and false leaves normal focus movement to run.
         */
        public boolean onKeyRight();
    }

    /**
     * Inflates the layout into this FrameLayout, looks up the child views, builds both grids,
     * picks T9 as the starting mode and wires the click, focus and key listeners plus the T9
     * popup. The grids are populated and the radio listener is set before T9 is checked, so the
     * first check already applies the visibility rules.
     */
    @SuppressLint("NewApi")
    public void initView(final Context context) {
        View view = View.inflate(context, R.layout.activity_myphone_search_keybord, this);
        mNewSearchBarView = (NewSearchBarView) view.findViewById(R.id.newsearchbar_search);
        searchbar_keybord_devider = view.findViewById(R.id.searchbar_keybord_devider);
        sys_keybord_notify_ll = view.findViewById(R.id.sys_keybord_notify_ll);
        keybordview_t9_grid = (GridLayout) view.findViewById(R.id.keybordview_t9_grid);
        keybordview_quanjian_grid = (GridLayout) view.findViewById(R.id.keybordview_quanjian_grid);
        keybordview_quanjian_ll = view.findViewById(R.id.keybordview_quanjian_ll);
        // GridLayout flows the children into rows of this many columns, e.g. the 12 T9 cells
        // become 4 rows of 3.
        keybordview_t9_grid.setColumnCount(T9NUM);
        keybordview_quanjian_grid.setColumnCount(ALLNUM);
        keybordview_quanjian_del = (LinearLayout) view.findViewById(R.id.keybordview_quanjian_del);
        keybordview_quanjian_clear = (LinearLayout) view
                .findViewById(R.id.keybordview_quanjian_clear);
        keybord_layout = view.findViewById(R.id.keybord_layout);
        keybordview_quanjian = (RadioButton) view.findViewById(R.id.keybordview_quanjian);
        keybordview_t9 = (RadioButton) view.findViewById(R.id.keybordview_t9);
        keybordview_shoudong = (RadioButton) view.findViewById(R.id.keybordview_shoudong);
        keybord_tvfocus_layout = (TvFocusFrameLayout) view.findViewById(R.id.keybord_tvfocus_layout);
        keybord_focusview = (TvFocusView) view.findViewById(R.id.keybord_focusview);
        keybord_tvfocus_layout.setTvFocusView(keybord_focusview);
        // The search bar's layout view starts non-clickable; the focus listener set below makes it
        // clickable only while manual mode is checked.
        mNewSearchBarView.getmLayoutView().setClickable(false);

        // Dims the key area while the system soft keyboard is open and restores it once that
        // keyboard closes.
        new SoftKeyboardStateHelper(view).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardClosed() {
                keybord_layout.setAlpha(1.0f);
            }

            @Override
            public void onSoftKeyboardOpened(int keybordHeight) {
                keybord_layout.setAlpha(0.3f);
            }
        });

        radiogroup_ll = (RadioGroup) view.findViewById(R.id.radiogroup_ll);
        // The two grid modes swap visibility and reset the alpha; INVISIBLE keeps the hidden
        // grid's layout space. Manual mode changes nothing here, because its click listener does
        // that work.
        radiogroup_ll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.keybordview_quanjian:
                        keybordview_t9_grid.setVisibility(View.INVISIBLE);
                        keybordview_quanjian_ll.setVisibility(View.VISIBLE);
                        keybordview_quanjian_grid.setVisibility(View.VISIBLE);
                        keybord_layout.setAlpha(1f);
                        break;
                    case R.id.keybordview_t9:
                        keybordview_quanjian_ll.setVisibility(View.INVISIBLE);
                        keybordview_quanjian_grid.setVisibility(View.INVISIBLE);
                        keybordview_t9_grid.setVisibility(View.VISIBLE);
                        keybord_layout.setAlpha(1f);
                        break;
                    case R.id.keybordview_shoudong:
                        break;

                    default:
                        break;
                }

            }
        });

        iniT9(keybordview_t9_grid, context);
        initAll(keybordview_quanjian_grid, context);

        // Done after the grids are built and the radio listener is set, so the listener hides the
        // full grid and shows the T9 grid at startup.
        keybordview_t9.setChecked(true);

        // Notifies the listener first, then removes one character from the search text.
        keybordview_quanjian_del.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDeleteLast();
                }
                deleteOneSearchBarText();
            }
        });
        // Notifies the listener, then empties the search text.
        keybordview_quanjian_clear.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onDeleteAll();
                }
                mNewSearchBarView.getEdit().setText("");
            }
        });

        // Dims the keys to 0.7, focuses the search bar's layout view and clicks it. Focusing fires
        // that view's focus listener, which makes the view clickable because this radio button is
        // checked. The frame then moves onto the search bar with the manual-mode background.
        keybordview_shoudong.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.d("KeyBordView", "==========keybordview_shoudong onClick==============");
                keybord_layout.setAlpha(0.7f);
                mNewSearchBarView.getmLayoutView().requestFocus();
                mNewSearchBarView.getmLayoutView().performClick();
                mNewSearchBarView.getmLayoutView().setBackgroundResource(R.drawable.focus_bg_shoudong);

                keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_shoudong_bg);
                keybord_focusview.setTranDurAnimTime(0);
                keybord_focusview.setFocusView(mNewSearchBarView.getmLayoutView());

            }
        });
        // Clickability is only updated when focus is gained; losing focus leaves the current
        // setting. The frame always moves here, whether focus is gained or lost.
        mNewSearchBarView.getmLayoutView().setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_shoudong_bg);
                keybord_focusview.setTranDurAnimTime(0);
                keybord_focusview.setFocusView(v);
                if (hasFocus) {
                    if (keybordview_shoudong.isChecked()) {
                        mNewSearchBarView.getmLayoutView().setClickable(true);
                    } else {
                        mNewSearchBarView.getmLayoutView().setClickable(false);
                    }
                }

            }
        });
        // Each of the three mode buttons notifies the listener, resets the search bar to the
        // default background and moves the frame with the matching border.
        keybordview_quanjian.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mListener != null) {
                    mListener.onFocusChange(v, hasFocus);
                }
                mNewSearchBarView.getmLayoutView().setBackgroundResource(R.drawable.focus_bg_car);

                keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_car_bg);
                keybord_focusview.setTranDurAnimTime(0);
                keybord_focusview.setFocusView(v);

            }
        });
        // Same handling as the full-keyboard mode button.
        keybordview_t9.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mListener != null) {
                    mListener.onFocusChange(v, hasFocus);
                }
                mNewSearchBarView.getmLayoutView().setBackgroundResource(R.drawable.focus_bg_car);

                keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_car_bg);
                keybord_focusview.setTranDurAnimTime(0);
                keybord_focusview.setFocusView(v);

            }
        });
        // Same handling again, so focusing the manual option does not keep the manual-mode
        // background set by its click.
        keybordview_shoudong.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mListener != null) {
                    mListener.onFocusChange(v, hasFocus);
                }
                mNewSearchBarView.getmLayoutView().setBackgroundResource(R.drawable.focus_bg_car);

                keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_car_bg);
                keybord_focusview.setTranDurAnimTime(0);
                keybord_focusview.setFocusView(v);

            }
        });

        // Unlike the grid keys and mode buttons, the delete and clear buttons move the frame
        // without notifying the listener.
        keybordview_quanjian_del.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_bg);
                keybord_focusview.setTranDurAnimTime(0);
                keybord_focusview.setFocusView(v);

            }
        });

        keybordview_quanjian_clear.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_bg);
                keybord_focusview.setTranDurAnimTime(0);
                keybord_focusview.setFocusView(v);

            }
        });

        // DPAD_RIGHT on key-down returns the listener's onKeyRight result; key-up, other keys, or
        // no listener return false so default handling continues.
        keybordview_quanjian_clear.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (mListener != null) {
                            return mListener.onKeyRight();
                        }
                    }
                }
                return false;
            }
        });
        /**
         * T9键盘弹出的正方形View
         */
        myPopwindow = new MyPopWindow(context);
        // The popup wraps its content in both directions and fades in and out.
        myPopwindow.setWindowLayoutMode(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        // The popup is set focusable so it can take key input while it is shown.
        myPopwindow.setFocusable(true);

        myPopwindow.setBackgroundDrawable(new BitmapDrawable());
        myPopwindow.setAnimationStyle(R.style.AnimationFade);
        // popwindow显示、按键、取消监听
        myPopwindow.setOnMyKeyListener(new MyPopWindow.OnT9KeyPopListener() {

            // While the popup is shown, all T9 cells are dimmed and the shared frame is hidden.
            @Override
            public void onShow() {
                setT9ItemAlpha70(t9Views);
                keybord_focusview.setVisibility(View.GONE);

            }

            // num is the character chosen in the popup; it is reported to the listener and then
            // appended to the search text.
            @Override
            public void onKey(String num, View parent) {
                if (mListener != null) {
                    mListener.onItemClick(num);
                    keybord_focusview.setVisibility(View.VISIBLE);
                }
                addOneSearchBarText(num);
            }

            // Undoes onShow: every T9 cell returns to full opacity and the frame reappears.
            @Override
            public void onDismiss() {
                resetT9ItemAlpha(t9Views);
                keybord_focusview.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sets every view to alpha 1; a null list is ignored.
     */
    final void resetT9ItemAlpha(List<View> views) {
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setAlpha(1f);
            }
        }
    }

    /**
     * Sets every view to alpha 0.3; a null list is ignored.
     */
    final void setT9ItemAlpha70(List<View> views) {
        if (views != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setAlpha(0.3f);
            }
        }
    }

    /**
     * Creates the 12 T9 cells in position order, adds each one to the grid and to t9Views, and
     * attaches click, focus and key handlers chosen by position.
     */
    private void iniT9(GridLayout t9layout, final Context context) {
        for (int p = 0; p < t9Num.length; p++) {
            final int position = p;
            // Positions 0–2 form the top row and use the icon layout; the rest use the normal
            // layout.
            if (position < T9NUM) {
                View view = View.inflate(context, R.layout.t9_item_first_with_icon, null);
                TextView t9_num_tv = (TextView) view.findViewById(R.id.t9_num_tv);
                View t9_zero_delone = view.findViewById(R.id.t9_zero_delone);
                View t9_delall = view.findViewById(R.id.t9_delall);
                RelativeLayout t9_item_rl = (RelativeLayout) view.findViewById(R.id.t9_layout);
                // Position 0 shows the delete-one icon, position 1 the digit "0", and position 2
                // the clear-all icon.
                if (position == 0) {
                    t9_zero_delone.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    t9_num_tv.setText(t9Num[position]);
                    t9_num_tv.setVisibility(View.VISIBLE);
                } else {
                    t9_delall.setVisibility(View.VISIBLE);
                }
                // Same position mapping on click: 0 deletes the last character, 1 types "0", and 2
                // clears the text, each after notifying the listener.
                t9_item_rl.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (position == 0) {
                            if (mListener != null) {
                                mListener.onDeleteLast();
                            }
                            deleteOneSearchBarText();
                        }
                        if (position == 1) {
                            if (mListener != null) {
                                mListener.onItemClick("0");
                            }
                            addOneSearchBarText("0");
                        }
                        if (position == 2) {
                            if (mListener != null) {
                                mListener.onDeleteAll();
                            }
                            mNewSearchBarView.getEdit().setText("");
                        }

                    }
                });
                t9_item_rl.setOnFocusChangeListener(new OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (mListener != null) {
                            mListener.onFocusChange(v, hasFocus);
                        }
                        keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_bg);
                        keybord_focusview.setTranDurAnimTime(0);
                        keybord_focusview.setFocusView(v);

                    }
                });
                // In the top row only position 2 passes this test (2 % 3 == 2), so the clear-all
                // cell alone forwards DPAD_RIGHT and becomes mT9ClearView.
                if ((position % T9NUM) == T9NUM - 1) {
                    t9_item_rl.setOnKeyListener(new OnKeyListener() {

                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    if (mListener != null) {
                                        return mListener.onKeyRight();
                                    }
                                }
                            }
                            return false;
                        }
                    });
                    mT9ClearView = t9_item_rl;
                }
                t9layout.addView(view);
                t9Views.add(view);
            } else {
                // Positions 3–11: the digit keys "1" through "9".
                View view = View.inflate(context, R.layout.t9_item_normal_with_icon, null);
                TextView t9_nume_tv = (TextView) view.findViewById(R.id.t9_nume_tv);
                TextView t9_num_many_tv = (TextView) view.findViewById(R.id.t9_num_many_tv);
                TextView t9_eng_tv = (TextView) view.findViewById(R.id.t9_eng_tv);
                RelativeLayout t9_item_rl = (RelativeLayout) view.findViewById(R.id.t9_item_rl);
                // Only position 3 reaches this branch; it shows the bare digit "1". Positions 4–11
                // show a digit with its letters, e.g. position 4 shows "2" and "ABC".
                if (position < 4) {
                    t9_nume_tv.setText(t9Num[position]);
                } else {
                    t9_num_many_tv.setText(t9Num[position]);
                    t9_eng_tv.setText(t9Eng[position]);
                }
                // Position 3 types "1" directly. Any other cell dims the grid and opens the popup
                // at the cell with offsets of minus half its width and height, passing its digit
                // and letters, e.g. position 9 passes "7" and "PQRS".
                t9_item_rl.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (position == 3) {
                            if (mListener != null) {
                                mListener.onItemClick("1");
                            }
                            addOneSearchBarText("1");
                        } else {
                            int[] xy = new int[2];
                            v.getLocationOnScreen(xy);
                            setT9ItemAlpha70(t9Views);
                            myPopwindow.showPop(v, -v.getWidth() / 2, -v.getHeight() / 2,
                                    t9Num[position], t9Eng[position]);
                        }

                    }
                });
                // Cells 9–11 form the bottom row; DPAD_DOWN there moves focus to the T9 mode
                // button and is consumed. Every other key is left to default handling.
                t9_item_rl.setOnKeyListener(new OnKeyListener() {

                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        boolean isUpArrow = false;
                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (position <= 11 && position >= 9) {
                                    keybordview_t9.requestFocus();
                                    isUpArrow = true;
                                }
                            }
                        }
                        return isUpArrow;
                    }
                });
                t9_item_rl.setOnFocusChangeListener(new OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (mListener != null) {
                            mListener.onFocusChange(v, hasFocus);
                        }
                        keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_bg);
                        keybord_focusview.setTranDurAnimTime(0);
                        keybord_focusview.setFocusView(v);

                    }
                });
                // These are right-column cells (5, 8, 11). DPAD_RIGHT goes to the listener, and
                // DPAD_DOWN from cell 11 moves focus to the T9 mode button like cells 9 and 10.
                if ((position % T9NUM) == T9NUM - 1) {
                    // A view keeps only one OnKeyListener, so this one replaces the listener
                    // registered just above; that is why the DPAD_DOWN rule is repeated here.
                    t9_item_rl.setOnKeyListener(new OnKeyListener() {

                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Among the right-column cells 5, 8 and 11, only 11 satisfies position
                            // >= 9.
                            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN
                                    && event.getAction() == KeyEvent.ACTION_DOWN && position >= 9) {
                                keybordview_t9.requestFocus();
                                return true;
                            }
                            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    if (mListener != null) {
                                        return mListener.onKeyRight();
                                    }
                                }
                            }
                            return false;
                        }
                    });
                }
                t9layout.addView(view);
                t9Views.add(view);
            }
        }
    }

    /**
     * Trims the current text and then appends, so surrounding whitespace is dropped on every key,
     * e.g. " AB " plus "C" gives "ABC".
     */
    public void addOneSearchBarText(String num) {
        String text = mNewSearchBarView.getEdit().getText().toString().trim();
        mNewSearchBarView.getEdit().setText(text + num);
    }

    /**
     * Trims first, then removes the last remaining character, e.g. "ABC " becomes "AB". Empty or
     * whitespace-only text is left untouched, since the trimmed text is empty.
     */
    public void deleteOneSearchBarText() {
        String text = mNewSearchBarView.getEdit().getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            // A single remaining character clears the field.
            if (text.length() == 1) {
                mNewSearchBarView.getEdit().setText("");
            } else {
                mNewSearchBarView.getEdit().setText(text.substring(0, text.length() - 1));
            }
        }
    }

    /**
     * Creates one button per allEng label in order; a click reports the button's current text to
     * the listener and then appends that text to the search bar.
     */
    public void initAll(GridLayout alllayout, Context context) {
        for (int m = 0; m < allEng.length; m++) {
            final int position = m;
            View view = View.inflate(context, R.layout.j9_item, null);
            final Button keyboad_btn = (Button) view.findViewById(R.id.keyboad_btn);
            keyboad_btn.setText(allEng[position]);
            keyboad_btn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(keyboad_btn.getText().toString());
                    }
                    addOneSearchBarText(keyboad_btn.getText().toString());
                }
            });
            keyboad_btn.setOnFocusChangeListener(new OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (mListener != null) {
                        mListener.onFocusChange(v, hasFocus);
                    }
                    keybord_focusview.setBackgroundResource(R.drawable.searchbar_bolderview_bg);
                    keybord_focusview.setTranDurAnimTime(0);
                    keybord_focusview.setFocusView(v);

                }
            });
            // Matches indexes 5, 11, 17, 23, 29 and 35 (labels F, L, R, X, 3 and 9), the keys in
            // the rightmost column.
            if ((position % ALLNUM) == ALLNUM - 1) {
                keyboad_btn.setOnKeyListener(new OnKeyListener() {

                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                if (mListener != null) {
                                    return mListener.onKeyRight();
                                }
                            }
                        }
                        return false;
                    }
                });
            }
            alllayout.addView(view);
        }
    }

    /**
     * Hosts use this to read or observe the text that the keyboard edits.
     */
    public NewSearchBarView getSearchBarView() {
        return mNewSearchBarView;
    }

    /**
     * Replaces any earlier listener; passing null stops all notifications, and the DPAD_RIGHT
     * handlers then return false.
     */
    public void setOnKeyBordItemClickListener(OnKeyBordItemClickListener l) {
        this.mListener = l;
    }

    /**
     * Picks the starting focus from the checked mode: the clear button in full-keyboard mode, the
     * clear-all T9 cell in T9 mode, or the search bar in manual mode. With no mode checked, or no
     * radio group, it focuses this view itself.
     */
    public void setFocusView() {
        if (radiogroup_ll != null) {
            if (radiogroup_ll.getCheckedRadioButtonId() == R.id.keybordview_quanjian) {
                if (keybordview_quanjian_clear != null) {
                    keybordview_quanjian_clear.requestFocus();
                }
            } else if (radiogroup_ll.getCheckedRadioButtonId() == R.id.keybordview_t9) {
                if (mT9ClearView != null) {
                    mT9ClearView.requestFocus();
                }
            } else if (radiogroup_ll.getCheckedRadioButtonId() == R.id.keybordview_shoudong) {
                if (mNewSearchBarView != null) {
                    mNewSearchBarView.requestFocus();
                }
            } else {
                requestFocus();
            }
        } else {
            requestFocus();
        }
    }
}
