/*
 * Computes a result from three qc values in two steps: the implementation derives a long anchor,
 * then builds the result from that anchor and the same three inputs. The default transform uses
 * neither buildInverse nor isReversed.
 */
package unnamed;

public interface OffsetTransform {

 	default qc transform(qc first, qc second, qc third) {
		var anchor = computeAnchor(first, second, third);
		return buildResult(anchor, first, second, third);
	}

	boolean isReversed();

	long computeAnchor(qc first, qc second, qc third);

	qc buildResult(long anchor, qc first, qc second, qc third);

	qc buildInverse(long anchor, qc first, qc second, qc third);
}
