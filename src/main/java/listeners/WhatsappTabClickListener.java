package listeners;

import android.view.View;

import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.AllStatusActivity;

/**
 * Popup row "Whatsapp": shows that tab with a refresh asked and closes the popup.
 */
public final class WhatsappTabClickListener implements View.OnClickListener {
    private final AllStatusActivity activity;

    public WhatsappTabClickListener(AllStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.whatsappRefreshPending = true;
        activity.viewPager.setCurrentItem(0);
        activity.popupDialog.dismiss();
    }
}
