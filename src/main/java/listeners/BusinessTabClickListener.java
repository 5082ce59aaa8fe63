package listeners;

import android.view.View;

import com.lorretro.messagerecovery.viewdeletedmessage.StatusSaverAll.Activity.AllStatusActivity;

/**
 * Popup row "WA Business": shows that tab with a refresh asked and closes the popup.
 */
public final class BusinessTabClickListener implements View.OnClickListener {
    private final AllStatusActivity activity;

    public BusinessTabClickListener(AllStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.businessRefreshPending = true;
        activity.viewPager.setCurrentItem(1);
        activity.popupDialog.dismiss();
    }
}
