package com.alnonia.mobiledissector.util;

/**
 * What a collector job has just cached; handed to the current send policy.
 */
public enum CommandType {
    LAUNCH, PVCHANGE, EVENT, USER, LOCATION, ERROR
}
