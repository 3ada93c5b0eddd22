package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Session screen callbacks over three captured values. Kind 16: the "record to file" document
 * picker's result starts recording the session into the picked document. Kind 17: a tap on a link
 * of the links dialog opens it in a browser and closes the dialog. Kind 18: DisposableEffect of
 * the session: the title follows the session, and leaving detaches the view. Kind 19: the
 * AndroidView factory making the terminal view at the current text size.
 */
public final class StateCallbackLambda implements Function1<Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public StateCallbackLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 16: {
                final SessionRecord session = (SessionRecord) this.first;
                final Context context = (Context) this.second;
                final Uri uri = (Uri) arg;
                if (uri != null) {
                    final androidx.documentfile.provider.DocumentFile document = androidx.documentfile.provider.DocumentFile.fromSingleUri(context, uri);
                    final String name = document != null && document.getName() != null ? document.getName() : uri.getLastPathSegment();
                    try {
                        session.recording().start(context, uri, name);
                    } catch (java.io.IOException e) {
                        android.widget.Toast.makeText(context, "Can't record: " + e.getMessage(), android.widget.Toast.LENGTH_LONG).show();
                    }
                    ((androidx.compose.runtime.MutableState) this.third).setValue(session.recording().outputPath);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                final Context context = (Context) this.first;
                final String link = (String) ((List) this.second).get((Integer) arg);
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (android.content.ActivityNotFoundException e) {
                    android.widget.Toast.makeText(context, "No app opens " + link, android.widget.Toast.LENGTH_SHORT).show();
                }
                ((androidx.compose.runtime.MutableState) this.third).setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                final SessionRecord session = (SessionRecord) this.first;
                final androidx.compose.runtime.MutableState terminalView = (androidx.compose.runtime.MutableState) this.second;
                ((androidx.compose.runtime.MutableState) this.third).setValue(session.title);
                return (androidx.compose.runtime.DisposableEffectResult) () -> {
                    final TerminalView view = (TerminalView) terminalView.getValue();
                    if (view != null && view.session == session.terminalSession) {
                        view.session = null;
                    }
                };
            }
            default: {
                final Context context = (Context) arg;
                final TerminalView view = new TerminalView(context);
                final int size = ((yl1) this.first).h();
                view.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics()));
                ((androidx.compose.runtime.MutableState) this.third).setValue(view);
                return view;
            }
        }
    }
}
