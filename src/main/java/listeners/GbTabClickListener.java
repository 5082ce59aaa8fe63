package listeners;

import android.view.View;

import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.AllStatusActivity;

/**
 * Popup row "GB Whatsapp": shows that tab with a refresh asked and closes the popup.
 */
public final class GbTabClickListener implements View.OnClickListener {
    private final AllStatusActivity activity;

    public GbTabClickListener(AllStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.gbRefreshPending = true;
        activity.viewPager.setCurrentItem(2);
        activity.popupDialog.dismiss();
    }
}
