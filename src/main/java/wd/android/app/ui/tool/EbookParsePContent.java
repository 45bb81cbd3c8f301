/*
 * Renders an HTML string into one TextView inside a LinearLayout and registers a pre-draw
 * listener, so the laid-out lines can be read before drawing. The constructor reads the text-size
 * preference once. getPtextRowContent creates the TextView through createTextView on first use and
 * reuses it on later calls. Results go to a getPtextListener, which defaults to the no-op
 * simpleGetPtextListener.
 */
package wd.android.app.ui.tool;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import wd.android.app.R;
import wd.android.app.global.Constant;
import wd.android.custom.MyManager;

/**
 * 将html内容显示到TextView中，并在绘制前交给监听处理
 */
public class EbookParsePContent {
   private String content;
   private Context context;
   private LinearLayout container;
   private int textSizeSetting;
   boolean strongText;
   TextView textView;
   boolean isPending;
   /**
    * Copied from Constant in the constructor; createTextView reads the same constants again into
    * locals rather than using these fields.
    */
   int textHeight, strongTextHeight;
   /**
    * Starts as the no-op listener, and the setter ignores null, so this field is not null.
    */
   EbookParsePContent.simpleGetPtextListener listener=new EbookParsePContent.simpleGetPtextListener();
   public EbookParsePContent(String content,Context context, LinearLayout container,boolean strongText){
	   this.content=content;
	   this.context=context;
	   this.container=container;
	   this.strongText=strongText;
	   // Size level 0, 1 or 2, default 1. It is read only here, so a later preference change
	   // reaches only new instances.
	   textSizeSetting = MyManager.getMyPreference().read("mySettingTextSize", 1);
       textHeight=Constant.htmlTextHeight;
       strongTextHeight=Constant.htmlStrongTextHeight;
   }
   
   private TextView createTextView(){
	   int textHeight=Constant.htmlTextHeight;
	   int strongTextHeight=Constant.htmlStrongTextHeight;
	   TextView text=new TextView(context);
	   int height=textHeight;
	   // Strong text changes only the row height; in each size branch below, both cases choose the
	   // same dimension.
	   if(strongText){
	      height=strongTextHeight;
	   }
	   LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);
	   text.setLayoutParams(lp);
	   
	   text.setGravity(Gravity.LEFT);  
	   int paddingLeft=10;
       int paddingRight=10;
       text.setPadding(paddingLeft, 0, paddingRight, 0);  
       // Levels 0, 1 and 2 map to ebookContentTextSize1, 2 and 3 in pixels; any other value leaves
       // the TextView at its default size.
       if(textSizeSetting == 2){//按设置的字号级别设置字体大小
   	       if(strongText){
   	          text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.ebookContentTextSize3));
   	       }else{
   	          text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.ebookContentTextSize3));
   	       }
   	    }else if(textSizeSetting == 1){
   	       if(strongText){
   	          text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.ebookContentTextSize2));
   	       }else{
   	          text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.ebookContentTextSize2));
   	       }
   	    }else if(textSizeSetting == 0){
   	       if(strongText){
   	          text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.ebookContentTextSize1));
   	       }else{
   	          text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.ebookContentTextSize1));
   	       }
   	    }
       return text;
   }
   
   
   /**
    * 显示html内容，并在绘制前获取其每行内容
    */
   public void getPtextRowContent(){
	   // Null or empty content returns before isPending is cleared or any view is touched.
	   if(TextUtils.isEmpty(content)){
		   return;
	   }
	   isPending=false;
	   // The first call clears the container and adds the new view; later calls only replace the
	   // text.
	   if(this.textView==null){//只在第一次创建TextView
		   this.textView = createTextView();
		   this.textView.setText(Html.fromHtml(content));
		   container.removeAllViews();
		   container.addView(this.textView);
	   }else{
		   this.textView.setText(Html.fromHtml(content));
	   }
	   
	   // A new ContentPreDrawListener is registered on each call that passes the empty check,
	   // including repeat calls on the same TextView.
	   this.textView.getViewTreeObserver().addOnPreDrawListener(new ContentPreDrawListener(this));
   }
   
   public void setSimpleGetPtextListener(EbookParsePContent.simpleGetPtextListener simpleGetPtextListener){
	   if(simpleGetPtextListener!=null){
		   listener = simpleGetPtextListener;
	   }
   }

	public interface getPtextListener{
		   public void getPtextInfo(String buf,boolean isLast,int part, int TotalParts);
	   }

	public static class simpleGetPtextListener implements EbookParsePContent.getPtextListener{
		   @Override
		   public void getPtextInfo(String buf,boolean isLast,int part, int totalParts){
		   
		   }
	   }
}
