/*
 * Layout ID constants; DMActivity passes a_dm to setContentView.
 */
package vn.cybevel.common;

public final class LayoutIdRes {
    public static final int d_ads = 2130903068;

    //**Dailymotion**
    public static final int a_dm = 2130903041;
}
