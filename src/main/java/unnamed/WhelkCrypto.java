/*
 * Encrypts and decrypts byte arrays with AES-GCM under a key derived from a passphrase. Each
 * output starts with a header holding a five-byte magic prefix, a version byte, the derivation
 * costs, a salt and an IV. encrypt always writes version 2 with Argon2 costs through deriveKey,
 * while decrypt also reads version 1, whose key comes from PBKDF2-HMAC-SHA256. The whole header is
 * authenticated as GCM additional data. Derived keys are kept in keyCache under ids from
 * cacheKeyId, and every access synchronizes on the cache.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.generators.Argon2BytesGenerator;
import org.bouncycastle.crypto.params.Argon2Parameters;

public final class WhelkCrypto {
   /**
    * Written first by encrypt; decrypt compares the first five bytes of its input with it.
    */
   public static final byte[] HEADER;
   /** HEADER under the name the backup code reads. */
   public static final byte[] header;
   /**
    * Supplies a fresh salt and IV for each encrypt call.
    */
   public static final SecureRandom random;
   public static final KeyCache keyCache;

   /**
    * Returns a cached key when one exists for the same passphrase, salt and costs. Otherwise it
    * fills a 32-byte AES key with Argon2 and caches it. The lock is not held during derivation, so
    * concurrent misses each derive and put.
    */
   public static SecretKeySpec deriveKey(char[] password, byte[] salt, int memoryKb, int iterations, int parallelism) throws IOException, NoSuchAlgorithmException {
      // Prefix "a" keeps Argon2 entries apart from the PBKDF2 entries that decrypt stores under
      // "p".
      String cacheKey = cacheKeyId("a", password, salt, memoryKb, iterations, parallelism);
      KeyCache cache = keyCache;
      synchronized (cache) {
         SecretKeySpec cached = (SecretKeySpec)cache.get(cacheKey);
         if (cached != null) {
            return cached;
         }
      }

      // Type and version are fixed here and never read from the header; only memory, iterations
      // and parallelism vary per file.
      Argon2Parameters parameters = new Argon2Parameters.Builder(2)
         .withVersion(19)
         .withSalt(salt)
         .withMemoryAsKB(memoryKb)
         .withIterations(iterations)
         .withParallelism(parallelism)
         .build();
      byte[] key = new byte[32];
      Argon2BytesGenerator generator = new Argon2BytesGenerator();
      generator.init(parameters);
      generator.generateBytes(password, key);
      SecretKeySpec result = new SecretKeySpec(key, "AES");
      synchronized (cache) {
         cache.put(cacheKey, result);
         return result;
      }
   }

   // Builds a cache key from the prefix, the parameters and a SHA-256 hash of passphrase and salt.
   public static String cacheKeyId(String prefix, char[] password, byte[] salt, int... params) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] passwordBytes = new String(password).getBytes(Encodings.DEFAULT);
      digest.update(passwordBytes);
      digest.update(salt);
      StringBuilder paramList = new StringBuilder();
      paramList.append(":");
      int count = 0;
      // For example, params 32768, 2, 1 produce ":32768,2,1:", and a single 600000 produces
      // ":600000:".
      for (int param : params) {
         if (++count > 1) {
            paramList.append(",");
         }
         paramList.append(String.valueOf(param));
      }
      paramList.append(":");
      String joinedParams = paramList.toString();
      byte[] hash = digest.digest();
      StringBuilder hex = new StringBuilder();
      for (byte value : hash) {
         // %02x writes two lowercase hex digits even for negative bytes, so the 32-byte digest
         // becomes 64 characters.
         hex.append(String.format("%02x", value));
      }
      return IdHasher.concat(prefix, joinedParams, hex.toString());
   }

   public static byte[] encrypt(byte[] plaintext, char[] password) {
      try {
         // A fresh salt and IV per call make two encryptions of the same input under the same
         // passphrase differ.
         byte[] salt = new byte[16];
         random.nextBytes(salt);
         byte[] iv = new byte[12];
         random.nextBytes(iv);
         // The header fills exactly 43 bytes: 5 magic bytes, version 2, memory cost and time cost
         // as big-endian ints, parallelism 1, a 16-byte salt and a 12-byte IV. decrypt's version 2
         // branch reads these fields in the same order.
         byte[] header = ByteBuffer.allocate(43).put(HEADER).put((byte)2).putInt(32768).putInt(2).put((byte)1).put(salt).put(iv).array();
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 1 is Cipher.ENCRYPT_MODE; the 128-bit tag adds 16 bytes, so the output length is
         // 43 + plaintext length + 16.
         cipher.init(1, deriveKey(password, salt, 32768, 2, 1), new GCMParameterSpec(128, iv));
         // Authenticating the header ties the costs, salt and IV to the ciphertext, so changing
         // any of them fails decryption.
         cipher.updateAAD(header);
         byte[] encrypted = cipher.doFinal(plaintext);
         return ByteArrays.concat(header, encrypted);
      } catch (Throwable thrown) {
         // rethrow lets every exception out unchanged, checked ones included.
         throw rethrow(thrown);
      }
   }

   public static byte[] decrypt(byte[] data, char[] password) {
      try {
         // Input must be longer than 38 bytes, the size of a version 1 header, before any field is
         // read; version 2's 43-byte minimum is checked next.
         if (data.length > 38 && Arrays.equals(ByteArrays.copyRange(data, 0, 5), HEADER)) {
            byte version = data[5];
            // Only versions 1 and 2 pass; for example, 40 bytes of version 2 data are rejected
            // here.
            if (version != 1 && (version != 2 || data.length <= 43)) {
               Log2.stateError("Not a Whelk file");
               return null;
            } else {
               ByteBuffer buffer = ByteBuffer.wrap(data);
               ((Buffer)buffer).position(5);
               int aadLen;
               if (buffer.get() == 1) {
                  int iterations = buffer.getInt();
                  if (iterations < 1000 || iterations > 2000000) {
                     Log2.stateError("Not a Whelk file");
                     return null;
                  }

                  byte[] salt = new byte[16];
                  buffer.get(salt);
                  // Version 1 keys are cached under prefix "p", with the iteration count as their
                  // only parameter.
                  String cacheKey = cacheKeyId("p", password, salt, new int[]{iterations});
                  KeyCache cache = keyCache;
                  SecretKeySpec key;
                  synchronized (cache) {
                     key = (SecretKeySpec)cache.get(cacheKey);
                  }

                  if (key == null) {
                     PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, 256);
                     byte[] derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
                     // Clears the spec's own copy of the passphrase; the caller's array is left as
                     // it was.
                     spec.clearPassword();
                     key = new SecretKeySpec(derived, "AES");
                     synchronized (cache) {
                        cache.put(cacheKey, key);
                     }
                  }

                  // 38 = 5 magic + 1 version + 4 iterations + 16 salt + 12 IV; those bytes are the
                  // AAD, and everything after them is ciphertext plus tag.
                  aadLen = 38;
                  byte[] iv = new byte[12];
                  buffer.get(iv);
                  Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                  // Mode 2 is Cipher.DECRYPT_MODE; the tag length must match the 128 bits used by
                  // encrypt.
                  cipher.init(2, key, new GCMParameterSpec(128, iv));
                  cipher.updateAAD(data, 0, aadLen);

                  try {
                     return cipher.doFinal(data, aadLen, data.length - aadLen);
                  } catch (AEADBadTagException e) {
                     // A tag mismatch cannot tell a wrong passphrase from altered bytes, so both
                     // get the same message.
                     throw new WhelkException("Wrong passphrase, or the file is damaged");
                  }
               } else {
                  int memoryCost = buffer.getInt();
                  int timeCost = buffer.getInt();
                  byte parallelism = buffer.get();
                  // Accepts memory from 8192 to 262144 KB, time cost 1 to 10 and parallelism 1 to
                  // 4; the 32768, 2 and 1 written by encrypt fall inside these ranges.
                  if (memoryCost >= 8192 && memoryCost <= 262144 && 1 <= timeCost && timeCost < 11 && 1 <= parallelism && parallelism < 5) {
                     byte[] salt = new byte[16];
                     buffer.get(salt);
                     SecretKeySpec key = deriveKey(password, salt, memoryCost, timeCost, parallelism);
                     // 43 matches the length of the header that encrypt writes.
                     aadLen = 43;
                     byte[] iv = new byte[12];
                     buffer.get(iv);
                     Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                     cipher.init(2, key, new GCMParameterSpec(128, iv));
                     cipher.updateAAD(data, 0, aadLen);

                     try {
                        return cipher.doFinal(data, aadLen, data.length - aadLen);
                     } catch (AEADBadTagException e) {
                        throw new WhelkException("Wrong passphrase, or the file is damaged");
                     }
                  } else {
                     Log2.stateError("Not a Whelk file");
                     return null;
                  }
               }
            }
         } else {
            Log2.stateError("Not a Whelk file");
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }

   static {
      byte[] header = new byte[]{87, 72, 69, 76, 75};
      HEADER = header;
      random = new SecureRandom();
      // Every get and put shown synchronizes on this one instance.
      keyCache = new KeyCache(16, 0.75F, true);
   }

   static {
      header = HEADER;
   }
}
