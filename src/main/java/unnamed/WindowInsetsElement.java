/*
 * Carries one InsetsValue for a WindowInsetsNode. f creates the node, and g pushes a new value
 * into an existing node, calling onValueChanged only when the value differs. equals and hashCode
 * use only the value, so two elements with equal values count as the same.
 */
package unnamed;

final class WindowInsetsElement extends pa1 {
    public final InsetsValue value;

    public WindowInsetsElement(InsetsValue insetsValue) {
        this.value = insetsValue;
    }

    public final boolean equals(Object obj) {
        return (this == obj) || ((obj instanceof WindowInsetsElement) && StringUtils.equals(((WindowInsetsElement) obj).value, this.value));
    }

    @Override
    public final ja1 f() {
        return new WindowInsetsNode(this.value);
    }

    @Override
    public final void g(ja1 modifierNode) {
        WindowInsetsNode windowInsetsNode = (WindowInsetsNode) modifierNode;
        InsetsValue value = this.value;
        if (!StringUtils.equals(value, windowInsetsNode.value)) {
            windowInsetsNode.value = value;
            windowInsetsNode.onValueChanged();
        }
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
