/*
 * Shows the stored text in a scrollable preview and offers two actions on it: sending it through a
 * share intent limited to one fixed app package, and copying it to the clipboard. The holder is
 * read once when the screen is built and again on each button press, so both actions use its
 * current value rather than the preview's contents. Exceptions are caught and printed, leaving the
 * screen open.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.textrepeater.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import base.BaseActivity;

import model.SavedText;

import store.SavedTextHolder;

public class ShareActivity extends BaseActivity {

    public TextView previewText;
    public Button repeatButton;
    public Button copyButton;

    public SavedTextHolder savedTextHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // Setting the light status bar flag replaces any other system UI flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ((TextView) findViewById(com.karumi.dexter.R.id.title)).setText("Text Repeater");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
               onBackPressed();
            }
        });
        savedTextHolder = new SavedTextHolder(this);

        previewText = (TextView) findViewById(R.id.text_repeat_preview);
        // Lets the preview scroll inside its own bounds when the text is longer than the view.
        previewText.setMovementMethod(new ScrollingMovementMethod());
        repeatButton = (Button) findViewById(R.id.button_repeat);
        copyButton = (Button) findViewById(R.id.button_copy);

        SavedText savedText = savedTextHolder.getSavedText();
        // If the holder returns null, the NullPointerException is printed and the preview stays
        // empty.
        try {
            previewText.setText(savedText.text);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        repeatButton.setOnClickListener(v -> {
            try {
                // A period is placed before the text; this local shadows the previewText field, so
                // the view is untouched.
                String previewText = "." + (String) savedTextHolder.getSavedText().text;

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, previewText);
                sendIntent.setType("text/plain");
                // Pinning the package skips the chooser; if that app is missing, startActivity
                // throws ActivityNotFoundException, which is only printed.
                sendIntent.setPackage("com.whatsapp");
                startActivity(sendIntent);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        copyButton.setOnClickListener(v -> {
            try {
                String previewText = (String) savedTextHolder.getSavedText().text;

                ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                // "text" is just the clip label; the copied content is the holder's text
                // unchanged.
                ClipData clip = ClipData.newPlainText("text", previewText);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Copied.", Toast.LENGTH_SHORT).show();

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    /**
     * Nothing is refreshed here, so text changed elsewhere reaches the preview only when the
     * activity is created again.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
