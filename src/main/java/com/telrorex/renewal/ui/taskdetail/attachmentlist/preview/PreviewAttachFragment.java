/*
 * Full-screen preview of one attachment image whose URL and SVG flag arrive through the fragment
 * arguments built by newInstance. Once the view exists, initData shows a spinner, wires the close
 * controls and starts a Glide load into the preview ImageView. Raster images go through a plain
 * Glide request; SVGs go through a PictureDrawable request held in requestBuilder and started by
 * loadNet. In both branches, success or failure hides the spinner, and a failure also shows a
 * lost-connection dialog whose button goes back.
 */
package com.telrorex.renewal.ui.taskdetail.attachmentlist.preview;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.svg.GlideApp;
import com.telrorex.renewal.components.svg.SvgSoftwareLayerSetter;
import com.telrorex.renewal.databinding.DialogPreviewImageBinding;
import com.telrorex.renewal.ui.EdgeToEdgeSettings;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.utils.DialogUtils;

public class PreviewAttachFragment extends BaseDataBindingFragment<DialogPreviewImageBinding> {

    /**
     * Arguments key for the boolean that picks the SVG branch in initData.
     */
    private static String EXTRA_PREVIEW_SVG = "preview_svg";

    /**
     * Arguments key for the image URL read back by getUrlOrigin.
     */
    private static String EXTRA_URL_LOAD_PREVIEW = "url_load_preview";

    private boolean isSvg;

    /**
     * Assigned only in the SVG branch of initData, so it stays null for raster previews.
     */
    private RequestBuilder<PictureDrawable> requestBuilder;

    /**
     * Callers must use this factory, because getUrlOrigin and initData read their values from
     * getArguments().
     */
    public static PreviewAttachFragment newInstance(String urlOrigin, boolean svg) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_URL_LOAD_PREVIEW, urlOrigin);
        bundle.putBoolean(EXTRA_PREVIEW_SVG, svg);
        PreviewAttachFragment fragment = new PreviewAttachFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getUrlOrigin(){
        return getArguments().getString(EXTRA_URL_LOAD_PREVIEW);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The edge-to-edge insets listener is installed only on API 35 and above; older devices
        // keep the default inset handling.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
            ViewCompat.setOnApplyWindowInsetsListener(view, EdgeToEdgeSettings.insetsListener);
        }
        initData();
    }

    /**
     * Closes only by popping the host's back stack, and only when the host is an AppCompatActivity
     * with at least one entry; otherwise tapping does nothing.
     */
    private void closePreview(){
        FragmentActivity activity = getActivity();
        if(activity instanceof AppCompatActivity){
            FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public void initData() {
        getBinding().progressBar.setVisibility(View.VISIBLE);
        isSvg = getArguments().getBoolean(EXTRA_PREVIEW_SVG);
        getBinding().ivClose.setOnClickListener(view -> closePreview());
        // Tapping the surrounding container closes the preview, as the close icon does.
        getBinding().llnPreview.setOnClickListener(view -> closePreview());
        getBinding().ivPreview.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        if(!isSvg) {
            // The raster request is tied to the activity's lifecycle, unlike the SVG request,
            // which is tied to this fragment.
            Glide.with(getActivity()).load(getUrlOrigin()).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    getBinding().progressBar.setVisibility(View.GONE);
                    Activity activity = getActivity();
                    // The dialog is shown only while the fragment is still attached; a load that
                    // fails after the user has left shows nothing.
                    if (activity != null && isAdded()) {
                        DialogUtils.createMessage(getActivity(), "", getString(R.string.api_lost_internet),(dialog, whichButton) -> activity.onBackPressed()).show();
                    }
                    // Returning false lets Glide go on with its own failure handling for the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    getBinding().progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide put the drawable into the ImageView as usual.
                    return false;
                }
            }).into(getBinding().ivPreview);
        } else {
            // Every listener callback calls super, so SvgSoftwareLayerSetter keeps its own
            // handling while the spinner is hidden here.
            requestBuilder = GlideApp.with(this)
                    .as(PictureDrawable.class)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new SvgSoftwareLayerSetter() {
                        @Override
                        public boolean onLoadFailed(final GlideException e, final Object model, final Target<PictureDrawable> target, final boolean isFirstResource) {
                            getBinding().progressBar.setVisibility(View.GONE);
                            Activity activity = getActivity();
                            if (activity != null && isAdded()) {
                                DialogUtils.createMessage(getActivity(), "", getString(R.string.api_lost_internet),
                                        (dialog, whichButton) -> activity.onBackPressed()).show();
                            }
                            return super.onLoadFailed(e, model, target, isFirstResource);
                        }

                        @Override
                        public boolean onResourceReady(final PictureDrawable resource, final Object model, final Target<PictureDrawable> target, final DataSource dataSource, final boolean isFirstResource) {
                            getBinding().progressBar.setVisibility(View.GONE);
                            return super.onResourceReady(resource, model, target, dataSource, isFirstResource);
                        }
                    });
            // Called only after requestBuilder is built just above.
            loadNet();
        }
    }

    /**
     * The URL string is parsed into a Uri and given to the SVG request builder; the method needs
     * requestBuilder to be non-null, which holds only on the SVG path.
     */
    private void loadNet() {
        Uri uri = Uri.parse(getUrlOrigin());
        requestBuilder.load(uri).into(getBinding().ivPreview);
    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.dialog_preview_image;
    }

}
