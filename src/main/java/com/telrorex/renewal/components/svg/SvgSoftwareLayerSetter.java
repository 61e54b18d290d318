package com.telrorex.renewal.components.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * Request listener for SVG loads into an ImageView. A PictureDrawable cannot be drawn on a
 * hardware layer, so the view is switched to a software layer when the picture arrives and back
 * when the load fails. Both callbacks return false, so Glide still updates the target.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<PictureDrawable> target,
                                boolean isFirstResource) {
        ImageView view = getView(target);
        if (view != null) {
            // The layer is reset so a later load into the same view, possibly recycled, is not
            // left in software mode.
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull PictureDrawable resource, @NonNull Object model,
                                   Target<PictureDrawable> target, @NonNull DataSource dataSource,
                                   boolean isFirstResource) {
        ImageView view = getView(target);
        if (view != null) {
            // Glide calls listeners before the target is updated, so the layer is switched before
            // the drawable is set.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        return false;
    }

    @Nullable
    private static ImageView getView(Target<PictureDrawable> target) {
        // Other targets expose no ImageView, so they are left alone.
        return target instanceof ImageViewTarget ? ((ImageViewTarget<?>) target).getView() : null;
    }
}
