/*
 * Enum with exactly two constants, NEW and VIDEO, carrying no fields or behaviour.
 */
package wd.android.app.bean;

public enum PlayVideoType {
	NEW, VIDEO
}
