/*
 * Serves as one Parcelable.Creator for many parcel types, chosen by the typeId byte given at
 * construction. newArray and createFromParcel switch on the same id, so each id yields arrays and
 * instances of the same class. Ids 1 to 12 each name a type, id 0 falls out of the switch to the
 * IntentResult code at the end, and any other id, negative or above 12, takes the default
 * LongStateParcel branch. Each branch reads values in the exact order the writer put them into the
 * Parcel, because Parcel reads are positional.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

public final class ParcelValueCreator
implements Parcelable.Creator {
    /**
     * Fixed for the life of the creator; it alone decides which type both methods produce.
     */
    public final byte typeId;

    @Override
    public final Object[] newArray(int n) {
        // Must stay in step with createFromParcel: an id mapped to one class here and to another
        // there would give arrays whose type does not match their elements.
        switch (this.typeId) {
            default: {
                return new LongStateParcel[n];
            }
            case 12: {
                return new IntStateParcel[n];
            }
            case 11: {
                return new FloatStateParcel[n];
            }
            case 10: {
                return new ParcelImpl[n];
            }
            case 9: {
                return new IntSavedState[n];
            }
            case 8: {
                return new IntentSenderData[n];
            }
            case 7: {
                return new ParcelRecordState[n];
            }
            case 6: {
                return new ManagerParcelState[n];
            }
            case 5: {
                return new LaunchedRequestInfo[n];
            }
            case 4: {
                return new IndexParcel[n];
            }
            case 3: {
                return new BackStackParcel[n];
            }
            case 2: {
                return new BackStackRecordParcel[n];
            }
            case 1: {
                return new CheckableSavedState[n];
            }
            // Empty case with no body, so control leaves the switch and reaches the IntentResult
            // array below.
            case 0: 
        }
        return new IntentResult[n];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.typeId) {
            default: {
                long readLong = in.readLong();
                return new LongStateParcel(readLong);
            }
            case 12: {
                int readInt = in.readInt();
                return new IntStateParcel(readInt);
            }
            case 11: {
                float readFloat = in.readFloat();
                return new FloatStateParcel(readFloat);
            }
            case 10: {
                return new ParcelImpl(in);
            }
            case 9: {
                // The constructor reads its own part of the parcel first; the extra int has to be
                // read after it, matching the write order.
                IntSavedState savedState = new IntSavedState(in);
                savedState.value = in.readInt();
                return savedState;
            }
            case 8: {
                in.getClass();
                // The sender must be present: getClass on a null result throws. The fill-in intent
                // read next may be null, and the two ints follow it in order.
                Parcelable readParcelable = in.readParcelable(IntentSender.class.getClassLoader());
                readParcelable.getClass();
                IntentSender intentSender = (IntentSender)readParcelable;
                Intent fillInIntent = (Intent)in.readParcelable(Intent.class.getClassLoader());
                int readInt = in.readInt();
                int readInt2 = in.readInt();
                IntentSenderData senderData = new IntentSenderData(intentSender, fillInIntent, readInt, readInt2);
                return senderData;
            }
            case 7: {
                return new ParcelRecordState(in);
            }
            case 6: {
                // The lists and name are first set to empty values, then replaced by what the
                // parcel holds, in the order written.
                ManagerParcelState state = new ManagerParcelState();
                state.primaryName = null;
                state.stateKeys = new ArrayList<>();
                state.backStackStates = new ArrayList<>();
                state.activeIds = in.createStringArrayList();
                state.addedIds = in.createStringArrayList();
                // The records are read with BackStackRecordParcel's own creator, the same class
                // that id 2 yields.
                state.backStackRecords = in.createTypedArray(BackStackRecordParcel.CREATOR);
                state.backStackIndex = in.readInt();
                state.primaryName = in.readString();
                state.stateKeys = in.createStringArrayList();
                state.backStackStates = in.createTypedArrayList(BackStackParcel.CREATOR);
                state.launchedRequests = in.createTypedArrayList(LaunchedRequestInfo.CREATOR);
                return state;
            }
            case 5: {
                LaunchedRequestInfo info = new LaunchedRequestInfo();
                info.key = in.readString();
                info.requestCode = in.readInt();
                return info;
            }
            case 4: {
                int n = in.readInt();
                return new IndexParcel(n);
            }
            case 3: {
                return new BackStackParcel(in);
            }
            case 2: {
                return new BackStackRecordParcel(in);
            }
            case 1: {
                CheckableSavedState savedState = new CheckableSavedState(in);
                // Any non-zero byte means checked, so 1 and 255 both give true.
                savedState.checked = in.readByte() != 0;
                return savedState;
            }
            case 0: 
        }
        Parcel parcel = in;
        parcel.getClass();
        int n = parcel.readInt();
        // The flag int comes first: 0 means no intent was written, any other value means an Intent
        // follows in the parcel.
        Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
        return new IntentResult(n, intent);
    }

    public ParcelValueCreator(byte n) {
        this.typeId = n;
    }
}
