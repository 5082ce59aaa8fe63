/*
 * Click listener that does nothing; each ChatAdapter message row gets one.
 */
package app.chat;

import android.view.View;

public final class MessageNoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {return;}
}
