/*
 * Chooses, by the type byte, between a setter for two strings and two composed forms that share
 * labelState and typesState. Case 0 is called with two strings and stores them in that order. Case
 * 1 and the default case get a composer and change flags. They open a node from zr.a, emit their
 * controls, and close it with p(true), or skip through U(). Each control callback is a
 * TextStateCallback bound to one state and kept in a composer slot: it is created only when O()
 * returns uu.a and is then stored with i0. Every path returns co2.a.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Type 0 stores two strings into the states. Type 1 is the Security key dialog's content: the key's
 * type choice and the PIN toggle. Any other type shows label and types text fields.
 */
public final class ShortcutSettingsContent implements yk0 {

    public final byte type;

    /**
     * In case 0 this takes the first string, in case 1 the Boolean type choice, and in the default
     * case the Label text.
     */
    public final dd1 labelState;

    /**
     * In case 0 this takes the second string, in case 1 the Boolean for "Ask for the PIN each
     * time", and in the default case the Types text.
     */
    public final dd1 typesState;

    public ShortcutSettingsContent(dd1 labelState, dd1 typesState, byte type) {
        this.type = type;
        this.labelState = labelState;
        this.typesState = typesState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // A value from composer.O() equal to uu.a means the slot holds nothing yet.
        dm1 prefsKeyStore = uu.a;
        yb0 configFactory = iz0.X;
        switch (this.type) {
            case 0: {
                // Both arguments are cast to String, so other argument types throw
                // ClassCastException.
                String str = (String) obj;
                String str2 = (String) obj2;
                labelState.setValue(str);
                typesState.setValue(str2);
                return co2.a;
            }
            case 1: {
                ql0 composer = (ql0) obj;
                int intValue = ((Integer) obj2).intValue();

                // A true result from R runs the body; otherwise U() skips it. Flags whose low two
                // bits are 2 give R a false second argument.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    bs measurePolicy = zr.a(lo.e, r4.p, composer, 0);
                    // Here the composite key is the hash of composer.T. It is written with r4.C
                    // every time, without the compare-first check, and is followed by y60.O.
                    int hashCode = Long.hashCode(composer.T);
                    qn1 locals = composer.l();
                    ka1 modifier = q6.J(composer, ha1.a);
                    ou.u.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(configFactory);
                    } else {
                        composer.l0();
                    }

                    y60.S(r4.B, composer, measurePolicy);
                    y60.S(r4.A, composer, locals);
                    Integer compositeKey = hashCode;
                    y60.S(r4.C, composer, compositeKey);
                    y60.O(composer);
                    y60.S(r4.z, composer, modifier);
                    Boolean value = (Boolean) labelState.getValue();
                    // The choice list holds TRUE and then FALSE, and is given to q6.a in that
                    // order.
                    Boolean[] array = new Boolean[]{Boolean.TRUE, Boolean.FALSE};
                    List list = u52.I(array);
                    // When O() yields the uu.a marker, a new mapper is made and stored with i0;
                    // otherwise the stored one is reused. TRUE is an Ed25519 key, FALSE an ECDSA P-256 one.
                    Object labelMapper = composer.O();
                    if (labelMapper == prefsKeyStore) {
                        labelMapper = (Function1<Object, Object>) type -> (Boolean.TRUE.equals(type) ? GeneratedKeyType.ED25519 : GeneratedKeyType.ECDSA).label;
                        composer.i0(labelMapper);
                    }

                    Function1<Object, Object> mapper = (Function1<Object, Object>) labelMapper;
                    // The O()/i0 pairs are read in sequence, so the order of these reads must stay
                    // the same on every call. Reordering them would hand one control another
                    // control's stored callback.
                    Object onSelect = composer.O();
                    if (onSelect == prefsKeyStore) {
                        // The callback is bound to labelState and built with mode 23.
                        onSelect = new TextStateCallback(this.labelState, (byte) 23);
                        composer.i0(onSelect);
                    }
                    // value is the current Boolean in labelState and may be either entry of the
                    // list.
                    q6.a("Type", value, list, mapper, (Function1<Object, Object>) onSelect, composer, 28038);
                    // Unboxing means a null in typesState throws NullPointerException here.
                    boolean askEachTime = (Boolean) typesState.getValue();
                    Object onToggle = composer.O();
                    if (onToggle == prefsKeyStore) {
                        // The toggle callback is bound to typesState and built with mode 24.
                        onToggle = new TextStateCallback(this.typesState, (byte) 24);
                        composer.i0(onToggle);
                    }

                    q6.l("Ask for the PIN each time", askEachTime, (Function1<Object, Object>) onToggle, composer, 390);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return co2.a;
            }
            default: {
                ql0 composer = (ql0) obj;
                int intValue = ((Integer) obj2).intValue();

                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    bs measurePolicy = zr.a(lo.e, r4.p, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    qn1 locals = composer.l();
                    ka1 modifier = q6.J(composer, ha1.a);
                    ou.u.getClass();
                    composer.c0();
                    if (composer.S) {
                        composer.k(configFactory);
                    } else {
                        composer.l0();
                    }
                    y60.S(r4.B, composer, measurePolicy);
                    y60.S(r4.A, composer, locals);
                    Integer compositeKey = hashCode;
                    y60.S(r4.C, composer, compositeKey);
                    y60.O(composer);
                    y60.S(r4.z, composer, modifier);
                    // In this case labelState must hold a String, or the cast fails.
                    String value = (String) labelState.getValue();
                    Object onLabelChange = composer.O();
                    if (onLabelChange == prefsKeyStore) {
                        // The callbacks use modes 19 and 20 here, unlike the 23 and 24 used in
                        // case 1.
                        onLabelChange = new TextStateCallback(this.labelState, (byte) 19);
                        composer.i0(onLabelChange);
                    }

                    q6.f("Label", value, (Function1<Object, Object>) onLabelChange, null, false, false, false, 0, false, null, null, false, composer, 390, 4088);
                    String value2 = (String) typesState.getValue();
                    Object onTypesChange = composer.O();
                    if (onTypesChange == prefsKeyStore) {
                        onTypesChange = new TextStateCallback(this.typesState, (byte) 20);
                        composer.i0(onTypesChange);
                    }
                    // The Types field differs from the Label field by true in the ninth argument
                    // and by its flag ints 100663686 and 3832.
                    q6.f("Types", value2, (Function1<Object, Object>) onTypesChange, null, false, false, false, 0, true, null, null, false, composer, 100663686, 3832);
                    ij2 textStyle = ((ym2) composer.j(an2.a)).l;
                    // The hint lists escape notations as plain text, drawn with the s color from
                    // qr.a and the l style from an2.a.
                    mi2.b("\\e Esc, \\t Tab, \\n Enter, ^C Ctrl+C",
                            null,
                            ((or) composer.j(qr.a)).s,
                            null, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composer, 6, 0, 131066);
                    // This closes the node opened by c0, only on the branch that opened it.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return co2.a;
            }
        }
    }
}
