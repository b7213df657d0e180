/*
 * Turns a color int or hex string into an Android color int. It zero-pads the hex to six digits,
 * prefixes '#', and parses the result with Color.parseColor.
 */
package vn.cybevel.common.utils;

import android.graphics.Color;

public final class ColorUtils {
  public static int convertToRgbColor(int colorInt) {
    // Convert the integer to a hexadecimal color representation
    String hexColor = Integer.toHexString(colorInt);

    return convertToRgbColor(hexColor);
  }

  public static int convertToRgbColor(String hexColor) {
    return Color.parseColor(toHexColor(hexColor));
  }

  private static String toHexColor(String color) {
    StringBuilder builder = new StringBuilder();
    // For example, "ff" becomes "#0000ff". Input of six or more digits gets no padding.
    for (int i = 0, l = 6 - color.length(); i < l; i++) {
      builder.append("0");
    }
    builder.append(color);
    builder.insert(0, "#");
    return builder.toString();
  }
}
