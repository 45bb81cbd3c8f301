/*
 * Validates short user-entered strings with regular expressions: a mobile-number shape, ASCII
 * letters and digits with or without underscore, and digits only. Each check returns false for
 * null or empty input before matching, and every match must cover the whole string. Patterns are
 * compiled again on each call.
 */
package wd.android.app.ui.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isMobileNum(String src){
        if (isEmpty(src))
        	return false;
        // Accepts exactly 11 digits starting with 1, e.g. "13800000000"; spaces, dashes or a
        // leading plus fail.
        Pattern pattern = Pattern.compile("^1[0-9]{10}$");
        Matcher matcher = pattern.matcher(src);
        return matcher.matches();
    }    
    public static boolean isaZ09(String src){
        if (isEmpty(src))
        	return false;
        // Only ASCII letters and digits pass, so an underscore or any non-ASCII letter fails.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9]+$");
        Matcher matcher = pattern.matcher(src);
        return matcher.matches();
    }

	public static boolean isEmpty(CharSequence cs) {
        return (cs == null) || (cs.length() == 0);
	}

	
	public static boolean is09(String src){
        if (isEmpty(src))
        	return false;
        // Digits only; a sign or decimal point fails, and no length limit applies.
        return matches(src, "^[0-9]+$");
    }
	public static boolean is_aZ09(String src){
        if (isEmpty(src))
        	return false;
        // Like isaZ09 but also allows underscore.
        return matches(src, "^[a-zA-Z0-9_]+$");
    }

	/**
	 * matches() must consume the whole input, so the anchors are redundant but harmless; a null
	 * src throws, which the callers above avoid with isEmpty.
	 */
	public static boolean matches(String src, String pattern){
		Pattern mPattern = Pattern.compile(pattern);
        Matcher matcher = mPattern.matcher(src);
        return matcher.matches();
	}
}
