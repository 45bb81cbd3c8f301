package com.alnonia.mobiledissector.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads server URLs from "key=value" config lines; only the "addr" entry is used.
 */
class UrlConfigParser
{
    final ConfigService configService;
    private List<String> addresses;
    private List<String> serverUrls;

    public UrlConfigParser(ConfigService configService, List<String> addresses) {
        this.configService = configService;
        this.addresses = null;
        this.serverUrls = null;

        // A null list is treated as empty, so lookups never iterate over null.
        this.addresses = (addresses == null ? new ArrayList<String>() : addresses);
    }

    // Collects every double-quoted URL in the value, each ending with a slash.
    private List<String> parseUrls(String targetString) {
        List list = new ArrayList();
        if (targetString != null) {
            // The lookarounds keep quotes out of each match, and the lazy match stops at the next
            // quote; "a","b" yields a, "," and b, and only those that are valid URLs are kept.
            String patternString = "(?<=\\\")(.+?)(?=\\\")";
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(targetString);

            while (matcher.find()) {
                String configValue = matcher.group().trim();
                if (ConfigService.isValidUrl(configValue)) {
                    char lastChar = configValue.charAt(configValue.length() - 1);
                    if ((lastChar != '/') && (lastChar != '\\')) {
                        configValue = configValue + "/";
                    }
                    list.add(configValue);
                }
            }

        }

        return list;
    }

    /**
     * Reads this.addresses, not the parameter; serverUrls stays unchanged when no valid URL is
     * found.
     */
    private boolean loadAddresses(List<String> addresses) {
        boolean state = false;
        String addrCfgValue = findConfigValue("addr");
        List addressArray = parseUrls(addrCfgValue);
        if ((addrCfgValue != null) && (addressArray.size() > 0)) {
            state = true;
            this.serverUrls = addressArray;
        }

        return state;
    }

    private String findConfigValue(String key)
    {
        if (key == null) {
            return null;
        }

        for (String item : this.addresses) {
            String itemKey = getConfigKey(item);

            // The key must equal the text before the first "=", not merely appear somewhere in the
            // line.
            if ((!item.contains(key)) || (!key.equals(itemKey))) {
                continue;
            }
            return getConfigValue(item);
        }
        return null;
    }

    private String getConfigKey(String configItem)
    {
        if ((configItem == null) || (!configItem.contains("=")))
            return null;
        String[] tempArray = configItem.split("=");
        return tempArray[0];
    }

    private String getConfigValue(String configItem) {
        if ((configItem == null) || (!configItem.contains("="))) {
            return null;
        }

        String[] tempArray = configItem.split("=");
        return tempArray[1];
    }

    /**
     * Returns false when no valid URL is found; getServerUrls returns null until a load succeeds.
     */
    public boolean load() {
        return loadAddresses(this.addresses);
    }

    public List<String> getServerUrls(){
    	return this.serverUrls;
    }
}
