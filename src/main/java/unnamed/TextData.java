/*
 * Holds the data for a text prompt tied to a session: an id, a title, a message, a label and a
 * secret flag. It provides field-by-field equality, hashing and a readable toString.
 */
package unnamed;

public final class TextData extends SessionPrompt {
   public final int sessionId;
   public final String title;
   public final String message;
   public final String label;
   public final boolean secret;

   public TextData(int sessionId, String title, String message, String label, boolean secret) {
      super();
      // title and label are checked for null through getClass, which throws NullPointerException;
      // message is not checked and may be null.
      title.getClass();
      label.getClass();
      this.sessionId = sessionId;
      this.title = title;
      this.message = message;
      this.label = label;
      this.secret = secret;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TextData) {
         TextData data = (TextData)other;
         if (this.sessionId != data.sessionId) {
            return false;
         } else if (!pu0.g(this.title, data.title)) {
            return false;
         } else if (!pu0.g(this.message, data.message)) {
            return false;
         } else if (!pu0.g(this.label, data.label)) {
            return false;
         } else {
            return this.secret == data.secret;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same five fields that equals compares, in the same order, so equal objects give
      // equal hashes.
      int result = t21.d(t21.d(t21.d(Integer.hashCode(this.sessionId) * 31, 31, this.title), 31, this.message), 31, this.label);
      return Boolean.hashCode(this.secret) + result;
   }

   @Override
   public final int getSessionId() {
      return this.sessionId;
   }

   @Override
   public final String toString() {
      // toString labels the value Text, not TextData.
      StringBuilder builder = new StringBuilder("Text(sessionId=");
      builder.append(this.sessionId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", message=");
      eu.y(builder, this.message, ", label=", this.label, ", secret=");
      builder.append(this.secret);
      builder.append(")");
      return builder.toString();
   }
}
