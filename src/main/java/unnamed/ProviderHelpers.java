/*
 * Static one-line helpers for int and long arithmetic, for building exception and diagnostic
 * messages with StringBuilder or concatenation, for registering algorithm names and OIDs with a
 * Bouncy Castle ConfigurableProvider, and for small ASN.1 steps. None keeps state; each returns
 * its result or changes only the objects passed in. Several builder helpers finish one string,
 * register it, and hand back a fresh builder, so callers can chain a run of registrations.
 */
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

public abstract class ProviderHelpers {
    public static int sumOfFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * Registers a SNOVA key factory as the key-info converter for the given OID.
     */
    public static void addSnovaKeyInfoConverter(BouncyCastleProvider bouncyCastleProvider, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        bouncyCastleProvider.addKeyInfoConverter(aSN1ObjectIdentifier, new SnovaKeyFactorySpi());
    }

    /**
     * Integer division truncates toward zero before the offset is added: (10, 3, 2, 1) gives 7 / 2
     * + 1 = 4; a zero i3 throws ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i - i2) / i3 + i4;
    }

    /**
     * Long.hashCode folds the long as its high 32 bits XOR its low 32 bits; the sum and product
     * wrap on int overflow.
     */
    public static int hashWithSeed(int i, int i2, long j) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * The product and sums wrap on long overflow.
     */
    public static long multiplyAndAdd(long j, long j2, long j3, long j4) {
        return j * j2 + j3 + j4;
    }

    /**
     * A null message is appended as the text "null"; sb is changed in place and its whole contents
     * returned.
     */
    public static String appendIoMessage(IOException iOException, StringBuilder sb) {
        sb.append(iOException.getMessage());
        return sb.toString();
    }

    /**
     * toString gives the class name followed by the message when there is one.
     */
    public static String appendExceptionText(Exception exception, StringBuilder sb) {
        sb.append(exception.toString());
        return sb.toString();
    }

    public static String appendIllegalArgumentMessage(IllegalArgumentException illegalArgumentException, StringBuilder sb) {
        sb.append(illegalArgumentException.getMessage());
        return sb.toString();
    }

    /**
     * getName yields the fully qualified binary class name, appended after str.
     */
    public static String withClassName(Object obj, String str) {
        return str.concat(obj.getClass().getName());
    }

    /**
     * Appending the exception uses its toString, so the class name is included.
     */
    public static String withException(String str, Exception exception) {
        return new StringBuilder(str).append(exception).toString();
    }

    public static String join(String str, String str2) {
        return str + str2;
    }

    public static String withIdentifier(String str, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        return new StringBuilder(str).append(aSN1ObjectIdentifier).toString();
    }

    public static String withParametersClassName(String str, CipherParameters cipherParameters) {
        return str.concat(cipherParameters.getClass().getName());
    }

    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendSecurityMessage(GeneralSecurityException generalSecurityException, StringBuilder sb) {
        sb.append(generalSecurityException.getMessage());
        return sb.toString();
    }

    /**
     * Appending a Class uses its toString, which puts "class " or "interface " before the name.
     */
    public static String appendKeyClass(Key key, StringBuilder sb, String str) {
        sb.append(key.getClass());
        sb.append(str);
        return sb.toString();
    }

    /**
     * Completes the value in sb with str, registers it under the key str2, and returns a new
     * builder seeded with str3 for the next entry; sb still holds the registered value.
     */
    public static StringBuilder addAlgorithmThenStart(String str, String str2, String str3, StringBuilder sb, ConfigurableProvider configurableProvider) {
        sb.append(str);
        configurableProvider.addAlgorithm(str2, sb.toString());
        return new StringBuilder(str3);
    }

    /**
     * Like addAlgorithmThenStart, but passes the OID to the three-argument addAlgorithm and
     * returns an empty builder.
     */
    public static StringBuilder addOidAlgorithmThenReset(StringBuilder sb, String str, ConfigurableProvider configurableProvider, String str2,
            ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        sb.append(str);
        configurableProvider.addAlgorithm(str2, aSN1ObjectIdentifier, sb.toString());
        return new StringBuilder();
    }

    /**
     * Here the key is built instead of the value: sb ends with the OID's dotted form, str is the
     * registered value, and the returned builder starts with str2.
     */
    public static StringBuilder addOidAliasThenStart(StringBuilder sb, ASN1ObjectIdentifier aSN1ObjectIdentifier, ConfigurableProvider configurableProvider,
            String str, String str2) {
        sb.append(aSN1ObjectIdentifier);
        configurableProvider.addAlgorithm(sb.toString(), str);
        return new StringBuilder().append(str2);
    }

    /**
     * Registers directly without finishing a builder, then starts the next one with str3.
     */
    public static StringBuilder addOidAlgorithmThenStart(ConfigurableProvider configurableProvider, String str, String str2, String str3,
            ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        configurableProvider.addAlgorithm(str, aSN1ObjectIdentifier, str2);
        return new StringBuilder().append(str3);
    }

    /**
     * Keys are the dotted OID strings from getId, so an id already in the map has its name
     * overwritten.
     */
    public static void putIdNames(ASN1ObjectIdentifier aSN1ObjectIdentifier, HashMap hashMap, String str, ASN1ObjectIdentifier aSN1ObjectIdentifier2,
            String str2) {
        hashMap.put(aSN1ObjectIdentifier.getId(), str);
        hashMap.put(aSN1ObjectIdentifier2.getId(), str2);
    }

    /**
     * Registers an MQOM key factory as the key-info converter for the given OID.
     */
    public static void addMqomKeyInfoConverter(BouncyCastleProvider bouncyCastleProvider, ASN1ObjectIdentifier aSN1ObjectIdentifier) {
        bouncyCastleProvider.addKeyInfoConverter(aSN1ObjectIdentifier, new MQOMKeyFactorySpi());
    }

    /**
     * z selects explicit tagging and i is the tag number wrapped around the set.
     */
    public static void addTagged(boolean z, int i, ASN1Set aSN1Set, ASN1EncodableVector aSN1EncodableVector) {
        aSN1EncodableVector.add(new DERTaggedObject(z, i, aSN1Set));
    }

    /**
     * getInstance rejects an element that is not an octet string; the clone lets the caller change
     * the bytes without touching the parsed sequence.
     */
    public static byte[] cloneOctetsAt(ASN1Sequence aSN1Sequence, int i) {
        return Arrays.clone(ASN1OctetString.getInstance(aSN1Sequence.getObjectAt(i)).getOctets());
    }

    /** (hash + Long.hashCode(value)) * factor: a data-class hashCode step. */
    public static int mixLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** a + b */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a + b */
    public static String concatStrings(String a, String b) {
        return a + b;
    }

    /** (hash + Long.hashCode(value)) * factor */
    public static int hashMix(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
