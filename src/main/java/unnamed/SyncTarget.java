package unnamed;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Where one sync goes: a file in a folder picked through the Storage Access Framework, sealed with a passphrase. */

public final class SyncTarget {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public KSerializer serializer() {
            return SyncTargetSerializer.INSTANCE;
        }
    }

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
        if (26 != (seenMask & 0x1a)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 26, SyncTargetSerializer.INSTANCE.getDescriptor());
        }
        this.id = (seenMask & 1) == 0 ? IdGenerator.newId() : id;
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncTarget)) {
            return false;
        }
        SyncTarget other = (SyncTarget)obj;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.folder, other.folder)) {
            return false;
        }
        if (!Objects.equals(this.folderName, other.folderName)) {
            return false;
        }
        if (!Objects.equals(this.file, other.file)) {
            return false;
        }
        if (!Objects.equals(this.passphrase, other.passphrase)) {
            return false;
        }
        if (this.team != other.team) {
            return false;
        }
        if (!Objects.equals(this.groupId, other.groupId)) {
            return false;
        }
        if (this.lastSync != other.lastSync) {
            return false;
        }
        if (!Objects.equals(this.lastError, other.lastError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Objects.hash(id, folder, folderName, file, passphrase, team, groupId, lastSync, lastError);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("SyncTarget(id=").append(this.id).append(", folder=").append(this.folder)
                .append(", folderName=").append(this.folderName).append(", file=").append(this.file).append(", passphrase=");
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
        this(IdGenerator.newId(), folder, folderName, file, passphrase, (mask & 32) == 0, (mask & 64) != 0 ? null : groupId, (long) 0, null);
    }
}
