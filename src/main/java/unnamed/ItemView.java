/*
 * Lets a list row hold the e91 item it shows; MenuListAdapter sets it in getView.
 */
package unnamed;

public interface ItemView {
    void setItemData(e91 itemData);
    e91 getItemData();
}
