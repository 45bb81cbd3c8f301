/*
 * Starts an activity of class cls for a result from the collect-record activity. When map is
 * non-null it is passed wrapped in a MyParcelable under the extra key intent_page.
 */
package wd.android.app.ui.tool;

import android.content.Context;
import android.content.Intent;

import java.util.Map;

import wd.android.app.ui.activity.MyCollectRecordActivity;
import wd.android.util.global.MyParcelable;
import wd.android.util.util.ObjectUtil;

public class CollectRecordUtil {
   public static <T> void  startActivityForResult(Context context,MyCollectRecordActivity collect_page_activity_,Class<T> cls,Map<String,Object> map,int requestCode){
	   Intent intent = new Intent(context, cls);
	   if(map !=null){
		   MyParcelable data = ObjectUtil.newParcelable();
		   data.setValue(map);
		   intent.putExtra("intent_page", data);
	   }
	   // With a null activity the intent is built but nothing is started.
	   if(collect_page_activity_ !=null){
		   collect_page_activity_.startActivityForResult(intent,requestCode);
	   }
   }
}
