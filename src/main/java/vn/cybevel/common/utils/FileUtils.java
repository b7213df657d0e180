/*
 * Assorted file helpers for text I/O, PNG bitmap writing, content Uri lookup, duration formatting,
 * subtitle lookup and media checks by extension. readFile, writeFile and getMediaDuration catch
 * their errors and return partial or fallback results. The saveFile overloads instead pass
 * IOException to the caller. ImageLoadTask writes its cache files through saveFile(Bitmap,
 * OutputStream).
 */
package vn.cybevel.common.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore.MediaColumns;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class FileUtils {
  /**
   * Extensions are separated by spaces and compared exactly, in lowercase and without the dot.
   */
  private static final String TYPE_MUSIC = "mp3 wma m4a m4p";
  private static final String TYPE_MOVIE = "m4v wmv 3gp mp4 avi mkv asf f4v flv mpeg mpg mov rm rmvb vob ts tp m3u m3u8 web ogvm ogm";

  public static void appendLog(String text) {
    // writeFile opens the file without append, so each call replaces the content instead of adding
    // to it.
    writeFile("sdcard/global.txt", text);
  }

  /**
   * Resolve a content {@link Uri} to a {@link File}, falling back to the Uri's path
   * when the query returns no cursor.
   *
   * @param uri      the Uri to resolve
   * @param activity the activity used to run the query
   * @return the file the Uri points to
   */
  public static File fromUri(Uri uri, Activity activity) {
    File file;
    String[] projection = {MediaColumns.DATA};
    Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
    if (cursor == null) {
      file = new File(uri.getPath());
    } else {
      // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks the DATA column.
      int column_index = cursor.getColumnIndexOrThrow(MediaColumns.DATA);
      cursor.moveToFirst();
      String imgPath = cursor.getString(column_index);
      file = new File(imgPath);
    }
    return file;
  }

  public static String getDuration(long millis) {
    StringBuilder builder = new StringBuilder();
    // The value is reduced to whole seconds. For example, 3725000 ms gives 3725 s, which splits
    // into hour 1, minute 2 and seconds 5, formatted "01:02:05".
    long l = Long.parseLong(millis + "") / 1000;
    long hour = l / 3600;
    l -= hour * 3600;

    long minute = l / 60;
    l -= minute * 60;

    long seconds = l;

    // Hours appear only when nonzero, so 125000 ms formats as "02:05".
    if (hour > 0) {
      builder.append(StringUtils.doubleDigit(Integer.parseInt(hour + ""))).append(":");
    }
    builder.append(StringUtils.doubleDigit(Integer.parseInt(minute + ""))).append(":");
    builder.append(StringUtils.doubleDigit(Integer.parseInt(seconds + "")));
    return builder.toString();
  }

  public static String getMediaDuration(Context context, String path) {
    // This value is returned if anything throws, including the null that MediaPlayer.create
    // returns when it cannot open the media.
    String result = "unknown";
    try {
      MediaPlayer mp = MediaPlayer.create(context, Uri.fromFile(new File(path)));
      result = getDuration(mp.getDuration());
      mp.release();
    } catch (Exception e) {
    }
    return result;
  }

  private static final String[] SUBTITLES = new String[]{
      "srt", "smi", "sub", "ssa", "ass", "idx", "ssf", "sub", "ttxt"};

  public static String getSubtitlePath(String filpath) {
    if (filpath != null) {
      // Strips the last extension, or nothing if there is no dot. It then tries each subtitle
      // extension in order and returns the first file that exists. For example, "/v/a.mp4" tries
      // "/v/a.srt", then "/v/a.smi", and so on.
      int index = filpath.lastIndexOf(".");
      if (index == -1) {
        index = filpath.length();
      }
      String path = filpath.substring(0, index);
      for (int i = 0; i < SUBTITLES.length; i++) {
        File file = new File(String.format("%s.%s", path, SUBTITLES[i]));
        if (file.exists()) {
          return file.toString();
        }
      }
      return null;
    }
    return null;
  }

  public static boolean isMedia(File file) {
    return isMedia(file.toString());
  }

  public static boolean isMedia(String path) {
    // Takes the text after the last dot; with no dot, lastIndexOf gives -1, so the whole path is
    // compared. The comparison is case-sensitive, so "MP4" does not count as media.
    String type = path.substring(path.lastIndexOf(".") + 1, path.length());
    return isMovie(type) || isMusic(type);
  }

  public static boolean isMovie(String ext) {
    return Arrays.asList(TYPE_MOVIE.split(" ")).contains(ext);
  }

  public static boolean isMusic(String ext) {
    return Arrays.asList(TYPE_MUSIC.split(" ")).contains(ext);
  }

  /**
   * <pre>
   * FileUtils.readFile(&quot;init.txt&quot;)
   * </pre>
   *
   * @param path a {@link String}.
   * @return a {@link String}.
   */
  public static String readFile(String path) {
    StringBuilder fileContent = new StringBuilder();
    try {
      // open file
      BufferedReader reader = new BufferedReader(new FileReader(path));
      // Line breaks are dropped, so lines are joined with no separator. On IOException, whatever
      // was read so far is returned.
      for (String line = reader.readLine(); null != line; line = reader.readLine()) {
        fileContent.append(line);
      }
      reader.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return fileContent.toString();
  }

  /**
   * Write bitmap to a stream as PNG
   *
   * @param bitmap the bitmap need to save
   * @param out    the stream to write to
   */
  public static void saveFile(Bitmap bitmap, OutputStream out) throws IOException {
    // A null bitmap writes nothing. The PNG is built in memory, then copied to out, which is
    // flushed but left open. The quality argument has no effect on PNG.
    if (bitmap != null) {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      bitmap.compress(CompressFormat.PNG, 0, baos);
      byte[] b = baos.toByteArray();
      ByteArrayInputStream bais = new ByteArrayInputStream(b);
      saveFile(bais, out);
    }
  }

  public static void saveFile(Bitmap bitmap, String fileName) throws IOException {
    File file = new File(fileName);
    file.createNewFile();

    // convert to byte array
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    bitmap.compress(CompressFormat.PNG, 0, baos);
    byte[] bytes = baos.toByteArray();

    OutputStream out = new FileOutputStream(file);
    out.write(bytes);
    out.flush();
    out.close();
  }

  public static void saveFile(InputStream is, OutputStream os) throws IOException {
    if (is != null) {
      // Copies in 1 KB chunks until read returns -1. Neither stream is closed here, and a null
      // input writes nothing.
      byte[] buf = new byte[1024];
      int len;
      while (true) {
        len = is.read(buf);
        if (len == -1) {
          break;
        }
        os.write(buf, 0, len);
      }
      os.flush();
    }
  }

  /**
   * <pre>
   * <code>FileUtils.writeFile(&quot;file.txt&quot;, &quot;Hello&quot;)</code></pre>
   *
   * @param filePath a {@link String} object.
   * @param content  a {@link String} object.
   */
  public static void writeFile(String filePath, String content) {
    File file = new File(filePath);
    try {
      file.createNewFile();
    } catch (IOException e) {
      e.printStackTrace();
    }

    try {
      // The FileWriter truncates the file, which ends up holding content followed by a line break.
      // IO errors are printed, not thrown.
      BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
      writer.append(content);
      writer.newLine();
      writer.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
