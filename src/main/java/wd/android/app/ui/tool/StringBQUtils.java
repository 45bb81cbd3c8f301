/*
 * Converts text between ASCII and its fullwidth forms in both directions, one char at a time; null
 * or empty input returns "".
 */
package wd.android.app.ui.tool;

import android.text.TextUtils;

public class StringBQUtils {

    /**
     * 半角转换为全角
     */
    public static String bj2qj(String input) {
        if(TextUtils.isEmpty(input)){
            return "";
        }
        StringBuilder sb = new StringBuilder(input.length());
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Space 32 maps to the ideographic space 12288, and printable 33..126 shift by 65248
            // into 65281..65374, so 'A' (65) becomes 65313; other chars pass through unchanged.
            if (c[i] == 32) {
                sb.append((char) 12288);
            } else if (c[i] >= 33 && c[i] <= 126) {
                sb.append((char) (c[i] + 65248));
            } else {
                sb.append(c[i]);
            }
        }
        return sb.toString();
    }

    /**
     * 全角转换为半角
     *
     * @return 半角字符串
     */
    public static String qj2bj(String quanJiao) {
        if(TextUtils.isEmpty(quanJiao)){
            return "";
        }
        StringBuilder bj = new StringBuilder(quanJiao.length());
        char[] cc = quanJiao.toCharArray();
        for (int i = 0; i < quanJiao.length(); i++) {
            // Inverse mapping: 65281..65374 shift down by 65248, 12288 becomes a plain space, and
            // all other chars are kept.
            if (cc[i] >= 65281 && cc[i] <= 65374) {
                bj.append((char) (cc[i] - 65248));
            } else if (cc[i] == 12288) {
                bj.append(' ');

            } else {
                bj.append(cc[i]);
            }
        }
        return bj.toString();

    }


}
