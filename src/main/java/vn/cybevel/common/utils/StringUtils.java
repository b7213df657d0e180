package vn.cybevel.common.utils;

import android.annotation.SuppressLint;

import java.text.Normalizer;
import java.util.Locale;

public final class StringUtils {

  private static final String more = ".";
  private static final String separator = "\\|";
  private static final String TAG = "StringUtils";
  private static final long DAY_IN_MILLIS = 86400000L;
  private static final long HOUR_IN_MILLIS = 3600000L;
  private static final long MIN_IN_MILLIS = 60000L;
  private static final long SEC_IN_MILLIS = 1000L;

  /**
   * Capitalize first letter of {@code text}
   */
  public static String capitalizeFirstLetter(String text) {
    return text.substring(0, 1).toUpperCase() + text.substring(1);
  }

  /**
   * Search {@code target} in {@code source}
   *
   * @param source a source string
   * @param target a target string to search in source
   * @return true if source contains target, otherwise return false
   */
  public static boolean compare(String source, String target) {
    return replaceAccents(source.trim()).contains(replaceAccents(target.trim()));
  }

  public static String doubleDigit(int number) {
    return number > 9 ? (number + "") : "0" + number;
  }

  /**
   * <pre>
   *      StringUtils.fill("10", true, 3, "0") = "010"
   *      StringUtils.fill("10", false, 3, "0") = "100"
   * </pre>
   *
   * @param s      a source {@link String}
   * @param pos    pos of fill
   * @param length the number of character
   * @param add    a {@link String}
   * @return a {@link String}
   */
  public static String fill(String s, boolean pos, int length, String add) {
    return fill(new StringBuilder(s), pos, length, add);
  }

  /**
   * <pre>
   *      StringUtils.fill(new StringBuilder("10"), true, 3, "0") = "010"
   *      StringUtils.fill(new StringBuilder("10"), false, 3, "0") = "100"
   * </pre>
   *
   * @param s      a source {@link String}
   * @param pos    pos of fill
   * @param length the number of character
   * @param add    a {@link String}
   * @return a {@link String}
   */
  public static String fill(StringBuilder s, boolean pos, int length, String add) {
    while (s.length() < length) {
      s.insert(pos ? 0 : s.length(), add);
    }
    return s.toString();
  }

  public static String[] getFaultString(String errStr) {
    return errStr.split(separator);
  }

  public static String removeDiacriticalMarks(String string) {
    return Normalizer.normalize(string.toLowerCase(Locale.getDefault()), Normalizer.Form.NFD)
        .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
  }

  /**
   * Convert the Vietnamese characters into English characters
   *
   * @param s is a String used to apply the convert
   */
  @SuppressLint("DefaultLocale")
  public static String replaceAccents(String s) {
    if (s == null) {
      return null;
    }
    return s.toLowerCase().replaceAll("[àáãảạăắằặẳẵâấầẩẫậ]", "a").replaceAll("[èéêẻẽẹệếềểễ]", "e")
        .replaceAll("[ìíỉịĩ]", "i").replaceAll("[ọòóỏõôốồổỗộơớờởỡợ]", "o")
        .replaceAll("[ùúủụũưứừửữự]", "u").replaceAll("[ýỳỷỹỵ]", "y").replaceAll("[đ]", "d");
  }

  public static String replaceHtmlSpecialChar(String s) {
    /**
     * % => %25 \ => %5C # => %23 ? => %3f
     *
     */
    String result = s.replace("%", "%25").replace("#", "%23").replace("\\", "%5C").replace("?", "%3f");
    return result;
  }

  /**
   * Conver t milliseconds to time to display format: dd:hh:mm:ss
   *
   * @param notiTime totals milliseconds
   * @return time to display format: dd:hh:mm:ss
   */
  public static String toDisplayTime(long notiTime) {
    int d, h, m, s;

    d = (int) (notiTime / DAY_IN_MILLIS);
    notiTime -= DAY_IN_MILLIS * d;

    h = (int) (notiTime / HOUR_IN_MILLIS);
    notiTime -= HOUR_IN_MILLIS * h;

    m = (int) (notiTime / MIN_IN_MILLIS);
    notiTime -= MIN_IN_MILLIS * m;

    s = (int) (notiTime / SEC_IN_MILLIS);

    StringBuilder builder = new StringBuilder();
    builder.append(doubleDigit(d)).append(":");
    builder.append(doubleDigit(h)).append(":");
    builder.append(doubleDigit(m)).append(":");
    builder.append(doubleDigit(s));
    return builder.toString();
  }

  public static String trim(String src, int length) {
    if (src.length() > length) {
      StringBuilder builder = new StringBuilder(src);
      builder.delete(length, builder.length());
      for (int i = 0; i < 3; i++) {
        builder.append(more);
      }
      return builder.toString();
    }
    return src;
  }

  /**
   * <pre>
   *      StringUtils.trim("10", "1") = "0"
   *      StringUtils.trim("00110", "0") = "11"
   * </pre>
   *
   * @param src     a string insert
   * @param element a element to trim
   * @return the string without leading and trailing {@code element}
   */
  public static String trim(String src, String element) {
    StringBuilder builder = new StringBuilder(src);
    while (builder.length() >= element.length()
        && builder.substring(0, element.length()).equalsIgnoreCase(element)) {
      builder.replace(0, element.length(), "");
    }
    while (builder.length() >= element.length()
        && builder.substring(builder.length() - element.length(), builder.length()).equalsIgnoreCase(element)) {
      builder.replace(builder.length() - element.length(), builder.length(), "");
    }
    return builder.toString();
  }

  public static StringBuilder trim(StringBuilder src, int length) {
    if (src.length() > length) {
      StringBuilder result = src.delete(length, src.length());
      for (int i = 0; i < 3; i++) {
        result.append(more);
      }
      return result;
    }
    return src;
  }
}
