/* Stand-in for afinal (net.tsz.afinal, not served): display options passed to a Displayer. */
package net.tsz.afinal.bitmap.core;

public class BitmapDisplayConfig {
}
