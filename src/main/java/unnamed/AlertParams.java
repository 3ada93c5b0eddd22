/*
 * Holds, in public mutable fields, the settings for one dialog: title or custom title view and
 * icon, message, list adapter with click listener and checked position, content view,
 * cancelability and two buttons. Only the context and its inflater are fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {
    // Caller
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;

    // Title parameters
    public CharSequence title;
    public View customTitleView;
    public Drawable icon;

    // Message parameters
    public CharSequence message;

    // Data parameters
    public int checkedItem = -1;
    public DialogInterface.OnClickListener onClickListener;
    public ListAdapter adapter;

    // Main content
    public View view;

    // Options
    public boolean cancelable;
    public ButtonConfig firstButton;
    public ButtonConfig2 secondButton;

    public AlertParams(ContextThemeWrapper context) {
        this.context = context;
        // The inflater comes from the themed context passed in, so views it inflates use that
        // context's theme.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
