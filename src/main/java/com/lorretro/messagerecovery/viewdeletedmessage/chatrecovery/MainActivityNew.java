/*
 * Serves as a menu of five recovery screens. initViews finds the audio, GIF, image, video and chat
 * buttons and gives them one shared MenuClickListener, which starts the activity matching the
 * clicked view's id. inflateBinding verifies that nine views exist in activity_main_new before
 * building the binding. It keeps the back icon so initViews can attach a BackClickListener to it
 * through that binding.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_audios.Audios_Activity;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_chats.chatt_MainActivity;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_gifs.Gifs_Activity;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_images.Images_Activity;
import com.lorretro.messagerecovery.viewdeletedmessage.chatrecovery.cardview_videos.Videos_Activity;
import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import base.BaseActivity;
import databinding.ActivityMainNewBinding;
import app.videos.BackClickListener;
import listener.DebouncedClickListener;

public class MainActivityNew extends BaseActivity {
    /**
     * One instance serves all five buttons, so they share its 1000L setting; it is created with
     * the activity, before initViews attaches it.
     */
    public final MenuClickListener clickListener = new MenuClickListener();
    public ImageView audioButton;
    public ImageView gifButton;
    public ImageView imageButton;
    public ImageView videoButton;

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void initAds() {
    }

    /**
     * Depends on this.binding holding the ActivityMainNewBinding returned by inflateBinding,
     * because the back icon's listener is attached through that cast; any other binding type makes
     * the cast throw.
     */
    @Override
    public final void initViews() {
        this.gifButton = (ImageView) this.findViewById(R.id.btn_Gif);
        this.audioButton = (ImageView) this.findViewById(R.id.btn_Audio);
        this.videoButton = (ImageView) this.findViewById(R.id.btn_Video);
        this.imageButton = (ImageView) this.findViewById(R.id.btn_Image);
        // The chat button has no field; it is looked up only to attach the shared listener.
        this.findViewById(R.id.btn_wp_chat).setOnClickListener(this.clickListener);
        this.imageButton.setOnClickListener(this.clickListener);
        this.videoButton.setOnClickListener(this.clickListener);
        this.audioButton.setOnClickListener(this.clickListener);
        this.gifButton.setOnClickListener(this.clickListener);
        ((ActivityMainNewBinding) this.binding).ivBack.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_main_new, null, false);
        // id tracks the view being checked, so the thrown message names the first missing view in
        // the order audio, GIF, image, video, chat, header, back, native layout, title.
        int id = R.id.btn_Audio;
        if (ViewBindings.findChildViewById(view, R.id.btn_Audio) != null) {
            id = R.id.btn_Gif;
            if (ViewBindings.findChildViewById(view, R.id.btn_Gif) != null) {
                id = R.id.btn_Image;
                if (ViewBindings.findChildViewById(view, R.id.btn_Image) != null) {
                    id = R.id.btn_Video;
                    if (ViewBindings.findChildViewById(view, R.id.btn_Video) != null) {
                        id = R.id.btn_wp_chat;
                        if (ViewBindings.findChildViewById(view, R.id.btn_wp_chat) != null) {
                            id = R.id.header_txt;
                            if (ViewBindings.findChildViewById(view, R.id.header_txt) != null) {
                                id = R.id.iv_back;
                                // The back icon is the only view kept in a variable, because the
                                // binding constructor takes it alongside the root.
                                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
                                if (backButton != null) {
                                    id = R.id.native_layout;
                                    if (ViewBindings.findChildViewById(view, R.id.native_layout) != null) {
                                        id = R.id.tv_title;
                                        if (ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                            // All nine lookups succeeded; the root must be a
                                            // ConstraintLayout for this cast to work.
                                            return new ActivityMainNewBinding((ConstraintLayout) view, backButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Passes 1000L to DebouncedClickListener and maps view ids to target activities; the switch
     * relies on each button keeping the id it was looked up by.
     */
    public final class MenuClickListener extends DebouncedClickListener {
        public MenuClickListener() {
            super(1000L);
        }

        @Override
        public final void onDebouncedClick(View view) {
            Context context;
            Intent intent;
            // Each case pairs the outer activity as context with a target class, so a tap on
            // btn_Gif starts Gifs_Activity; an id outside the five cases returns before
            // startActivity, so other views do nothing.
            switch (view.getId()) {
                case R.id.btn_Audio:
                    context = MainActivityNew.this;
                    intent = new Intent(context, Audios_Activity.class);
                    break;
                case R.id.btn_Gif:
                    context = MainActivityNew.this;
                    intent = new Intent(context, Gifs_Activity.class);
                    break;
                case R.id.btn_Image:
                    context = MainActivityNew.this;
                    intent = new Intent(context, Images_Activity.class);
                    break;
                case R.id.btn_Video:
                    context = MainActivityNew.this;
                    intent = new Intent(context, Videos_Activity.class);
                    break;
                case R.id.btn_wp_chat:
                    context = MainActivityNew.this;
                    intent = new Intent(context, chatt_MainActivity.class);
                    break;
                default:
                    return;
            }

            // Starts the chosen screen on top of this menu; nothing here finishes the menu, so
            // going back returns to it.
            context.startActivity(intent);
        }
    }
}
