/*
 * Verifies an SSH server's host key for sshj against a stored known-host entry, looked up by the
 * configured host and port rather than the ones sshj passes in. A stored key whose Base64 text
 * matches is accepted at once. Otherwise the user is shown the new fingerprint and any previous
 * one, and only a "yes" answer accepts the key and posts a VerificationEvent carrying it on the
 * EventBus.
 */
package unnamed;

import java.security.PublicKey;
import java.util.Base64;
import java.util.List;

import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.transport.verification.HostKeyVerifier;

public final class HostKeyCheckVerifier implements HostKeyVerifier {
   public final SshConnection verifierSettings;
   public final ConnectionInfo hostKeyConfig;

   @Override
   public final List findExistingAlgorithms(String host, int port) {
      // getClass() throws NullPointerException if host is null.
      host.getClass();
      ConnectionInfo info = this.hostKeyConfig;
      KnownHost lookup = KnownHostsLookup.find(info.port, info.host);
      String knownAlgorithm;
      if (lookup != null) {
         knownAlgorithm = lookup.keyType;
      } else {
         knownAlgorithm = null;
      }

      // Returns a one-element list with the stored key type, or y90.a when no entry is stored.
      return (List)(knownAlgorithm != null ? SingletonList.of(knownAlgorithm) : y90.a);
   }

   @Override
   public final boolean verify(String host, int port, PublicKey key) {
      host.getClass();
      key.getClass();
      byte[] encodedKey = SshKeyUtil.encodePublicKey(key);
      String encodedKeyBase64 = Base64.getEncoder().encodeToString(encodedKey);
      String algorithm = KeyType.fromKey(key).toString();
      algorithm.getClass();
      ConnectionInfo info = this.hostKeyConfig;
      KnownHost lookup = KnownHostsLookup.find(info.port, info.host);
      // Keys are compared as the Base64 text of their encoded form.
      if (lookup != null && ValueChecks.areEqual(lookup.key, encodedKeyBase64)) {
         return true;
      } else {
         String oldFingerprint;
         if (lookup != null) {
            // "?" is shown as the old fingerprint if the stored key is not valid Base64; null
            // means there was no entry at all.
            oldFingerprint = "?";
            try {
               byte[] decoded = Base64.getDecoder().decode(lookup.key);
               decoded.getClass();
               oldFingerprint = SshKeyUtil.fingerprint(decoded);
            } catch (IllegalArgumentException e) {
               // an undecodable stored key keeps the placeholder fingerprint
            }
         } else {
            oldFingerprint = null;
         }

         VerificationRequest request = new VerificationRequest(info.port, info.host, algorithm, SshKeyUtil.fingerprint(encodedKey), oldFingerprint);
         AuthConfig cfg = this.verifierSettings.logger;
         // Only an answer equal to "yes" accepts the key.
         boolean accepted = ValueChecks.areEqual(PasswordDialogs.ask(new Query(cfg.context, request)), "yes");
         if (accepted) {
            String knownHost = info.host;
            encodedKeyBase64.getClass();
            knownHost.getClass();
            VerificationEvent event = new VerificationEvent(info.port, knownHost, algorithm, encodedKeyBase64);
            // Posted only after the user accepts; a rejected key produces no event.
            EventBus.instance.post(event);
         }

         return accepted;
      }
   }

   public HostKeyCheckVerifier(SshConnection verifierSettings, ConnectionInfo hostKeyConfig) {
      hostKeyConfig.getClass();
      this.verifierSettings = verifierSettings;
      this.hostKeyConfig = hostKeyConfig;
   }
}
