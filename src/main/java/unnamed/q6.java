/*
 * Static helpers that connect the app's form composables to Compose and Material 3. Library
 * members whose JVM names can't be written in Java source are looked up once, as public method
 * handles, in the static block; text() and the composables f, a and l call them with invokeExact.
 * Each of c, f, a and l opens a restart group and runs its body unless the changed flags allow a
 * skip. It then registers a Restart lambda that calls the same method again with bit 0 of the
 * flags set. The remaining one-line adapters wrap modifiers, cache an icon or test a flag bit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// R8-merged static holder: ui ComposedModifierKt.materializeModifier (J), foundation-layout window-insets paddings (B, K, T),
// the material icon Icons.Filled.Add (t), biometric's isDeviceCredentialAllowed (D), and Whelk's own form composables:
// a labelled text field (f), a labelled choice field (a), a switch row (l) and a styled text (c).
public final class q6 {
    /**
     * Bit 15 (32768) of an authenticator mask, tested by D: 32768 | 255 gives true, and 255 alone
     * gives false.
     */
    private static final int DEVICE_CREDENTIAL = 1 << 15;
    /**
     * Holds t()'s icon; it is null until the first call builds it.
     */
    private static nq0 addIcon;

    /**
     * Resolved once in the static block. Every invokeExact call site must use argument and return
     * types that match these method types exactly, which is why nulls carry casts and results are
     * cast.
     */
    private static final MethodHandle TEXT;
    private static final MethodHandle DROPDOWN_MENU;
    private static final MethodHandle KEYBOARD_COPY;
    private static final MethodHandle TOGGLEABLE;
    private static final MethodHandle CLICKABLE;
    /**
     * Int values of KeyboardType members, read from the companion getters, because the copy handle
     * takes the keyboard type as an int.
     */
    private static final int KEYBOARD_NUMBER;
    private static final int KEYBOARD_PASSWORD;
    /**
     * Role objects boxed from their int values, because the toggleable and clickable handles take
     * Role as a reference type.
     */
    private static final Object ROLE_SWITCH;
    private static final Object ROLE_DROPDOWN;

    static {
        MethodHandles.Lookup lookup = MethodHandles.publicLookup();
        Class<?> m = androidx.compose.ui.Modifier.class;
        try {
            // Text's 18 parameters are followed by the composer and three int masks: two changed
            // masks, then the default mask. A set bit in the default mask makes the callee ignore
            // the passed argument and use its default.
            TEXT = lookup.findStatic(androidx.compose.material3.TextKt.class, "Text-Nvy7gAk", MethodType.methodType(void.class,
                    String.class, m, long.class, androidx.compose.foundation.text.TextAutoSize.class, long.class,
                    androidx.compose.ui.text.font.FontStyle.class, androidx.compose.ui.text.font.FontWeight.class, FontFamily.class,
                    long.class, androidx.compose.ui.text.style.TextDecoration.class, androidx.compose.ui.text.style.TextAlign.class,
                    long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class,
                    int.class, int.class, int.class));
            DROPDOWN_MENU = lookup.findStatic(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew", MethodType.methodType(void.class,
                    boolean.class, Function0.class, m, long.class, androidx.compose.foundation.ScrollState.class,
                    androidx.compose.ui.window.PopupProperties.class, androidx.compose.ui.graphics.Shape.class, long.class, float.class,
                    float.class, androidx.compose.foundation.BorderStroke.class, Function3.class, Composer.class, int.class, int.class,
                    int.class));
            // This default-taking form of copy ends with a mask over its seven options and a
            // trailing Object that is passed as null. f passes 0x7B, where only bit 2 is clear, so
            // only keyboardType is taken from its argument.
            KEYBOARD_COPY = lookup.findStatic(KeyboardOptions.class, "copy-INvB4aQ$default", MethodType.methodType(KeyboardOptions.class,
                    KeyboardOptions.class, int.class, Boolean.class, int.class, int.class,
                    androidx.compose.ui.text.input.PlatformImeOptions.class, Boolean.class, androidx.compose.ui.text.intl.LocaleList.class,
                    int.class, Object.class));
            TOGGLEABLE = lookup.findStatic(androidx.compose.foundation.selection.ToggleableKt.class, "toggleable-XHw0xAI$default",
                    MethodType.methodType(m, m, boolean.class, boolean.class, androidx.compose.ui.semantics.Role.class, Function1.class,
                            int.class, Object.class));
            CLICKABLE = lookup.findStatic(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default",
                    MethodType.methodType(m, m, boolean.class, String.class, androidx.compose.ui.semantics.Role.class, Function0.class,
                            int.class, Object.class));
            Class<?> kt = androidx.compose.ui.text.input.KeyboardType.Companion.class;
            // The getter is invoked on the Companion instance, and the (int) cast fixes the call's
            // return type.
            KEYBOARD_NUMBER = (int) lookup.findVirtual(kt, "getNumber-PjHm6EE", MethodType.methodType(int.class))
                    .invoke(androidx.compose.ui.text.input.KeyboardType.Companion);
            KEYBOARD_PASSWORD = (int) lookup.findVirtual(kt, "getPassword-PjHm6EE", MethodType.methodType(int.class))
                    .invoke(androidx.compose.ui.text.input.KeyboardType.Companion);
            Class<?> rc = androidx.compose.ui.semantics.Role.Companion.class;
            // box-impl turns the int that the Role companion getters return into a Role object.
            MethodHandle box = lookup.findStatic(androidx.compose.ui.semantics.Role.class, "box-impl",
                    MethodType.methodType(androidx.compose.ui.semantics.Role.class, int.class));
            ROLE_SWITCH = box.invoke((int) lookup.findVirtual(rc, "getSwitch-o7Vup1c", MethodType.methodType(int.class))
                    .invoke(androidx.compose.ui.semantics.Role.Companion));
            ROLE_DROPDOWN = box.invoke((int) lookup.findVirtual(rc, "getDropdownList-o7Vup1c", MethodType.methodType(int.class))
                    .invoke(androidx.compose.ui.semantics.Role.Companion));
        } catch (Throwable e) {
            // Any member that can't be found makes this static initialiser throw, so q6 fails to
            // initialise and every later use of the class fails with NoClassDefFoundError.
            throw new LinkageError("q6", e);
        }
    }

    private q6() {
    }

    /**
     * Accepts either a ql0 wrapper or a real Composer; any other value fails the cast with
     * ClassCastException.
     */
    private static Composer real(Object composer) {
        return composer instanceof ql0 ? ((ql0) composer).real : (Composer) composer;
    }

    private static androidx.compose.ui.Modifier mod(Object modifier) {
        // Null becomes the empty Modifier companion, so callers may pass null for no modifier. Any
        // other value goes through ka1.unwrap before the cast.
        return modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) ka1.unwrap(modifier);
    }

    /**
     * Returns unchecked exceptions for the caller to throw, throws Errors itself, and wraps
     * checked throwables in IllegalStateException, so each catch block can end with throw
     * rethrow(t).
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }

    /** ComposedModifierKt.materializeModifier: expands composed modifiers before they are set on a layout node. */
    public static ka1 J(Object composer, androidx.compose.ui.Modifier modifier) {
        return ka1.of(ComposedModifierKt.materializeModifier(real(composer), mod(modifier)));
    }

    /** Modifier.imePadding(). */
    public static ka1 B(androidx.compose.ui.Modifier modifier) {
        return ka1.of(WindowInsetsPadding_androidKt.imePadding(mod(modifier)));
    }

    /** Modifier.navigationBarsPadding(). */
    public static ka1 K(androidx.compose.ui.Modifier modifier) {
        return ka1.of(WindowInsetsPadding_androidKt.navigationBarsPadding(mod(modifier)));
    }

    /** Modifier.statusBarsPadding(). */
    public static ka1 T(androidx.compose.ui.Modifier modifier) {
        return ka1.of(WindowInsetsPadding_androidKt.statusBarsPadding(mod(modifier)));
    }

    /** Icons.Filled.Add, built once as material-icons does. */
    public static nq0 t() {
        // The first call builds the icon and stores it in addIcon; later calls return the stored
        // instance.
        nq0 icon = addIcon;
        if (icon == null) {
            mq0 builder = new mq0("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            mq0.a(builder, androidx.compose.ui.graphics.vector.VectorKt.addPathNodes("M19,13h-6v6h-2v-6H5v-2h6V5h2v6h6v2z"), new d82(jr.b));
            icon = builder.b();
            addIcon = icon;
        }
        return icon;
    }

    /** androidx.biometric AuthenticatorUtils.isDeviceCredentialAllowed: the DEVICE_CREDENTIAL bit is set. */
    public static boolean D(int authenticators) {
        return (authenticators & DEVICE_CREDENTIAL) != 0;
    }

    /** material3 Text(text, modifier, style = style), everything else defaulted. */
    static void text(String text, androidx.compose.ui.Modifier modifier, TextStyle style, Composer composer) {
        // Default mask over Text's 18 parameters (bits 0-17), with text's bit cleared; a non-null
        // modifier or style clears its own bit too. Example: a modifier but no style gives 0x3FFFE
        // & ~2 = 0x3FFFC, and a style alone gives 0x1FFFE.
        int dflt = 0x3FFFF & ~1;
        if (modifier != null) {
            dflt &= ~2;
        }
        if (style != null) {
            dflt &= ~(1 << 17);
        }
        try {
            // The zero and null arguments are replaced by defaults in the callee, because their
            // bits stay set in dflt; both changed masks are 0.
            TEXT.invokeExact(text, modifier, 0L, (androidx.compose.foundation.text.TextAutoSize) null, 0L,
                    (androidx.compose.ui.text.font.FontStyle) null, (androidx.compose.ui.text.font.FontWeight) null, (FontFamily) null,
                    0L, (androidx.compose.ui.text.style.TextDecoration) null, (androidx.compose.ui.text.style.TextAlign) null, 0L, 0,
                    false, 0, 0, (Function1) null, style, composer, 0, 0, dflt);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** A text in the given style (restarted through TextCipherInvoker). */
    public static void c(String text, ij2 style, Object composerParam, int changed, int mask) {
        Composer composer = real(composerParam).startRestartGroup(-1420212458);
        // Only bits 0 and 1 are checked. Bit 1 marks text as unchanged and bit 0 forces a run, so
        // the body can be skipped only when those bits read 2 and the runtime allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            text(text, null, ij2.unwrap(style), composer);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate the group; otherwise the scope
        // stores a lambda that the runtime calls to recompose just this text.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart recognises the TextCipherInvoker body and hands it a ql0 wrapper instead of
            // the raw composer.
            scope.updateScope(new Restart(new TextCipherInvoker(text, style, changed, mask)));
        }
    }

    /**
     * Whelk's labelled text field (FormFields.textField): an outlined, full-width text field with the label inside.
     * password hides the text and asks for a password keyboard; numeric asks for a number keyboard; minLines above 1 makes
     * it a multi-line field; monospace writes the text in the monospace family; suffix is shown after the text (the host
     * field's domain suffix). The R8-reduced arguments modifier, readOnly and supportingText are always defaulted by callers.
     */
    public static void f(String label, String value, Function1<Object, Object> onValueChange, Object modifier, boolean password, boolean numeric,
            boolean readOnly, int minLines, boolean monospace, String suffix, Object supportingText, boolean isError,
            Object composerParam, int changed, int dflt) {
        Composer composer = real(composerParam).startRestartGroup(1187602861);
        // 0x93 covers bit 0 (force) and the low bits of the first three parameter slots. A skip is
        // possible only when these read 0x92, meaning label, value and onValueChange are all
        // reported unchanged.
        if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
            // Example: minLines 0 or 1 gives a single-line field with maxLines 1 and minLines 1,
            // while minLines 4 gives a multi-line field with maxLines Integer.MAX_VALUE and
            // minLines 4.
            boolean singleLine = minLines <= 1;
            TextStyle style = (TextStyle) composer.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
            if (monospace) {
                style = TextStyling.copy(style, 0L, 0L, null, FontFamily.Companion.getMonospace(), 0L, 0L, null, 0xFFFFDF).real;
            }
            KeyboardOptions keyboard = KeyboardOptions.Companion.getDefault();
            // If both flags are set, numeric wins for the keyboard type, while the password
            // transformation below still hides the text.
            if (numeric || password) {
                try {
                    keyboard = (KeyboardOptions) KEYBOARD_COPY.invokeExact(keyboard, 0, (Boolean) null,
                            numeric ? KEYBOARD_NUMBER : KEYBOARD_PASSWORD, 0, (androidx.compose.ui.text.input.PlatformImeOptions) null,
                            (Boolean) null, (androidx.compose.ui.text.intl.LocaleList) null, 0x7B, (Object) null);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }
            VisualTransformation transformation = password ? new PasswordVisualTransformation() : VisualTransformation.Companion.getNone();
            Function2<Composer, Integer, Unit> labelSlot = (c, ch) -> {
                text(label, null, null, c);
                return Unit.INSTANCE;
            };
            // A null suffix or supportingText leaves its slot null, so the field draws nothing
            // there; supportingText is shown through String.valueOf.
            Function2<Composer, Integer, Unit> suffixSlot = suffix == null ? null : (c, ch) -> {
                text(suffix, null, null, c);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> supportingSlot = supportingText == null ? null : (c, ch) -> {
                text(String.valueOf(supportingText), null, null, c);
                return Unit.INSTANCE;
            };
            androidx.compose.ui.Modifier fieldModifier = SizeKt.fillMaxWidth(mod(modifier), 1.0F);
            // A null value is shown as an empty string. The default mask sets bits 7-10, 16 and
            // 20-22, so placeholder, leading and trailing icons, prefix, keyboard actions,
            // interaction source, shape and colours take their defaults instead of the nulls
            // passed there.
            OutlinedTextFieldKt.OutlinedTextField(value == null ? "" : value, (Function1) onValueChange, fieldModifier, true, readOnly,
                    style, labelSlot, null, null, null, null, suffixSlot, supportingSlot, isError, transformation, keyboard, null,
                    singleLine, singleLine ? 1 : Integer.MAX_VALUE, Math.max(1, minLines), null, null, null, composer, 0, 0, 0,
                    (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10) | (1 << 16) | (1 << 20) | (1 << 21) | (1 << 22));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns f with every captured argument and with bit 0 of changed set, which forces
            // the body to run.
            scope.updateScope(new Restart((c, ch) -> {
                f(label, value, onValueChange, modifier, password, numeric, readOnly, minLines, monospace, suffix, supportingText,
                        isError, c, changed | 1, dflt);
                return Unit.INSTANCE;
            }));
        }
    }

    /**
     * Whelk's labelled choice field (SettingsItems.choiceRow): a read-only outlined field showing labelOf(value); a click
     * opens a menu of every option (labelOf(option)), and picking one calls onSelect(option).
     */
    public static void a(String label, Object value, List options, Function1<Object, Object> labelOf, Function1<Object, Object> onSelect, Object composerParam, int changed) {
        Composer composer = real(composerParam).startRestartGroup(-1776125047);
        // 0x2493 adds the slots of the fourth and fifth parameters, so label, value, options,
        // labelOf and onSelect must all be reported unchanged for a skip.
        if (composer.shouldExecute((changed & 0x2493) != 0x2492, changed & 1)) {
            // The first composition finds the Empty marker and stores a new state holding false.
            // Later recompositions get the same MutableState back, so whether the menu is open
            // survives recomposition.
            Object slot = composer.rememberedValue();
            if (slot == Composer.Companion.getEmpty()) {
                slot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(slot);
            }
            MutableState expanded = (MutableState) slot;
            // String.valueOf yields the text null, rather than throwing, when labelOf returns
            // null.
            String shown = String.valueOf(labelOf.invoke(value));
            Function3<BoxScope, Composer, Integer, Unit> content = (box, c, ch) -> {
                Function2<Composer, Integer, Unit> labelSlot = (c2, ch2) -> {
                    text(label, null, null, c2);
                    return Unit.INSTANCE;
                };
                Function2<Composer, Integer, Unit> arrowSlot = (c2, ch2) -> {
                    text(Boolean.TRUE.equals(expanded.getValue()) ? "\u25B2" : "\u25BC", null, null, c2);
                    return Unit.INSTANCE;
                };
                // The field is read-only and single-line, and its onValueChange drops every edit,
                // so the text changes only with value. The mask defaults everything except value,
                // onValueChange, modifier, enabled, readOnly, label, the trailing arrow slot and
                // singleLine.
                OutlinedTextFieldKt.OutlinedTextField(shown, (Function1) (s -> Unit.INSTANCE),
                        SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), true, true, null, labelSlot,
                        null, null, arrowSlot, null, null, null, false, null, null, null, true, 1, 1, null, null, null, c, 0, 0, 0,
                        (1 << 5) | (1 << 7) | (1 << 8) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13) | (1 << 14) | (1 << 15)
                                | (1 << 16) | (1 << 18) | (1 << 19) | (1 << 20) | (1 << 21) | (1 << 22));
                androidx.compose.ui.Modifier cover;
                try {
                    // The Spacer follows the field inside the Box, so it lies on top of it, and
                    // matchParentSize gives it the Box's size; its click opens the menu. The label
                    // serves as the click label, the role is DropdownList, and mask 0 means every
                    // argument is used.
                    cover = (androidx.compose.ui.Modifier) CLICKABLE.invokeExact(box.matchParentSize(androidx.compose.ui.Modifier.Companion),
                            true, label, (androidx.compose.ui.semantics.Role) ROLE_DROPDOWN,
                            (Function0) () -> {
                                expanded.setValue(Boolean.TRUE);
                                return Unit.INSTANCE;
                            }, 0, (Object) null);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
                SpacerKt.Spacer(cover, c, 0);
                Function3<ColumnScope, Composer, Integer, Unit> items = (column, c2, ch2) -> {
                    for (Object option : options) {
                        String optionLabel = String.valueOf(labelOf.invoke(option));
                        // Each option gets a movable group keyed by the option itself, so an
                        // item's group follows its option when the list is reordered.
                        c2.startMovableGroup(-1134215385, option);
                        AndroidMenu_androidKt.DropdownMenuItem((c3, ch3) -> {
                            text(optionLabel, null, null, c3);
                            return Unit.INSTANCE;
                        }, () -> {
                            // Closes the menu before reporting the choice, so onSelect runs with
                            // expanded already false.
                            expanded.setValue(Boolean.FALSE);
                            onSelect.invoke(option);
                            return Unit.INSTANCE;
                        }, null, null, null, false, null, null, null, c2, 0, 0x1FC);
                        c2.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                };
                try {
                    // The menu shows while expanded is true, and a dismiss request only closes it.
                    // Mask 0x7FC defaults bits 2-10, modifier through border, so only expanded,
                    // the dismiss lambda and the items come from here.
                    DROPDOWN_MENU.invokeExact(Boolean.TRUE.equals(expanded.getValue()), (Function0) () -> {
                        expanded.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }, (androidx.compose.ui.Modifier) null, 0L, (androidx.compose.foundation.ScrollState) null,
                            (androidx.compose.ui.window.PopupProperties) null, (androidx.compose.ui.graphics.Shape) null, 0L, 0.0F, 0.0F,
                            (androidx.compose.foundation.BorderStroke) null, (Function3) items, c, 0, 0, 0x7FC);
                } catch (Throwable t) {
                    throw rethrow(t);
                }
                return Unit.INSTANCE;
            };
            BoxKt.Box(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                    androidx.compose.ui.Alignment.Companion.getTopStart(), false, content, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart((c, ch) -> {
                a(label, value, options, labelOf, onSelect, c, changed | 1);
                return Unit.INSTANCE;
            }));
        }
    }

    /** Whelk's switch row (SettingsItems.switchRow): the label, then a switch; tapping anywhere on the row toggles it. */
    public static void l(String label, boolean checked, Function1<Object, Object> onToggle, Object composerParam, int changed) {
        Composer composer = real(composerParam).startRestartGroup(614397402);
        // As in f, the body is skipped only when label, checked and onToggle are all reported
        // unchanged and the force bit is clear.
        if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
            androidx.compose.ui.Modifier row;
            try {
                // The whole full-width row is toggleable with the Switch role, so a tap calls
                // onToggle with the opposite of checked. Mask 0 means every argument is used,
                // including enabled = true.
                row = (androidx.compose.ui.Modifier) TOGGLEABLE.invokeExact(
                        SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), checked, true,
                        (androidx.compose.ui.semantics.Role) ROLE_SWITCH, (Function1) onToggle, 0, (Object) null);
            } catch (Throwable t) {
                throw rethrow(t);
            }
            Function3<RowScope, Composer, Integer, Unit> content = (scope, c, ch) -> {
                // Weight 1 with fill lets the label take the free width, which pushes the switch
                // to the row's end.
                text(label, scope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), null, c);
                // onCheckedChange is null, so the switch only shows the state and taps are handled
                // by the row. The mask evaluates to (0x7C & ~0x10) | 0x4 = 0x6C: enabled (bit 4)
                // is passed as true, and modifier, thumb content, colours and interaction source
                // use their defaults.
                SwitchKt.Switch(checked, null, null, null, true, null, null, c, 0, 0x7C & ~(1 << 4) | (1 << 2));
                return Unit.INSTANCE;
            };
            RowKt.Row(row, Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), content,
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Restart((c, ch) -> {
                l(label, checked, onToggle, c, changed | 1);
                return Unit.INSTANCE;
            }));
        }
    }

    /** Restart lambda: runs the composable again with the real composer the runtime hands in. */
    private static final class Restart implements Function2<Composer, Integer, Unit> {
        /**
         * Holds either a TextCipherInvoker or one of the restart lambdas built by f, a and l.
         */
        private final Function2 body;

        Restart(Function2 body) {
            this.body = body;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // TextCipherInvoker gets a ql0 from ql0.of, which keeps one wrapper per composer.
            // Other bodies get the raw Composer, which real() in each method also accepts.
            if (this.body instanceof TextCipherInvoker) {
                ((TextCipherInvoker) this.body).invoke(ql0.of(composer), changed);
            } else {
                this.body.invoke(composer, changed);
            }
            return Unit.INSTANCE;
        }
    }
}
