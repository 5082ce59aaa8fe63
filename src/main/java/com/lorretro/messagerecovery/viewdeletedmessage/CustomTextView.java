/*
 * Extends AppCompatTextView with only the two-argument constructor, so it is built through layout
 * inflation with attributes.
 */
package com.lorretro.messagerecovery.viewdeletedmessage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
