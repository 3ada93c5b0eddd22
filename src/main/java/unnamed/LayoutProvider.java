/*
 * Layout element that turns a MeasureInput into a MeasureOutput through a single measure call.
 */
package unnamed;

public interface LayoutProvider extends LayoutElement {
    MeasureOutput measure(MeasureInput constraints);
}
