/*
 * Each case of render casts its three arguments to what that case expects: case 0 draws a context
 * menu's colour box through Loader, cases 1 and 2 measure a child with twice an inset taken off
 * one size, and case 3 measures with the constraints unchanged.
 */
package unnamed;

// Library code R8 merged into ActionButtonRenderer (foundation's text context menu: its colours box and the
// measure policies of its padded rows, kinds 0 to 3 of the switch); the real package holds it; kept out of the build.
final class ActionButtonRendererLibraryParts {
    final Object render(Object menuItem, Object modifiersOrLabel, Object styleOrRow) {
        ContextMenuColors colors;
        switch (0) {
            case 0:
                colors = (ContextMenuColors) menuItem;
                composer = (ql0) modifiersOrLabel;
                changed = (Integer) styleOrRow;
                // If no bit of mask 6 is set yet, composer.f decides: true adds 4, false adds 2.
                if ((changed & 6) == 0) {
                    changed |= composer.f(colors) ? 4 : 2;
                }
                // The second argument is false only when changed & 19 is exactly 18; for example,
                // changed 4 gives 0, so it is true.
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    Loader.render(ValueChecks.withBackground(SizeModifiers.sized(Dimens.withPadding(MenuTheme.DEFAULT, 0.0f, DefaultValues.CORNER_RADIUS, 1).c(SizeModifiers.FILL), DefaultValues.THIN_BORDER), colors.iconColor, ShapeConstants.DEFAULT), composer, 0);
                } else {
                    composer.U();
                }
                return co2.a;
            case 1:
                scope = (r81) menuItem;
                measurable = (k81) modifiersOrLabel;
                constraints = (ew) styleOrRow;
                inset = scope.S(10.0f);
                placeable = measurable.e(ConstraintsFactory.offset(inset * 2, 0, constraints.a));
                // With inset 20 and placeable.a 140, the reported first size is 100.
                return scope.l0(placeable.a - (inset * 2), placeable.b, z90.a, new OffsetFunction(placeable, inset, (byte) 1));
            case 2:
                scope = (r81) menuItem;
                measurable = (k81) modifiersOrLabel;
                constraints = (ew) styleOrRow;
                inset = scope.S(10.0f);
                placeable = measurable.e(ConstraintsFactory.offset(0, inset * 2, constraints.a));
                // This is kind 1 on the other size.
                return scope.l0(placeable.a, placeable.b - (inset * 2), z90.a, new OffsetFunction(placeable, inset, (byte) 0));
            case 3:
                scope = (r81) menuItem;
                placeable = ((k81) modifiersOrLabel).e(((ew) styleOrRow).a);
                return scope.R(placeable.a, placeable.b, z90.a, new ActionFunction((byte) 20), new PlacementFunction(placeable, (byte) 1));
        }
        return null;
    }
}
