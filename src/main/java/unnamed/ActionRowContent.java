/*
 * Maps a one-byte kind, fixed at construction, to one of thirty small pieces of content emitted
 * through a Composer. Most kinds pass a fixed text label to MenuItem2.b, ten pass an icon and an
 * optional string to gq0.a, kind 16 emits nothing, and any kind outside 0 to 28 falls through to
 * the text "Saved to your connections". Each branch takes the Composer and an Integer of flags
 * from the two arguments and calls composer.R with values derived from those flags. When R returns
 * false, the branch calls composer.U instead of emitting. Three icons are built from path commands
 * on first use and kept in static fields, so later calls reuse them.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2<Object, Object, Object> {

	/**
	 * Selects the branch in invoke. Values 0 to 28 have their own case, and every other byte
	 * value, negatives included, reaches the trailing default text.
	 */
	public final byte kind;

	public ActionRowContent(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object composerParam, Object changedParam) {

		switch (kind) {

			case 28: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				// The first argument to R is the low bit of flags, and the second is true unless
				// the low two bits are exactly 2. For example, flags 6 gives R(0, false), flags 3
				// gives R(1, true) and flags 2 gives R(0, false).
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Every MenuItem2.b call in this switch uses the same argument list, including
					// 6, 0 and 262142, so the label string is the only thing that differs between
					// the text kinds.
					MenuItem2.b("Edit group", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					// Reached when R returns false. Every branch pairs R with U this way, so a new
					// kind should keep the same if/else shape.
					composer.U();
				}
				return Unit.a;
			}

			case 27: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("New group", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 26: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("All", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 25: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Kinds 25 and 22 both take their icon from ValueChecks.s() and differ only in
					// the string passed with it, "Clear" versus "Delete".
					gq0.a(ValueChecks.s(), "Clear", null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 24: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					nq0 icon;
					// Build the icon once and cache it
					if ((icon = nb0.c) == null) {
						// This builder and the path below are created only while nb0.c is still
						// null. Once the field is set, later calls go straight to the gq0.a call.
						mq0 builder = new mq0("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int vectorDefault = mp2.a;
						d82 fill = new d82(jr.b);
						// The calls that follow are made on this LayoutSource. Its b field, cast
						// to ArrayList, is then passed to mq0.a together with the fill built just
						// above.
						LayoutSource layoutSource = new LayoutSource((byte)28);
						layoutSource.z(15.5F, 14.0F);
						layoutSource.v(-0.79F);
						layoutSource.y(-0.28F, -0.27F);
						layoutSource.n(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
						layoutSource.n(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
						layoutSource.C(3.0F, 5.91F, 3.0F, 9.5F);
						layoutSource.C(5.91F, 16.0F, 9.5F, 16.0F);
						layoutSource.o(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
						layoutSource.y(0.27F, 0.28F);
						layoutSource.M(0.79F);
						layoutSource.y(5.0F, 4.99F);
						layoutSource.x(20.49F, 19.0F);
						layoutSource.y(-4.99F, -5.0F);
						// k is called once after each run of path commands, and each run begins
						// with a z call. This icon has two such runs.
						layoutSource.k();
						layoutSource.z(9.5F, 14.0F);
						layoutSource.n(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
						layoutSource.C(7.01F, 5.0F, 9.5F, 5.0F);
						layoutSource.C(14.0F, 7.01F, 14.0F, 9.5F);
						layoutSource.C(11.99F, 14.0F, 9.5F, 14.0F);
						layoutSource.k();
						mq0.a(builder, (ArrayList)layoutSource.b, fill);
						// The result is stored in nb0.c only after builder.b() returns. If
						// construction throws, the field stays null and the next call tries the
						// build again.
						icon = builder.b();
						nb0.c = icon;
					}
					// Unlike the Settings and Refresh icons, the search icon is passed with a null
					// second argument.
					gq0.a(icon, null, null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 23: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Search, or user@host to connect", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 22: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					gq0.a(ValueChecks.s(), "Delete", null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 21: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Delete", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 20: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Kind 20 takes its icon from q6.t() and pairs it with the string "Add".
					gq0.a(q6.t(), "Add", null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 19: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Add port forward", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 18: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					nq0 icon;
					// Build the icon once and cache it
					if ((icon = CollectionUtils.a) == null) {
						// Same first-use build as kind 24, but cached in CollectionUtils.a. Each
						// of the three built icons has its own static field, so building one never
						// fills in another.
						mq0 builder = new mq0("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int vectorDefault = mp2.a;
						d82 fill = new d82(jr.b);
						LayoutSource layoutSource = new LayoutSource((byte)28);
						layoutSource.z(19.14F, 12.94F);
						layoutSource.o(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
						layoutSource.o(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
						layoutSource.y(2.03F, -1.58F);
						layoutSource.o(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
						layoutSource.y(-1.92F, -3.32F);
						layoutSource.o(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
						layoutSource.y(-2.39F, 0.96F);
						layoutSource.o(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
						layoutSource.x(14.4F, 2.81F);
						layoutSource.o(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
						layoutSource.v(-3.84F);
						layoutSource.o(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
						layoutSource.x(9.25F, 5.35F);
						layoutSource.n(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
						layoutSource.x(5.24F, 5.33F);
						layoutSource.o(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
						layoutSource.x(2.74F, 8.87F);
						layoutSource.n(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
						layoutSource.y(2.03F, 1.58F);
						layoutSource.n(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
						layoutSource.D(0.02F, 0.64F, 0.07F, 0.94F);
						layoutSource.y(-2.03F, 1.58F);
						layoutSource.o(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
						layoutSource.y(1.92F, 3.32F);
						layoutSource.o(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
						layoutSource.y(2.39F, -0.96F);
						layoutSource.o(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
						layoutSource.y(0.36F, 2.54F);
						layoutSource.o(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
						layoutSource.v(3.84F);
						layoutSource.o(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
						layoutSource.y(0.36F, -2.54F);
						layoutSource.o(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
						layoutSource.y(2.39F, 0.96F);
						layoutSource.o(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
						layoutSource.y(1.92F, -3.32F);
						layoutSource.o(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
						layoutSource.x(19.14F, 12.94F);
						layoutSource.k();
						layoutSource.z(12.0F, 15.6F);
						layoutSource.o(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
						layoutSource.D(1.62F, -3.6F, 3.6F, -3.6F);
						layoutSource.D(3.6F, 1.62F, 3.6F, 3.6F);
						layoutSource.C(13.98F, 15.6F, 12.0F, 15.6F);
						layoutSource.k();
						// The b list holds the commands from both runs, the one ending at the
						// first k call and the one ending at the second, before it is attached to
						// the builder.
						mq0.a(builder, (ArrayList)layoutSource.b, fill);
						icon = builder.b();
						CollectionUtils.a = icon;
					}
					// The cached Settings icon is passed with the string "Settings".
					gq0.a(icon, "Settings", null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 17: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Type to change", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 16: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				// Nothing to draw here
				if (!composer.R(flags & 1, (flags & 3) != 2)) {
					composer.U();
				}
				return Unit.a;
			}

			case 15: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Kind 15 passes the icon from Dimens.p() with a null second argument, like
					// kind 24.
					gq0.a(Dimens.p(), null, null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 14: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Kind 14 pairs Checks.H() with "Delete", which is a different icon source
					// from kind 22, although the string is the same.
					gq0.a(Checks.H(), "Delete", null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 13: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Kind 13 takes its icon from Checks.F() and pairs it with "Back".
					gq0.a(Checks.F(), "Back", null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 12: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Kind 12 passes the same "Delete" label as kind 21 with identical arguments,
					// so the two kinds emit the same content.
					MenuItem2.b("Delete", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 11: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Rename", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 10: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Copy path", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 9: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Save to phone", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 8: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Edit", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 7: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Open", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 6: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Kind 6 uses the two-character label "..".
					MenuItem2.b("..", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 5: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Kind 5 is a text kind. For example, ActionRowContent((byte)5) called with
					// flags 3 reaches this call with the label "Up a folder".
					MenuItem2.b("Up a folder", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 4: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Home folder", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 3: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("Go to\u2026", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 2: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					MenuItem2.b("New folder", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 1: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					// Kind 1 takes its icon from nb0.B() and pairs it with "More". This is a
					// different nb0 member from the nb0.c field that caches the search icon.
					gq0.a(nb0.B(), "More", null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

			case 0: {
				Composer composer = (Composer)composerParam;
				int flags = (Integer)changedParam;
				if (composer.R(flags & 1, (flags & 3) != 2)) {
					nq0 icon;
					// Build the icon once and cache it
					if ((icon = p70.a) == null) {
						mq0 builder = new mq0("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
						int vectorDefault = mp2.a;
						d82 fill = new d82(jr.b);
						LayoutSource layoutSource = new LayoutSource((byte)28);
						layoutSource.z(17.65F, 6.35F);
						layoutSource.n(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
						layoutSource.o(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
						layoutSource.D(3.57F, 8.0F, 7.99F, 8.0F);
						layoutSource.o(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
						layoutSource.v(-2.08F);
						layoutSource.o(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
						layoutSource.o(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
						layoutSource.D(2.69F, -6.0F, 6.0F, -6.0F);
						layoutSource.o(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
						layoutSource.x(13.0F, 11.0F);
						layoutSource.v(7.0F);
						layoutSource.L(4.0F);
						layoutSource.y(-2.35F, 2.35F);
						layoutSource.k();
						mq0.a(builder, (ArrayList)layoutSource.b, fill);
						// As in the other cached cases, the field is written only after the build
						// completes. A later call whose field is already set skips every path call
						// above.
						icon = builder.b();
						p70.a = icon;
					}
					gq0.a(icon, "Refresh", null, 0L, composer, 48, 12);
				}
				else {
					composer.U();
				}
				return Unit.a;
			}

		}

		// Reached only when kind is outside 0 to 28, because every case returns. It repeats the
		// same R and U pattern with the text "Saved to your connections".
		Composer composer = (Composer)composerParam;
		int flags = (Integer)changedParam;
		if (composer.R(flags & 1, (flags & 3) != 2)) {
			MenuItem2.b("Saved to your connections", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
		}
		else {
			composer.U();
		}
		return Unit.a;

	}

}
