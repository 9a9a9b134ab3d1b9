package unnamed;

import android.view.SubMenu;

/**
 * Combines the group divider toggle with the platform SubMenu contract.
 */
public interface GroupDividerSubMenu extends GroupDividerMenu, SubMenu {

    @Override
    void setGroupDividerEnabled(boolean groupDividerEnabled);
}
