/*
 * Holds one composable body per index value, chosen by the byte given at construction. Each invoke
 * call casts its three arguments to a scope, a Composer and an Integer change mask, null-checks
 * the scope, and asks the composer whether to run. It then either emits one piece of UI or skips
 * to the end of the group. Indices 0, 1, 2, 4, 5 and 6 expect an Entry scope. All the rest,
 * including any value outside 0 to 28, expect a LabelScope and add one text label through
 * MenuItem2.add. The only state is index, so one instance can be invoked repeatedly.
 */
package unnamed;

/**
 * Implementing TriFunction lets one class stand in for many three-argument content blocks, told
 * apart only by index.
 */
public final class MenuActionFunction implements TriFunction {

    /**
     * Selects the branch in invoke; any byte other than 0 to 28, negatives included, falls to the
     * default branch, which shows "Keep running".
     */
    public final byte index;

    public MenuActionFunction(byte index) {
        this.index = index;
    }

    /**
     * p2 must be a non-null Integer: null fails on unboxing and another boxed type fails the cast.
     * The scope cast depends on the branch, so each index needs its matching scope type on every
     * call.
     */
    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        // Every case follows one pattern: cast the arguments, null-check the scope, ask
        // shouldExecute, then either emit or skip. Only the scope type and the emitted call differ
        // between cases.
        switch (this.index) {
            // Index 0 shows a fixed title about commands typed from a session's menu, under an
            // Entry scope.
            case 0: {
                // Casting null to Entry succeeds, so the getClass call below is what rejects a
                // null scope.
                final Entry entry = (Entry) scope;
                var composer = (Composer) p1;
                // Unboxing throws NullPointerException when p2 is null, and a non-Integer box
                // throws ClassCastException.
                int $changed = (Integer) p2;

                // Called only to throw NullPointerException for a null scope; the returned Class
                // is discarded.
                entry.getClass();
                // The first argument is the 1 bit of $changed. The second is false only when the
                // 16 bit is set and the 1 bit is clear. So $changed = 16 gives (0, false), 17
                // gives (1, true) and 0 gives (0, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // The same call shape, with a different string, serves index 4.
                    NetworkScreensKt.showTitle(
                            "Commands to type into a session from its menu.",
                            composer,
                            6
                    );
                } else {
                    // Reached when shouldExecute returns false; this branch emits nothing and
                    // moves the composer to the end of the current group.
                    composer.skipToGroupEnd();
                }
                // Every case ends with break, so one branch runs per call and all of them reach
                // the shared return.
                break;
            }
            // Index 1 shows the icon at size 80 under an Entry scope; indices 5 and 6 carry
            // identical bodies.
            case 1: {
                final Entry entry = (Entry) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                // Rejects a null Entry before the composer is touched.
                entry.getClass();
                // $changed = 18 gives (0, false) and takes the skip path; 19 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // The size modifier is rebuilt from MenuTheme.INSTANCE and 80.0f each time the
                    // body runs.
                    Icon.showIcon(
                            composer,
                            SizeModifiers.size(MenuTheme.INSTANCE, 80.0f)
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 2 shows a hint about adding a connection with the + button, styled from two
            // values read through the composer.
            case 2: {
                final Entry entry = (Entry) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                // A null Entry fails here, before either composer.consume lookup runs.
                entry.getClass();
                // $changed = 2 gives (0, true); 48 gives (0, false), since 48 & 17 is 16.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // Reads SettingsState via SettingsKey.INSTANCE and keeps its textStyle; the
                    // cast throws ClassCastException if the lookup yields another type.
                    var textStyle = ((SettingsState) composer.consume(SettingsKey.INSTANCE)).textStyle;
                    // A second lookup, via SettingsKeys.INSTANCE, supplies the long passed as the
                    // third argument of MenuItem2.add.
                    long functionKeywords = ((ConnectionSettings) composer.consume(SettingsKeys.INSTANCE)).functionKeywords;
                    // Unlike the label cases, this call passes a spacing modifier of 16 from
                    // MenuTheme.INSTANCE, the long read above and textStyle. It ends with 54, 0
                    // and 131064 instead of 6, 0 and 262142.
                    MenuItem2.add(
                            "Add a connection with the + button.",
                            Dimens.spacing(MenuTheme.INSTANCE, 16.0f),
                            functionKeywords,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textStyle,
                            composer,
                            54,
                            0,
                            131064
                    );
                } else {
                    // Both composer.consume lookups sit inside the run branch, so skipping also
                    // skips them.
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 3 opens the run of LabelScope cases. Each adds one text label through
            // MenuItem2.add, here "Open", and leaves every optional argument as null, 0L, 0 or
            // false.
            case 3: {
                // A null scope passes this cast and is rejected by the getClass call.
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 3 gives (1, true); 20 gives (0, false), because 20 & 17 is 16.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // Only the label string changes between the plain label cases; the trailing 6,
                    // 0 and 262142 are the same in each.
                    MenuItem2.add(
                            "Open",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 4 shows a title about local, remote and SOCKS forwards, built exactly like
            // index 0 but with its own string.
            case 4: {
                final Entry entry = (Entry) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                entry.getClass();
                // $changed = 21 gives (1, true); 24 gives (0, false).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    NetworkScreensKt.showTitle(
                            "Local, remote and SOCKS forwards over a connection.",
                            composer,
                            6
                    );
                } else {
                    // Skips without calling showTitle.
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 5 is a second copy of the 80-size icon body from index 1.
            case 5: {
                final Entry entry = (Entry) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                entry.getClass();
                // $changed = 96 gives (0, true), so the icon is drawn even though the 1 bit is
                // clear.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Icon.showIcon(
                            composer,
                            SizeModifiers.size(MenuTheme.INSTANCE, 80.0f)
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 6 is a third copy of the icon body. The size 80.0f appears separately in
            // indices 1, 5 and 6, so each must be edited on its own.
            case 6: {
                final Entry entry = (Entry) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                entry.getClass();
                // $changed = -1 sets every bit and gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    Icon.showIcon(
                            composer,
                            SizeModifiers.size(MenuTheme.INSTANCE, 80.0f)
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 7 shows the label "Forget".
            case 7: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 112 gives (0, false), since 112 & 17 is 16; 113 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Forget",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 8 shows "Cancel"; indices 10, 11 and 13 show the same text through separate,
            // identical bodies.
            case 8: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                // Throws for a null scope before shouldExecute is asked.
                labelScope.getClass();
                // $changed = 256 gives (0, true), since neither the 1 bit nor the 16 bit is set.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Cancel",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 9 shows "Unlock".
            case 9: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 272 gives (0, false); 273 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Unlock",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 10 is another "Cancel" label, identical to index 8.
            case 10: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 4 gives (0, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Cancel",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 11 is a further "Cancel" body, identical to indices 8 and 10.
            case 11: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 80 gives (0, false), as 80 & 17 is 16; 81 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Cancel",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 12 shows "OK".
            case 12: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = Integer.MIN_VALUE gives (0, true), since only the top bit is set.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "OK",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 13 is the fourth "Cancel" body.
            case 13: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 49 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Cancel",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 14 shows "Backup, sync and import".
            case 14: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 144 gives (0, false); 145 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Backup, sync and import",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 15 shows "Known hosts".
            case 15: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 255 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Known hosts",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 16 shows "Record all sessions to a folder".
            case 16: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 7 gives (1, true), since 7 & 17 is 1.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Record all sessions to a folder",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 17 shows "Stop"; index 25 repeats this body.
            case 17: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 32 gives (0, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Stop",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // The label here is the Unicode minus sign "−", not an ASCII hyphen, so a search for
            // "-" will not find it.
            case 18: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "−",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 19 shows a plain ASCII "+".
            case 19: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "+",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 20 shows "Use a font file".
            case 20: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 64 gives (0, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Use a font file",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 21 shows "Import colours".
            case 21: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 17 gives (1, true); 16 gives (0, false).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Import colours",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 22 shows "Change the extra keys".
            case 22: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Change the extra keys",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 23 shows "Reconnect" and, together with index 24, uses a different argument
            // set from the other labels.
            case 23: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 5 gives (1, true); 48 gives (0, false).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // Differs from the plain label calls only in the 1 passed as the twelfth
                    // argument and in the trailing 24576 and 245758, which replace 0 and 262142.
                    MenuItem2.add(
                            "Reconnect",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            6,
                            24576,
                            245758
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 24 shows "Close" with the same non-default arguments as index 23.
            case 24: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 1 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Close",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            6,
                            24576,
                            245758
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 25 is a second "Stop" body, identical to index 17 and using the plain label
            // arguments.
            case 25: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 25 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Stop",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 26 shows the up arrow "↑", and index 27 shows the down arrow "↓".
            case 26: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 33 gives (1, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "↑",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 22 gives (0, false), since 22 & 17 is 16.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "↓",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Index 28 is the highest explicit case and shows "Done".
            case 28: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 6 gives (0, true).
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Done",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Reached for index 29 and above and for every negative byte; it shows "Keep running"
            // and, as the last branch, needs no break.
            default: {
                final LabelScope labelScope = (LabelScope) scope;
                var composer = (Composer) p1;
                int $changed = (Integer) p2;

                labelScope.getClass();
                // $changed = 16 gives (0, false) and skips. Any odd value gives (1, true), because
                // the 1 bit alone keeps the masked value from equalling 16.
                if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    MenuItem2.add(
                            "Keep running",
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        // Every branch returns Unit.INSTANCE, whether it emitted or skipped, so the result tells
        // the caller nothing about which path ran.
        return Unit.INSTANCE;
    }
}
