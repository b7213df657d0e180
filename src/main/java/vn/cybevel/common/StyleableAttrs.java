/*
 * Pairs each attribute array with index constants declared just above it, so an index such as
 * SegmentedButton_cornerRadius (8) selects the ninth entry of SegmentedButton. In every group the
 * indexes run from zero to the array length minus one, so reordering or inserting array values
 * requires renumbering the indexes to match. Within each array the values rise by one; across all
 * six arrays they cover 2130771985 to 2130772021 without gaps, though the groups are declared out
 * of that order.
 */
package vn.cybevel.common;

public final class StyleableAttrs {
    /* Semantics */
    public static final int Semantics_radiusTopLeft = 0;
    public static final int Semantics_radiusTopRight = 1;
    public static final int Semantics_radiusBottomLeft = 2;
    public static final int Semantics_radiusBottomRight = 3;
    public static final int Semantics_useColorInConfig = 4;


    /**
     * Five entries for indexes 0 to 4; Semantics[Semantics_useColorInConfig] reads position 4, the
     * value 2130772006.
     */
    public static final int[] Semantics = {
            2130772002, 2130772003, 2130772004, 2130772005, 2130772006
    };

    /* Segmented Button */
    public static final int SegmentedButton_gradientColorOnStart = 0;
    public static final int SegmentedButton_gradientColorOnEnd = 1;
    public static final int SegmentedButton_gradientColorOffStart = 2;
    public static final int SegmentedButton_gradientColorOffEnd = 3;
    public static final int SegmentedButton_gradientColorSelectedStart = 4;
    public static final int SegmentedButton_gradientColorSelectedEnd = 5;
    public static final int SegmentedButton_segmentStrokeColor = 6;
    public static final int SegmentedButton_segmentStrokeWidth = 7;
    public static final int SegmentedButton_cornerRadius = 8;
    public static final int SegmentedButton_btnPaddingTop = 9;
    public static final int SegmentedButton_btnPaddingBottom = 10;


    /**
     * Eleven entries matching indexes 0 through 10; SegmentedButton_btnPaddingBottom (10) reads
     * 2130771995, the last value.
     */
    public static final int[] SegmentedButton = {
            2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993,
            2130771994, 2130771995
    };

    /* Photo Strip */
    public static final int PhotoStrip_photoSize = 0;
    public static final int PhotoStrip_photoSpacing = 1;
    public static final int PhotoStrip_photoBorder = 2;
    public static final int PhotoStrip_photoBorderStroke = 3;
    public static final int PhotoStrip_photoBorderStrokeColor = 4;
    public static final int PhotoStrip_photoBorderColor = 5;


    /**
     * Six entries for indexes 0 to 5; these values sit between the SegmentedButton and Semantics
     * ranges.
     */
    public static final int[] PhotoStrip = {
            2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001
    };

    /* Common */
    public static final int Common_effectColor = 0;


    /**
     * A single entry, so Common_effectColor (0) is the only valid index and any higher index is
     * out of bounds.
     */
    public static final int[] Common = {
            2130772007
    };

    /* Loading Image */
    public static final int LoadingImageView_isResize = 0;
    public static final int LoadingImageView_isStoreLargeFile = 1;
    public static final int LoadingImageView_widthRoundedCorner = 2;
    public static final int LoadingImageView_scaleSize = 3;
    public static final int LoadingImageView_resizeWidth = 4;
    public static final int LoadingImageView_resizeHeight = 5;
    public static final int LoadingImageView_roundedCorner = 6;

    /**
     * Seven entries for indexes 0 to 6; LoadingImageView_roundedCorner (6) reads 2130772014.
     */
    public static final int[] LoadingImageView = {
            2130772008,
            2130772009,
            2130772010,
            2130772011,
            2130772012,
            2130772013,
            2130772014
    };

    /* Retry Button */
    public static final int RetryButton_buttonBackground = 0;
    public static final int RetryButton_buttonText = 1;
    public static final int RetryButton_buttonTextSize = 2;
    public static final int RetryButton_buttonTextColor = 3;
    public static final int RetryButton_errorText = 4;
    public static final int RetryButton_errorTextSize = 5;
    public static final int RetryButton_errorTextColor = 6;

    /**
     * Seven entries; RetryButton_errorTextColor (6) selects 2130772021, the highest value in the
     * class.
     */
    public static final int[] RetryButton = {
            2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021
    };
}
