package com.fenletra.tcyue.utils.rom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenletra.tcyue.R;

public class GlideLoadUtil {
    private static final GlideLoadUtil INSTANCE = new GlideLoadUtil();

    public static GlideLoadUtil getInstance() {
        return INSTANCE;
    }

    /** A person's picture, with the default head while it loads or when it can't be had. */
    public void glidePersonDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.head_default).error(R.drawable.head_default)
                .dontAnimate().into(imageView);
    }
}
