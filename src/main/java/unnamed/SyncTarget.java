/*
 * Holds nine fields of one sync setup, with equality over all of them. The deserialization
 * constructor checks the required fields and defaults the optional ones. The all-field constructor
 * stores values as given. copy may replace only groupId, lastSync and lastError. The six-argument
 * constructor starts with an id from r70.E(), lastSync 0 and a null lastError.
 */
package unnamed;

public final class SyncTarget {
    public static final uc2 Companion = new uc2();
    public final String id;

    public final String folder;

    public final String folderName;

    public final String file;

    public final String passphrase;

    public final boolean team;

    public final String groupId;

    public final long lastSync;

    public final String lastError;

    // Deserialization constructor: each bit of seenMask marks a field that was present
    public SyncTarget(int seenMask, String id, String folder, String folderName, String file, String passphrase, boolean team, String groupId, long lastSync, String lastError) {
        // The bits follow field order: 1 id, 2 folder, 4 folderName, 8 file, 16 passphrase, 32
        // team, 64 groupId, 128 lastSync, 256 lastError. 0x1a demands folder, file and passphrase.
        // If any is missing, l70.P gets the mask, 26 and the descriptor, and the constructor
        // throws instead of returning.
        if (26 != (seenMask & 0x1a)) {
            l70.P(seenMask, 26, tc2.a.getDescriptor());
            throw null;
        }
        // Absent fields take defaults: id from r70.E(), an empty folderName, team false, groupId
        // and lastError null, lastSync 0. Example: seenMask 27 keeps id, folder, file and
        // passphrase and defaults the other five.
        this.id = (seenMask & 1) == 0 ? r70.E() : id;
        this.folder = folder;
        if ((seenMask & 4) == 0) {
            this.folderName = "";
        } else {
            this.folderName = folderName;
        }
        this.file = file;
        this.passphrase = passphrase;
        if ((seenMask & 0x20) == 0) {
            this.team = false;
        } else {
            this.team = team;
        }
        if ((seenMask & 0x40) == 0) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }
        if ((seenMask & 0x80) == 0) {
            this.lastSync = 0L;
        } else {
            this.lastSync = lastSync;
        }
        if ((seenMask & 0x100) == 0) {
            this.lastError = null;
        } else {
            this.lastError = lastError;
        }
    }

    public SyncTarget(String id, String folder, String folderName, String file, String passphrase, boolean team, String groupId, long lastSync, String lastError) {
        // Only file is null-checked; every value is stored exactly as passed.
        file.getClass();
        this.id = id;
        this.folder = folder;
        this.folderName = folderName;
        this.file = file;
        this.passphrase = passphrase;
        this.team = team;
        this.groupId = groupId;
        this.lastSync = lastSync;
        this.lastError = lastError;
    }

    /**
     * A set mask bit keeps the original value and a clear bit takes the argument: 64 for groupId,
     * 128 for lastSync, 256 for lastError. Example: mask 192 keeps groupId and lastSync and takes
     * newLastError. The first six fields are always carried over, and its five strings are
     * null-checked before building.
     */
    public static SyncTarget copy(SyncTarget syncTarget, String newGroupId, long newLastSync, String newLastError, int mask) {
        String id = syncTarget.id;
        String folder = syncTarget.folder;
        String folderName = syncTarget.folderName;
        String file = syncTarget.file;
        String passphrase = syncTarget.passphrase;
        boolean team = syncTarget.team;
        String groupId = (mask & 64) != 0 ? syncTarget.groupId : newGroupId;
        long lastSync = (mask & 128) != 0 ? syncTarget.lastSync : newLastSync;
        String lastError = (mask & 256) != 0 ? syncTarget.lastError : newLastError;
        id.getClass();
        folder.getClass();
        folderName.getClass();
        file.getClass();
        passphrase.getClass();
        return new SyncTarget(id, folder, folderName, file, passphrase, team, groupId, lastSync, lastError);
    }

    /**
     * Compares the nine fields in declaration order, using pu0.g for references and == for team
     * and lastSync, and returns false at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncTarget)) {
            return false;
        }
        SyncTarget other = (SyncTarget)obj;
        if (!pu0.g(this.id, other.id)) {
            return false;
        }
        if (!pu0.g(this.folder, other.folder)) {
            return false;
        }
        if (!pu0.g(this.folderName, other.folderName)) {
            return false;
        }
        if (!pu0.g(this.file, other.file)) {
            return false;
        }
        if (!pu0.g(this.passphrase, other.passphrase)) {
            return false;
        }
        if (this.team != other.team) {
            return false;
        }
        if (!pu0.g(this.groupId, other.groupId)) {
            return false;
        }
        if (this.lastSync != other.lastSync) {
            return false;
        }
        if (!pu0.g(this.lastError, other.lastError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from id's hash times 31 and folds folder, folderName, file, passphrase and team
        // through the Strings helpers. groupId and lastError add 0 when null, and i is reused for
        // groupId's hash.
        int i = this.id.hashCode();
        int e = Strings.e(Strings.d(Strings.d(Strings.d(Strings.d(i * 31, 31, this.folder), 31, this.folderName), 31, this.file), 31, this.passphrase), 31, this.team);
        int i2 = 0;
        String str = this.groupId;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int mixed = ProviderHelpers.hashMix((e + i) * 31, 31, this.lastSync);
        String str2 = this.lastError;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return mixed + i2;
    }

    public final String toString() {
        StringBuilder builder = IdHasher.m("SyncTarget(id=", this.id, ", folder=", this.folder, ", folderName=");
        IdHasher.y(builder, this.folderName, ", file=", this.file, ", passphrase=");
        builder.append(this.passphrase);
        builder.append(", team=");
        builder.append(this.team);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", lastSync=");
        builder.append(this.lastSync);
        builder.append(", lastError=");
        builder.append(this.lastError);
        builder.append(")");
        return builder.toString();
    }

    public SyncTarget(int mask, String folder, String folderName, String file, String passphrase, String groupId) {
        // team is true unless bit 32 is set, and groupId becomes null when bit 64 is set; for
        // example, mask 96 gives team false and a null groupId.
        this(r70.E(), folder, folderName, file, passphrase, (mask & 32) == 0, (mask & 64) != 0 ? null : groupId, (long) 0, null);
    }
}
