/*
 * Draws the body of an editor form for a saved login and its key, reading and writing the
 * MutableValue states passed to the constructor. It shows nickname, username and password fields,
 * then a private-key summary with fingerprint, a hardware-keystore status for the alias, a
 * passphrase field, an error line, a progress row and a column of buttons drawn by
 * SettingsScreenContent. Agent forwarding and the certificate section appear only when the
 * passphrase is non-blank. Each callback is built once, stored with writeRemembered and read back
 * with readRemembered on later passes, so those calls must keep their order inside each group.
 */
package unnamed;

import android.content.Context;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public final class KeyEditorContent implements TriFunction {
   public final MutableValue agentForwarding;
   public final MutableValue certificateState;
   public final Context context;
   public final MutableValue deleteCallbackState;
   /**
    * Only passed on to the button column; this class never uses it itself.
    */
   public final kotlinx.coroutines.CoroutineScope keyDataInfo;
   public final MutableValue keyFingerprintState;
   public final MutableValue hostState;
   public final MutableValue isGenerating;
   public final MutableValue keyAliasState;
   public final MutableValue keyCommentState;
   public final Identity keyStoreHelper;
   public final MutableValue keyTypeState;
   public final MutableValue nicknameState;
   public final MutableValue usernameState;
   public final MutableValue passphraseState;
   public final MutableValue pathState;
   public final MutableValue passwordState;
   public final MutableValue passphraseVisible;
   public final MutableValue privateKeyState;
   public final MutableValue passwordVisible;
   /**
    * When false the key summary is skipped; the same flag is also handed to the button column.
    */
   public final boolean showKeyText;
   public final Launcher keyCallbacks;
   public final Launcher sideEffectHolder;

   public KeyEditorContent(
           boolean showKeyText,
           MutableValue nicknameState,
           MutableValue usernameState,
           MutableValue passwordState,
           MutableValue passwordVisible,
           MutableValue privateKeyState,
           MutableValue keyAliasState,
           MutableValue passphraseState,
           MutableValue keyCommentState,
           MutableValue keyFingerprintState,
           MutableValue passphraseVisible,
           MutableValue isGenerating,
           kotlinx.coroutines.CoroutineScope keyDataInfo,
           Context context,
           Identity keyStoreHelper,
           Launcher sideEffectHolder,
           MutableValue keyTypeState,
           MutableValue certificateState,
           MutableValue hostState,
           MutableValue pathState,
           MutableValue agentForwarding,
           Launcher keyCallbacks,
           MutableValue deleteCallbackState) {
      this.showKeyText = showKeyText;
      this.nicknameState = nicknameState;
      this.usernameState = usernameState;
      this.passwordState = passwordState;
      this.passwordVisible = passwordVisible;
      this.privateKeyState = privateKeyState;
      this.keyAliasState = keyAliasState;
      this.passphraseState = passphraseState;
      this.keyCommentState = keyCommentState;
      this.keyFingerprintState = keyFingerprintState;
      this.passphraseVisible = passphraseVisible;
      this.isGenerating = isGenerating;
      this.keyDataInfo = keyDataInfo;
      this.context = context;
      this.keyStoreHelper = keyStoreHelper;
      this.sideEffectHolder = sideEffectHolder;
      this.keyTypeState = keyTypeState;
      this.certificateState = certificateState;
      this.hostState = hostState;
      this.pathState = pathState;
      this.agentForwarding = agentForwarding;
      this.keyCallbacks = keyCallbacks;
      this.deleteCallbackState = deleteCallbackState;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      ColumnContent column = (ColumnContent) o;
      ComposerHandle composer = (ComposerHandle) o1;
      int changed = (Integer) o2;
      // When shouldCompose reports nothing to redraw, the whole form is skipped through
      // skipToGroupEnd and no state is read.
      if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
         MutableValue nickname = this.nicknameState;
         String nicknameValue = (String) nickname.getValue();
         // readRemembered returns the empty sentinel on the first pass, when the setter is built
         // and stored; later passes get that same object back, so the field keeps one callback
         // across redraws.
         Object nicknameSetter = composer.readRemembered();
         SentinelValue empty = RememberSentinel.empty;
         if (nicknameSetter == empty) {
            nicknameSetter = new SetStateAction(nickname, (byte) 19);
            composer.writeRemembered(nicknameSetter);
         }
         MenuScreensKt.textField("Nickname", nicknameValue, (Function1<Object, Object>) nicknameSetter, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
         MutableValue username = this.usernameState;
         String usernameValue = (String) username.getValue();
         Object usernameSetter = composer.readRemembered();
         if (usernameSetter == empty) {
            usernameSetter = new SetStateAction(username, (byte) 20);
            composer.writeRemembered(usernameSetter);
         }
         MenuScreensKt.textField("Username", usernameValue, (Function1<Object, Object>) usernameSetter, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
         MutableValue password = this.passwordState;
         String passwordValue = (String) password.getValue();
         Object passwordSetter = composer.readRemembered();
         if (passwordSetter == empty) {
            passwordSetter = new SetStateAction(password, (byte) 21);
            composer.writeRemembered(passwordSetter);
         }
         Function1<Object, Object> passwordCallback = (Function1<Object, Object>) passwordSetter;
         // Show/Hide has a flag of its own: passwordVisible says a stored password is kept (Save
         // keeps it while the field is left empty), so showing or hiding leaves it alone.
         Object passwordShownValue = composer.readRemembered();
         if (passwordShownValue == empty) {
            passwordShownValue = y60.H(Boolean.FALSE);
            composer.writeRemembered(passwordShownValue);
         }
         MutableValue passwordShown = (MutableValue) passwordShownValue;
         boolean passwordVisibleValue = (Boolean) passwordShown.getValue();
         Object passwordToggle = composer.readRemembered();
         if (passwordToggle == empty) {
            passwordToggle = new ToggleStateAction(passwordShown, (byte) 14);
            composer.writeRemembered(passwordToggle);
         }
         MenuScreensKt.passwordField("Password", passwordValue, passwordCallback, passwordVisibleValue, (NoArgFunction) passwordToggle, composer, 24966);
         MenuScreensKt.sectionHeader("Private key", composer, 6);
         MenuTheme modifierBase = MenuTheme.INSTANCE;
         boolean showKey = this.showKeyText;
         MutableValue privateKey = this.privateKeyState;
         FontFamilyRef monospace = FontFamilies.monospace;
         // Both branches open a group with its own key, even the empty one, so the slots of later
         // fields line up whether or not the summary is drawn.
         if (showKey) {
            composer.startGroup(-1204005044);
            SecureRandom random = SshKeyUtil.random;
            String keyValue = (String) privateKey.getValue();
            String trimmed = StringHelpers.trim(keyValue).toString();
            Pattern pattern = Pattern.compile("\\s+");
            Matcher matcher = pattern.matcher(trimmed);
            List parts;
            // Splits the trimmed key text on runs of whitespace: "TYPE BLOB COMMENT" gives three
            // parts, while text with no whitespace gives one part and therefore no fingerprint.
            if (!matcher.find()) {
               parts = ListHelpers.listOf(trimmed.toString());
            } else {
               ArrayList pieces = new ArrayList<>(10);
               int start = 0;
               do {
                  pieces.add(trimmed.subSequence(start, matcher.start()).toString());
                  start = matcher.end();
               } while (matcher.find());
               // Adds the piece after the last match; since the text was trimmed, neither the
               // first nor the last piece is empty.
               pieces.add(trimmed.subSequence(start, trimmed.length()).toString());
               parts = pieces;
            }
            // The second whitespace-separated field is the base64 key blob
            String fingerprint;
            if (parts.size() < 2) {
               fingerprint = null;
            } else {
               // Text that is not valid Base64 makes decode throw IllegalArgumentException, which
               // leaves the fingerprint null instead of breaking the draw.
               try {
                  byte[] blob = Base64.getDecoder().decode((String) parts.get(1));
                  fingerprint = SshKeyUtil.fingerprint(blob);
               } catch (IllegalArgumentException e) {
                  fingerprint = null;
               }
            }
            String keyLine = (String) privateKey.getValue();
            // The title comes from the untrimmed value, so text starting with a space gives an
            // empty type and the title "Key"; with a fingerprint the label gains a second line, as
            // in "TYPE" then the fingerprint.
            String keyType = StringHelpers.substringBefore(keyLine, ' ', keyLine);
            String title = keyType.length() == 0 ? "Key" : keyType;
            String suffix = fingerprint != null ? "\n".concat(fingerprint) : "";
            String label = title + suffix;
            // Uses the theme's bodySmall style with the font family switched to monospace.
            TextStyling keyStyle = TextStyling.copy(((TypographySet) composer.readLocal(TypographyLocals.current)).bodySmall, 0L, 0L, null, monospace, 0L, 0L, null, 16777183);
            TextViews.text(label, Dimens.padding(modifierBase, 0.0F, 4.0F, 1), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, keyStyle, composer, 48, 0,
                    131068);
            composer.endGroup(false);
         } else {
            composer.startGroup(-1203634098);
            composer.endGroup(false);
         }
         MutableValue keyAlias = this.keyAliasState;
         String aliasValue = (String) keyAlias.getValue();
         if (aliasValue == null) {
            composer.startGroup(-1203596899);
            composer.endGroup(false);
         } else {
            composer.startGroup(-1203596898);
            // The keystore lookup is cached: it reruns only when the alias differs from the last
            // pass or no result has been stored yet.
            boolean aliasChanged = composer.changed(aliasValue);
            Object inHardware = composer.readRemembered();
            if (aliasChanged || inHardware == empty) {
               KeystoreKeyManager hardwareKeys = KeystoreKeyManager.INSTANCE;
               boolean present;
               // Only aliases accepted by isAppKey are looked up; any throwable from loading the
               // Android keystore is wrapped in FailureResult and counts as absent, so the status
               // then says the key is on another phone.
               if (KeystoreKeyManager.isAppKey(aliasValue)) {
                  Object result;
                  try {
                     KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                     keyStore.load(null);
                     result = keyStore.containsAlias(aliasValue);
                  } catch (Throwable e) {
                     result = new FailureResult(e);
                  }
                  Boolean fallback = Boolean.FALSE;
                  if ((Boolean) (result instanceof FailureResult ? fallback : result)) {
                     present = true;
                  } else {
                     present = false;
                  }
               } else {
                  present = false;
               }
               inHardware = present;
               composer.writeRemembered(inHardware);
            }
            boolean storedHere = (Boolean) inHardware;
            String status = storedHere ? "Kept in this phone's hardware"
                    : "Kept on another phone, so it can't be used here";
            long statusColor;
            // Present keys get the accent colour and absent ones the error colour; each choice
            // sits in its own group.
            if (storedHere) {
               composer.startGroup(-685347998);
               statusColor = ((ColorPalette) composer.readLocal(ColorLocals.current)).accent;
            } else {
               composer.startGroup(-685346473);
               statusColor = ((ColorPalette) composer.readLocal(ColorLocals.current)).error;
            }
            composer.endGroup(false);
            TextStyling statusStyle = ((TypographySet) composer.readLocal(TypographyLocals.current)).labelSmall;
            TextViews.text(status, Dimens.padding(modifierBase, 0.0F, 4.0F, 1), statusColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 48, 0,
                    131064);
            composer.endGroup(false);
         }
         MutableValue passphrase = this.passphraseState;
         boolean passphraseBlank = StringHelpers.isBlank((String) passphrase.getValue());
         MutableValue keyComment = this.keyCommentState;
         MutableValue keyFingerprint = this.keyFingerprintState;
         MutableValue passphraseShown = this.passphraseVisible;
         // Shown only while passphraseState is non-blank; the field displays and edits
         // keyCommentState, and its setter is built over both keyCommentState and
         // keyFingerprintState.
         if (!passphraseBlank) {
            composer.startGroup(-1203077338);
            // As for the password: passphraseShown (a stored passphrase is kept) goes to the buttons,
            // the field's Show/Hide has its own flag.
            Object passphraseFieldShown = composer.readRemembered();
            if (passphraseFieldShown == empty) {
               passphraseFieldShown = y60.H(Boolean.FALSE);
               composer.writeRemembered(passphraseFieldShown);
            }
            String commentValue = (String) keyComment.getValue();
            Object commentSetter = composer.readRemembered();
            if (commentSetter == empty) {
               commentSetter = new PairedStateSetter(keyComment, keyFingerprint, (byte) 6);
               composer.writeRemembered(commentSetter);
            }
            Function1<Object, Object> commentCallback = (Function1<Object, Object>) commentSetter;
            boolean passphraseVisibleValue = (Boolean) ((MutableValue) passphraseFieldShown).getValue();
            Object passphraseToggle = composer.readRemembered();
            if (passphraseToggle == empty) {
               passphraseToggle = new ToggleStateAction((MutableValue) passphraseFieldShown, (byte) 15);
               composer.writeRemembered(passphraseToggle);
            }
            MenuScreensKt.passwordField("Key passphrase", commentValue, commentCallback, passphraseVisibleValue, (NoArgFunction) passphraseToggle, composer, 24966);
            composer.endGroup(false);
         } else {
            composer.startGroup(-1202915890);
            composer.endGroup(false);
         }
         // A non-null keyFingerprintState is drawn as a line in the error colour; null draws
         // nothing.
         String fingerprintValue = (String) keyFingerprint.getValue();
         if (fingerprintValue == null) {
            composer.startGroup(-1202893850);
            composer.endGroup(false);
         } else {
            composer.startGroup(-1202893849);
            long errorColor = ((ColorPalette) composer.readLocal(ColorLocals.current)).error;
            TextViews.text(fingerprintValue, Dimens.padding(modifierBase, 0.0F, 4.0F, 1), errorColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48,
                    0, 262136);
            composer.endGroup(false);
         }
         MutableValue generating = this.isGenerating;
         // While isGenerating is true, a padded row holding a 24-unit spinner and a message is
         // laid out by hand: a node is created on the first insert and reused after that, then its
         // measure policy, locals, key hash and modifier are set, and endGroup(true) closes the
         // node.
         if ((Boolean) generating.getValue()) {
            composer.startGroup(-1202765943);
            UiModifier padded = Dimens.paddingAll(modifierBase, 8.0F);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, UiConstants.centerVertically, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = MenuScreensKt.materializeModifier(composer, padded);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(CommonLambdas.layoutNodeFactory);
            } else {
               composer.useNode();
            }
            LayoutKit.update(UiConstants.setMeasurePolicy, composer, rowPolicy);
            LayoutKit.update(UiConstants.setLocals, composer, locals);
            Integer hashValue = keyHash;
            LayoutKit.update(UiConstants.setKeyHash, composer, hashValue);
            LayoutKit.syncKeyHash(composer);
            LayoutKit.update(UiConstants.setModifier, composer, materialized);
            ProgressViews.spinner(SizeModifiers.size(modifierBase, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6);
            Spacers.gap(0, composer);
            TextViews.text("Making a key…", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startGroup(-1202638130);
            composer.endGroup(false);
         }
         SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 4));
         MutableValue certificate = this.certificateState;
         // The button column gets most of the states, including showKeyText and isGenerating, so
         // its buttons read and change the same values this form shows.
         ot buttons = ComposeLambdas.composableLambda(-1395649553,
                 new SettingsScreenContent(keyDataInfo, context, keyStoreHelper, sideEffectHolder, showKey, generating, this.keyTypeState, username, keyAlias, passphrase,
                         privateKey, keyComment, passphraseShown, certificate, keyFingerprint, hostState, this.pathState), composer);
         ReadableValue certificateValue = certificate;
         LayoutKit.column(null, spacing, null, null, 0, 0, buttons, composer, 1572912, 61);
         // Agent forwarding and the certificate section use the same non-blank passphrase
         // condition as the passphrase field above.
         if (!StringHelpers.isBlank((String) passphrase.getValue())) {
            composer.startGroup(-1200811176);
            MutableValue forwarding = this.agentForwarding;
            boolean forwardingOn = (Boolean) forwarding.getValue();
            Object forwardingSetter = composer.readRemembered();
            if (forwardingSetter == empty) {
               forwardingSetter = new SetStateAction(forwarding, (byte) 22);
               composer.writeRemembered(forwardingSetter);
            }
            MenuScreensKt.switchRow("Offer to every server through agent forwarding", forwardingOn, (Function1<Object, Object>) forwardingSetter, composer, 390);
            MenuScreensKt.sectionHeader("Certificate", composer, 6);
            if (!StringHelpers.isBlank((String) certificateValue.getValue())) {
               composer.startGroup(-1200635406);
               // Only the certificate's type, the trimmed text before its first space, is shown; a
               // blank certificate leaves just the header.
               String certificateText = StringHelpers.trim((String) certificateValue.getValue()).toString();
               String certificateType = StringHelpers.substringBefore(certificateText, ' ', certificateText);
               TextStyling certificateStyle = TextStyling.copy(((TypographySet) composer.readLocal(TypographyLocals.current)).bodySmall, 0L, 0L, null, monospace, 0L, 0L, null, 16777183);
               TextViews.text(certificateType, Dimens.padding(modifierBase, 0.0F, 4.0F, 1), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, certificateStyle, composer, 48, 0,
                       131068);
               composer.endGroup(false);
            } else {
               composer.startGroup(-1200348594);
               composer.endGroup(false);
            }
            // The certificate buttons receive keyCallbacks, the certificate value and
            // deleteCallbackState through SettingsContentLambda kind 5.
            LayoutKit.column(null, new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 4)), null, null, 0, 0,
                    ComposeLambdas.composableLambda(1191183259, new SettingsContentLambda(keyCallbacks, certificateValue, (Object) this.deleteCallbackState, (byte) 5), composer),
                    composer, 1572912, 61);
            composer.endGroup(false);
         } else {
            composer.startGroup(-1199805970);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
