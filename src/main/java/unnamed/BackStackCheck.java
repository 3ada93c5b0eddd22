/*
 * Implements tj0.a: if owner.z exists, index is negative and that record's i().T(-1, 0) is true,
 * it returns false at once; otherwise owner.U(records, isPop, index, 1) gives the result.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStackCheck implements tj0 {

    public final wj0 owner;
    public final int index;

    public BackStackCheck(wj0 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final boolean a(ArrayList records, ArrayList isPop) {
        ij0 lastRecord = owner.z;
        if (lastRecord != null) {
            if (this.index < 0 && lastRecord.i().T(-1, 0)) {
                return false;
            }
        }

        boolean preferenceFound = owner.U(records, isPop, index, 1);

        return preferenceFound;

    }
}
