/*
 * Stand-in for the vendor video tracker SDK (not served): live stream details, none used.
 */
package com.alnonia.videotracker.entity;

public class LiveMetaInfo {
}
