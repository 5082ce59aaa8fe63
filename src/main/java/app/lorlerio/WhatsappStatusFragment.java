package app.lorlerio;

import utils.PrefsHelper;

/**
 * The "Whatsapp" tab: RecentFragment over WhatsApp's status folder.
 */
public class WhatsappStatusFragment extends RecentFragment {
    public WhatsappStatusFragment() {
        packageName = "com.whatsapp";
        appFolder = "WhatsApp";
        treeKey = PrefsHelper.WHATSAPP_TREE;
    }
}
