/*
 * Classifies HLS variant playlists into bitrate tiers, builds a map from tier name to
 * BitRateModel, and chooses a fallback tier when a requested one is absent. m3u8Parser resolves
 * each URI line of a master playlist to an absolute URL, classifies its file name with Bitrate,
 * labels the tier with getMatchBitrateName, and stores the model under the EBitrate name.
 * getBitrateUrl reads such a map and uses the EBitrate ordinal helpers to search lower tiers
 * first, then higher ones. getCpuFeature separately suggests a tier name from CPU frequency, NEON
 * support and core count.
 */
package wd.com.playersdk.sdk.utils;

import java.util.HashMap;
import java.util.Map;

import wd.com.playersdk.sdk.model.BitRateModel;

import android.text.TextUtils;
/**
 * 码率判断计算的工具
 */
public class BitrateUtils {
    /**
     * These values equal the EBitrate constant names, so getMatchBitrateName can label the keys
     * that m3u8Parser produces from EBitrate.name().
     */
    public static final String VIDEO_SMOOTH = "Smooth";//流畅 200
    public static final String VIDEO_SD = "StandardDefinition";//标清 450
    public static final String VIDEO_HD = "HighDefinition";//高清 850
    public static final String VIDEO_XHD = "SuperHighDefinition";//超高清
    public static final String VIDEO_SHD = "SuperDefinition";//超清 1500

    /**
     * Only whole file names match, ignoring case; "450.m3u8?t=1", a null name or any other name
     * gives NULL.
     */
    public static BitrateUtils.EBitrate Bitrate(String bitrate){
        if(bitrate == null){
            return BitrateUtils.EBitrate.NULL;
        }

        if(bitrate.equalsIgnoreCase("200.m3u8")){
            return BitrateUtils.EBitrate.Smooth;
        }else if(bitrate.equalsIgnoreCase("450.m3u8")){
            return BitrateUtils.EBitrate.StandardDefinition;
        }else if(bitrate.equalsIgnoreCase("850.m3u8")){
            return BitrateUtils.EBitrate.HighDefinition;
        }else if(bitrate.equalsIgnoreCase("1500.m3u8")){
            return BitrateUtils.EBitrate.SuperDefinition;
        }else if(bitrate.equalsIgnoreCase("6000.m3u8")){
            return BitrateUtils.EBitrate.SuperHighDefinition;
        }

        return BitrateUtils.EBitrate.NULL;
    }

    // 截取到第三个 '/' 之前的部分，即 scheme://host
    private static String extractBaseUrl(String url){
        char[] cs = url.toCharArray();

        int i=0,j=0;
        for(; i < cs.length; i++){
            if('/' == cs[i]) {
                j++;
            }
            if(j == 3){
                break;
            }
        }

        return url.substring(0,i);

    }

    /**
     * 根据码率名字获取播放地址
     */
    public static BitRateModel getBitrateUrl(Map<String, BitRateModel> infomation, String name){
        // An exact key hit is returned at once; otherwise the tier order of EBitrate drives the
        // fallback search.
        BitRateModel bitRateModel = infomation.get(name);
        if(bitRateModel == null){
            bitRateModel = null;
            //先查找当前码率的低级的
            int ordinal = BitrateUtils.EBitrate.getOrdinalByName(name);
            // The downward loop reaches ordinal 0, so the "NULL" key, under which m3u8Parser
            // stores unrecognised variants, is tried last. For a missing "HighDefinition" the
            // order is StandardDefinition, Smooth, NULL, then SuperDefinition,
            // SuperHighDefinition.
            for(int i = ordinal - 1; i >= 0; i--){
                String n = BitrateUtils.EBitrate.getNameByOrdinal(i);
                bitRateModel = infomation.get(n);
                if(bitRateModel != null){
                    break;
                }
            }
            if(bitRateModel == null){
                //再查找当前码率高级的
                ordinal = BitrateUtils.EBitrate.getOrdinalByName(name);
                for(int i = ordinal + 1; i<BitrateUtils.EBitrate.values().length; i++){
                    String n = BitrateUtils.EBitrate.getNameByOrdinal(i);
                    bitRateModel = infomation.get(n);
                    if(bitRateModel != null){
                        break;
                    }
                }
            }
        }

        return bitRateModel;

    }



    /**
     * Returns the fallback label for null and for "NULL" or any other unknown key.
     */
    public static String getMatchBitrateName(String bitrateString){
        if(bitrateString == null){
            return "其它";
        }

        if(bitrateString.equalsIgnoreCase(VIDEO_XHD)){
            return "超高清";
        }else if(bitrateString.equalsIgnoreCase(VIDEO_HD)){
            return "高清";
        }else if(bitrateString.equalsIgnoreCase(VIDEO_SD)){
            return "标清";
        }else if(bitrateString.equalsIgnoreCase(VIDEO_SHD)){
            return "超清";
        }else if(bitrateString.equalsIgnoreCase(VIDEO_SMOOTH)){
            return "流畅";
        }


        return "其它";
    }


    public static Map<String, BitRateModel> m3u8Parser(String content, String m3u8URL){
        Map<String, BitRateModel> linfoMap = new HashMap<String, BitRateModel>();
        if(content == null){
            return linfoMap;
        }
        try {
            String[] split = content.split("\n");
            if(split == null || split.length == 0){
                return linfoMap;
            }

            String baseURL = extractBaseUrl(m3u8URL);

            // Tag lines starting with '#', such as stream-info lines, and blank lines are skipped,
            // so only URI lines become models.
            for(String line : split){
                line = line.trim();
                if(line.startsWith("#")){
                    continue;
                }

                if(line.length() > 0){
                    // With no '/' in the line, lastIndexOf gives -1 and the whole line is taken as
                    // the file name.
                    String m3u8_file_name = line.substring(line.lastIndexOf("/") + 1, line.length());
                    MyLog.getLogger().i("bitrate m3u8_file_name:" + m3u8_file_name + ",m3u8_url:"+m3u8URL);


                    String m3u8_url;
                    if(line.startsWith("http")){
                        m3u8_url = line;
                    }else if(line.startsWith("/")){
                        m3u8_url = baseURL + line;
                    }else{
                        m3u8_url = m3u8URL.substring(0, m3u8URL.lastIndexOf("/") + 1) + line;
                    }

                    String bitRateKey = Bitrate(m3u8_file_name).name();
                    String bitRateName = getMatchBitrateName(bitRateKey);

                    MyLog.getLogger().i("bitRateKey:" + bitRateKey+",bitRateName:"+ bitRateName + ",ts_url:" + m3u8_url);

                    BitRateModel bitRateModel = new BitRateModel();
                    bitRateModel.setBitRateKey(bitRateKey);
                    bitRateModel.setBitRateName(bitRateName);
                    bitRateModel.setPlayUrl(m3u8_url);
                    // Keys are tier names, so a later line with the same tier, or a second
                    // unrecognised "NULL" variant, overwrites the earlier entry.
                    linfoMap.put(bitRateKey, bitRateModel);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return linfoMap;
    }

    /**
     * 码率调整策略
     */
    public static String getCpuFeature(int defCode) {

        String freq = CpuManager.getMaxCpuFreq();

        boolean hasNeon = CpuManager.hasNeonInCpuFeatures();

        int cpuNum = CpuManager.getNumCores();
        long result = 0;
        try {
            // Long.valueOf also throws NumberFormatException on a null string, so an unreadable
            // frequency falls back to Smooth.
            result = Long.valueOf(freq);
        } catch (NumberFormatException e) {
            return BitrateUtils.EBitrate.Smooth.name();
        }
        // Thresholds are multiples of 10^6 in the units CpuManager reports. For example, 1,300,000
        // with NEON gives StandardDefinition on one core, because it is at least 1.2×base, and
        // SuperDefinition on four cores, because it is below 1.5×base.
        if (defCode == 2302) {
            long base = (long) Math.pow(10, 6);
            if (result >= base) {
                if (hasNeon) {
                    if (cpuNum < 2) {
                        if (result >= base * 1.2) {
                            return BitrateUtils.EBitrate.StandardDefinition.name();
                        } else {
                            return BitrateUtils.EBitrate.Smooth.name();
                        }
                    } else {
                        if (result >= base * 1.5) {
                            return BitrateUtils.EBitrate.SuperHighDefinition.name();
                        } else if (result >= base) {
                            return BitrateUtils.EBitrate.SuperDefinition.name();
                        } else {
                            return BitrateUtils.EBitrate.HighDefinition.name();
                        }
                    }
                } else {
                    return BitrateUtils.EBitrate.Smooth.name();
                }
            } else {
                return BitrateUtils.EBitrate.Smooth.name();
            }
        } else if (defCode == 2303) {
            if (result >= (long) Math.pow(10, 6)) {
                if (hasNeon && cpuNum >= 2) {
                    return BitrateUtils.EBitrate.HighDefinition.name();
                } else {
                    return BitrateUtils.EBitrate.Smooth.name();
                }
            } else {
                return BitrateUtils.EBitrate.Smooth.name();
            }
        }
        // Any other defCode gets the lowest real tier.
        return BitrateUtils.EBitrate.Smooth.name();
    }

    /**
     * Constants are ordered by rising quality with NULL at ordinal 0, and getBitrateUrl's fallback
     * walks these ordinals, so reordering changes which tier is substituted.
     */
    public enum EBitrate{
        NULL,
        Smooth, //流畅
        StandardDefinition,   //标清
        HighDefinition,   //高清
        SuperDefinition,  //超清
        SuperHighDefinition,  //超高清


        ;


        /**
         * Negative or too-large ordinals give "NULL" rather than throwing.
         */
        public static String getNameByOrdinal(int ordinal){
            if(ordinal >= 0 ) {
                for (BitrateUtils.EBitrate ec : BitrateUtils.EBitrate.values()) {
                    if (ordinal == ec.ordinal()) {
                        return ec.name();
                    }
                }
            }

            return BitrateUtils.EBitrate.NULL.name();
        }

        /**
         * Matching is case-sensitive; null, blank or unknown names map to NULL's ordinal 0.
         */
        public static int getOrdinalByName(String name){
            if(name == null || name.trim().length() == 0){
                return BitrateUtils.EBitrate.NULL.ordinal();
            }

            for (BitrateUtils.EBitrate ec : BitrateUtils.EBitrate.values()) {
                if (!TextUtils.isEmpty(name) && name.equals(ec.name())) {
                    return ec.ordinal();
                }
            }

            return BitrateUtils.EBitrate.NULL.ordinal();
        }


    }
}
