/*
 * Shows one image full screen. inflateBinding checks the five views of images_view_fragment and
 * keeps the toolbar for the binding. initViews then loads the "URL" string extra with Glide into
 * the image view and wires the back icon to onBackPressed.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import base.BaseActivity;
import databinding.ImagesViewFragmentBinding;

public final class ViewImage extends BaseActivity {

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.images_view_fragment, null, false);
        // id follows each check, so the exception names the first missing view among adview,
        // image, iv_back, toolbar and tv_title.
        int id = R.id.adview;
        if (ViewBindings.findChildViewById(view, R.id.adview) != null) {
            id = com.karumi.dexter.R.id.image;
            if (ViewBindings.findChildViewById(view, com.karumi.dexter.R.id.image) != null) {
                id = R.id.iv_back;
                if (ViewBindings.findChildViewById(view, R.id.iv_back) != null) {
                    id = R.id.toolbar;
                    RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tv_title;
                        if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                            return new ImagesViewFragmentBinding((ConstraintLayout) view, toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Glide's RequestManager for this activity ties the load to the activity's lifecycle; the
        // builder requests a Drawable from the URL string.
        RequestManager requestManager = Glide.getRetriever(ViewImage.this).get(ViewImage.this);
        RequestBuilder<Drawable> load = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(getIntent().getStringExtra("URL"));
        // into starts the load asynchronously and shows the result in the image view once it is
        // ready.
        load.into((ImageView) findViewById(com.karumi.dexter.R.id.image));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public final void initAds() {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
