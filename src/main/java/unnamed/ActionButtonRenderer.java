/*
 * Renders one button label picked by a fixed byte code, emitting it through Toggle.Defaults with
 * the composer it is handed. Callers pass three Objects, which the code casts in order to an
 * ActionScope, a ql0 composer and an Integer of change flags. The scope is only checked for null.
 * The flag bits, passed to the composer's R, decide whether the label is emitted or U is called
 * instead. Every path returns co2.a, so the result never shows which label was used.
 */
package unnamed;

/**
 * One instance serves one label: the switch in render runs again on each call, but with a final
 * kind it always lands on the same branch.
 */
public final class ActionButtonRenderer implements TriFunction {
    /**
     * Chooses the label. Codes 4 through 28 each have their own case, and any other value,
     * including 0 to 3 and negative bytes, falls to the default label Remove.
     */
    public final byte kind;

    /**
     * No range check is made, so an unknown code is not rejected; it renders Remove.
     */
    public ActionButtonRenderer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object render(Object menuItem, Object modifiersOrLabel, Object styleOrRow) {
        ql0 composer;
        int changed;
        r81 scope;
        k81 measurable;
        ew constraints;
        int inset;
        lo1 placeable;
        ActionScope buttonScope;
        // Every branch repeats the same steps and differs only in the string literal. Several
        // labels repeat across codes, so editing one case changes the text for that code alone.
        switch (this.kind) {
            // Export backup; no other code uses this text.
            case 4:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                // getClass is called only for its effect: a null scope throws NullPointerException
                // here.
                buttonScope.getClass();
                // Passes the low flag bit and a test that is false only when the 16 bit is set and
                // the 1 bit is clear. For changed 16: 16 & 17 = 16, so false, with a first
                // argument of 0. For changed 17: true, with 1. For changed 0: true, with 0. The
                // label is passed on only when R returns true.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // Only the first argument varies between cases. Every other argument, from the
                    // null and zero placeholders through composer, 6, 0 and 262142, is identical
                    // in all branches, so a styling change here must be copied to each case to
                    // stay consistent.
                    Toggle.Defaults("Export backup", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When R returns false, no label is passed on for this call; U is invoked
                    // instead, and the branch still returns the same value.
                    composer.U();
                }
                // The same co2.a object is returned whichever branch ran.
                return co2.a;
            // Stop; code 18 renders the same text, so the two codes give identical output.
            case 5:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Stop", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Restore backup; unique to code 6.
            case 6:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Restore backup", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // OK; the only code with this label.
            case 7:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("OK", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Cancel; codes 13, 17, 19 and 23 render the identical label, five codes in all. A
            // text change meant for every Cancel button must be made in each of them.
            case 8:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Cancel", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Import a file; code 28 renders the similar but distinct Import file, so the two
            // strings are not interchangeable.
            case 9:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Import a file", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Import an .ssh folder; the literal keeps the leading dot in .ssh.
            case 10:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Import an .ssh folder", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Sync through a folder; unique to code 11.
            case 11:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Sync through a folder", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Join a team; unique to code 12.
            case 12:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Join a team", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Cancel again, giving the same output as code 8.
            case 13:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Cancel", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Replace; unique to code 14.
            case 14:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Replace", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Add; code 16 below is an exact copy of this branch, so the two codes give identical
            // output.
            case 15:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Add", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Add, identical to code 15 in every argument.
            case 16:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Add", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Cancel, same as code 8.
            case 17:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Cancel", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Stop, the same text as code 5.
            case 18:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Stop", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Cancel, same as code 8.
            case 19:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Cancel", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // New identity; unique to code 20.
            case 20:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("New identity", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Generate; unique to code 21.
            case 21:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Generate", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Use; unique to code 22.
            case 22:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Use", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Cancel, the last of the five codes sharing this label.
            case 23:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Cancel", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Allow Bluetooth; unique to code 24.
            case 24:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Allow Bluetooth", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Look again; unique to code 25.
            case 25:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Look again", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Phone key; unique to code 26.
            case 26:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Phone key", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Security key; unique to code 27.
            case 27:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Security key", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Import file, without the article that code 9 uses; this is the highest code with its
            // own case.
            case 28:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Import file", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
            // Catches every code outside 4 to 28, so a kind of 0, 3, 29 or a negative byte renders
            // Remove. A new label needs its own case, or its code will show Remove.
            default:
                buttonScope = (ActionScope) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                buttonScope.getClass();
                // Same flag test as every branch: changed 16 gives a false second argument, while
                // 1 or 17 give true.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    Toggle.Defaults("Remove", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return co2.a;
        }
    }
}
