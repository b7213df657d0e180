/*
 * View ID constants; DMActivity finds dmWebVideoView by this ID and casts it to DMWebVideoView.
 */
package vn.cybevel.common;

public final class ViewIdRes {
    public static final int titleTextView = 2131165258;
    public static final int contentWebView = 2131165259;
    public static final int closeButton = 2131165219;

    //**Dailymotion**
    public static final int dmWebVideoView = 2131165220;
}
