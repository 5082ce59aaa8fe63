package app.lorlerio;

import utils.PrefsHelper;

/**
 * The "WA Business" tab: RecentFragment over WhatsApp Business's status folder.
 */
public class BusinessStatusFragment extends RecentFragment {
    public BusinessStatusFragment() {
        packageName = "com.whatsapp.w4b";
        appFolder = "WhatsApp Business";
        treeKey = PrefsHelper.BUSINESS_TREE;
    }
}
