/*
 * Enum of four gesture event kinds; their ordinals follow the order of declaration.
 */
package unnamed;

public enum GestureEvent {
   Up,
   Drag,
   Timeout,
   Cancel;

   private GestureEvent() {
   }
}
