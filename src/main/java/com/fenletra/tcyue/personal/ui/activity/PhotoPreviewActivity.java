/*
 * Reads the "photos" and "position" extras that UserIntentManager packs, and loads the chosen
 * photo's url into the preview image with Glide.
 */
package com.fenletra.tcyue.personal.ui.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.common.base.PlainScreenActivity;
import com.fenletra.tcyue.personal.model.PhotoModel;

import java.util.List;

/** Shows the photo at "position" of the "photos" it was opened with, under the plain screen's text. */
public class PhotoPreviewActivity extends PlainScreenActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_preview;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        // Runs the parent's setup first, so the plain screen part is filled before the photo is
        // loaded.
        super.initView();
        // The extra comes back as a Serializable, so the cast to a list cannot be checked, hence
        // the suppressed warning.
        List<PhotoModel> photos = (List<PhotoModel>) getIntent().getSerializableExtra("photos");
        int position = getIntent().getIntExtra("position", 0);
        // An out-of-range position leaves the image empty instead of throwing. For example,
        // position 3 with 3 photos fails position < 3, and so does position -1.
        if (photos != null && position >= 0 && position < photos.size()) {
            Glide.with(this).load(photos.get(position).url).into((ImageView) findViewById(R.id.photo_preview_image));
        }
    }
}
