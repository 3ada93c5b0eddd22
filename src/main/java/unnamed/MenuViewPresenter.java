/*
 * Contract for an object that shows a menu model in a view. `initForMenu` binds it to a context
 * and menu, and the remaining calls report menu changes, item expansion and collapse, submenu
 * selection and visibility.
 */
package unnamed;

import android.content.Context;

public interface MenuViewPresenter
{
    /**
     * `closing` tells the presenter whether the change comes from the menu closing.
     */
    void dispatchMenuChanged(MenuModel menu, boolean closing);

    boolean expandItem(MenuEntry item);

    void setCallback(PresenterCallback callback);

    boolean collapseItem(MenuEntry item);

    void updateMenuView();

    void initForMenu(Context context, MenuModel menu);

    boolean onSubMenuSelected(SubMenuModel subMenu);

    boolean isMenuVisible();
}
