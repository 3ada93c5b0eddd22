/*
 * Composable UI functions that share one restart-group protocol. Each starts a restart group and
 * folds per-argument change checks into a flags integer. It then asks the composer whether to run
 * the body or skip it, and on exit stores a lambda so the composer can call it again with the same
 * arguments. ShowHeader resolves theme-derived defaults and renders through the ComposeBox read
 * from ThemeKey. SettingsPanel resolves cached colours, remembers per-instance holders and
 * animations, emits a row node and hands its pieces to IconLabelRow, which emits a container with
 * an "icon" child and an optional "label" child.
 */
package unnamed;

import java.util.WeakHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class ComposeLayoutKt {
    /**
     * DefaultPadding takes its value from Tokens.padding and is applied around the SettingsPanel
     * row; ItemSpacing is converted to pixels there for the icon's vertical offset.
     */
    public static final float DefaultPadding = Tokens.padding;
    public static final float SmallSpacing = 8.0f;
    public static final float TinySpacing = 4.0f;
    public static final float MediumSpacing = 16.0f;
    public static final float IconSpacing = 4.0f;
    public static final float ItemSpacing = 12.0f;
    public static final float MinTouchSize = 44.0f;

    /**
     * Composition key whose default comes from the FactoryLambda built in the static block.
     * ShowHeader consumes it and casts the value to ComposeBox, so whatever is provided under this
     * key must be a ComposeBox.
     */
    public static final CompositionKey ThemeKey;

    static {
        FactoryLambda item = new FactoryLambda((byte) 28);
        ThemeKey = new CompositionKey(item, (byte) 0);
    }

    /**
     * Renders a header box. Fixed bits are ORed into the flags before shouldExecute decides. When
     * the body runs and bit 0 of changed is clear, or the composer is skipping, the passed
     * modifier, colours and insets are replaced by theme-derived values. The final values are
     * packed into ComposeBoxArgs and drawn by the ComposeBox read from ThemeKey.
     */
    public static final void ShowHeader(Modifier box, long backgroundColor, long contentColor, InsetsSpec insets, ComposableFunction content, Composer composer, int changed) {
        Modifier boxx = box;
        InsetsSpec insetsx = insets;
        composer.startRestartGroup(1054099326);
        int i = changed | 0x2c96;
        if (composer.shouldExecute(i & 1, (i & 74899) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getSkipping()) {
                backgroundColor = SettingsKeys.themeColor(Tokens.backgroundToken, composer);
                // contentColor has to be computed after backgroundColor because it is the contrast
                // against that value under the current ConnectionSettings.
                contentColor = SettingsKeys.contrastColor((ConnectionSettings) composer.consume(SettingsKeys.LocalSettings), backgroundColor);
                // read for its class initialisation
                WeakHashMap weakHashMap = CacheHolder.cache;
                insetsx = new SidedInsets(new ContrastColors(InsetsSource.currentTheme(composer).primary, InsetsSource.currentTheme(composer).secondary), 0xf | 0x20);
                boxx = MenuTheme.Default;
            } else {
                // Bit 0 of changed is set and the composer is not skipping, so the caller's
                // modifier, colours and insets are kept as passed.
                composer.skipToGroupEnd();
            }

            composer.endDefaults();
            ((ComposeBox) composer.consume(ThemeKey)).render(new ComposeBoxArgs(boxx, backgroundColor, contentColor, insetsx, content), composer, 0);
        } else {
            // Skipped body: the composer keeps its previous output, and the arguments are only
            // captured for the restart lambda below.
            composer.skipToGroupEnd();
        }

        // When a scope is returned, the lambda stored in it lets the composer call ShowHeader
        // again with the resolved values and the original changed flags.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ShowHeaderLambda(boxx, backgroundColor, contentColor, insetsx, content, changed);
        }
    }

    /**
     * Builds one settings row. It resolves colours and defaults, assembles content and label
     * lambdas, emits a row node whose modifier handles toggling, alignment and size tracking, and
     * passes animated icon and indicator pieces to IconLabelRow. Each argument owns a three-bit
     * slot in the flags, with receiver in the lowest. For example, with changed 0, a changed
     * receiver gives 4 and an unchanged enabled adds 16, making dirty 20.
     */
    public static final void SettingsPanel(
            ActionScope receiver,
            boolean enabled,
            SocketFactory panel,
            ComposableFunction content,
            Modifier box,
            boolean interactive,
            Function2<Object, Object, Object> backgroundColorOverride,
            boolean lineLimit,
            ColorSet secondary,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(974293026);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(receiver) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(panel) ? 256 : 128;
        }

        // content is compared by instance like the earlier arguments. box and interactive are
        // never compared; their slots, masked by 24576 and 196608, get the fixed 0x36000 bits
        // instead.
        int dirty2 = ((changed & 3072) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty) | 0x36000;
        if ((changed & 1572864) == 0) {
            dirty2 |= composer.changedInstance(backgroundColorOverride) ? 1048576 : 524288;
        }

        // lineLimit and secondary are not compared either, and their slots get fixed bits. When
        // the caller left secondary's slot at zero, one more bit is set in it, and the 0x30000000
        // pattern is always added above.
        int dirty3 = 0x30000000 | ((changed & 0x6000000) == 0 ? 0x2c00000 | dirty2 : 0xc00000 | dirty2);
        ColorSet secondaryx;
        Modifier boxx;
        // shouldExecute gets the low bit and whether the masked flags differ from a fixed pattern.
        // When it declines, the row is not rebuilt and the passed box and secondary are kept for
        // the restart lambda.
        if (composer.shouldExecute(dirty3 & 1, (dirty3 & 306783379) != 306783378)) {
            composer.startDefaults();
            int rowFlags;
            // Defaults path: the ColorSet cached on the current ConnectionSettings is reused. Only
            // when cachedColors is null are the seven colours resolved and stored there, so later
            // compositions with the same settings object skip the lookups.
            if ((changed & 1) == 0 || composer.getSkipping()) {
                ConnectionSettings s = (ConnectionSettings) composer.consume(SettingsKeys.LocalSettings);
                secondaryx = s.cachedColors;
                if (secondaryx == null) {
                    ColorToken iconToken;
                    ColorToken labelToken;
                    // The last two entries are the unselected icon and label colours at 0.38
                    // alpha, resolved again from the same tokens as the fourth and fifth entries.
                    secondaryx = new ColorSet(
                            SettingsKeys.resolveColor(s, Tokens.primaryToken),
                            SettingsKeys.resolveColor(s, Tokens.secondaryToken),
                            SettingsKeys.resolveColor(s, Tokens.surfaceToken),
                            SettingsKeys.resolveColor(s, iconToken = Tokens.unselectedIconToken),
                            SettingsKeys.resolveColor(s, labelToken = Tokens.unselectedLabelToken),
                            ColorUtils.withAlpha(0.38f, SettingsKeys.resolveColor(s, iconToken)),
                            ColorUtils.withAlpha(0.38f, SettingsKeys.resolveColor(s, labelToken))
                    );
                    s.cachedColors = secondaryx;
                }

                // Clears secondary's three-bit slot (bits 25 to 27). Of these flags, only
                // lineLimit's slot is read later, at the IconLabelRow call.
                rowFlags = dirty3 & 0xf1ffffff;
                // In the defaults path the passed box, interactive and lineLimit are overwritten
                // with MenuTheme.Default, true and true, and those values flow into the rest of
                // the body and the restart lambda.
                boxx = MenuTheme.Default;
                interactive = true;
                lineLimit = true;
            } else {
                composer.skipToGroupEnd();
                rowFlags = dirty3 & 0xf1ffffff;
                boxx = box;
                secondaryx = secondary;
            }

            composer.endDefaults();
            // A fixed replace group around this remember keeps the ItemHolder's slot in a stable
            // position. rememberedValue returns ComposerState.Empty only the first time, so the
            // holder is created once and the same instance is reused on every recomposition.
            composer.startReplaceGroup(-224963495);
            Object local = composer.rememberedValue();
            EmptyMarker empty = ComposerState.Empty;
            if (local == empty) {
                local = new ItemHolder();
                composer.updateRememberedValue(local);
            }

            ItemHolder holder = (ItemHolder) local;
            composer.endReplaceGroup(false);
            EffectSpec effects = EffectSpec.DefaultEffects;
            // sections is shared by the content and label lambdas; the same EffectSpec is
            // remembered again below for selectedAlpha.
            AnimationSpec sections = Composables.rememberSpec(effects, composer);
            ComposableFunction imageContent = ComposableLambdas.composableLambda(-876637252, new SettingsItemContent(secondaryx, enabled, interactive, sections, backgroundColorOverride, lineLimit, content), composer);
            ComposableFunction emission;
            // Each branch opens a group with its own key, so switching between having and not
            // having an override replaces the group instead of reading the other branch's slots.
            // emission is IconLabelRow's enabled argument, and when it is null no label node is
            // emitted there.
            if (backgroundColorOverride == null) {
                composer.startReplaceGroup(-224036658);
                composer.endReplaceGroup(false);
                emission = null;
            } else {
                composer.startReplaceGroup(-224036657);
                emission = ComposableLambdas.composableLambda(802208206, new SettingsItemLabel(secondaryx, enabled, interactive, sections, backgroundColorOverride), composer);
                composer.endReplaceGroup(false);
            }

            // A MutableInt remembered at 0. The ClickHandler built from it and the offset
            // computation below both use this one instance.
            Object heightValue = composer.rememberedValue();
            if (heightValue == empty) {
                heightValue = new MutableInt(0);
                composer.updateRememberedValue(heightValue);
            }

            MutableInt token = (MutableInt) heightValue;
            // The toggle behaviour wraps the resolved box modifier and gets the current enabled
            // state, the remembered holder, interactive, a rounded shape and panel.
            Modifier toggleModifier = Tokens.toggle(
                    boxx,
                    enabled,
                    holder,
                    null,
                    interactive,
                    new RoundedShape(4),
                    panel
            );
            // The padded toggle modifier is aligned through the receiver scope, and then the size
            // handler is attached to the result.
            Modifier aligned = receiver.align(SizeModifiers.padding(toggleModifier, 0.0f, DefaultPadding, 1), true);
            // The ClickHandler over token is created once, so transform receives the same function
            // object on each pass.
            Object sizeHandler = composer.rememberedValue();
            if (sizeHandler == empty) {
                sizeHandler = new ClickHandler(token, (byte) 10);
                composer.updateRememberedValue(sizeHandler);
            }

            Modifier transformed = ComposableLambdas.transform(aligned, (Function1<Object, Object>) sizeHandler);
            MeasurePolicy measurePolicy = Layouts.rowLayout(
                    NodeKeys.Row,
                    true
            );
            // Node emission: the key hash, locals and materialized modifier are read before the
            // node starts. The node is created while inserting and reused otherwise, and then its
            // measure policy, locals, key hash and modifier are written. The key hash is written
            // only on insertion or when the remembered value differs.
            int keyHash = SingletonList.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = Materializer.materialize(composer, transformed);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNode.Constructor);
            } else {
                composer.useNode();
            }

            Composables.set(NodeKeys.SetMeasurePolicy, composer, measurePolicy);
            Composables.set(NodeKeys.SetCompositionLocals, composer, localMap);
            Function2<Object, Object, Object> setter = NodeKeys.SetLayoutDirection;
            if (composer.inserting || !Strings.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setter);
            }

            Composables.set(NodeKeys.SetModifier, composer, materialized);
            // Both animations head for 1 when enabled and 0 otherwise; selectedAlpha follows the
            // default effect spec and indicatorScale the FastSpatial spec.
            State selectedAlpha = Animations.animateFloat(enabled ? 1.0f : 0.0f, Composables.rememberSpec(effects, composer), composer);
            State indicatorScale = Animations.animateFloat(enabled ? 1.0f : 0.0f, Composables.rememberSpec(EffectSpec.FastSpatial, composer), composer);
            Density density = (Density) composer.consume(LocalDensity.Density);
            // offsetX centres a 56-unit icon in the measured height. With height 151 and density
            // 2, the icon is 112 px and offsetX is 39 / 2.0 = 19.5. offsetY is ItemSpacing in
            // pixels.
            int iconSize = density.roundToPx(56.0f);
            float offsetX = (token.height() - iconSize) / 2.0f;
            float offsetY = density.toPx(ItemSpacing);
            // x in the high 32 bits, y in the low 32 bits
            long offsetValue = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
            // The non-short-circuit | makes both changed calls run every time, so each one records
            // its value even when the first already reports a change.
            boolean offset = composer.changed(holder) | composer.changed(offsetValue);
            Object positionValue = composer.rememberedValue();
            // The PositionLambda is rebuilt only when holder or the packed offset changed, or on
            // first composition.
            if (offset || positionValue == empty) {
                positionValue = new PositionLambda(holder, offsetValue);
                composer.updateRememberedValue(positionValue);
            }

            PositionLambda position = (PositionLambda) positionValue;
            // The icon content reads position; the indicator draws with selectedAlpha and the
            // resolved colour set.
            ComposableFunction iconContent = ComposableLambdas.composableLambda(-2082182507, new IconContent(position, (byte) 7), composer);
            ComposableFunction indicator = ComposableLambdas.composableLambda(-799524251, new Indicator(selectedAlpha, secondaryx, (byte) 5), composer);
            // Each animated State gets its own AlphaFactory, built with tags 0 and 1 and rebuilt
            // only when that State object changes. The two become IconLabelRow's value and result
            // arguments.
            boolean alphaChanged = composer.changed(selectedAlpha);
            Object alphaValue = composer.rememberedValue();
            if (alphaChanged || alphaValue == empty) {
                alphaValue = new AlphaFactory(selectedAlpha, (byte) 0);
                composer.updateRememberedValue(alphaValue);
            }

            SocketFactory label = (SocketFactory) alphaValue;
            boolean scaleChanged = composer.changed(indicatorScale);
            Object scaleValue = composer.rememberedValue();
            if (scaleChanged || scaleValue == empty) {
                scaleValue = new AlphaFactory(indicatorScale, (byte) 1);
                composer.updateRememberedValue(scaleValue);
            }

            // Shifting right by 9 moves lineLimit's slot (bits 22 to 24) onto IconLabelRow's fifth
            // slot (bits 13 to 15), where its boolean argument is compared; 438 fills the first
            // three slots with fixed bits.
            IconLabelRow(iconContent, indicator, imageContent, emission, lineLimit, label, (SocketFactory) scaleValue, composer, rowFlags >> 9 & 57344 | 438);
            // Closes the row node opened by startReusableNode above.
            composer.endReplaceGroup(true);
        } else {
            // On skip, the caller's box and secondary are kept, and interactive and lineLimit keep
            // their passed values because they are only reassigned in the defaults path.
            composer.skipToGroupEnd();
            boxx = box;
            secondaryx = secondary;
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SettingsPanelLambda(receiver, enabled, panel, content, boxx, interactive, backgroundColorOverride, lineLimit, secondaryx, changed);
        }
    }

    /**
     * Lays out a container node built on MenuTheme.Default. Its measure policy is a DecorFactory
     * over result, enabled and content, remembered and rebuilt only when one of those three
     * changed. icon and l are invoked straight into the container and onCheckedChange inside a
     * child named "icon". enabled, when non-null, is invoked inside a clickable child named
     * "label" whose click function comes from value and content. Each of the seven arguments owns
     * a three-bit slot, from mask 6 for icon up to 1572864 for result.
     */
    public static final void IconLabelRow(ComposableFunction icon, ComposableFunction l, ComposableFunction onCheckedChange, Function2<Object, Object, Object> enabled, boolean content, SocketFactory value, SocketFactory result, Composer composer, int changed) {
        composer.startRestartGroup(-1019541078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(l) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(enabled) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.changed(content) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(value) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(result) ? 1048576 : 524288;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            ModifierLambda layoutLambda = new ModifierLambda((byte) 3);
            MenuTheme modifier = MenuTheme.Default;
            Modifier container = ComposableLambdas.transformWith(modifier, layoutLambda);
            int contentFlag = 57344 & dirty;
            // Each test is true when that argument's slot holds its compared-and-changed bit: 2048
            // for enabled, 1048576 for result, 16384 for content. If only enabled changed, invalid
            // is 1 and a new DecorFactory replaces the remembered one.
            int invalid = ((dirty & 7168) == 2048 ? 1 : 0) | ((dirty & 3670016) == 1048576 ? 1 : 0) | (contentFlag == 16384 ? 1 : 0);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerState.Empty;
            if (invalid != 0 || rememberedValue == empty) {
                rememberedValue = new DecorFactory(result, enabled, content);
                composer.updateRememberedValue(rememberedValue);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue;
            int keyHash = SingletonList.currentCompositeKeyHash(composer);
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = Materializer.materialize(composer, container);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            FactoryLambda factory = ComposeNode.Constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Function2<Object, Object, Object> setMeasurePolicy = NodeKeys.SetMeasurePolicy;
            Composables.set(setMeasurePolicy, composer, measurePolicy);
            Function2<Object, Object, Object> setLocals = NodeKeys.SetCompositionLocals;
            Composables.set(setLocals, composer, localMap);
            Function2<Object, Object, Object> setKeyHash = NodeKeys.SetLayoutDirection;
            if (composer.inserting || !Strings.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }

            Function2<Object, Object, Object> setModifier = NodeKeys.SetModifier;
            Composables.set(setModifier, composer, materialized);
            // Each child receives its own slot bits moved down to the lowest slot: icon keeps
            // dirty & 14, and l is shifted right by 3, so a changed l (bit 32) arrives as 4.
            icon.invoke(composer, dirty & 14);
            l.invoke(composer, dirty >> 3 & 14);
            // The icon child reuses the container's node factory and setters with its own row
            // policy over IconLayout.
            Modifier iconModifier = Strings.named(modifier, "icon");
            LayoutAlignment alignment = NodeKeys.IconLayout;
            MeasurePolicy iconPolicy = Layouts.rowLayout(alignment, false);
            int iconKeyHash = SingletonList.currentCompositeKeyHash(composer);
            CompositionLocalMap iconLocals = composer.currentCompositionLocalScope();
            Modifier iconMaterialized = Materializer.materialize(composer, iconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            Composables.set(setMeasurePolicy, composer, iconPolicy);
            Composables.set(setLocals, composer, iconLocals);
            if (composer.inserting || !Strings.areEqual(composer.rememberedValue(), iconKeyHash)) {
                KeyHashUpdater.update(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }

            Composables.set(setModifier, composer, iconMaterialized);
            onCheckedChange.invoke(composer, dirty >> 6 & 14);
            // Closes the icon child node.
            composer.endReplaceGroup(true);
            // The label branch and the empty branch use distinct group keys, and only the first
            // emits a node.
            if (enabled != null) {
                composer.startReplaceGroup(-660471321);
                Modifier labelModifier = Strings.named(modifier, "label");
                // The click function is rebuilt when content's or value's slot reports a change.
                int labelInvalid = (contentFlag == 16384 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0);
                Object labelValue = composer.rememberedValue();
                if (labelInvalid != 0 || labelValue == empty) {
                    labelValue = new LabelFactory(value, content);
                    composer.updateRememberedValue(labelValue);
                }

                Modifier labelLayer = LayerModifiers.clickable(labelModifier, (Function1<Object, Object>) labelValue);
                MeasurePolicy labelPolicy = Layouts.rowLayout(alignment, false);
                int labelKeyHash = SingletonList.currentCompositeKeyHash(composer);
                CompositionLocalMap labelLocals = composer.currentCompositionLocalScope();
                Modifier labelMaterialized = Materializer.materialize(composer, labelLayer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                Composables.set(setMeasurePolicy, composer, labelPolicy);
                Composables.set(setLocals, composer, labelLocals);
                if (composer.inserting || !Strings.areEqual(composer.rememberedValue(), labelKeyHash)) {
                    KeyHashUpdater.update(labelKeyHash, composer, labelKeyHash, setKeyHash);
                }

                Composables.set(setModifier, composer, labelMaterialized);
                // Here enabled is the label composable; its slot bits are shifted down by 9 into
                // the lowest slot.
                enabled.invoke(composer, dirty >> 9 & 14);
                // The first call closes the label node and the second the replace group opened for
                // this branch.
                composer.endReplaceGroup(true);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-660200319);
                composer.endReplaceGroup(false);
            }

            // Closes the container node.
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda captures all seven arguments and the original changed flags so
            // the composer can rerun IconLabelRow.
            updateScope.block = new ContentLambda2(icon, l, onCheckedChange, enabled, content, value, result, changed);
        }
    }
}
