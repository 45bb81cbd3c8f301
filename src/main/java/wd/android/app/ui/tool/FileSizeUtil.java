/*
 * Measures a file, or the recursive total of a folder, in bytes and formats the result. It returns
 * either a string with an automatic B/KB/MB/GB unit or a double in a chosen unit. Both public
 * entry points send directories to getFilesSize and everything else to getSingleFileSize. They
 * then pass the byte count to FormetFileSize or formatSizeByType; any failure counts as 0 bytes.
 */
package wd.android.app.ui.tool;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import wd.android.util.util.MyLog;

/**
 * 得到一个文件或目录的大小
 */
public class FileSizeUtil {
	
	//常数定义
	public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
	public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
	public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
	public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值
	
	/**
	 * 转换文件大小
	 * @param fileS
	 */
    public static String FormetFileSize(long fileS) {
        // Units step by 1024: 1048576 is 1024² and 1073741824 is 1024³. The "#.00" pattern keeps
        // two decimals, e.g. 1536 gives "1.50KB" and 512 gives "512.00B". The separator follows
        // the default locale.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS == 0) {
            fileSizeString = "0B";
        }else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }
    
    /**
     * 转换文件大小,指定转换的类型
     * @param fileS
     * @param sizeType
     */
    private static double formatSizeByType(long fileS, int sizeType)
    {
        // Locale.US fixes the decimal point so that Double.valueOf can parse the formatted text.
        // Example: 1572864 bytes as SIZETYPE_MB gives 1.5. An unknown sizeType returns 0.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double fileSizeLong = 0;
        
        switch (sizeType) {
		
	     case SIZETYPE_B:
	    	 fileSizeLong = Double.valueOf(df.format((double) fileS));
			break;
	     case SIZETYPE_KB:
	    	 fileSizeLong = Double.valueOf(df.format((double) fileS / 1024));
			break;
	     case SIZETYPE_MB:
	    	 fileSizeLong = Double.valueOf(df.format((double) fileS / 1048576));
			break;
	     case SIZETYPE_GB:
	    	 fileSizeLong = Double.valueOf(df.format((double) fileS / 1073741824));
			break;
		}
        
        return fileSizeLong;
    }
    
    /**
     * 获取指定文件大小，文件不存在时创建它
     * @param file
     */
    private static long getSingleFileSize(File file) {
        // A missing file is created and reported as 0. Any exception also yields 0.
        FileInputStream fis = null;
        long size = 0;
        
    	try {
			if (file.exists()) { 
				 fis = new FileInputStream(file);
				 size = file.length();
				 fis.close();
			 } else{
				 file.createNewFile();
				 MyLog.i("获取文件大小-文件不存在!");
			 }
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
        return size;
    }
    
    /**
     * 获取指定文件夹大小
     * @param f
     */
    private static long getFilesSize(File f){
        long size = 0;
        // listFiles() returns null when the path can't be listed; that folder then counts as 0.
        File flist[] = f.listFiles();
        if (flist == null) {
            return 0;
        }
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getFilesSize(flist[i]);
            } else {
                // Each file is measured by getSingleFileSize, so an error on one file adds 0
                // instead of stopping the sum.
                size = size + getSingleFileSize(flist[i]);
            }
        }
        return size;
    }
    
    /**
     * 自动转换获取文件夹或文件转换大小
     * @param filePath SD卡上的文件路径或文件夹路径
     * @return 保留两位小数+B、KB、MB、GB，自动转换
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        // A path that is not a directory goes to getSingleFileSize. A missing path is therefore
        // created as an empty file and reported as "0B".
        File file = new File(filePath);
        long fileS = 0;
        
		try {
			if (file.isDirectory()) {
	            fileS = getFilesSize(file);
	        } else {
	        	fileS = getSingleFileSize(file);
	        }
		} catch (Exception e) {
			e.printStackTrace();
			MyLog.i("获取文件大小-获取失败!");
		}
        
        return FormetFileSize(fileS);
    }
    
    /**
     * 自动转换获取文件夹或文件转换大小,指定转换的类型
     * @param filePath SD卡上的文件路径或文件夹路径
     * @param sizeType 获取大小类型 1为B、2为KB、3为MB、4为GB
     * @return 保留两位小数double值
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // Uses the same lookup as getAutoFileOrFilesSize, but returns the size in the requested
        // unit, rounded to two decimals.
        File file = new File(filePath);
        long fileS = 0;
        
		try {
			if (file.isDirectory()) {
	            fileS = getFilesSize(file);
	        } else {
	        	fileS = getSingleFileSize(file);
	        }
		} catch (Exception e) {
			e.printStackTrace();
			MyLog.i("获取文件大小-获取失败!");
		}
        
        return formatSizeByType(fileS,sizeType);
    }

}
