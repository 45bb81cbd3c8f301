package com.alnonia.mobiledissector.util;

import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * Where records are posted. The collector's config is a list of "key=value" lines; only "addr"
 * is read, a comma-separated list of quoted server URLs (UrlConfigParser).
 */
public class ConfigService {

    private static final String[] CONFIG = { "addr=\"http://recv.analytics.example/\"" };

    private static ConfigService instance;

    public static ConfigService getInstance() {
        if (instance == null) {
            instance = new ConfigService();
        }
        return instance;
    }

    /**
     * Null when the config names no valid server.
     */
    public List<String> getServerUrl() {
        UrlConfigParser parser = new UrlConfigParser(this, Arrays.asList(CONFIG));
        if (!parser.load()) {
            return null;
        }
        return parser.getServerUrls();
    }

    public static boolean isValidUrl(String url) {
        try {
            String protocol = new URL(url).getProtocol();
            return protocol.equals("http") || protocol.equals("https");
        } catch (Exception e) {
            return false;
        }
    }
}
