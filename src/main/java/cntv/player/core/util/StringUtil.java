/*
 * Static, stateless helpers for parsing numbers and durations, resolving URLs against a base
 * address, formatting playback time and joining values with a separator.
 */
package cntv.player.core.util;

import java.util.Arrays;
import java.util.Iterator;

public class StringUtil {
	/**
	 * Strips non-digit characters from both ends and parses the rest, so "ep12." gives 12 and "-5"
	 * gives 5. No digit at all, or a middle such as "1a2", throws NumberFormatException.
	 */
	public static int convertToInt(String string) {
		int start = 0;
		while (start < string.length() && !Character.isDigit(string.charAt(start))) {
			start++;
		}

		int end = string.length();
		while (end > 0 && !Character.isDigit(string.charAt(end - 1))) {
			end--;
		}

		if (end <= start) {
			throw new NumberFormatException();
		}

		try {
			return Integer.parseInt(string.substring(start, end));
		} catch (NumberFormatException e) {
			throw new NumberFormatException();
		}
	}

	public static String fitVodModeUrl(String baseUrl, String relativedUrl) {
		if (baseUrl == null || "".equals(baseUrl.trim())) {
			return null;
		}
		if (!(baseUrl.startsWith("http://") || baseUrl.startsWith("https://"))) {
			return null;
		}
		String scheme = baseUrl.substring(0, baseUrl.indexOf(":"));
		String tmp = baseUrl.substring(baseUrl.indexOf("/") + 2);
		int jj = tmp.indexOf("/");
		if (jj == -1) {
			return null;
		}
		String domain = tmp.substring(0, jj);
		if (!(relativedUrl.startsWith("http://") || (relativedUrl.startsWith("https://")))) {
			if (relativedUrl.startsWith("/")) {
				return scheme + "://" + domain + relativedUrl;
			}
			jj = baseUrl.lastIndexOf("/");
			domain = baseUrl.substring(0, jj);
			return domain + "/" + relativedUrl;
		}
		return relativedUrl;
	}

    /**
     * Appends a slash, then drops it if the text already ended in one, so "a" and "a/" both become
     * "a/"; null becomes "/".
     */
    public static String fixLastSlash(String url) {
        if (null == url) {
            url = "/";
        } else {
            url = url.trim() + "/";
        }
        if (url.length() > 2 && url.charAt(url.length() - 2) == '/') {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    public static String generateTime(long time) {
        if (time < 1000) {
            return "00:00";
        }
        // Milliseconds to clock text: 3725000 gives "01:02:05". Under an hour only minutes and
        // seconds are shown, and under one second the result is "00:00".
        int totalSeconds = (int) (time / 1000);      
  
        int seconds = totalSeconds % 60;  
        int minutes = (totalSeconds / 60) % 60;  
        int hours = totalSeconds / 3600;        
  
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);  
    }

	public static int getVideoLen(String len){
		try {
			// Expects "h:m:s", so "01:30:05" gives 5405 seconds. Fewer than three parts or a
			// non-numeric part gives 0.
			int len_hour = 60*60*Integer.parseInt(len.split(":")[0]);
			int len_min  = 60*Integer.parseInt(len.split(":")[1]);
			int len_sec  = Integer.parseInt(len.split(":")[2]);
			return len_hour+len_min+len_sec;
		} catch (Exception e) {
		}

		return 0;
	}

    /**返回间隔分隔符的文字*/
    public static String join(Iterable<? extends Object> pColl, CharSequence separator) {
    	// Elements go through String.valueOf, so null elements appear as "null"; a null or empty
    	// collection gives "".
    	StringBuilder sb = new StringBuilder();
        if(pColl != null) {
            Iterator<? extends Object> oIter;
            if( (oIter = pColl.iterator()).hasNext() ) {
                sb.append(String.valueOf( oIter.next() ));
                while( oIter.hasNext() ) {
                    sb
                        .append( separator )
                        .append( String.valueOf( oIter.next() ) )
                    ;
                }
            }
        }
        return sb.toString();
    }

    public static String join(Object[] objects, CharSequence separator) {
    	return join(Arrays.asList(objects), separator);
    }

}
