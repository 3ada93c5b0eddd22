/*
 * An immutable login record that also exposes SyncableItem's id, updated and deleted accessors.
 * Three constructors share the same field rules: the primary one sets every field as given, the
 * serializer's fills elements that were not seen, and the masked one defaults the fields whose bit
 * is set. Three alias fields copy primary fields at construction. Equality, hashing and toString
 * cover the thirteen primary fields only.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A login: username with password, key file, or AndroidKeyStore key (hardwareKey alias). */
public final class Identity implements SyncableItem {
    /**
     * Access point for the serializer.
     */
    public static final IdentitySerializerHolder Companion = new IdentitySerializerHolder();
    /** Element serializers that are not primitives, by element index (null elsewhere). */
    public static final LazyBox[] $childSerializers = new LazyBox[]{null, null, null, null, null, null, null, null, null, null, null, null, null};
    public final String id;
    public final String name;
    public final String username;
    public final String password;
    public final String privateKey;
    public final String publicKey;
    public final String passphrase;
    public final String certificate;
    public final boolean offerToAll;
    public final String hardwareKey;
    public final boolean secretsKept;
    public final long updated;
    public final boolean deleted;
    /** The same values under the names other files read. */
    public final String userName;
    /**
     * keyAlias copies hardwareKey, and file copies id rather than holding a path.
     */
    public final String keyAlias;
    public final String file;

    public Identity(String id, String name, String username, String password, String privateKey, String publicKey, String passphrase, String certificate, boolean offerToAll, String hardwareKey, boolean secretsKept, long updated, boolean deleted) {
        this.id = id;
        this.name = name;
        this.username = username;
        this.password = password;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.passphrase = passphrase;
        this.certificate = certificate;
        this.offerToAll = offerToAll;
        this.hardwareKey = hardwareKey;
        this.secretsKept = secretsKept;
        this.updated = updated;
        this.deleted = deleted;
        // The aliases are set last because they read fields assigned above; they are fixed copies
        // and do not follow later values.
        this.userName = this.username;
        this.keyAlias = this.hardwareKey;
        this.file = this.id;
    }

    /** The serializer's constructor: a clear bit of seenMask gives that element its default. */
    public Identity(int seenMask, String id, String name, String username, String password, String privateKey, String publicKey, String passphrase, String certificate, boolean offerToAll, String hardwareKey, boolean secretsKept, long updated, boolean deleted) {
        // A missing id gets a fresh UUID and a missing updated gets the current time. Decoding the
        // same incomplete data twice therefore gives two different records. For example, seenMask
        // 6 keeps only name and username from the input.
        this.id = (seenMask & 1) == 0 ? IdGenerator.newId() : id;
        this.name = (seenMask & 2) == 0 ? "" : name;
        this.username = (seenMask & 4) == 0 ? "" : username;
        this.password = (seenMask & 8) == 0 ? null : password;
        this.privateKey = (seenMask & 16) == 0 ? null : privateKey;
        this.publicKey = (seenMask & 32) == 0 ? null : publicKey;
        this.passphrase = (seenMask & 64) == 0 ? null : passphrase;
        this.certificate = (seenMask & 128) == 0 ? null : certificate;
        this.offerToAll = (seenMask & 256) == 0 ? false : offerToAll;
        this.hardwareKey = (seenMask & 512) == 0 ? null : hardwareKey;
        this.secretsKept = (seenMask & 1024) == 0 ? false : secretsKept;
        this.updated = (seenMask & 2048) == 0 ? System.currentTimeMillis() : updated;
        this.deleted = (seenMask & 4096) == 0 ? false : deleted;
        this.userName = this.username;
        this.keyAlias = this.hardwareKey;
        this.file = this.id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public long getUpdated() {
        return updated;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    /** The Kotlin defaults constructor with its mask first: a set bit (bit n is field n) gives that field its default. */
    public Identity(int mask, String name, String username, String password, String privateKey, String publicKey) {
        // The polarity is the opposite of seenMask: a set bit means default. For example, mask 10
        // gives an empty name and a null password. Bit 0 is not checked, so the id is always new,
        // and every field after publicKey always takes its default.
        this(IdGenerator.newId(), (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : username, (mask & 8) != 0 ? null : password,
                (mask & 16) != 0 ? null : privateKey, (mask & 32) != 0 ? null : publicKey, null, null, false, null, false, System.currentTimeMillis(), false);
    }

    /** The key type named by the public key line (e.g. ssh-ed25519), "hardware" for an AndroidKeyStore key, or "" when there is no key. */
    public String keyType() {
        // A non-blank public key takes priority over hardwareKey. The result is the first
        // space-separated token of the trimmed line, so ssh-ed25519 AAAA comment gives
        // ssh-ed25519, and a line with no space is returned whole.
        if (publicKey != null && publicKey.trim().length() > 0) {
            String line = publicKey.trim();
            int space = line.indexOf(' ');
            return space < 0 ? line : line.substring(0, space);
        }
        return hardwareKey != null ? "hardware" : "";
    }

    /** The name shown in lists: the name, else the username. */
    public String displayName() {
        // An empty name falls back to the username, which may itself be empty.
        return name.length() > 0 ? name : username;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Identity)) {
            return false;
        }
        Identity other = (Identity) o;
        // All thirteen primary fields must match, including updated, so two copies that differ
        // only in timestamp are unequal. The alias fields are left out because they are derived.
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(username, other.username)
                && Objects.equals(password, other.password)
                && Objects.equals(privateKey, other.privateKey)
                && Objects.equals(publicKey, other.publicKey)
                && Objects.equals(passphrase, other.passphrase)
                && Objects.equals(certificate, other.certificate)
                && offerToAll == other.offerToAll
                && Objects.equals(hardwareKey, other.hardwareKey)
                && secretsKept == other.secretsKept
                && updated == other.updated
                && deleted == other.deleted;
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, keeping hashCode consistent with
        // equals.
        return Objects.hash(id, name, username, password, privateKey, publicKey, passphrase, certificate, offerToAll, hardwareKey, secretsKept, updated, deleted);
    }

    @Override
    public String toString() {
        return "Identity(id=" + id + ", name=" + name + ", username=" + username + ", password=" + password + ", privateKey=" + privateKey + ", publicKey=" + publicKey + ", passphrase=" + passphrase + ", certificate=" + certificate + ", offerToAll=" + offerToAll + ", hardwareKey=" + hardwareKey + ", secretsKept=" + secretsKept + ", updated=" + updated + ", deleted=" + deleted + ")";
    }
}
