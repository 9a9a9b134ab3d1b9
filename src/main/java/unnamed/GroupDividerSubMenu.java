/*
 * Merges SupportMenu and SubMenu into one type that redeclares setGroupDividerEnabled.
 */
package unnamed;

import android.view.SubMenu;
import androidx.core.internal.view.SupportMenu;

public interface GroupDividerSubMenu extends SupportMenu, SubMenu {

    @Override
    void setGroupDividerEnabled(boolean groupDividerEnabled);
}
