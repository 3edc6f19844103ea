package com.fenletra.tcyue.utils.rom;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.fenletra.tcyue.R;

public class GlideLoadUtil {
    private static final GlideLoadUtil INSTANCE = new GlideLoadUtil();

    public static GlideLoadUtil getInstance() {
        return INSTANCE;
    }

    /** A big head photo; head_default stands in while it loads or when it can't (for either sex). */
    public void glideLoadBigHead(String sex, Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.head_default).error(R.drawable.head_default)
                .centerCrop().into(imageView);
    }

    /** A locked picture, shown blurred. */
    public void glideLoadBlur(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.head_default)
                .bitmapTransform(new BlurTransformation(context)).into(imageView);
    }

    /** A picture of an album or a chat, cropped to its view. */
    public void glideLoadChatPicture(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.head_default).centerCrop().into(imageView);
    }

    /** Blurs by shrinking the picture to an eighth and stretching it back with filtering. */
    private static class BlurTransformation extends BitmapTransformation {
        private static final int SCALE = 8;

        BlurTransformation(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, outWidth / SCALE), Math.max(1, outHeight / SCALE), true);
            Bitmap blurred = Bitmap.createScaledBitmap(small, outWidth, outHeight, true);
            if (small != toTransform && small != blurred) {
                small.recycle();
            }
            return blurred;
        }

        @Override
        public String getId() {
            return "blur" + SCALE;
        }
    }

    /** A person's picture, with the default head while it loads or when it can't be had. */
    public void glidePersonDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.head_default).error(R.drawable.head_default)
                .dontAnimate().into(imageView);
    }
}
