package wd.android.app.ui.tool;

/**
 * setSimpleGetPtextListener accepts only the simple implementation, so listeners must extend that
 * class.
 */
public interface EbookParsePContent$getPtextListener{
	   public void getPtextInfo(String buf,boolean isLast,int part, int TotalParts);
   }
