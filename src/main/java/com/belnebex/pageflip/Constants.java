/*
 * Holds three shared string constants whose values are the keys PageMode, MeshPixels and Duration.
 */
package com.belnebex.pageflip;

public class Constants {
    public static final String PREF_PAGE_MODE = "PageMode";

    public static final String PREF_MESH_PIXELS = "MeshPixels";

    public static final String PREF_DURATION = "Duration";
}
