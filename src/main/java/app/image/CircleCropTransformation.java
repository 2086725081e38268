/*
 * Center-crops a bitmap to the requested size and then redraws it into a pooled ARGB_8888 bitmap
 * as a rectangle with rounded corners, whose corner radius is the radius field. Glide calls
 * transform, which runs the crop and then toRoundedBitmap, and updateDiskCacheKey so cached
 * results are keyed by class and radius.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {

    /**
     * Each instance keeps its own radius.
     */
    public float radius;

    /**
     * The int argument is stored unchanged as the corner radius that drawRoundRect uses, with no
     * unit conversion.
     */
    public CircleCropTransformation(int dp) {
        super();
        this.radius = dp;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop scales and trims the source so it fills outWidth by outHeight exactly, so the
        // rounded rectangle later covers the whole target.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return toRoundedBitmap(pool, bitmap);
    }

    public Bitmap toRoundedBitmap(BitmapPool pool, Bitmap bitmap) {

        // A null input gives a null result, and no pooled bitmap is taken.
        if (null == bitmap) return null;

        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // The shader paints the source pixels at their own positions; because the rectangle
        // matches the bitmap size, CLAMP only affects the outermost edge.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // For a 200 by 200 bitmap, radius 20 gives a 20-pixel arc at each corner, and radius 100
        // (half the side) gives a full circle.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    /**
     * The radius takes part in the key, so images cached with another radius are not reused.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // With radius 20 the hashed text is the class name followed by "20.0", because the float
        // is appended in its string form.
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }
}
