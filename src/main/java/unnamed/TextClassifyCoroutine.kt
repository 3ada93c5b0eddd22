/*
 * Suspend entry points that classify text through a holder, or animate a float starting from a
 * scroll position.
 */
package unnamed

import android.view.textclassifier.TextClassifier

internal suspend fun TextClassifyCoroutine(
    classifier: TextClassifier,
    holder: Holder,
    sequence: CharSequence,
    radioButton: Long,
) {
    holder.classify(sequence, radioButton, classifier)
}

internal suspend fun TextClassifyCoroutineFloat(
    receiver: ScrollReceiver,
    scrollState: ScrollController,
    overscroll: OverscrollConsumer,
    radioButton: Long,
) {
    // The Long is converted to an axis value that the animation starts from.
    val initialValue = scrollState.toAxisValue(radioButton)
    FloatAnimations.animate(initialValue, null, ActionBlock(overscroll, scrollState, receiver, 15))
}
