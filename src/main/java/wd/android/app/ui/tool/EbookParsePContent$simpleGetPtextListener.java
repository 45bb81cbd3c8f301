package wd.android.app.ui.tool;

/**
 * Does nothing; used until a real listener is set.
 */
public class EbookParsePContent$simpleGetPtextListener implements EbookParsePContent$getPtextListener{
	   @Override
	   public void getPtextInfo(String buf,boolean isLast,int part, int totalParts){
		   
	   }
   }
