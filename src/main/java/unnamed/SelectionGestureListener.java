/*
 * Handles a drag on one selection handle through the shared rh2 state, using the start or the end
 * handle depending on fromStart. d sets the drag origin o from the text layout and zeroes the
 * running offset q. e combines each delta into q, recomputes the point from o and q, and reapplies
 * the selection there. c and a clear the handle and position and call u(true).
 */
package unnamed;

public final class SelectionGestureListener implements mg2 {
   public final boolean fromStart;
   public final rh2 state;

   public SelectionGestureListener(rh2 state, boolean fromStart) {
      this.state = state;
      this.fromStart = fromStart;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void e(long delta) {
      // Because q holds the total since d, each new point comes from the drag origin and not from
      // the previous point.
      long dragDistance = vg1.e(this.state.q, delta);
      this.state.q = dragDistance;
      long position = vg1.e(this.state.o, this.state.q);
      this.state.p(new vg1(position));
      bi2 value = this.state.l();
      vg1 current = this.state.g();
      current.getClass();
      this.state.v(value, current.a, false, this.fromStart, dm1.m, true, new on0(9));
      this.state.u(false);
   }

   @Override
   public final void c() {
      rh2 state = this.state;
      state.q(null);
      state.p(null);
      state.u(true);
   }

   @Override
   public final void d() {
      boolean fromStart = this.fromStart;
      fn0 handle;
      if (fromStart) {
         handle = fn0.SelectionStart;
      } else {
         handle = fn0.SelectionEnd;
      }

      this.state.q(handle);
      long position = u22.a(this.state.j(fromStart));
      o21 fieldState = this.state.d;
      if (fieldState != null) {
         qi2 layout = fieldState.d();
         if (layout != null) {
            // The origin comes from the layout's e applied to the handle position; nothing is set
            // if the field state or the layout is null.
            this.state.o = layout.e(position);
            rh2 state = this.state;
            position = this.state.o;
            state.p(new vg1(position));
            this.state.q = 0L;
            // t is set to -1 whenever a drag begins.
            this.state.t = -1;
            state = this.state;
            fieldState = state.d;
            if (fieldState != null) {
               fieldState.q.setValue(Boolean.TRUE);
            }

            this.state.u(false);
         }
      }
   }

   @Override
   public final void b(long position, j22 adjustment) {
   }

   @Override
   public final void a() {
      rh2 state = this.state;
      state.q(null);
      state.p(null);
      state.u(true);
   }
}
