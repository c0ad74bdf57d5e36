// Stand-in for the youth banner library's BannerConfig: the style and indicator-position values.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: a row of dots marking the shown image. Other styles show no indicator. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator position: right. Other positions centre it. */
    public static final int RIGHT = 7;
}
