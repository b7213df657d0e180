package vn.cybevel.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.InputStream;

public final class ImageUtils {
  public static Bitmap getBitmap(InputStream in) {
    return BitmapFactory.decodeStream(in);
  }

  /**
   * Copy of {@code bitmap} clipped to a rounded rect.
   *
   * @param context      unused; may be null
   * @param bitmap       the source, or null
   * @param cornerRadius the corner radius in pixels
   * @return a new ARGB_8888 bitmap, or null when {@code bitmap} is null
   */
  public static Bitmap getRoundedCornerBitmap(Context context, Bitmap bitmap, int cornerRadius) {
    if (bitmap == null) {
      return null;
    }
    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);

    Paint paint = new Paint();
    paint.setAntiAlias(true);
    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    RectF rectF = new RectF(rect);

    canvas.drawARGB(0, 0, 0, 0);
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, rect, rect, paint);
    return output;
  }

  /**
   * Scales {@code bitmap} by {@code aspectRatio} when it is positive, otherwise to fit inside
   * maxWidth x maxHeight keeping its aspect.
   *
   * @return the scaled bitmap (at least 1 px each way), or null when {@code bitmap} is null
   */
  public static Bitmap getResizedBitmap(Bitmap bitmap, float aspectRatio, int maxHeight, int maxWidth) {
    if (bitmap == null) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    float scale;
    if (aspectRatio > 0) {
      scale = aspectRatio;
    } else {
      scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
    }
    int newWidth = Math.max(1, Math.round(width * scale));
    int newHeight = Math.max(1, Math.round(height * scale));
    return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
  }
}
