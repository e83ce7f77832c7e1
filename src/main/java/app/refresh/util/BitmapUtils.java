/*
 * Loads drawable resources as bitmaps, reads the display width in pixels, and crops a bitmap into
 * a circular one. toCircleBitmap takes a square from the source, draws a filled circle on a
 * transparent canvas of that size, then paints the bitmap over it with SRC_IN so only pixels
 * inside the circle remain.
 */
package app.refresh.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class BitmapUtils {

    /**
     * 加载图片
     * @param res
     * @param context
     * @return
     */
    public static Bitmap loadBitmapResource(int res, Context context) {
        // Returns whatever BitmapFactory produces for the id, which is null when the resource
        // cannot be decoded.
        return BitmapFactory.decodeResource(context.getResources(), res);
    }

    /**
     * 获取窗口宽度
     * @param context
     * @return
     */
    public static int getWindowWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Reads metrics of the window manager's default display, so the result does not depend on
        // any view's layout.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 转换成圆形的Bitmap
     * @param bitmap
     * @return
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        Bitmap output = null;

        // 正方形的边长
        int r = 0;

        // 取，最短边做边长
        if (bitmap.getWidth() > bitmap.getHeight()) {
            r = bitmap.getHeight();
        } else {
            r = bitmap.getWidth();
        }

        // 构建一个bitmap
        output = Bitmap.createBitmap(r, r, Bitmap.Config.ARGB_8888);

        // new一个Canvas，在output上画正方形
        Canvas canvas = new Canvas(output);

        // 创建画笔
        Paint paint = new Paint();

        Rect src, dst;

        // 关键代码，使bitmap在圆形区域内显示
        if (bitmap.getWidth() > bitmap.getHeight()) {
            // 设置src区域（bitmap的显示区域）
            src = new Rect(
                    (bitmap.getWidth() - bitmap.getHeight()) / 2,
                    0,
                    bitmap.getWidth()
                            - ((bitmap.getWidth() - bitmap.getHeight()) / 2),
                    bitmap.getHeight());

            // 设置dst区域（output的显示区域）
            dst = new Rect(0, 0, bitmap.getHeight(), bitmap.getHeight());
        } else {
            // 设置src区域（bitmap顶部的正方形区域）
            src = new Rect(0, 0, bitmap.getWidth(), bitmap.getWidth());

            // 设置dst区域（output的显示区域）
            dst = new Rect(0, 0, bitmap.getWidth(), bitmap.getWidth());
        }

        final RectF dstr = new RectF(dst);

        paint.setAntiAlias(true);// 设置画笔无锯齿

        canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas

        // 画圆
        paint.setColor(0xff424242);

        // The circle acts as a mask: SRC_IN below keeps bitmap pixels only where this opaque
        // circle was drawn, and its grey colour does not show in the result.
        canvas.drawCircle(r / 2, r / 2, r / 2, paint);

        // 设置画笔的Xfermode模式，只保留圆形区域内的图像
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // 画图
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }
}
