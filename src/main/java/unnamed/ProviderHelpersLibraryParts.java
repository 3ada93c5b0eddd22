// Library code R8 merged into ProviderHelpers; the real package holds it; kept out of the build.
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.util.HashMap;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.jcajce.provider.mqom.MQOMKeyFactorySpi;
import org.bouncycastle.pqc.jcajce.provider.snova.SnovaKeyFactorySpi;
import org.bouncycastle.util.Arrays;
import kotlin.jvm.functions.Function2;

final class ProviderHelpersLibraryParts {
    /**
     * Runs ArgumentChecks.check on str, then returns a new UnmatchedBranchException rather than
     * throwing it, so the caller decides whether to throw; str is not carried into the exception.
     */
    public static UnmatchedBranchException unmatchedBranch(String str) {
        ArgumentChecks.check(str);
        return new UnmatchedBranchException();
    }

    /**
     * Appends ValueFormats.describe(j) first and str second, so str acts as a suffix to the
     * formatted value.
     */
    public static void appendFormatted(long j, StringBuilder sb, String str) {
        sb.append((Object) ValueFormats.describe(j));
        sb.append(str);
    }

    /**
     * Flushes the buffer's segments before the long is written, so the long follows whatever was
     * already buffered.
     */
    public static void writeLongAfterFlush(ByteSink byteSink, long j) {
        byteSink.buffer().flushSegments();
        byteSink.writeLong(j);
    }

    /**
     * Marks i as remembered on the composer before applying updateBlock with i2; the two calls run
     * in this order.
     */
    public static void rememberAndApply(int i, ComposerHandle composer, int i2, Function2<Object, Object, Object> updateBlock) {
        composer.writeRemembered(i);
        composer.applyUpdate(updateBlock, i2);
    }

}
