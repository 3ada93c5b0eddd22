package unnamed;

public final class ConstraintMerger {
   public Bounds minimum;
   public ConstraintVisitor next;

   // Holds the smaller of the old and new bounds while visiting, then settles on the new ones.
   public final void visitMinimum(AxisGroup parent, Insets axes) {
      Bounds target = axes.getBounds();
      Bounds current = this.minimum;
      // On a tie the current bound is kept.
      if (target.compareTo(current) < 0) {
         current = target;
      }

      this.minimum = current;
      this.next.visit(parent, axes);
      this.minimum = target;
   }
}
