/*
 * An ActivityResultContract that picks a real androidx contract by kind when it is built. It then
 * passes createIntent, parseResult and getSynchronousResult straight to that contract. Raw types
 * let one class carry different inputs: String[] for OpenDocument, nothing useful for the tree
 * picker, and a permission String for RequestPermission.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

// R8's merge of androidx.activity.result.contract.ActivityResultContracts (kind: 0 OpenDocument, 1 OpenDocumentTree,
// 4 RequestPermission); a real ActivityResultContract handing each call to the real contract of its kind.
@SuppressWarnings({"unchecked", "rawtypes"})
public class d3 extends ActivityResultContract<Object, Object> {
    public final ActivityResultContract real;

    public d3(byte kind) {
        // Any kind other than 1 or 4 gets OpenDocument, including 0 and unexpected values.
        switch (kind) {
            case 1:
                real = new ActivityResultContracts.OpenDocumentTree();
                break;
            case 4:
                real = new ActivityResultContracts.RequestPermission();
                break;
            default:
                real = new ActivityResultContracts.OpenDocument();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input is passed through raw, so it must already have the type the chosen contract
        // expects.
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        // A non-null result here lets the launcher finish without starting an activity, for
        // example when a requested permission is already granted.
        return real.getSynchronousResult(context, input);
    }
}
