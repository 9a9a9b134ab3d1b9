/*
 * Adapts a GroupDividerSubMenu to Android's SubMenu interface by forwarding each header, icon and
 * item call to the wrapped menu. The setters return this wrapper instead of the inner menu's
 * result, so chained calls keep going through the wrapper, and getItem hands back the item wrapped
 * by the base class.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuWrapper extends MenuWrapperBase implements SubMenu {

    /**
     * Also handed to the base class; kept here with its concrete type so the SubMenu calls can
     * reach it.
     */
    public final GroupDividerSubMenu menu;

    public SubMenuWrapper(Context context, GroupDividerSubMenu menu) {
        super(context, menu);
        this.menu = menu;
    }

    @Override
    public MenuItem getItem() {
        return getMenuItemWrapper(menu.getItem());
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        menu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        menu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        menu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        menu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        menu.setHeaderView(view);
        return this;
    }

    @Override
    public void clearHeader() {
        menu.clearHeader();
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        menu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        menu.setIcon(icon);
        return this;
    }

}
