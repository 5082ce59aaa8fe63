/*
 * Sets its layout directly, so BaseActivity runs no initViews or initAds. On the repeat button the
 * two fields are checked, the repeated text is written through SavedTextHolder, and only then is
 * ShareActivity started, so the text is saved before that screen opens.
 */
package com.lorretro.messagerecovery.viewdeletedmessage.textrepeater.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.whatsdeleted.whatsrecover.viewdeletedmessage.recover.deletedmedia.messages.statussaver.R;

import java.util.Collections;

import base.BaseActivity;
import store.SavedTextHolder;

/**
 * Repeats the typed text the typed number of times, one copy a line, keeps it and opens the share
 * screen on it.
 */
public class TextRepeaterActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_repeater);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        EditText textInput = findViewById(R.id.text);
        EditText countInput = findViewById(R.id.repeat_count);
        findViewById(R.id.button_repeat).setOnClickListener(v -> {
            String text = textInput.getText().toString();
            String count = countInput.getText().toString();
            // An empty field stops here with a toast and nothing is saved.
            if (text.isEmpty() || count.isEmpty()) {
                Toast.makeText(this, "Enter a text and how many times to repeat it", Toast.LENGTH_SHORT).show();
                return;
            }
            // No newline follows the last copy: "hi" with count 3 gives "hi\nhi\nhi", and count 0
            // saves an empty string. A count that parseInt rejects, or a negative one, throws.
            new SavedTextHolder(this).saveText(String.join("\n", Collections.nCopies(Integer.parseInt(count), text)));
            startActivity(new Intent(this, ShareActivity.class));
        });
    }
}
